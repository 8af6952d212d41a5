/*
 * Byte buffer with a single cursor shared by reads and writes. Writes grow the backing array on
 * demand, while reads stop at the array's end.
 */
package unnamed;

public final class GrowableBuffer {
    public int position;
    public byte[] data;

    public GrowableBuffer(int position, byte[] data) {
        this.position = position;
        this.data = data;
    }

    public final void ensureCapacity(int limit) {
        // The new size is double the highest power of two at or below the needed size. Example:
        // position 30 plus 5 needs 35, highestOneBit gives 32, and the array becomes 64 bytes.
        int required = this.position + limit;
        if (required <= this.data.length) {
            return;
        }
        byte[] newData = new byte[(Integer.highestOneBit(required) << 1)];
        ByteArrays.copyIntoDefault(this.data, newData, 0, 0, 0, 14);
        this.data = newData;
    }

    public final int readUnsignedByte() {
        int pos = this.position;
        byte[] data2 = this.data;
        // The bound is the array length, not a written-data mark. Past it this returns -1;
        // otherwise it returns the byte as 0..255 and advances.
        if (pos >= data2.length) {
            return -1;
        }
        this.position = pos + 1;
        return data2[pos] & 0xff;
    }

    public static void copy(GrowableBuffer buffer, byte[] bytes, int length, int mask) {
        // Mask bit 4 makes length default to the whole array. The length is then bounds-checked
        // and, when nonzero, appended at the cursor, which moves past it.
        if ((mask & 4) != 0) {
            length = bytes.length;
        }
        buffer.getClass();
        if (bytes.length < 0 || length < 0 || length > bytes.length) {
            throw new IndexOutOfBoundsException();
        } else if (length != 0) {
            buffer.ensureCapacity(length);
            ByteArrays.copyInto(buffer.position, 0, length, bytes, buffer.data);
            buffer.position += length;
        }
    }

    public final void writeByte(int value) {
        ensureCapacity(1);
        byte[] bArr = this.data;
        int pos = this.position;
        this.position = pos + 1;
        bArr[pos] = (byte) value;
    }

    public GrowableBuffer() {
        // Starts with 32 bytes at position 0.
        this.data = new byte[32];
    }

    // Leaves the buffer unallocated.
    public GrowableBuffer(int ignored) {}
}
