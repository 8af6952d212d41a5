/*
 * Bit and block arithmetic helpers. isBitSet reads bits most-significant first within each byte,
 * and blocksFor rounds a size up to whole 49152-unit blocks.
 */
package unnamed;

public final class BlockUtil {
    public static final BlockUtil INSTANCE = new BlockUtil();
    public static final int blockCount = blocksFor(8388608);

    public static final boolean isBitSet(int bitIndex, byte[] bytes) {
        bytes.getClass();
        // Example: bit 9 is in byte 1 with mask 128 >>> 1 = 0x40. A negative index or one past the
        // array's end gives false.
        return bitIndex >= 0 && bitIndex / 8 < bytes.length && (((byte) (128 >>> (bitIndex % 8))) & bytes[bitIndex / 8]) != 0;
    }

    public static final int blocksFor(int n) {
        int MAX_BLOCK_SIZE = 49152;
        // Ceiling division, so blocksFor(49153) is 2 and blockCount is 171, since 8388608 leaves
        // 32768 over 170 full blocks.
        return (n + MAX_BLOCK_SIZE - 1) / MAX_BLOCK_SIZE;
    }
}
