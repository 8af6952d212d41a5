/*
 * Opens one stream on a SocketChannel's socket, chosen by kind: 0 gives a buffered input stream,
 * and any other value gives a ChunkedOutputStream over the socket's output stream, sized by the
 * channel's maxChunk. Each call to open builds a new wrapper around the socket's stream.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.util.Objects;

public final class SocketStreamFactory implements Clock2 {
    public final byte kind;
    public final SocketChannel socketHolder;

    public SocketStreamFactory(SocketChannel socketChannel, byte b) {
        this.kind = b;
        this.socketHolder = socketChannel;
    }

    @Override
    public final Object open() {
        try {
            switch (kind) {
                case 0:
                    return new BufferedInputStream(socketHolder.socket.getInputStream());
                default:
                    // requireNonNull turns a null output stream into a NullPointerException here
                    // rather than inside ChunkedOutputStream.
                    return new ChunkedOutputStream(
                            Objects.requireNonNull(socketHolder.socket.getOutputStream()),
                            socketHolder.maxChunk);
            }
        } catch (Throwable undeclared) {
            // IOException and other checked failures from the socket propagate unchecked through
            // rethrow, keeping their original type.
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
