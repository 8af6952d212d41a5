package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ArrayHashMap extends MapStorage2 implements Map {
    public EntrySet entries;
    public KeySet keys;
    public ValuesCollection values;

    public final boolean containsAllKeys(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!super.containsKey(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.MapStorage2, java.util.Map
    public final Set entrySet() {
        // The entry, key and value views are made lazily and cached, so every call returns the
        // same view.
        EntrySet entrySet = this.entries;
        if (entrySet == null) {
            entrySet = new EntrySet(this, (byte) 0);
            this.entries = entrySet;
        }
        return entrySet;
    }

    public final boolean removeAllKeys(Collection elements) {
        int i = this.count;
        Iterator it = elements.iterator();
        while (it.hasNext()) {
            super.remove(it.next());
        }
        // Reports true only when count changed, so keys that were not present don't count.
        return i != this.count;
    }

    @Override // unnamed.MapStorage2, java.util.Map
    public final Set keySet() {
        KeySet keySet = this.keys;
        if (keySet == null) {
            keySet = new KeySet(this);
            this.keys = keySet;
        }
        return keySet;
    }

    @Override // unnamed.MapStorage2, java.util.Map
    public final void putAll(Map map) {
        int i = this.count;
        // Room for every incoming entry is made up front so no growth happens inside the loop;
        // keyValues holds a key and a value per slot, hence twice the size.
        int size = map.size() + i;
        int i2 = this.count;
        int[] hashes = this.hashes;
        if (hashes.length < size) {
            this.hashes = Arrays.copyOf(hashes, size);
            this.keyValues = Arrays.copyOf(this.keyValues, size * 2);
        }
        // A change in count while the arrays were being grown means the map was changed at the
        // same time.
        if (this.count != i2) {
            throw new ConcurrentModificationException();
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override // unnamed.MapStorage2, java.util.Map
    public final Collection values() {
        ValuesCollection valuesCollection = this.values;
        if (valuesCollection == null) {
            valuesCollection = new ValuesCollection(this);
            this.values = valuesCollection;
        }
        return valuesCollection;
    }
}
