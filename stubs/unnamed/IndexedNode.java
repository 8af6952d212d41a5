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

}
