/*
 * Byte sink that writes buffered segments to a socket's output stream, wrapping each blocking
 * write, flush and close in SocketTimeout's enter and exit so an expired deadline becomes a
 * timeout exception. The holder carries the socket as first and a shared AtomicInteger close state
 * as second. close sets this sink's bit in that state, then either half-closes output or closes
 * the whole socket, depending on the other bit. Checked exceptions leave the interface methods
 * through rethrow.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.atomic.AtomicInteger;

public final class SocketSink implements ByteSink {
    public final OutputStream outputStream;
    public final SocketTimeout timeout;
    public final TaggedHolder holder;

    public SocketSink(TaggedHolder holder) throws IOException {
        this.holder = holder;

        Socket socket = (Socket) holder.first;
        // The stream and the timeout are taken once from the holder's socket;
        // Socket.getOutputStream throws IOException if the socket is closed or not connected.
        this.outputStream = socket.getOutputStream();
        this.timeout = new SocketTimeout(socket);
    }

    /* Writes {@code byteCount} bytes from {@code source} to the socket, segment by segment, under the
     socket's write timeout.
     * */
    @Override
    public void write(SegmentBuffer source, long byteCount) {
        try {
            // Rejects a byteCount larger than the buffer's size before anything is written.
            IoChecks.checkOffsetAndCount(source.size, 0L, byteCount);

            while (byteCount > 0L) {
                // The deadline is checked before each segment, so time spent between writes also
                // counts.
                this.timeout.throwIfReached();

                BufferSegment head = source.head;

                // At most one segment is written per pass: asking for 10000 bytes with 3000
                // readable in the head writes 3000 first and loops.
                int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                SocketTimeout timeout = this.timeout;

                timeout.enter();
                try {
                    try {
                        this.outputStream.write(head.data, head.pos, toCopy);
                    } catch (IOException e) {
                        // If exit reports that the timeout fired, the IOException is wrapped as a
                        // timeout exception; otherwise it propagates unchanged.
                        throw timeout.exit() ? timeout.timeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    // Runs exit for any throwable from the write before it propagates.
                    timeout.exit();
                    throw e;
                }

                // A write that finished but ran past the deadline still fails with a timeout.
                if (timeout.exit()) {
                    throw timeout.timeoutException((IOException) null);
                }

                // Positions and sizes move only after a successful write, so on failure the buffer
                // still holds the unwritten bytes.
                head.pos += toCopy;
                byteCount -= (long) toCopy;
                source.size -= (long) toCopy;
                // A fully drained head segment is unlinked from the buffer and handed to the
                // recycler.
                if (head.pos == head.limit) {
                    source.head = head.pop();
                    SegmentRecycler.recycle(head);
                }
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public void close() {
        try {
            OutputStream outputStream = this.outputStream;
            TaggedHolder holder = this.holder;
            SocketTimeout timeout = this.timeout;

            timeout.enter();
            closing: {
                try {
                    try {
                        AtomicInteger state = (AtomicInteger) holder.second;
                        Socket socket = (Socket) holder.first;

                        // Bit 1 marks this sink as closed; state 3 means both directions are closed.
                        while (true) {
                            int oldState = state.get();
                            int newState;
                            // If this sink's bit is already set, newState 0 means a repeated close
                            // does nothing more. Otherwise the compare-and-set is retried until it
                            // wins against a concurrent change to the state.
                            if ((oldState & 1) != 0) {
                                newState = 0;
                            } else {
                                newState = oldState | 1;
                                if (!state.compareAndSet(oldState, newState)) {
                                    continue;
                                }
                            }
                            if (newState != 0) {
                                // Both bits set means the other side already closed, so the whole
                                // socket is closed.
                                if (newState == 3) {
                                    socket.close();
                                    break;
                                }
                                // Otherwise only the output half is shut, after flushing pending
                                // bytes; if the socket does not support half-close, the stream is
                                // closed instead.
                                if (!socket.isClosed() && !socket.isOutputShutdown()) {
                                    outputStream.flush();
                                    try {
                                        socket.shutdownOutput();
                                        break;
                                    } catch (UnsupportedOperationException e) {
                                        outputStream.close();
                                        break;
                                    }
                                }
                            }
                            // Reached on a repeated close or an already shut socket; leaving the
                            // labelled block runs exit without the timeout check.
                            break closing;
                        }
                    } catch (IOException e) {
                        throw timeout.exit() ? timeout.timeoutException(e) : e;
                    }
                } catch (Throwable e) {
                    timeout.exit();
                    throw e;
                }

                // A close that completed past the deadline is still reported as a timeout.
                if (timeout.exit()) {
                    throw timeout.timeoutException((IOException) null);
                }
                return;
            }
            timeout.exit();
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public void flush() {
        try {
            SocketTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.outputStream.flush();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.timeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }

            // As with write, a flush that finished late raises a timeout exception.
            if (timeout.exit()) {
                throw timeout.timeoutException((IOException) null);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    public String toString() {
        return "sink(" + (Socket) this.holder.first + ")";
    }

    // Rethrows any throwable, including checked exceptions, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
