package unnamed;

import java.util.Arrays;

/**
 * Stand-in: a static facade into which R8 outlined steps of the data classes' hashCode and
 * toString; each hash step adds a field's hash to the running value and multiplies by the factor.
 */
public final class Hashing {
    private Hashing() {
    }

    public static int hashLong(long value, int acc, int factor) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int hashBytes(byte[] value, int acc, int factor) {
        return (acc + Arrays.hashCode(value)) * factor;
    }

    public static void appendIntThenLong(StringBuilder builder, int first, String middle, long second) {
        builder.append(first).append(middle).append(second);
    }

    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
