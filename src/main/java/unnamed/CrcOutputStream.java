/*
 * Forwards writes to a wrapped stream while keeping a byte count and a running table-driven
 * checksum in a ChecksumState. Every write overload funnels into the three-argument write. That
 * write forwards the bytes first and only then updates the count and the checksum, so a write that
 * throws leaves both unchanged.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class CrcOutputStream extends OutputStream {
    public final OutputStream out;
    public long count;
    public ChecksumState crc;

    public CrcOutputStream(OutputStream out) {
        super();
        this.out = out;
        ChecksumState state = new ChecksumState();
        // The register starts with its low 32 bits set, and nothing here transforms it again, so a
        // reader of crc.value sees the raw register.
        state.value = 0xFFFFFFFFL;
        this.crc = state;
    }

    public final void close() {
        try {
            this.out.close();
        } catch (IOException e) {
            // close declares no checked exception, so an IOException from the wrapped stream is
            // rethrown unchecked.
            throw CrcOutputStream.sneakyThrow(e);
        }
    }

    public final void flush() throws IOException {
        this.out.flush();
    }

    public final String toString() {
        return "[" + this.count + "]: " + this.out.getClass().getSimpleName();
    }

    public final void write(int b) throws IOException {
        this.write(new byte[]{((byte)b)}, 0, 1);
    }

    public final void write(byte[] bytes) throws IOException {
        this.write(bytes, 0, bytes.length);
    }

    public final void write(byte[] bytes, int offset, int length) throws IOException {
        // A zero-length write never reaches the wrapped stream.
        if(length == 0) {
            return;
        }

        this.out.write(bytes, offset, length);
        this.count += ((long)length);
        ChecksumState state = this.crc;
        // crc is a public field, so setting it to null stops checksum updates while counting
        // continues.
        if(state != null) {
            // table-driven checksum update over the written bytes
            long value = state.value;
            int end = length + offset;
            long[] table = ChecksumState.table;
            for (; offset < end; offset++) {
                // The index is the byte XORed with the low eight bits of value, so only table
                // entries 0 to 255 are read.
                value = value >> 8 ^ table[(int) ((bytes[offset] & 0xff ^ value) & 0xffL)];
            }
            state.value = value;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
