/*
 * Holds a key, a name and a bit mask, built either from given values or from a SchemaNode's size.
 * In the size-based form the set bits mark positions at or beyond the size. The first 64 positions
 * are kept in bits, and any further positions go in mask as a long[] whose last word is padded the
 * same way.
 */
package unnamed;

import java.io.Serializable;

public final class BitMask {
    public static final long[] EMPTY_LONGS = new long[0];
    public final Object key;
    public long bits;
    public final Serializable name;
    public final Object mask;

    public BitMask(String type, String name, long bits, byte[] bytes) {
        // getClass forces a NullPointerException on a null type or name.
        type.getClass();
        name.getClass();
        this.key = type;
        this.name = name;
        this.bits = bits;
        this.mask = bytes;
    }

    public BitMask(SchemaNode bitSet, Serializable type) {
        bitSet.getClass();
        this.key = bitSet;
        this.name = type;
        int size = bitSet.size();
        if (size <= 64) {
            // Example: size 10 gives -1L << 10, which clears bits 0 to 9 and sets the rest. Size
            // 64 needs an explicit 0L because Java masks a long shift distance of 64 to 0.
            this.bits = size == 64 ? 0L : -1L << size;
            this.mask = EMPTY_LONGS;
            return;
        }
        this.bits = 0L;
        // Example: size 100 gives 99 >>> 6 = 1 extra word, and 100 & 63 = 36 sets bits 36 and up
        // of that word. Size 128 leaves its word unpadded.
        int words = (size - 1) >>> 6;
        long[] bitsArray = new long[words];
        int remainder = size & 63;
        if (remainder != 0) {
            bitsArray[words - 1] = (-1L) << remainder;
        }
        this.mask = bitsArray;
    }

    /**
     * These getters cast the stored objects, so they suit instances made by the first constructor.
     */
    public final byte[] getBytes() {
        return (byte[]) this.mask;
    }

    public final String getName() {
        return (String) this.key;
    }

    public final String getType() {
        return (String) this.name;
    }

    public final long getBits() {
        return this.bits;
    }
}
