package unnamed;

/**
 * Stand-in: a static holder into which R8 outlined a step of the data classes' hashCode: adds a long's hash to
 * the running value and multiplies by the factor.
 */
public final class LongHashOutlines {
    private LongHashOutlines() {
    }

    public static int hashLong(long value, int running, int factor) {
        return (running + Long.hashCode(value)) * factor;
    }
}
