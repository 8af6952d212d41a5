/*
 * Read-only window onto the index range fromIndex to toIndex of a parent list, with no copy made.
 * get adds offset to each index, and size is fixed when the view is constructed.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class SubList extends ReadOnlyList implements RandomAccess {
    public final ReadOnlyList parent;
    public final int offset;
    public final int size;

    public SubList(ReadOnlyList parent, int fromIndex, int toIndex) {
        super(0);
        this.parent = parent;
        this.offset = fromIndex;
        // The range is checked against the parent's size before the window size is computed.
        ChannelFactory.checkRange(fromIndex, toIndex, parent.getSize());
        this.size = toIndex - fromIndex;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Object get(int index) {
        if (index >= 0) {
            int i = this.size;
            if (index < i) {
                return this.parent.get(this.offset + index);
            }
        }
        // An index outside 0 to size reports, for example, "index: 7, size: 6".
        Log2.indexOutOfBounds(Utils.formatIntPair(index, this.size, "index: ", ", size: "));
        return null;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        ChannelFactory.checkRange(fromIndex, toIndex, this.size);
        ReadOnlyList list = this.parent;
        int i = this.offset;
        // A nested view maps straight onto the parent: SubList(parent, 2, 8).subList(1, 3) yields
        // SubList(parent, 3, 5).
        return new SubList(list, fromIndex + i, i + toIndex);
    }
}
