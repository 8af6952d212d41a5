/*
 * Immutable holder for one nr5 and six xz5 values named as private-key components. R and a both
 * return the nr5 itself, and s returns its f field.
 */
package unnamed;

public final class EncryptionKeyView extends rc6 {
    /**
     * Only this field is read by the overrides; the six xz5 fields are stored and exposed but not
     * used here.
     */
    public final nr5 publicKey;
    public final xz5 primeP;
    public final xz5 primeQ;
    public final xz5 privateExponent;
    public final xz5 primeExponentP;
    public final xz5 primeExponentQ;
    public final xz5 crtCoefficient;

    public EncryptionKeyView(nr5 publicKey, xz5 primeP, xz5 primeQ, xz5 privateExponent, xz5 primeExponentP, xz5 primeExponentQ, xz5 crtCoefficient) {
        this.publicKey = publicKey;
        this.primeP = primeP;
        this.primeQ = primeQ;
        this.privateExponent = privateExponent;
        this.primeExponentP = primeExponentP;
        this.primeExponentQ = primeExponentQ;
        this.crtCoefficient = crtCoefficient;
    }

    @Override
    public final sc6 R() {
        return this.publicKey;
    }

    @Override
    public final wc3 a() {
        return this.publicKey;
    }

    @Override
    public final sx4 s() {
        return this.publicKey.f;
    }
}
