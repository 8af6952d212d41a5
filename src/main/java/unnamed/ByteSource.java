/*
 * Closeable byte stream that reads into an nw0 sink and exposes a w4b timeout.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(nw0 sink, long byteCount);

    w4b timeout();
}
