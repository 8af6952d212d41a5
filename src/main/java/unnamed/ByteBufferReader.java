/*
 * Reads from the byte array held by ByteBuffer2: copies a range out, or decodes an unsigned value
 * 1 or 2 bytes wide little-endian, with 4-byte reads going through readIntLe.
 */
package unnamed;

public final class ByteBufferReader extends ByteBuffer2 {
    public ByteBufferReader(int byteCount, byte value) {
        super(byteCount, value);
    }

    /**
     * Returns null unless at least byteCount bytes remain after index and at least one remains;
     * e.g. length 10, index 8, byteCount 3 leaves size 2 and gives null.
     */
    public final byte[] copyBytes(int index, int byteCount) {
        byte[] data = this.data;
        int size = data.length - index;
        if (size >= byteCount) {
            if (size <= 0) {
                return null;
            }
            byte[] out = new byte[byteCount];
            if (byteCount >= 0) {
                System.arraycopy(data, index, out, 0, byteCount);
            }
            return out;
        }
        return null;
    }

    public final int readUnsigned(int offset, int kind) {
        byte[] data = this.data;
        if (data.length < offset + kind) {
            return 0;
        }
        if (kind == 1) {
            return data[offset] & 255;
        }
        if (kind == 2) {
            // The low byte comes first, so bytes 0x34 then 0x12 give 0x1234; the masks keep the
            // result in 0..65535.
            return ((short) (((data[offset] & 255) | ((data[offset + 1] & 255) << 8)) & 65535)) & 65535;
        }
        // Any kind other than 1, 2 or 4 is reported and yields 0, just as a read past the end
        // does.
        if (kind != 4) {
            Logger3.report(Utils.formatIntPrefix(kind, "Invalid data size "));
            return 0;
        }
        return readIntLe(offset);
    }
}
