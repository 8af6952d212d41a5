/*
 * Adapts an OpenAddressSet to java.util.Set, forwarding most operations to the wrapped set that
 * both fields reference, so reads and writes share one state. removeAll repeats the set's hash
 * probe to find each element's slot and then removes it by index. Bulk add and remove report a
 * change by comparing size before and after.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListNode implements KotlinMutableSet, Set, KMappedMarker {
    public final OpenAddressSet mutableSet;
    public final OpenAddressSet set;

    @Override
    public final Object[] toArray() {
        return BaseNode.toObjectArray(this);
    }

    /**
     * Both fields hold the same set, so reads through set always see changes made through
     * mutableSet.
     */
    public ListNode(OpenAddressSet openAddressSet) {
        this.set = openAddressSet;
        this.mutableSet = openAddressSet;
    }

    @Override
    public final boolean add(Object obj) {
        return this.mutableSet.add(obj);
    }

    @Override
    public final boolean addAll(Collection collection) {
        // Calling getClass throws NullPointerException for a null collection before any element is
        // added.
        collection.getClass();
        OpenAddressSet openAddressSet = this.mutableSet;
        int sizeBefore = openAddressSet.size;
        for (Object obj : collection) {
            openAddressSet.addElement(obj);
        }
        // True only if at least one element was new; adding [a, a] to a set that already holds a
        // gives false.
        return sizeBefore != openAddressSet.size;
    }

    @Override
    public final void clear() {
        this.mutableSet.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.set.contains(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        for (Object obj : collection) {
            if (!this.set.contains(obj)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only an object of exactly this class can be equal, and the comparison then goes to the
        // wrapped sets.
        if (obj != null && ListNode.class == obj.getClass()) {
            return this.set.equals(((ListNode) obj).set);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.set.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.set.size == 0;
    }

    @Override
    public final Iterator iterator() {
        return new PersistentCollectionIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        return this.mutableSet.remove(obj);
    }

    @Override
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        OpenAddressSet openAddressSet = this.mutableSet;
        int sizeBefore = openAddressSet.size;
        for (Object obj : collection) {
            // Locate the element by probing the set's metadata groups of eight slots
            int scrambled = (obj != null ? obj.hashCode() : 0) * -862048943;
            int hash = scrambled ^ scrambled << 16;
            // The low seven bits are compared against metadata bytes, and the bits above them pick
            // where probing starts.
            int hashLow = hash & 0x7f;
            // capacity serves as the index mask, so every probe offset and candidate slot wraps
            // within the table.
            int mask = openAddressSet.capacity;
            int probeOffset = hash >>> 7 & mask;
            int probeIndex = 0;
            int index = -1;
            probe:
            while (true) {
                long[] metadata = openAddressSet.metadata;
                int slot = probeOffset >> 3;
                int shift = (probeOffset & 7) << 3;
                long low = metadata[slot] >>> shift;
                // Reads the eight metadata bytes that start at probeOffset across two words. When
                // shift is 0, Java treats a 64-bit shift as 0, so the mask term, which is zero
                // only then, drops the second word.
                long group = metadata[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
                long match = hashLow * 72340172838076673L ^ group;
                // Each set high bit marks a slot in the group whose byte may equal hashLow; false
                // matches are ruled out by the equality check below.
                long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
                while (candidates != 0L) {
                    int candidate = (Long.numberOfTrailingZeros(candidates) >> 3) + probeOffset & mask;
                    if (ExceptionsH.areEqual(openAddressSet.elements[candidate], obj)) {
                        index = candidate;
                        break probe;
                    }
                    // Clears the lowest candidate bit to try the next one.
                    candidates &= candidates - 1L;
                }
                // An empty slot in the group means the element is not present
                if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
                    break;
                }
                probeIndex += 8;
                // The step grows by eight each round, so offsets move from the start by 0, 8, 24
                // and 48 before masking.
                probeOffset = probeOffset + probeIndex & mask;
            }
            if (index >= 0) {
                openAddressSet.removeElementAt(index);
            }
        }
        // As with addAll, true only when at least one element was actually removed.
        return sizeBefore != openAddressSet.size;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        collection.getClass();
        return this.mutableSet.retainAll(collection);
    }

    @Override
    public final int size() {
        return this.set.size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        array.getClass();
        return BaseNode.toTypedArray(this, array);
    }

    @Override
    public final String toString() {
        return this.set.toString();
    }
}
