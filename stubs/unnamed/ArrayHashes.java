package unnamed;

import java.util.Arrays;

/**
 * Stand-in: a static facade into which R8 outlined the byte-array steps of the data classes' hashCode; each adds
 * the array's content hash to the running value and multiplies by the factor.
 */
public final class ArrayHashes {
    private ArrayHashes() {
    }

    public static int combine(byte[] value, int acc, int factor) {
        return (acc + Arrays.hashCode(value)) * factor;
    }

    public static int mixBytes(byte[] value, int acc, int factor) {
        return (acc + Arrays.hashCode(value)) * factor;
    }
}
