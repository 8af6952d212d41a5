package unnamed;

/** Stand-in for the XML tree library's node holding an index (AttributeCursor): the raw index and the way up to its ancestors. */
public class IndexedNode {
    public final boolean signed;
    public IndexedNode parent;
    public int rawIndex;

    public IndexedNode(boolean signed) {
        this.signed = signed;
    }

    public void setRawIndex(int value) {
        this.rawIndex = value;
    }

    public Object findAncestor(Class<?> type) {
        for (IndexedNode node = this.parent; node != null; node = node.parent) {
            if (type.isInstance(node)) {
                return node;
            }
        }
        return null;
    }
}
