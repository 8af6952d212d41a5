/*
 * Reads bytes from a socket's input stream into a segmented sink, taking at most one segment's
 * free space per call. Each read and the close are guarded by a SocketTimeout, which turns an
 * IOException raised after expiry into a timeout exception. The TaggedHolder pairs the Socket with
 * an AtomicInteger of shutdown bits; close sets its own bit, then either shuts down input or, once
 * both bits are set, closes the whole socket.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSource implements ByteSource {
    public final TaggedHolder connection;
    public final InputStream inputStream;
    public final SocketTimeout timeout;

    public SocketSource(TaggedHolder connection) throws IOException {
        this.connection = connection;
        Socket socket = (Socket) connection.first;
        this.inputStream = socket.getInputStream();
        this.timeout = new SocketTimeout(socket);
    }

    @Override // unnamed.ByteSource
    public final long read(Sink sink, long j) {
        try {
            if (j == 0L) {
                return 0L;
            }
            if (j >= 0L) {
                SocketTimeout socketTimeout = this.timeout;
                socketTimeout.enter();
                Segment segmentWritableSegment = sink.writableSegment(1);
                // Only what fits in the tail segment is read. With limit at 8000 and j of 1000,
                // min gives 192, and the caller must read again for the rest.
                long min = Math.min(j, 8192 - segmentWritableSegment.limit);
                int i2;
                try {
                    int i = (int) min;
                    socketTimeout.startTimeout();
                    try {
                        try {
                            i2 = this.inputStream.read(segmentWritableSegment.data, segmentWritableSegment.limit, i);
                        } catch (IOException e2) {
                            // An IOException is reported as a timeout only when the timeout had
                            // already fired; otherwise it is rethrown unchanged.
                            throw socketTimeout.timedOut() ? socketTimeout.newTimeoutException(e2) : e2;
                        }
                    } catch (Throwable e) {
                        socketTimeout.timedOut();
                        throw e;
                    }
                    // A read that returned normally after the deadline still fails as a timeout.
                    if (socketTimeout.timedOut()) {
                        throw socketTimeout.newTimeoutException(null);
                    }
                } catch (AssertionError e) {
                    // An AssertionError that ErrorClassifier identifies as a closed-socket error
                    // becomes an IOException; any other AssertionError propagates.
                    if (ErrorClassifier.isSocketClosedError(e)) {
                        throw new IOException(e);
                    }
                    throw e;
                }
                if (i2 == -1) {
                    // At end of stream, a tail segment holding no bytes is unlinked from the sink
                    // and recycled, so no empty segment is left behind; -1 is returned either way.
                    if (segmentWritableSegment.pos == segmentWritableSegment.limit) {
                        sink.head = segmentWritableSegment.pop();
                        SegmentPool.recycle(segmentWritableSegment);
                    }
                    return -1L;
                }
                // The segment limit and the sink size both grow by the count read, which keeps
                // them in step.
                segmentWritableSegment.limit += i2;
                sink.size += i2;
                return i2;
            }
            ErrorReporter2.fail(Utils.formatLong(j, "byteCount < 0: "));
            return 0L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // unnamed.ByteSource
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override // unnamed.ByteSource
    public final void close() {
        try {
            TaggedHolder taggedHolder = this.connection;
            SocketTimeout socketTimeout = this.timeout;
            socketTimeout.startTimeout();
            shutdown: {
                try {
                    try {
                        AtomicInteger atomicInteger = (AtomicInteger) taggedHolder.second;
                        Socket socket = (Socket) taggedHolder.first;
                        while (true) {
                            // Bit 2 marks this source as closed. If it is already set, the new
                            // value is 0 and nothing is shut again, so a second close does
                            // nothing. Otherwise the compareAndSet loop retries until bit 2 is
                            // set. Example: state 0 becomes 2 and shuts down input; state 1
                            // becomes 3 and closes the socket.
                            int current = atomicInteger.get();
                            int i;
                            if ((current & 2) != 0) {
                                i = 0;
                            } else {
                                i = current | 2;
                                if (!atomicInteger.compareAndSet(current, i)) {
                                    continue;
                                }
                            }
                            if (i != 0) {
                                // Both directions are shut down: close the socket itself
                                if (i == 3) {
                                    socket.close();
                                    break;
                                }
                                // Input is shut only if the socket is still open and its input
                                // side is not already shut. A socket that rejects shutdownInput,
                                // such as SSLSocket, gets its input stream closed instead.
                                if (!socket.isClosed() && !socket.isInputShutdown()) {
                                    try {
                                        socket.shutdownInput();
                                        break;
                                    } catch (UnsupportedOperationException unused) {
                                        this.inputStream.close();
                                        break;
                                    }
                                }
                            }
                            break shutdown;
                        }
                    } catch (IOException e) {
                        throw socketTimeout.timedOut() ? socketTimeout.newTimeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    socketTimeout.timedOut();
                    throw e;
                }
                if (socketTimeout.timedOut()) {
                    throw socketTimeout.newTimeoutException(null);
                }
                return;
            }
            socketTimeout.timedOut();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        return "source(" + ((Socket) this.connection.first) + ")";
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
