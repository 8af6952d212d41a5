package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class LongHashing {
    private LongHashing() {
    }

    public static int addLongHash(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
