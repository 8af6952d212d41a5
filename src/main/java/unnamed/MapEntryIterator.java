/*
 * Walks an ArrayHashMap by position and returns itself from each next call as the current entry.
 * Because of this, getKey, getValue, setValue, equals and hashCode all read the map at index
 * rather than holding a copy. An entry can be read only after next and before remove. Removing
 * moves both index and lastIndex down one, so iteration resumes at the same position and the end
 * tracks the smaller map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Iterator and mutable {@link Map.Entry} view over {@link ArrayHashMap}.
 */
public final class MapEntryIterator implements Iterator, Map.Entry {
    public final ArrayHashMap map;
    public int index;
    public int lastIndex;
    public boolean entryValid = false;

    public MapEntryIterator(ArrayHashMap map) {
        this.map = map;
        // lastIndex is taken from the size at construction. For example, size 3 gives lastIndex 2,
        // and starting from -1, three next calls reach indexes 0, 1 and 2.
        this.lastIndex = map.size - 1;
        this.index = -1;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.lastIndex;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            this.index++;
            this.entryValid = true;
            return this;
        }
        // Past the end, Errors.noMoreElements is called, and null is returned only if that call
        // returns.
        Errors.noMoreElements();
        return null;
    }

    @Override
    public void remove() {
        // remove works once per next. A second call throws IllegalStateException because
        // entryValid has been cleared.
        if (!this.entryValid) {
            throw new IllegalStateException();
        }
        this.map.removeAt(this.index);
        // Stepping back one means the following next revisits this position, where the map now
        // holds whatever removeAt left there.
        this.index--;
        this.lastIndex--;
        this.entryValid = false;
    }

    @Override
    public Object getKey() {
        // Before the first next or after remove, entry reads report an illegal state through
        // ProtoSerialization instead of reading the map.
        if (this.entryValid) {
            return this.map.keyAt(this.index);
        }
        ProtoSerialization.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (this.entryValid) {
            return this.map.valueAt(this.index);
        }
        ProtoSerialization.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object setValue(Object value) {
        if (this.entryValid) {
            return this.map.setValueAt(this.index, value);
        }
        ProtoSerialization.throwIllegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this.entryValid) {
            if (o instanceof Map.Entry) {
                Map.Entry<?, ?> other = (Map.Entry<?, ?>) o;
                // Matches any Map.Entry whose key and value both compare equal through
                // Objects2.areEqual.
                if (Objects2.areEqual(other.getKey(), this.map.keyAt(this.index))
                    && Objects2.areEqual(other.getValue(), this.map.valueAt(this.index))) {
                    return true;
                }
            }
            return false;
        }
        ProtoSerialization.throwIllegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public int hashCode() {
        if (this.entryValid) {
            Object key = this.map.keyAt(this.index);
            Object value = this.map.valueAt(this.index);
            // Follows the Map.Entry hash rule, key hash XOR value hash, with null counting as 0.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        ProtoSerialization.throwIllegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public String toString() {
        // Goes through getKey and getValue, so printing an entry that is not valid hits the same
        // illegal-state path.
        return this.getKey() + "=" + this.getValue();
    }
}
