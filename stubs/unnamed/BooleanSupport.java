package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class BooleanSupport {
    private BooleanSupport() {
    }

    public static int addBooleanHash(int acc, int factor, boolean value) {
        return BooleanHash.mix(acc, factor, value);
    }

    public static void appendBooleans(StringBuilder builder, boolean first, String label, boolean second, String next) {
        builder.append(first).append(label).append(second).append(next);
    }
}
