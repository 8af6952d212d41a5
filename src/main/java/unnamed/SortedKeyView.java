/*
 * Sorted key-set view over a multimap's sorted map. Ordering, first and last come straight from
 * that map. Each range method wraps the matching sub-map in a new view tied to the same multimap,
 * so changes seen through a range view reach the same backing map.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedKeyView extends KeyView implements SortedSet {
    public final MultimapBase multimap;

    public SortedKeyView(final MultimapBase multimap, final SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    @Override
    public final Comparator comparator() {
        return this.getSortedMap().comparator();
    }

    @Override
    public final Object first() {
        // Following the SortedMap contract, firstKey and lastKey throw NoSuchElementException when
        // the view is empty.
        return this.getSortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(final Object o) {
        // Bounds follow SortedMap: headSet excludes its argument, tailSet includes it, and subSet
        // includes the lower bound and excludes the upper.
        return new SortedKeyView(this.multimap, this.getSortedMap().headMap(o));
    }

    public SortedMap getSortedMap() {
        // The cast relies on the map handed to the constructor, which is declared as a SortedMap.
        return (SortedMap) this.map;
    }

    @Override
    public final Object last() {
        return this.getSortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(final Object o, final Object o2) {
        return new SortedKeyView(this.multimap, this.getSortedMap().subMap(o, o2));
    }

    @Override
    public SortedSet tailSet(final Object o) {
        return new SortedKeyView(this.multimap, this.getSortedMap().tailMap(o));
    }
}
