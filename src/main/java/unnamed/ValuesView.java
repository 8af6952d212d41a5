/*
 * Live view over a MapStore's values: size and contains read straight through to the map. Each
 * iterator call starts a ValuesIterator at the map's current root.
 */
package unnamed;

import java.util.Iterator;

public final class ValuesView extends AbstractValuesSet {
    public final MapStore map;

    public ValuesView(MapStore owner) {
        this.map = owner;
    }

    @Override
    public final int getSize() {
        return this.map.count;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        MapSlots root = this.map.root;
        // Every iterator() call builds a new set of eight slot objects of variant 1 for the
        // iterator to use.
        MapSlot[] slots = new MapSlot[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new MapSlotImpl((byte) 1);
        }
        return new ValuesIterator(root, slots);
    }
}
