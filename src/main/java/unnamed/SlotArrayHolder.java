/*
 * Persistent map node over a MapSlot array, fully built by the PersistentNodeBase constructor.
 */
package unnamed;

public final class SlotArrayHolder extends PersistentNodeBase {
    public SlotArrayHolder(PersistentHashMap persistentHashMap, MapSlot[] slots) {
        super(persistentHashMap, slots);
    }
}
