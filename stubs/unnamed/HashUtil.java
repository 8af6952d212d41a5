package unnamed;

/**
 * Stand-in: a step of a Kotlin data class's hashCode (kotlin), outlined by R8 under the name the code calls:
 * adds a long field's hash to the running value and multiplies by the factor.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static int mix(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }
    public static int addLong(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
}
