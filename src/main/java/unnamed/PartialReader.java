package unnamed;

import java.io.InputStream;

/**
 * A kept partial opened for a resume: its stream, and the serial PartialFileCache gave the key when the resume began
 * (CacheWriter reads it as the source's length and the receive carries it, so finishPartial can tell a stale prefix).
 */
public final class PartialReader implements java.io.Closeable {
    public final InputStream input;
    public final long length;

    public PartialReader(InputStream input, long length) {
        this.input = input;
        this.length = length;
    }

    @Override
    public final void close() throws java.io.IOException {
        this.input.close();
    }
}
