package unnamed;

/**
 * Stand-in: a static facade into which R8 merged steps of the data classes' hashCode (a hash
 * step adds a field's hash to the running value and multiplies by the factor).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    public static int mixLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

}
