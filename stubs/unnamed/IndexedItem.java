package unnamed;

/** Stand-in: ARSCLib's BlockItem, a fixed-size item of a chunk (NodeEntry, a sparse entry's index and offset), under the code's name; it is the real class. */
public abstract class IndexedItem extends com.reandroid.arsc.item.BlockItem {
    public IndexedItem(int bytesLength) {
        super(bytesLength);
    }
}
