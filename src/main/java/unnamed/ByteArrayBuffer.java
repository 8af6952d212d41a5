/*
 * Abstract byte-array buffer that reads and writes fixed-width integers at given offsets into the
 * inherited bytes array, copies byte ranges in, and fills itself from an InputStream. Int and
 * short access goes through BufferNode's static helpers. writeBytes grows the array before
 * copying.
 */
package unnamed;

import java.io.InputStream;

public abstract class ByteArrayBuffer extends Buffer5 {
    public ByteArrayBuffer(int i2) {
        super(i2);
    }

    @Override
    public final void writeTo(ByteStream stream) {
        readFrom(stream);
    }

    public final long readUnsignedInt(int i2) {
        // Widening then masking with 0xFFFFFFFF drops sign extension: a stored int of -1 reads as
        // 4294967295.
        return ((long) BufferNode.readInt(i2, this.bytes)) & 4294967295L;
    }

    public final int readUnsignedShort(int i2) {
        // The mask keeps the low 16 bits, so a stored short of -2 reads as 65534.
        return BufferNode.readShort(i2, this.bytes) & 65535;
    }

    /**
     * i2 is the source offset, i3 the target offset and i4 the length; a length of zero or less,
     * or an empty source, writes nothing. Example: 10 bytes at offset 20 of a 24-byte buffer
     * resize it to 30 first.
     */
    public final void writeBytes(int i2, int i3, int i4, byte[] bArr) {
        if (i4 > 0 && bArr.length != 0) {
            int i5 = i3 + i4;
            if (i5 > size()) {
                resize(i5, false);
            }
            System.arraycopy(bArr, i2, this.bytes, i3, i4);
        }
    }

    public final void writeInt(int i2, int i3) {
        BufferNode.writeInt(this.bytes, i2, i3);
    }

    public final void writeIntFromLong(int i2, long j) {
        // The cast keeps only the low 32 bits of the long.
        BufferNode.writeInt(this.bytes, i2, (int) j);
    }

    // Little-endian; skipped when the eight bytes do not fit
    public final void writeLong(int i2, long j) {
        byte[] bArr = this.bytes;
        int i3 = i2 + 8;
        if (i3 <= bArr.length) {
            while (i2 < i3) {
                // Stores the low byte, then shifts right without sign, so 0x0102 writes 02, 01 and
                // then six zero bytes.
                bArr[i2] = (byte) ((int) (j & 255));
                j >>>= 8;
                i2++;
            }
        }
    }

    public final void writeShort(int i2, int i3) {
        // Narrowed to short, so only the low 16 bits are written.
        BufferNode.writeShort(this.bytes, i2, (short) i3);
    }

    public int readFrom(InputStream inputStream) {
        try {
            resize(24, false);
            // A single read call: it may fill less than the array and returns -1 at end of stream.
            return inputStream.read(this.bytes, 0, this.bytes.length);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
