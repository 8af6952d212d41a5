/*
 * Handles child nodes in a way chosen by kind. Kind 0 reads ProgressPanel children from a stream,
 * kind 1 detaches the attributes of a removed SourceLineNode, and kind 2 flushes a removed
 * ForwardingSession.
 */
package unnamed;

public class TypedChildHandler extends AttributeList {

    public final byte kind;

    public TypedChildHandler(NodeFactory2 factory, byte kind) {
        super(factory);
        this.kind = kind;
    }

    @Override
    public void readChildren(ByteStream stream) {
        switch (kind) {
            case 0 -> {
                // Reads until the stream reports no more data, creating, filling and adding a new
                // panel on each pass; other kinds read no children.
                while (stream.hasMore()) {
                    BufferNode child = new ProgressPanel();
                    child.readFrom(stream);
                    addChild(child);
                }
            }
        }
    }

    @Override
    public void onChildRemoved(BufferNode node) {
        switch (kind) {
            case 1 -> {
                SourceLineNode child = (SourceLineNode) node;
                finishItem(child);
            }
            case 2 -> {
                ForwardingSession child = (ForwardingSession) node;
                child.flush();
            }
            default -> {
            }
        }
    }

    public void finishItem(SourceLineNode item) {
        item.detachAttributes();
    }
}
