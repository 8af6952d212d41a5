/*
 * Passes its map slots and slot array unchanged to SlotSequenceBase.
 */
package unnamed;

public final class MapSlotSequence extends SlotSequenceBase {
    public MapSlotSequence(MapSlots mapSlots, MapSlot[] mapSlotArr) {
        super(mapSlots, mapSlotArr);
    }
}
