/*
 * Walks the keys of a SparseArrayCompat in index order, returning keyAt(0), then keyAt(1), and so
 * on.
 */
package unnamed;

import kotlin.collections.IntIterator;

public final class IndexedIntIterator extends IntIterator {
    public final SparseArrayCompat source;
    public int index;

    public IndexedIntIterator(SparseArrayCompat sparseArrayCompat) {
        this.source = sparseArrayCompat;
    }

    @Override // unnamed.IntIterator, java.util.Iterator
    public final boolean hasNext() {
        // The size is read on each call, so the end follows the array's current size.
        return this.index < this.source.size();
    }

    @Override // unnamed.IntIterator
    public final int nextInt() {
        SparseArrayCompat sparseArrayCompat = this.source;
        int i = this.index;
        this.index = i + 1;
        return sparseArrayCompat.keyAt(i);
    }
}
