/*
 * ListIterator over a live list, with kind choosing how position is counted; add, remove and set
 * edit the list itself, so the changes appear in it at once and shift the later elements.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

// kind 0 keeps position on the last returned element, kind 1 on the next one.
public final class ListCursor2 implements ListIterator, KMappedMarker {
    public final byte kind;
    public final List items;
    public int position;

    /**
     * Kind 0 stores one less than the start index, so both kinds report the same nextIndex: for
     * start 2, kind 0 holds 1, kind 1 holds 2, and nextIndex is 2 either way.
     */
    public ListCursor2(List items, int position, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.items = items;
                this.position = position;
                return;
            default:
                this.items = items;
                this.position = position - 1;
                return;
        }
    }

    @Override
    public final void add(Object element) {
        switch (this.kind) {
            case 0:
                List list = this.items;
                // The new element goes in just after the current element, and the cursor moves
                // onto it, so next() then returns what followed; from position -1 the insertion
                // lands at index 0.
                int i = this.position + 1;
                this.position = i;
                list.add(i, element);
                return;
            default:
                List list2 = this.items;
                list2.add(this.position, element);
                // Stepping past the inserted element keeps next() from returning it.
                this.position++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // A next element exists while position is below the last index.
                if (this.position < this.items.size() - 1) {
                    return true;
                }
                return false;
            default:
                if (this.position < this.items.size()) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                if (this.position >= 0) {
                    return true;
                }
                return false;
            default:
                if (this.position > 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                List list = this.items;
                // Example on [a, b, c] from index 0: kind 0 moves from -1 to 0 and returns a, and
                // kind 1 returns a and moves from 0 to 1.
                int i = this.position + 1;
                this.position = i;
                return list.get(i);
            default:
                List list2 = this.items;
                int i2 = this.position;
                this.position = i2 + 1;
                return list2.get(i2);
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.position + 1;
            default:
                return this.position;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                List list = this.items;
                // Returns the element under position, then steps back, so previous() right after
                // next() yields the same element again.
                int i = this.position;
                this.position = i - 1;
                return list.get(i);
            default:
                List list2 = this.items;
                int i2 = this.position - 1;
                this.position = i2;
                return list2.get(i2);
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.position;
            default:
                return this.position - 1;
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                List list = this.items;
                // After next(), this removes the element just returned and steps back, so the
                // following next() returns the element that slid into its index.
                list.remove(this.position);
                this.position--;
                return;
            default:
                List list2 = this.items;
                // Stepping back first makes the target the element just before the cursor.
                int i2 = this.position - 1;
                this.position = i2;
                list2.remove(i2);
                return;
        }
    }

    @Override
    public final void set(Object element) {
        switch (this.kind) {
            case 0:
                this.items.set(this.position, element);
                return;
            default:
                // After next(), one before position is the element that next() returned.
                this.items.set(this.position - 1, element);
                return;
        }
    }
}
