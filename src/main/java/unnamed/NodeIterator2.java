/*
 * Walks the groups of a Table from start up to end and produces one Row per visited group. Each
 * group spans five ints in groups, and slot 3 of a group gives the distance to the next index. The
 * table version is captured at construction and checked on every next call.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NodeIterator2 implements Iterator, KMappedMarker {
    public final Table table;
    public final int end;
    public final int modCount;
    public int index;

    public NodeIterator2(Table table, int start, int end) {
        this.table = table;
        this.end = end;
        this.index = start;
        this.modCount = table.version;
        if (table.writing) {
            NodeUtils.throwConcurrentModification();
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.end;
    }

    @Override
    public final Object next() {
        Table table = this.table;
        if (table.version != this.modCount) {
            NodeUtils.throwConcurrentModification();
        }
        int index = this.index;
        // Example: at index 2 with groups[13] = 4, the iterator moves to index 6.
        this.index = table.groups[index * 5 + 3] + index;
        return new Row(table, index, this.modCount);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
