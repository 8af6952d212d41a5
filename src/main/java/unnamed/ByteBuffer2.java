/*
 * Byte-array value whose first byte is read and written as an unsigned int, plus static helpers
 * that compare and trim raw byte arrays. The kind byte set at construction only changes how
 * toString renders the buffer.
 */
package unnamed;

public class ByteBuffer2 extends ByteArrayValue implements ByteValue {
    public final byte kind;

    public ByteBuffer2(int size, byte kind) {
        super(size);
        this.kind = kind;
    }

    /**
     * Element-wise equality in which the same array, or two empty arrays, count as equal. A null
     * argument paired with a different array throws.
     */
    public static boolean bytesEqual(byte[] a, byte[] b) {
        if (a == b) return true;

        if (a.length == 0) return b.length == 0;

        if (b.length == 0 || a.length != b.length) return false;

        for (int i = 0; i < a.length; i++) {
            if (a[i] != b[i]) return false;
        }
        return true;
    }

    /**
     * Keeps everything up to the last non-zero byte, so {1,0,2,0,0} becomes {1,0,2}; null or
     * all-zero input gives an empty array.
     */
    public static byte[] trimTrailingZeros(byte[] data) {
        if (data == null) return new byte[0];

        int len = 0;
        for (int i = 0; i < data.length; i++) if (data[i] != 0) len = i + 1;

        byte[] b = new byte[len];
        if (len > 0) System.arraycopy(data, 0, b, 0, len);

        return b;
    }

    /**
     * Little-endian 32-bit read: bytes 0x01,0x02,0x00,0x00 give 513, and 0 comes back when fewer
     * than four bytes remain after pos.
     */
    public final int readIntLe(int pos) {
        byte[] d = this.data;
        if (pos + 4 > d.length) return 0;
        return (d[pos] & 0xFF) | ((d[pos + 1] & 0xFF) << 8) | ((d[pos + 2] & 0xFF) << 16) | ((d[pos + 3] & 0xFF) << 24);
    }

    public final void setFirstByte(byte b) {
        this.data[0] = b;
    }

    /**
     * A negative size is clamped to zero before resize.
     */
    public final void setSizeClamped(int n) {
        int actualSize = n < 0 ? 0 : n;
        resize(actualSize, true);
    }

    /**
     * Masked to 0..255, so a stored -1 reads back as 255.
     */
    @Override
    public final int get() {
        return this.data[0] & 0xFF;
    }

    @Override
    public final void setValue(int value) {
        setFirstByte((byte) value);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "size=" + this.data.length;
            default:
                return String.valueOf(this.data[0]);
        }
    }
}
