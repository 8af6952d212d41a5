/*
 * Holds a node's content as a byte array that can be measured, written out, grown or shrunk. Once
 * the node is disposed, it reports size 0, writes nothing and returns null as its array. Empty
 * contents share the single EMPTY_BYTES array instead of allocating a new one.
 */
package unnamed;

import java.io.OutputStream;

public abstract class Buffer5 extends BufferNode {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public byte[] bytes;

    public Buffer5(int size) {
        if (size == 0) {
            this.bytes = EMPTY_BYTES;
        } else {
            this.bytes = new byte[size];
        }
    }

    @Override
    public final void measure(VisitState state) {
        // While a traversal searches for state.target, each node before the target adds its size
        // to state.offset. When the target is reached, found is set, and later nodes add nothing.
        // For example, nodes of 3 and 5 bytes before the target leave offset 8.
        if (state.found) return;

        if (state.target == this) {
            // This is the node we're looking for
            state.found = true;
            return;
        }

        // count bytes
        int size = size();
        if (state.found || size == 0) {
            return;
        }

        state.offset += size;
    }

    @Override
    public void writeTo(ByteStream byteStream) {
        // Writes the whole array, then calls the onResized hook, which does nothing in this class.
        byte[] array = bytes;
        if (disposed || array.length == 0) return;
        byteStream.writeBytes(array.length, array);
        onResized();
    }

    @Override
    public final int writeToStream(OutputStream out) {
        try {
            // Returns the number of bytes written; an IOException from the stream is rethrown
            // unchecked.
            if (disposed || bytes.length == 0) return 0;
            int size = bytes.length;
            out.write(bytes, 0, size);
            return size;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public void onResized() {
    }

    @Override
    public final int size() {
        return disposed ? 0 : bytes.length;
    }

    @Override
    public byte[] toByteArray() {
        if (disposed) return null;
        return bytes;
    }

    public final void resize(int newSize, boolean notifyLayoutNodes) {
        // Negative sizes are clamped to 0. Size 0 always swaps in EMPTY_BYTES and notifies, even
        // when the array was already empty.
        if (newSize < 0) {
            newSize = 0;
        }

        if (newSize == 0) {
            bytes = EMPTY_BYTES;
            if (notifyLayoutNodes) {
                onResized();
            }
        } else {
            int currentSize = bytes.length;

            // An unchanged nonzero size returns early without notifying.
            if (newSize == currentSize) return;

            byte[] newBytes = new byte[newSize];
            // Copies the shorter of the two lengths: growing from 4 to 6 keeps 4 bytes and
            // zero-fills 2, while shrinking from 6 to 4 drops the last 2.
            System.arraycopy(bytes, 0, newBytes, 0, newSize >= currentSize ? currentSize : newSize);
            bytes = newBytes;
            
            if (notifyLayoutNodes) {
                onResized();
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
