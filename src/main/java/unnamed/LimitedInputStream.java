/*
 * Passes every read, skip and close to the wrapped stream. available reports the remaining
 * counter, which starts at 1073741824 and changes only when a read returns -1, at which point it
 * becomes 0. So before end of stream available returns the large starting value regardless of the
 * actual data, and afterwards it returns 0.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {

    public final InputStream source;
    public int remaining;

    public LimitedInputStream(InputStream source) {
        this.source = source;
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int b = this.source.read();
        if (b == -1) {
            this.remaining = 0;
        }
        return b;
    }

    @Override
    public final long skip(long n) throws IOException {
        return source.skip(n);
    }

    @Override
    public final int read(byte[] b) throws IOException {
        int len = source.read(b);
        if (len == -1) {
            remaining = 0;
        }
        return len;
    }

    @Override
    public final int read(byte[] b, int offset, int len) throws IOException {
        int bytesRead = source.read(b, offset, len);
        if (bytesRead == -1) {
            remaining = 0;
        }
        return bytesRead;
    }
}
