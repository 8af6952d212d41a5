/*
 * An iterable picked out by an owner, an index and a selector. Each iterator call builds a new
 * IndexedIterator from those three values, so iterations do not share progress. Equality and
 * hashing use the same three fields.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedSequence implements GroupSource, Iterable, MappedMarker {
    public final SlotOwner owner;
    public final int index;
    public final PositionedKey selector;

    public IndexedSequence(SlotOwner slotOwner, int i, GroupInfo groupInfo, PositionedKey positionedKey) {
        this.owner = slotOwner;
        this.index = i;
        this.selector = positionedKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedSequence) {
            IndexedSequence indexedSequence = (IndexedSequence) obj;
            // owner must be the same instance, while selector only needs to be equal.
            if (indexedSequence.index == this.index && indexedSequence.owner == this.owner && indexedSequence.selector.equals(this.selector)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = this.index;
        // Example: index 2, owner hash 10, selector hash 5 gives (10 + 62) * 31 + 5 = 2237.
        return this.selector.hashCode() + ((this.owner.hashCode() + (i * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.owner, this.index, null, this.selector);
    }
}
