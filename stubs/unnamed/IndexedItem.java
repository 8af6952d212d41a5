package unnamed;

/** Stand-in for the resource-table library's fixed-size block item (NodeEntry): its bytes (e0) and its index in its list (s); U() reads its value back. */
public abstract class IndexedItem {
    public final byte[] e0;
    public int s;

    public IndexedItem(int size) {
        this.e0 = new byte[size];
    }

    public void U() {
    }
}
