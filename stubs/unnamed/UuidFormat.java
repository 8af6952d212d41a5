package unnamed;

/**
 * Library layer: Kotlin's Uuid text form (kotlin.uuid's formatBytesInto), which Uuid.toString writes its two halves
 * with: the bytes [startIndex, endIndex) of value, the most significant first, as two lower-case hex digits each.
 */
public final class UuidFormat {
    private static final byte[] HEX = "0123456789abcdef".getBytes();

    private UuidFormat() {
    }

    public static void formatBytesInto(int destOffset, int startIndex, int endIndex, long value, byte[] dest) {
        int pos = destOffset;
        for (int i = startIndex; i < endIndex; i++) {
            int b = (int) (value >>> ((7 - i) * 8)) & 0xFF;
            dest[pos++] = HEX[b >>> 4];
            dest[pos++] = HEX[b & 0xF];
        }
    }
}
