/*
 * Declares a closeable, flushable byte destination that takes a given number of bytes from a
 * Buffer and exposes its Timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface BufferedSink extends Closeable, Flushable {
    public void write(Buffer source, long byteCount);

    public Timeout timeout();

    @Override
    public void flush();

    @Override
    public void close();
}
