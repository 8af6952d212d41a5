/*
 * Iterates an IndexedCollection and skips null entries. advance caches the next non-null item in
 * nextItem, so repeated hasNext calls keep it; next hands that item out and clears the cache.
 */
package unnamed;

import java.util.Iterator;

public final class NonNullIterator implements Iterator {
    public Object nextItem;
    public final IndexedCollection items;
    public int index = 0;

    public NonNullIterator(IndexedCollection items) {
        this.items = items;
    }

    public final Object advance() {
        Object item = this.nextItem;
        // The scan runs only when nothing is cached. For example, with [a, null, b] after a is
        // taken, it reads index 1 (null) and stops at b with index set to 3.
        if (item == null) {
            while (this.index < this.items.size()) {
                IndexedCollection indexedCollection = this.items;
                int i = this.index;
                Object obj = indexedCollection.get(i);
                this.index = i + 1;
                if (obj != null) {
                    this.nextItem = obj;
                    return obj;
                }
            }
        }
        return this.nextItem;
    }

    @Override
    public boolean hasNext() {
        return advance() != null;
    }

    @Override
    public Object next() {
        Object item = advance();
        if (item != null) {
            this.nextItem = null;
            return item;
        }
        Preconditions2.noSuchElement();
        return null;
    }
}
