package unnamed;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode; each hash
 * step adds a field's hash to the running value and multiplies by the factor.
 */
public final class LongHashCombiner {
    private LongHashCombiner() {
    }

    public static int combine(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
}
