package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class BooleanHash {
    private BooleanHash() {
    }

    public static int mix(int acc, int factor, boolean value) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    /** The same step under the name TextSubstitution.hashCode calls. */
    public static int append(int acc, int factor, boolean value) {
        return mix(acc, factor, value);
    }
}
