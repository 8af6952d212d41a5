/*
 * Moves one group, with its full span, from `offset` siblings after the current group to the
 * current group's position in the sink's group table. Space is opened at the destination, the
 * group records and slots are copied there, and the copied data anchors are rebased. Anchors that
 * pointed into the old range are moved, then the old range is removed and parent anchors are
 * repaired. Each group record is 5 ints: the span sits at index 3 and the data anchor at index 4.
 */
package unnamed;

import java.util.ArrayList;

public final class MoveGroupsOperation extends SetOperatorBase {
   public static final MoveGroupsOperation INSTANCE = new MoveGroupsOperation(1, 0, 2);

   @Override
   public final void apply(CallContext ctx, RequestInfo from, ResponseSink to, NodeState used, DispatchOptions param) {
      int offset = ctx.getInt(0);
      // Moving is refused while an insert is open. An offset of 0 leaves everything unchanged.
      if (to.insertCount != 0) {
         RuntimeErrors.fail("Cannot move a group while inserting");
      }
      if (offset < 0) {
         RuntimeErrors.fail("Parameter offset is out of bounds");
      }
      if (offset != 0) {
         int current = to.currentGroup;  // the moved group ends up here
         int parent = to.parent;
         int groupEnd = to.currentGroupEnd;
         int groupToMove = current;
         int[] groups;
         // skip forward over `offset` sibling groups
         while (true) {
            groups = to.groups;
            if (offset <= 0) {
               break;
            }
            // Each step adds the span stored at index 3 to reach the next sibling. From group 10
            // with spans 3 and then 2, offset 2 lands on 15. Stepping past groupEnd fails.
            groupToMove += groups[to.groupIndexToAddress(groupToMove) * 5 + 3];
            if (groupToMove > groupEnd) {
               RuntimeErrors.fail("Parameter offset is out of bounds");
            }
            --offset;
         }
         int moveLength = groups[to.groupIndexToAddress(groupToMove) * 5 + 3];
         groups = to.groups;
         int destinationSlot = to.dataIndex(to.groupIndexToAddress(to.currentGroup), groups);
         groups = to.groups;
         int sourceSlot = to.dataIndex(to.groupIndexToAddress(groupToMove), groups);
         groups = to.groups;
         // Computed before the insert: after moveLength groups are inserted at the current
         // position, the source range starts here.
         int shiftedStart = groupToMove + moveLength;
         int sourceSlotEnd = to.dataIndex(to.groupIndexToAddress(shiftedStart), groups);
         int slotCount = sourceSlotEnd - sourceSlot;
         // Opening the destination first shifts the source. That is why the copies below read from
         // shiftedStart and from sourceSlot + slotCount.
         to.insertSlots(slotCount, Math.max(to.currentGroup - 1, 0));
         to.insertGroups(moveLength);
         int[] newGroups = to.groups;
         int sourceAddress = to.groupIndexToAddress(shiftedStart) * 5;
         // Copies the moveLength records, moveLength * 5 ints, from the shifted source into the
         // opened space.
         ByteArrayUtils.copyInto(newGroups, newGroups, to.groupIndexToAddress(current) * 5, sourceAddress, moveLength * 5 + sourceAddress);
         if (slotCount > 0) {
            Object[] slots = to.slots;
            int slotAddress = to.dataIndexToDataAddress(sourceSlot + slotCount);
            System.arraycopy(slots, slotAddress, slots, destinationSlot, to.dataIndexToDataAddress(sourceSlotEnd + slotCount) - slotAddress);
         }
         int slotStart = sourceSlot + slotCount;
         // aux is how far the moved slots shifted; each copied record's data index is reduced by
         // it.
         int aux = slotStart - destinationSlot;
         int gapStart = to.slotsGapStart;
         int gapLength = to.slotsGapLength;
         int capacity = to.slots.length;
         int gapOwner = to.slotsGapOwner;
         int groupLimit = moveLength + current;

         // rebase the data anchors of the moved groups
         for (int group = current; group < groupLimit; group++) {
            int address = to.groupIndexToAddress(group);
            // The copied records still describe the source's data. Each one is recomputed against
            // the destination and re-encoded with the current slot gap.
            int dataAnchor = ResponseSink.dataIndexToDataAnchor(to.dataIndex(address, newGroups) - aux, gapOwner < address ? 0 : gapStart, gapLength, capacity);
            int rebased = ResponseSink.dataIndexToDataAnchor(dataAnchor, to.slotsGapStart, to.slotsGapLength, to.slots.length);
            newGroups[address * 5 + 4] = rebased;
         }

         int shiftedEnd = moveLength + shiftedStart;
         int set = to.getSize();
         // Anchors are kept sorted by location. Those inside the old range form a contiguous run
         // that is pulled out here, in order.
         int position = NodeUtils.insertionIndex(to.anchors, shiftedStart, set);
         ArrayList<LocationInfo> queue = new ArrayList<>();
         if (position >= 0) {
            while (position < to.anchors.size()) {
               LocationInfo anchor = (LocationInfo) to.anchors.get(position);
               int loc = to.anchorIndex(anchor);
               if (loc < shiftedStart || loc >= shiftedEnd) {
                  break;
               }
               queue.add(anchor);
               to.anchors.remove(position);
            }
         }

         // The shift is negative, because the destination lies before the old range.
         int shift = current - shiftedStart;
         int count = queue.size();

         // re-insert the moved anchors at their new location
         for (int i = 0; i < count; i++) {
            LocationInfo anchor = queue.get(i);
            int newLocation = to.anchorIndex(anchor) + shift;
            if (newLocation >= to.groupGapStart) {
               // Locations at or past the group gap are stored as negative distances from the
               // size. For example, size 100 and location 60 give -40.
               anchor.location = -(set - newLocation);
            } else {
               anchor.location = newLocation;
            }

            int insertAt = NodeUtils.insertionIndex(to.anchors, newLocation, set);
            to.anchors.add(insertAt, anchor);
         }

         // The moved anchors have already left the old range, so removeGroups reporting that it
         // removed anchors counts as an error.
         if (to.removeGroups(shiftedStart, moveLength)) {
            RuntimeErrors.fail("Unexpectedly removed anchors");
         }

         to.fixParentAnchors(parent, to.currentGroupEnd, current);
         if (slotCount > 0) {
            // The old slot copies start at slotStart. The slots only move when the group owns any.
            to.removeSlots(slotStart, slotCount, shiftedStart - 1);
         }
      }
   }

   public MoveGroupsOperation(int first, int second, int third) {
      super(first, second, third);
   }
}
