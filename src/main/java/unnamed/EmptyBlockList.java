/*
 * An AttributeList that never holds children: size is 0, and adding or inserting any child throws
 * IllegalArgumentException.
 */
package unnamed;

public final class EmptyBlockList extends AttributeList {
    public EmptyBlockList(NodeFactory2 nodeFactory2) {
        super(nodeFactory2);
    }

    @Override
    public final void insertChild(int i, BufferNode bufferNode) {
        throw new IllegalArgumentException("Empty BlockList");
    }

    @Override
    public final boolean addChild(BufferNode bufferNode) {
        throw new IllegalArgumentException("Empty BlockList");
    }

    @Override
    public final void reserveSize(int i, boolean z) {
        // Reserving zero is accepted as a no-op; any other count, negative included, goes to the
        // throwing helper, and z is ignored.
        if (i == 0) {
            return;
        }
        ProtoSerialization.throwIllegalArgumentMessage("Empty BlockList");
    }

    @Override
    public final int size() {
        return 0;
    }
}
