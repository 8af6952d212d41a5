/*
 * List view over a Bytes array. Size and element access read the array directly. contains, indexOf
 * and lastIndexOf answer false or -1 for objects that are not Bytes, and otherwise defer to the
 * superclass.
 */
package unnamed;

import java.util.RandomAccess;

public final class IndexedItemList extends AbstractIndexedList implements RandomAccess {
    public final Bytes[] items;
    public final int[] indices;

    public IndexedItemList(Bytes[] items, int[] indices) {
        super(0);
        this.items = items;
        this.indices = indices;
    }

    @Override
    public final int getSize() {
        return this.items.length;
    }

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Bytes)) {
            return false;
        }
        Bytes bytes = (Bytes) obj;
        return super.contains(bytes);
    }

    @Override
    public final Object get(int i) {
        // An out-of-range i throws ArrayIndexOutOfBoundsException from the array access.
        return this.items[i];
    }

    @Override
    public final int indexOf(Object obj) {
        // The type check comes before the cast, so a mismatched object never raises
        // ClassCastException.
        return !(obj instanceof Bytes) ? -1 : super.indexOf((Bytes) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        return !(obj instanceof Bytes) ? -1 : super.lastIndexOf((Bytes) obj);
    }
}
