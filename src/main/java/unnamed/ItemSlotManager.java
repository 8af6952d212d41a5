/*
 * Keeps one slot per laid-out item in step with the latest layout. updateSlots releases slots past
 * the new item count, resizes the array, and resets the timeline and counters. It then creates,
 * updates or clears each slot according to the item's parent data. measure is the entry point and
 * takes the anchor from the first item's packed position.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ItemSlotManager {
   public final SlotOwner owner;
   public ItemSlot[] slots;
   public int generation;
   public int anchor;
   public SlotTimeline timeline;
   public int viewportStart;
   public int viewportEnd;
   public int cursor;

   public ItemSlotManager(SlotOwner owner) {
      super();
      ItemSlot[] def = LazyFactory.emptySlots;
      this.owner = owner;
      this.slots = def;
      this.generation = 1;
   }

   public static void measure(ItemSlotManager manager, ItemLayout layout, CoroutineScope scope, Constraints constraints, int viewportStart, int viewportEnd) {
      manager.owner.getClass();
      // The anchor is the high 32 bits of the first item's packed value.
      manager.updateSlots(layout, scope, constraints, viewportStart, viewportEnd, (int)(layout.packedAt(0) >> 32));
   }

   public final void updateSlots(ItemLayout layout, CoroutineScope scope, Constraints constraints, int viewportStart, int viewportEnd, int anchor) {
      List items = layout.items;
      int count = this.slots.length;
      int index = 0;

      // Viewport bounds are stored only when no slot is stale; a single stale slot leaves the old
      // bounds in place.
      while (true) {
         if (index >= count) {
            this.viewportStart = viewportStart;
            this.viewportEnd = viewportEnd;
            break;
         }

         ItemSlot slot = this.slots[index];
         if (slot != null && slot.stale) {
            break;
         }

         ++index;
      }

      index = items.size();

      // Example: 5 slots and 3 items release slots 3 and 4 before the array is cut to 3. Growing
      // the array pads the new entries with null.
      for (count = this.slots.length; index < count; ++index) {
         ItemSlot slot = this.slots[index];
         if (slot != null) {
            slot.release();
         }
      }

      if (this.slots.length != items.size()) {
         this.slots = (ItemSlot[])Arrays.copyOf(this.slots, items.size());
      }

      long totalSize = layout.totalSize;
      this.timeline = new SlotTimeline(totalSize);
      this.anchor = anchor;
      this.cursor = 0;
      this.generation = 1;
      index = 0;

      for (count = items.size(); index < count; ++index) {
         Object parentData = ((Measurable)items.get(index)).parentData();
         SlotData data;
         if (parentData instanceof SlotData) {
            data = (SlotData)parentData;
         } else {
            data = null;
         }

         // Items without SlotData lose their slot, which is released and cleared.
         if (data == null) {
            ItemSlot slot = this.slots[index];
            if (slot != null) {
               slot.release();
            }

            this.slots[index] = null;
         } else {
            ItemSlot existing = this.slots[index];
            Object slot = existing;
            // New slots get the scope and constraints of this pass. Existing slots are reused, and
            // only their offsets and priority are refreshed.
            if (existing == null) {
               slot = new ItemSlot(scope, constraints, new ActionContext(this.owner, (byte)24));
               this.slots[index] = (ItemSlot)slot;
            }

            ((ItemSlot)slot).startOffset = data.startOffset;
            ((ItemSlot)slot).endOffset = data.endOffset;
            ((ItemSlot)slot).priority = data.priority;
         }
      }
   }
}
