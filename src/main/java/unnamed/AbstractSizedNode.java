/*
 * Writes a node as a size prefix followed by a body whose length is that prefix. `serialize`
 * writes the size child first, then reads the count back from it. It writes every other child into
 * a slice capped at that many bytes, then advances the outer stream past the body. `refresh`
 * stores the node's own size minus the prefix's size, so it should run before `serialize`. The
 * prefix is a 64-bit `LongBuffer` or an `IntBuffer`, chosen once at construction.
 */
package unnamed;

public abstract class AbstractSizedNode extends ChildContainer {

    public final Buffer5 sizeBuffer;

    @Override
    public final void serialize(ByteStream byteStream) {
        // Nothing, not even the size prefix, is written to a stream that is not writable.
        if (!byteStream.isWritable()) {
            return;
        }

        BufferNode bufferNode = this.sizeBuffer;
        bufferNode.write(byteStream);

        // The stored size is narrowed to int; zero or a negative value writes only the prefix and
        // reports 0 to `onResize`.
        int count = (int) getCount();
        if (count <= 0) {
            onResize(0);
            return;
        }

        onResize(count);
        // The remaining children are written into a slice limited to the declared size
        ByteStream slice = byteStream.slice(count);
        // The size child is skipped by identity, because it was already written to the outer
        // stream ahead of the slice.
        for (BufferNode bufferNode2 : this.children) {
            if (bufferNode2 != bufferNode) {
                bufferNode2.write(slice);
            }
        }
        // The outer stream moves past the whole declared body, whatever the children actually
        // wrote into the slice.
        byteStream.advance(count);
    }

    @Override
    public final void refresh() {
        // The prefix does not count itself; for example, a size() of 24 with a prefix reporting 4
        // stores 20.
        long size = size() - this.sizeBuffer.size();
        Buffer5 bufferNode = this.sizeBuffer;
        if (bufferNode instanceof LongBuffer) {
            ((LongBuffer) bufferNode).setSize(size);
        } else {
            ((IntBuffer) bufferNode).setSize((int) size);
        }
    }

    public final long getCount() {
        Buffer5 bufferNode = this.sizeBuffer;
        return bufferNode instanceof LongBuffer ? ((LongBuffer) bufferNode).value : ((IntBuffer) bufferNode).value;
    }

    /**
     * Hook called once per `serialize` with the body length, or 0 when there is no body; it does
     * nothing here.
     */
    public void onResize(int i) {

    }

    public AbstractSizedNode(int i, boolean z) {
        super(i + 1);
        // The size child is created and added here, in the base constructor, before any subclass
        // constructor adds its own children.
        this.sizeBuffer = z ? new LongBuffer(false) : new IntBuffer(false);
        addChild(this.sizeBuffer);
    }

    @Override
    public String toString() {
        return "size=" + this.sizeBuffer;
    }
}
