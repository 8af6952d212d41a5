/*
 * Keeps a set as two parallel arrays, the values and their hash codes, where the first count slots
 * are live and the rest are spare capacity. Lookups go through Delay.indexOf, which returns a slot
 * index for a present element and a negative number for a missing one. add decodes that number
 * with a bitwise complement to find where to insert, and removeAt closes the gap by shifting the
 * tail left. Both can grow or shrink the arrays, and both compare a saved count with the field
 * before committing, throwing ConcurrentModificationException when they differ.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, SetLike, KotlinMutableSet {
    /**
     * Number of live slots; only indexes below it hold elements, and size, equality, hashing and
     * printing read just that prefix.
     */
    public int count;
    /**
     * The shared empty arrays are used until the first add allocates; clear goes back to them.
     */
    public int[] hashes = BaseNode.emptyIntArray;
    public Object[] values = BaseNode.emptyAnyArray;

    public Object[] toArray() {
        // Returns only the first count values, so spare capacity never shows up in the result.
        return ByteArrayUtils.copyOfRange(values, 0, count);
    }

    /**
     * Removes the slot at index and returns its value; index must be below count. When one element
     * or fewer is left it simply clears the set.
     */
    public Object removeAt(int index) {
        int currentCount = count;
        Object[] currentValues = values;
        Object removed = currentValues[index];
        if (currentCount <= 1) {
            clear();
            return removed;
        }
        int nextCount = currentCount - 1;
        int[] currentHashes = hashes;
        int currentCapacity = currentHashes.length;
        int capacity = 8;
        // Shrinks only when capacity exceeds 8 and fewer than a third of the slots are live. For
        // example, with 30 slots and 9 elements, 9 < 10, so the new capacity is 9 + 4 = 13; with 8
        // or fewer elements it becomes 8.
        if (currentCapacity > 8 && currentCount < currentHashes.length / 3) {
            // Shrink the backing arrays when they are mostly empty.
            if (currentCount > 8) {
                capacity = currentCount + (currentCount >> 1);
            }
            hashes = new int[capacity];
            values = new Object[capacity];
            // Copies the slots before index unchanged, then the slots after it moved down by one,
            // so the removed slot is skipped.
            if (index > 0) {
                ByteArrayUtils.copyIntsInto(currentHashes, hashes, 0, index, 6);
                ByteArrayUtils.copyObjectsInto(currentValues, values, 0, index, 6);
            }
            if (index < nextCount) {
                ByteArrayUtils.copyIntRange(currentHashes, hashes, index, index + 1, currentCount);
                ByteArrayUtils.copyObjectRange(currentValues, values, index, index + 1, currentCount);
            }
        } else {
            // Without shrinking, the tail is shifted left in place and the last old slot is set to
            // null so the array no longer holds the removed element.
            if (index < nextCount) {
                ByteArrayUtils.copyIntRange(currentHashes, currentHashes, index, index + 1, currentCount);
                Object[] nextValues = values;
                ByteArrayUtils.copyObjectRange(nextValues, nextValues, index, index + 1, currentCount);
            }
            values[nextCount] = null;
        }
        // The saved count is compared with the field before the new count is written, so a change
        // made meanwhile is reported rather than overwritten.
        if (currentCount != count) {
            throw new ConcurrentModificationException();
        }
        count = nextCount;
        return removed;
    }

    public boolean add(Object element) {
        int index;
        int currentCount = count;
        // Null is stored with hash 0 and looked up with 0.
        int hash = 0;
        if (element == null) {
            index = Delay.indexOf(this, null, 0);
        } else {
            hash = element.hashCode();
            index = Delay.indexOf(this, element, hash);
        }
        // A non-negative index means an equal element is already present, so nothing changes.
        if (index >= 0) {
            return false;
        }
        // Complementing the negative result gives the insertion slot; for example, -3 becomes 2.
        index = ~index;
        int[] currentHashes = hashes;
        if (currentCount >= currentHashes.length) {
            // Growth steps: below 4 elements to 4, from 4 to 7 elements to 8, and from 8 on by
            // half again, so 8 becomes 12 and 12 becomes 18.
            int nextCount = currentCount >= 8 ? currentCount + (currentCount >> 1) : currentCount >= 4 ? 8 : 4;
            Object[] currentValues = values;
            hashes = new int[nextCount];
            values = new Object[nextCount];
            if (currentCount != count) {
                throw new ConcurrentModificationException();
            }
            if (hashes.length != 0) {
                ByteArrayUtils.copyIntsInto(currentHashes, hashes, 0, currentHashes.length, 6);
                ByteArrayUtils.copyObjectsInto(currentValues, values, 0, currentValues.length, 6);
            }
        }
        // Shifts the slots from index onward right by one to open the insertion slot.
        if (index < currentCount) {
            ByteArrayUtils.copyIntRange(hashes, hashes, index + 1, index, currentCount);
            ByteArrayUtils.copyObjectRange(values, values, index + 1, index, currentCount);
        }
        if (currentCount == count && index < hashes.length) {
            hashes[index] = hash;
            values[index] = element;
            count = currentCount + 1;
            return true;
        }
        throw new ConcurrentModificationException();
    }

    public boolean addAll(Collection collection) {
        // Throws NullPointerException for a null collection.
        collection.getClass();
        boolean result = false;
        // Pre-sizes to the current count plus the incoming size, so the adds below need not grow
        // the arrays even if every element is new; duplicates just leave spare slots.
        int requiredSize = count + collection.size();
        int currentCount = count;
        int[] oldHashes = hashes;
        if (oldHashes.length < requiredSize) {
            Object[] oldValues = values;
            hashes = new int[requiredSize];
            values = new Object[requiredSize];
            if (currentCount > 0) {
                ByteArrayUtils.copyIntsInto(oldHashes, hashes, 0, currentCount, 6);
                ByteArrayUtils.copyObjectsInto(oldValues, values, 0, count, 6);
            }
        }
        if (count != currentCount) {
            throw new ConcurrentModificationException();
        }
        for (Object element : collection) {
            // True if at least one element was new.
            result |= add(element);
        }
        return result;
    }

    public void clear() {
        int currentCount = count;
        if (currentCount != 0) {
            // Replaces the arrays with the shared empty ones instead of nulling slots, which drops
            // the old capacity.
            hashes = BaseNode.emptyIntArray;
            values = BaseNode.emptyAnyArray;
            currentCount = 0;
            count = 0;
        }
        if (currentCount != 0) {
            throw new ConcurrentModificationException();
        }
    }

    public boolean contains(Object element) {
        int index;
        if (element == null) {
            index = Delay.indexOf(this, null, 0);
        } else {
            index = Delay.indexOf(this, element, element.hashCode());
        }
        return index >= 0;
    }

    public boolean containsAll(Collection collection) {
        boolean result;
        collection.getClass();
        Iterator<Object> iterator = collection.iterator();
        // Stops at the first element not found; an empty collection gives true.
        do {
            if (!iterator.hasNext()) {
                return true;
            }
            result = contains(iterator.next());
        } while (result);
        return false;
    }

    public boolean equals(Object other) {
        int index = 0;
        if (this == other) {
            return true;
        }
        // Any Set of the same size that contains each of these values counts as equal, whatever
        // its implementation.
        if (other instanceof Set) {
            if (count != ((Set) other).size()) {
                return false;
            }
            try {
                int currentCount = count;
                while (index < currentCount) {
                    Object element = values[index];
                    if (!((Set) other).contains(element)) {
                        return false;
                    }
                    index++;
                }
                return true;
            } catch (NullPointerException exception) {
                return false;
            } catch (ClassCastException exception) {
                return false;
            }
        }
        return false;
    }

    public int hashCode() {
        int[] currentHashes = hashes;
        int currentCount = count;
        int result = 0;
        // Sums the stored hashes, which are the element hash codes with 0 for null, so the result
        // matches the Set contract's sum and does not depend on slot order.
        for (int index = 0; index < currentCount; index++) {
            result += currentHashes[index];
        }
        return result;
    }

    public boolean isEmpty() {
        return count <= 0;
    }

    public Iterator iterator() {
        return new ChildIterator(this);
    }

    public boolean remove(Object element) {
        int index;
        if (element == null) {
            index = Delay.indexOf(this, null, 0);
        } else {
            index = Delay.indexOf(this, element, element.hashCode());
        }
        if (index >= 0) {
            removeAt(index);
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection collection) {
        collection.getClass();
        boolean result = false;
        for (Object element : collection) {
            result |= remove(element);
        }
        return result;
    }

    public boolean retainAll(Collection collection) {
        boolean result = false;
        collection.getClass();
        // Walks from the end so that removeAt shifting later slots left never skips an element not
        // yet checked.
        for (int index = count - 1; -1 < index; index--) {
            if (!CollectionFlattenKt.contains((Iterable<? extends Object>) collection, values[index])) {
                removeAt(index);
                result = true;
            }
        }
        return result;
    }

    public int size() {
        return count;
    }

    public Object[] toArray(Object[] destination) {
        destination.getClass();
        Object[] array = FileErrors.sizedArray(count, destination);
        ByteArrayUtils.copyObjectRange(values, array, 0, 0, count);
        return array;
    }

    public String toString() {
        if (isEmpty()) {
            return "{}";
        }
        StringBuilder output = new StringBuilder(count * 14);
        output.append('{');
        int currentCount = count;
        for (int index = 0; index < currentCount; index++) {
            if (index > 0) {
                output.append(", ");
            }
            Object element = values[index];
            // A set that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (element != this) {
                output.append(element);
            } else {
                output.append("(this Set)");
            }
        }
        output.append('}');
        return output.toString();
    }
}
