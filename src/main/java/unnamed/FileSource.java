/*
 * Reads bytes from a file handle shared with other sources into a segmented buffer. Reading starts
 * at a stored position that advances by the bytes actually read. P fills writable segments of at
 * most 8192 bytes, seeking and reading the handle's Z stream while holding the handle's monitor,
 * so sources sharing one handle never interleave a seek with another's read. close marks this
 * source closed and decrements the handle's open count under its lock. It closes Z only when that
 * count reaches zero and handle.s is set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSource implements h9a {
    public boolean closed;
    public final ej5 file;
    /**
     * The file offset of the next read; it advances only after a read returns bytes.
     */
    public long position;

    public FileSource(ej5 fileHandle, long j) {
        this.file = fileHandle;
        this.position = j;
    }

    @Override
    public final long P(nw0 sink, long byteCount) {
        try {
            if (!this.closed) {
                ej5 handle = this.file;
                long start = this.position;
                // A negative byteCount skips reading and is reported through ErrorReporter2.g.
                if (byteCount >= 0L) {
                    long end = byteCount + start;
                    long offset = start;
                    long result;
                    while (true) {
                        if (offset < end) {
                            ko9 segment = sink.V(1);
                            byte[] data = segment.a;
                            int limit = segment.c;
                            // At most one segment's free space is read per pass. Example: with
                            // limit 8000 and 1000 bytes left, toRead = min(1000, 192) = 192.
                            int toRead = (int) Math.min(end - offset, 8192 - limit);
                            int count;
                            synchronized (handle) {
                                handle.Z.seek(offset);
                                count = 0;
                                while (count < toRead) {
                                    int read = handle.Z.read(data, limit + count, toRead - count);
                                    if (read != -1) {
                                        count += read;
                                        continue;
                                    }
                                    // count becomes -1 only when end of file comes before any byte
                                    // lands in this segment; a partial read keeps its count.
                                    if (count == 0) {
                                        count = -1;
                                    }
                                    break;
                                }
                            }
                            // Read bytes are committed to the segment's limit c and the buffer's
                            // size X before the loop asks for the next segment.
                            if (count != -1) {
                                segment.c += count;
                                offset += (long) count;
                                sink.X += (long) count;
                                continue;
                            }
                            // On end of file, a segment left empty (b == c) is popped off the sink
                            // through a() and recycled with no9.a.
                            if (segment.b == segment.c) {
                                sink.s = segment.a();
                                no9.a(segment);
                            }
                            // -1 is returned only when this call read nothing. Example: start 100
                            // and end of file at 150 returns 50, and the next call returns -1.
                            if (start == offset) {
                                result = -1L;
                                break;
                            }
                        }
                        result = offset - start;
                        break;
                    }
                    // A -1 result leaves position unchanged.
                    if (result != -1L) {
                        this.position += result;
                    }
                    return result;
                }
                ErrorReporter2.g(Utils.formatLong(byteCount, "byteCount < 0: "));
                return 0L;
            }
            Logger3.m("closed");
            return 0L;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from seek or read, propagates
            // unwrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final w4b c() {
        return w4b.d;
    }

    @Override
    public final void close() throws IOException {
        ej5 handle = this.file;
        // A second close returns here, so the handle's count is decremented at most once for each
        // source.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock reentrantLock = handle.Y;
        reentrantLock.lock();
        try {
            // While other sources still hold the handle, Z stays open. Example: X going from 2 to
            // 1 returns here.
            if (--handle.X != 0) {
                return;
            }
            if (!handle.s) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        // Z is closed under the handle's monitor, so a read in progress on another source finishes
        // first.
        synchronized (handle) {
            handle.Z.close();
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
