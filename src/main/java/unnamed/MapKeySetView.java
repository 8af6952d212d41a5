/*
 * Live key-set view over a multimap's backing map from key to value collection. Lookups, size,
 * equality and hashing go straight to the map. Removal goes through remove or through the
 * KeySetIterator built on the map's entry iterator, and remove keeps the owner's totalSize in step
 * with the values it drops.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapKeySetView extends SwitchableSet {
    public final MultimapBase owner;
    public final Map map;

    public MapKeySetView(MultimapBase multimap, Map map) {
        super((byte) 0);
        this.owner = multimap;
        map.getClass();
        this.map = map;
    }

    @Override
    public final void clear() {
        // Clears by iterating and removing each key through the iterator rather than by clearing
        // the map, so every removal runs through KeySetIterator.remove.
        Iterator it = iterator();
        while (true) {
            KeySetIterator keyIterator = (KeySetIterator) it;
            if (!keyIterator.hasNext()) {
                return;
            }
            keyIterator.next();
            keyIterator.remove();
        }
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return this.map.keySet().equals(obj);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.map.entrySet().iterator();
        return new KeySetIterator(this, it);
    }

    @Override
    public final boolean remove(Object obj) {
        int i = 0;
        // A key with three values empties that collection, lowers totalSize by 3 and returns true;
        // a missing key or an empty collection returns false.
        Collection collection = (Collection) this.map.remove(obj);
        if (collection != null) {
            i = collection.size();
            collection.clear();
            MultimapBase multimap = this.owner;
            multimap.totalSize -= i;
        }
        return i > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
