/*
 * Named stream source backed by a ChainedNode. openStream wraps the node's bytes in a
 * BufferInputStream, and writeTo streams the node into a CRC sink and returns the long that
 * writeOut gives.
 */
package unnamed;

import java.io.InputStream;

public final class ByteArraySource2 extends StreamSource {

    public final ChainedNode buffer;

    public ByteArraySource2(String str, ChainedNode node) {
        super(str);
        this.buffer = node;
    }

    @Override
    public final InputStream openStream() {
        ChainedNode node = this.buffer;

        // The node gets onDispose through Cancellable2 before its bytes are read.
        if (node != null) {
            ((Cancellable2) node).onDispose();
        }

        byte[] bytes = node.toBytes();
        int length = bytes.length;

        // The stream spans offset 0 to bytes.length, so an empty array gives a stream that starts
        // at its end.
        return new BufferInputStream(bytes, 0, length);
    }

    @Override
    public final long writeTo(CrcOutputStream sink) {
        ChainedNode dropped = this.buffer;
        if (dropped != null) {
            ((Cancellable2) dropped).onDispose();
        }

        CrcOutputStream dos = sink;
        return dropped.writeOut(dos);
    }
}
