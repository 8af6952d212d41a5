/*
 * Specializes BinaryNode for a BufferNode and its selectable record, adding no behavior.
 */
package unnamed;

public final class BufferBinaryNode extends BinaryNode {
    public BufferBinaryNode(BufferNode node, AbstractSelectableRecord record) {
        super(node, record);
    }
}
