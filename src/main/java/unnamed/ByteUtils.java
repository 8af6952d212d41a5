package unnamed;

public final class ByteUtils {

    /** Writes the low 32 bits of value big-endian into output at offset. */
    public static void putUInt32(int offset, byte[] output, long value) {
        for (int index = 0; index < 4; ++index) {
            // The shifts are 24, 16, 8 and 0, so bits above 32 are dropped. For example,
            // 0x100000001 writes 00 00 00 01.
            output[offset + index] = (byte) (0xFF & (value >>> ((3 - index) << 3)));
        }
    }

    /** Reads an unsigned big-endian 32-bit value from input at offset. */
    public static long getUInt32(int offset, byte[] input) {
        long value = 0;
        for (int index = 0; index < 4; ++index) {
            // Masking with 0xFF undoes byte sign extension. For example, byte 0xFF adds 255, not
            // -1.
            value = (value << 8) | (0xFFL & input[offset + index]);
        }
        return value & 0xFFFFFFFFL;
    }
}
