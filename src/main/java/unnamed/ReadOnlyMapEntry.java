/*
 * Immutable key-value Map.Entry that also carries next and previous links and a removed flag for
 * use in a linked structure. setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ReadOnlyMapEntry implements Map.Entry, KMappedMarker {
    public final KeyType key;
    public ReadOnlyMapEntry next;

    public ReadOnlyMapEntry previous;

    public boolean removed;

    public final ValueType value;

    public ReadOnlyMapEntry(KeyType keyType, ValueType valueType) {
        this.key = keyType;
        this.value = valueType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReadOnlyMapEntry)) return false;

        ReadOnlyMapEntry other = (ReadOnlyMapEntry) o;
        // Keys are compared with equals but values by reference identity; a null key in this entry
        // throws NullPointerException.
        if (!this.key.equals(other.key)) return false;
        return this.value == other.value;
    }

    @Override
    public Object getKey() {
        return key;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        // The key's hash times 31 plus the value's hash; a null key or value throws
        // NullPointerException here.
        int hash = key.hashCode() * 31;
        hash += value.hashCode();
        return hash;
    }

    @Override
    public Object setValue(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public String toString() {
        return "Entry(key=" + this.key + ", value=" + this.value + ")";
    }
}
