/*
 * Growable byte buffer that starts at 32 bytes. writeByte and writeBytes append at size once
 * ensureCapacity has made room. readByte reads from that same size index and moves it forward, so
 * reads and writes share one cursor.
 */
package unnamed;

public final class ByteArrayWriter {

    public int size;
    public byte[] buffer;

    public ByteArrayWriter() {
        this.buffer = new byte[32];
    }

    /**
     * When bit 4 of i2 is set, i is replaced by the whole array length. A negative count, or one
     * larger than the array, throws. A count of zero returns without touching the buffer or size.
     */
    public static void writeBytes(ByteArrayWriter byteArrayWriter, byte[] bArr, int i, int i2) {
        if ((i2 & 4) != 0) {
            i = bArr.length;
        }
        if (bArr.length < 0 || i < 0 || i > bArr.length) {
            throw new IndexOutOfBoundsException();
        }
        if (i == 0) {
            return;
        }
        byteArrayWriter.ensureCapacity(i);
        ByteArrayUtils.copyInto(byteArrayWriter.size, 0, i, bArr, byteArrayWriter.buffer);
        byteArrayWriter.size += i;
    }

    public void ensureCapacity(int i) {
        int i2 = this.size + i;
        byte[] bArr = this.buffer;
        if (i2 <= bArr.length) {
            return;
        }
        // The new length is twice the highest power of two in the needed size. For example, size
        // 30 plus 5 needs 35, and 35 gives 64.
        byte[] bArr2 = new byte[Integer.highestOneBit(i2) << 1];
        ByteArrayUtils.copyIntoWithDefaults(bArr, bArr2, 0, 0, 0, 14);
        this.buffer = bArr2;
    }

    public int readByte() {
        int i = this.size;
        byte[] bArr = this.buffer;
        if (i >= bArr.length) {
            return -1;
        }
        this.size = i + 1;
        // Masking with 255 keeps results in 0..255, so -1 can only mean that the cursor reached
        // the end of the buffer.
        return bArr[i] & 255;
    }

    public void writeByte(int i) {
        ensureCapacity(1);
        byte[] bArr = this.buffer;
        int i2 = this.size;
        this.size = i2 + 1;
        bArr[i2] = (byte) i;
    }

    public ByteArrayWriter(int i) {
    }
}
