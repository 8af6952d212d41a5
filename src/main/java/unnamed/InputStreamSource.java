/*
 * Adapts a java.io.InputStream to a segment-buffer source: each read call checks the timeout, then
 * fills at most the free space of one writable segment of the sink. It also exposes the timeout
 * and closes the stream on close.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamSource implements Source2 {
    public final InputStream input;
    public final Timeout timeout;

    public InputStreamSource(InputStream inputStream, Timeout timeout) {
        inputStream.getClass();
        this.input = inputStream;
        this.timeout = timeout;
    }

    @Override
    public final long read(Buffer4 sink, long byteCount) {
        sink.getClass();
        // A count of 0 returns 0 at once, without checking the timeout or touching the stream.
        if (byteCount != 0) {
            if (byteCount >= 0) {
                try {
                    this.timeout.throwIfReached();
                    Segment segment = sink.writableSegment$okio(1);
                    // The read is capped at the segment's free space; for example, a limit of 8000
                    // with a request of 500 reads at most 192 bytes.
                    int toRead = (int) Math.min(byteCount, 8192 - segment.limit);
                    int read = this.input.read(segment.data, segment.limit, toRead);
                    if (read != -1) {
                        segment.limit += read;
                        long readCount = read;
                        // The sink size grows by exactly the bytes read, so it stays equal to the
                        // sum of segment contents.
                        sink.size += readCount;
                        return readCount;
                    }
                    // At end of stream, a segment that took no bytes is popped and recycled, so
                    // the sink does not keep an empty segment; -1 is returned either way.
                    if (segment.pos == segment.limit) {
                        sink.head = segment.pop();
                        SegmentPool.recycle(segment);
                    }
                    return -1L;
                } catch (AssertionError e) {
                    // Only an AssertionError that matches the Android getsockname case is rethrown
                    // as an IOException; every other one propagates unchanged.
                    if (SocketErrors.isAndroidGetSocketNameNotSupportedException(e)) {
                        throw sneakyThrow(new IOException(e));
                    }
                    throw e;
                }
            }
            KeyProtoSerializer.throwIllegalArgumentMessage(OutlinedHelpers.format(byteCount, "byteCount < 0: "));
        }
        return 0L;
    }

    @Override
    public final void close() throws IOException {
        this.input.close();
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final String toString() {
        return "source(" + this.input + ')';
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
