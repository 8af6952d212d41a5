/*
 * Iterator over the values of a Link's sparse slots in storage order. remove marks the current
 * slot with SharedHelpers.DELETED instead of shifting the array.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class SlotIterator implements Iterator, KMappedMarker {
    public final Link owner;
    public int cursor;
    public boolean canRemove;

    public SlotIterator(Link link) {

        this.owner = link;
        // The cursor starts at -1 so that the first next call reads index 0.
        this.cursor = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.cursor + 1 < this.owner.slots.size();
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            this.canRemove = true;
            // Each value is returned as BaseKeyed, and remove becomes allowed after each next.
            return (BaseKeyed) this.owner.slots.valueAt(++this.cursor);
        } else {
            Errors.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            SparseSlots slots = this.owner.slots;
            ((BaseKeyed) slots.valueAt(this.cursor)).link = null;
            int n = this.cursor;
            Object[] objectArray = slots.values;
            Object value = objectArray[n];
            Object deleted = SharedHelpers.DELETED;
            // Mark the slot deleted; the storage is compacted later.
            if (value != deleted) {
                objectArray[n] = deleted;
                // Setting garbage records that deleted markers are waiting to be compacted.
                slots.garbage = true;
            }

            // The cursor steps back one so that next reads index n again, where the following
            // value sits once the deleted slot is compacted away.
            n--;
            this.cursor = n;
            // A second remove without a next in between throws.
            this.canRemove = false;
        } else {
            ProtoSerialization.throwIllegalState("You must call next() before you can remove an element");
        }
    }
}
