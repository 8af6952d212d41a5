/*
 * A read-only key view over a SealedMap whose iteration, copying and backing list all come from a
 * separate SealedList, while size and membership come from the map. contains counts a key only
 * when the map returns a non-null value for it. The list and the map must therefore hold the same
 * keys for size and iteration to agree.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedKeySet extends SealedCollection {
    public final transient SealedList entryList;
    public final transient SealedMap map;

    public IndexedKeySet(SealedMap map, SealedList entryList) {
        this.map = map;
        this.entryList = entryList;
    }

    @Override
    public final int copyInto(int i, Object[] objArr) {
        return this.entryList.copyInto(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        return map.get(obj) != null;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final ReadOnlyIterator entryListIterator() {
        return this.entryList.listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return entryListIterator();
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final ImmutableListBase createIterator() {
        return this.entryList;
    }
}
