/*
 * Presents a HashTable as a live Set view: mode 0 is the entry set, and any other mode is the key
 * set. Each operation first asks delegate(). When that returns a Map, the call forwards to its
 * entrySet or keySet. Otherwise it works on the table's own lookup helpers and parallel hashes,
 * keys and values arrays. The view keeps no copy of the data, so later changes to the table show
 * through, and clear empties the table itself.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapView extends AbstractSet {
    public final byte mode;
    public final HashTable map;

    public MapView(HashTable map, byte mode) {
        super();
        this.mode = mode;
        this.map = map;
    }

    @Override // java.util.AbstractCollection
    public final void clear() {
        // Both modes clear the whole backing table, so clearing either view empties the map.
        byte mode = this.mode;
        HashTable backing = this.map;
        switch (mode) {
            case 0:
                backing.clear();
                return;
            default:
                backing.clear();
                return;
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean contains(Object object) {
        byte mode = this.mode;
        HashTable backing = this.map;
        switch (mode) {
            case 0:
                // An entry counts as contained only if its key is present and the stored value
                // matches under equalsNullable. For example, key a mapped to 1 matches entry (a,1)
                // but not (a,2), and objects that are not Map.Entry never match.
                Map mapDelegate = backing.delegate();
                if (mapDelegate != null) {
                    return mapDelegate.entrySet().contains(object);
                }
                if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    int index = backing.indexOf(entry.getKey());
                    if (index != -1 && MeshMessageUtils.equalsNullable(backing.valueAt(index), entry.getValue())) {
                        return true;
                    }
                }
                return false;
            default:
                return backing.containsKey(object);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Iterable
    public final Iterator iterator() {
        byte mode = this.mode;
        HashTable backing = this.map;
        switch (mode) {
            case 0:
                Map mapDelegate = backing.delegate();
                // Without a delegate, HashTableIterator walks the table directly; its mode byte is
                // 1 for entries here and 0 for keys below.
                return mapDelegate != null ? mapDelegate.entrySet().iterator() : new HashTableIterator(backing, (byte) 1);
            default:
                Map mapDelegate2 = backing.delegate();
                return mapDelegate2 != null ? mapDelegate2.keySet().iterator() : new HashTableIterator(backing, (byte) 0);
        }
    }

    @Override // java.util.AbstractCollection, java.util.Collection
    public final boolean remove(Object object) {
        boolean removed = false;
        byte mode = this.mode;
        HashTable backing = this.map;
        switch (mode) {
            case 0:
                Map mapDelegate = backing.delegate();
                if (mapDelegate != null) {
                    removed = mapDelegate.entrySet().remove(object);
                } else if (object instanceof Map.Entry) {
                    Map.Entry entry = (Map.Entry) object;
                    // The array lookup runs only when isFull returns false. It finds the slot
                    // whose key and value both match, removes it, decrements size and adds 32 to
                    // modCount.
                    if (!backing.isFull()) {
                        int hashMask = backing.hashMask();
                        Object key = entry.getKey();
                        Object value = entry.getValue();
                        Object table = backing.table;
                        // A null table or array throws NullPointerException here; it is not
                        // treated as the entry being absent.
                        Objects.requireNonNull(table);
                        int[] hashes = backing.hashes;
                        Objects.requireNonNull(hashes);
                        Object[] keys = backing.keys;
                        Objects.requireNonNull(keys);
                        Object[] values = backing.values;
                        Objects.requireNonNull(values);
                        int entryIndex = CipherRegistry.findEntryIndex(key, value, hashMask, table, hashes, keys, values);
                        if (entryIndex != -1) {
                            backing.removeAt(entryIndex, hashMask);
                            backing.size--;
                            backing.modCount += 32;
                            removed = true;
                        }
                    }
                }
                return removed;
            default:
                Map mapDelegate2 = backing.delegate();
                if (mapDelegate2 != null) {
                    removed = mapDelegate2.keySet().remove(object);
                } else if (backing.findIndex(object) != HashTable.NOT_FOUND) {
                    removed = true;
                }
                return removed;
        }
    }

    @Override // java.util.Collection
    public final int size() {
        byte mode = this.mode;
        HashTable backing = this.map;
        switch (mode) {
            case 0:
                // Both views report the backing table's size, since every key has exactly one
                // entry.
                return backing.size();
            default:
                return backing.size();
        }
    }
}
