/*
 * Immutable yx3 value made of parameters, key bytes, an output prefix and an optional id. Q, p and
 * s return the prefix, the id and the parameters.
 */
package unnamed;

public final class KeyWithPrefix extends yx3 {
    public final or2 parameters;
    public final py3 keyBytes;
    public final sa0 outputPrefix;
    /**
     * May be null; p returns it exactly as stored.
     */
    public final Integer idRequirement;

    public KeyWithPrefix(or2 parameters, py3 keyBytes, sa0 outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    @Override
    public final sa0 Q() {
        return this.outputPrefix;
    }

    @Override
    public final Integer p() {
        return this.idRequirement;
    }

    @Override
    public final sx4 s() {
        return this.parameters;
    }
}
