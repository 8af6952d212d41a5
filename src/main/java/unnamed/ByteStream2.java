/*
 * Reads binary data from a wrapped stream through a DataInputStream, adding a running byte count
 * in position and a switchable byte order for the multi-byte integer readers. readShort,
 * readUnsignedShort, readInt and readLong assemble their bytes by hand so that byteOrder applies,
 * and readFloat and readDouble go through them. readChar and readUTF are delegated to
 * DataInputStream and so stay big-endian. Every read method except readLine adds its byte count to
 * position, and mark, reset and skipBytes throw UnsupportedOperationException.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteStream2 extends InputStream implements DataInput {
    public final DataInputStream stream;
    /**
     * Most readers add their byte count before reading, so the count already includes the
     * requested bytes when the read throws.
     */
    public int position;
    public ByteOrder byteOrder;
    public byte[] skipBuffer;
    /**
     * Holds the byte array's size, a wrapped ByteStream2's length, or -1 when the size is unknown.
     */
    public int length;

    @Override
    public final void readFully(byte[] destBuffer, int offset, int length) throws IOException {
        this.position += length;
        this.stream.readFully(destBuffer, offset, length);
    }

    @Override
    public final int read(byte[] destBuffer, int offset, int length) throws IOException {
        // n is -1 at end of stream, so only a positive count advances position.
        int n = this.stream.read(destBuffer, offset, length);
        if (n > 0) {
            this.position += n;
        }
        return n;
    }

    public ByteStream2(InputStream stream) {
        this(stream, ByteOrder.BIG_ENDIAN);
    }

    public ByteStream2(byte[] byteStream) {
        this(new ByteArrayInputStream(byteStream), ByteOrder.BIG_ENDIAN);
        // Set after delegating because the three-argument constructor writes -1 for a plain
        // ByteArrayInputStream.
        this.length = byteStream.length;
    }

    public ByteStream2(InputStream stream, ByteOrder byteOrder) {
        this.stream = new DataInputStream(stream);
        if (stream.markSupported()) {
            this.stream.mark(0);
        }
        this.position = 0;
        this.byteOrder = byteOrder;
        this.length = stream instanceof ByteStream2 ? ((ByteStream2) stream).length : -1;
    }

    @Override
    public final int available() throws IOException {
        return this.stream.available();
    }

    /**
     * Loops because skip may move fewer bytes than asked. When skip reports no progress, up to
     * 8192 bytes are read into a reusable buffer instead; for example, 10000 bytes with skip stuck
     * at 0 takes a read of 8192 and then one of 1808.
     */
    public final void skipFully(int length) throws IOException {
        int total;
        int skipped;
        for (total = 0; total < length; total += skipped) {
            int remaining = length - total;
            DataInputStream stream = this.stream;
            skipped = (int) stream.skip(remaining);
            if (skipped <= 0) {
                // skip() made no progress, so consume the bytes by reading them
                if (this.skipBuffer == null) {
                    this.skipBuffer = new byte[8192];
                }
                int toRead = Math.min(8192, remaining);
                skipped = stream.read(this.skipBuffer, 0, toRead);
                if (skipped == -1) {
                    // A -1 from read means the stream ended before the full length was consumed.
                    throw new EOFException(StringFormat.format(length, "Reached EOF while skipping ", " bytes."));
                }
            }
        }
        // position moves only once the whole loop has finished, so an EOF partway through leaves
        // it unchanged.
        this.position += total;
    }

    @Override
    public final void mark(int readLimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    @Override
    public final int read() throws IOException {
        this.position++;
        return this.stream.read();
    }

    @Override
    public final boolean readBoolean() throws IOException {
        this.position++;
        return this.stream.readBoolean();
    }

    @Override
    public final byte readByte() throws IOException {
        this.position++;
        // The raw read is used so that -1 can be told apart from a byte value and turned into an
        // EOFException.
        int ch = this.stream.read();
        if (ch < 0) {
            throw new EOFException();
        }
        return (byte) ch;
    }

    @Override
    public final char readChar() throws IOException {
        this.position += 2;
        return this.stream.readChar();
    }

    @Override
    public final double readDouble() throws IOException {
        return Double.longBitsToDouble(readLong());
    }

    @Override
    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(readInt());
    }

    @Override
    public final void readFully(byte[] array) throws IOException {
        this.position += array.length;
        this.stream.readFully(array);
    }

    @Override
    public final int readInt() throws IOException {
        this.position += 4;
        InputStream stream = this.stream;
        int b1 = stream.read();
        int b2 = stream.read();
        int b3 = stream.read();
        int b4 = stream.read();
        // read returns 0 to 255, or -1 at end, so OR-ing the four values is negative only if some
        // byte is missing.
        if ((b1 | b2 | b3 | b4) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // For bytes 01 02 03 04, little-endian gives 0x04030201 and big-endian gives
            // 0x01020304.
            return (b4 << 24) + (b3 << 16) + (b2 << 8) + b1;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
        }
        Errors.illegalState("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final String readLine() {
        return null;
    }

    @Override
    public final long readLong() throws IOException {
        this.position += 8;
        InputStream stream = this.stream;
        int b1 = stream.read();
        int b2 = stream.read();
        int b3 = stream.read();
        int b4 = stream.read();
        int b5 = stream.read();
        int b6 = stream.read();
        int b7 = stream.read();
        int b8 = stream.read();
        if ((b1 | b2 | b3 | b4 | b5 | b6 | b7 | b8) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // Each byte is widened to long before shifting, because an int shift by 32 or more
            // would wrap the shift distance.
            return ((long) b8 << 56) + ((long) b7 << 48) + ((long) b6 << 40) + ((long) b5 << 32)
                    + ((long) b4 << 24) + ((long) b3 << 16) + ((long) b2 << 8) + b1;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return ((long) b1 << 56) + ((long) b2 << 48) + ((long) b3 << 40) + ((long) b4 << 32)
                    + ((long) b5 << 24) + ((long) b6 << 16) + ((long) b7 << 8) + b8;
        }
        Errors.illegalState("Invalid byte order: ", this.byteOrder);
        return 0L;
    }

    @Override
    public final short readShort() throws IOException {
        this.position += 2;
        InputStream stream = this.stream;
        int b1 = stream.read();
        int b2 = stream.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            // The cast keeps the low 16 bits as a signed value: bytes FF FF give -1 here, while
            // readUnsignedShort returns 65535 for the same bytes.
            return (short) ((b2 << 8) + b1);
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (short) ((b1 << 8) + b2);
        }
        Errors.illegalState("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final String readUTF() throws IOException {
        // The 2 counts the length prefix written before the encoded text, and utfLength adds the
        // encoded bytes.
        this.position += 2;
        String s = this.stream.readUTF();
        this.position += utfLength(s);
        return s;
    }

    /**
     * Counts modified UTF-8 bytes: 1 for U+0001 to U+007F, 2 for U+0000 and up to U+07FF, and 3
     * above that, with each surrogate half counted alone. For example, "aé€" gives 1+2+3 = 6.
     */
    private static int utfLength(String s) {
        int n = 0;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= 0x0001 && c <= 0x007F) {
                n++;
            } else if (c > 0x07FF) {
                n += 3;
            } else {
                n += 2;
            }
        }
        return n;
    }

    @Override
    public final int readUnsignedByte() throws IOException {
        this.position++;
        return this.stream.readUnsignedByte();
    }

    @Override
    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        InputStream stream = this.stream;
        int b1 = stream.read();
        int b2 = stream.read();
        if ((b1 | b2) < 0) {
            throw new EOFException();
        }
        ByteOrder byteOrder = this.byteOrder;
        if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
            return (b2 << 8) + b1;
        }
        if (byteOrder == ByteOrder.BIG_ENDIAN) {
            return (b1 << 8) + b2;
        }
        Errors.illegalState("Invalid byte order: ", this.byteOrder);
        return 0;
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    @Override
    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }
}
