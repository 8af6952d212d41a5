/*
 * Map on top of ArrayMapBase that adds the java.util.Map collection views, bulk insertion, and
 * bulk key checks and removal. Each view is created on first request and cached in a public field,
 * so later calls return the same view object. putAll and removeAllKeys both rely on the base
 * class's modCount. putAll checks it around its capacity growth, and removeAllKeys compares it
 * before and after its removals.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ArrayMap2 extends ArrayMapBase implements Map {
    public EntrySetView entrySetView;
    public KeySetView keySetView;
    public ValuesView valuesView;

    @Override
    public final Set entrySet() {
        EntrySetView view = this.entrySetView;
        if (view == null) {
            view = new EntrySetView(this, (byte) 0);
            this.entrySetView = view;
        }
        return view;
    }

    @Override
    public final void putAll(Map map) {
        int i = this.modCount;
        int size = map.size() + i;
        int i2 = this.modCount;
        int[] hashes = this.hashes;
        // Grows only when hashes is shorter than the computed size, and values is kept at twice
        // the length of hashes.
        if (hashes.length < size) {
            this.hashes = Arrays.copyOf(hashes, size);
            this.values = Arrays.copyOf(this.values, size << 1);
        }
        if (this.modCount == i2) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
            return;
        }
        // Reached when modCount moved during the growth step, before any entry has been put.
        Logger3.concurrentModification();
    }

    /**
     * An empty collection gives true.
     */
    public final boolean containsAllKeys(Collection collection) {
        for (Object key : collection) {
            if (!super.containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Set keySet() {
        KeySetView view = this.keySetView;
        if (view == null) {
            view = new KeySetView(this);
            this.keySetView = view;
        }
        return view;
    }

    @Override
    public final Collection values() {
        ValuesView view = this.valuesView;
        if (view == null) {
            view = new ValuesView(this);
            this.valuesView = view;
        }
        return view;
    }

    /**
     * True when at least one removal changed modCount; keys that are not present leave it
     * unchanged, so a collection of only absent keys gives false.
     */
    public final boolean removeAllKeys(Collection collection) {
        int i = this.modCount;
        for (Object key : collection) {
            super.remove(key);
        }
        return i != this.modCount;
    }
}
