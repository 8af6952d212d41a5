/*
 * Moves a sibling group of the slot table being written back to the writer's current position. It
 * steps a caller-given number of sibling groups forward, opens room at the current group, and
 * copies the target's five-int group records and its slot data into that room. It then rebases the
 * copied data anchors and the anchors, hands the stale copy at the old place to the writer, and
 * recomputes the parents. Every piece of table state it touches is on the SlotTableWriter passed
 * in, and the instance keeps none.
 */
package unnamed;

import java.util.ArrayList;

// moves the group that lies the given number of sibling groups ahead to the current group's position
public final class GroupMover extends AbstractLayoutModifier {
    /**
     * Shared instance; its three constructor arguments go straight to AbstractLayoutModifier.
     */
    public static final GroupMover INSTANCE = new GroupMover(1, 0, 2);

    public GroupMover(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /**
     * Reads the sibling offset from slot 0 of updateScope. An offset of zero leaves the table
     * unchanged. A negative offset, or a call made while inserting, fails before anything is
     * modified.
     */
    @Override // unnamed.AbstractLayoutModifier
    public final void applyTo(Frame2 updateScope, TreeApplier applier, SlotTableWriter writer, Context2 from, OperationCallback to) {
        int i2 = updateScope.get(0);
        int slot = writer.currentGroup;
        int parent = writer.parent;
        if (writer.insertCount != 0) {
            ComposerChecks.fail("Cannot move a group while inserting");
        }
        if (i2 < 0) {
            ComposerChecks.fail("Parameter offset is out of bounds");
        }
        if (i2 != 0) {
            // Each pass adds the size in field 3 of a group's record, so i4 lands on the next
            // sibling's start; e.g. current group 10, siblings of size 3 and 4 and offset 2 give
            // i4 = 17.
            int i4 = slot;
            for (int i3 = i2; i3 > 0; i3--) {
                int[] iArr = writer.groups;
                int groupIndexOf = writer.groupIndexOf(i4);
                int idx = 5 * groupIndexOf;
                int i5 = iArr[idx + 3];
                i4 += i5;
                // Going past the parent's end means the offset names a sibling that does not
                // exist.
                if (i4 > writer.currentGroupEnd) {
                    ComposerChecks.fail("Parameter offset is out of bounds");
                }
            }
            int[] iArr2 = writer.groups;
            int groupIndexOf2 = writer.groupIndexOf(i4);
            int idx2 = 5 * groupIndexOf2;
            // i7 is how many group records the target spans, the same field used above to step
            // between siblings.
            int i7 = iArr2[idx2 + 3];
            int[] iArr3 = writer.groups;
            // newOffset is where the moved data must start, oldIndex is where the target's data
            // starts, and newIndex is just past it, so deltaSlots is how many slots the target
            // owns.
            int newOffset = writer.offsetOf(writer.groupIndexOf(writer.currentGroup), iArr3);
            int[] iArr4 = writer.groups;
            int oldIndex = writer.offsetOf(writer.groupIndexOf(i4), iArr4);
            // Once reserveGroups opens i7 records at the current group, the target sits i7 further
            // on, so oldOffset (17 + 2 = 19 in the example) is where it is read from; likewise its
            // data now starts at oldIndex + deltaSlots.
            int oldOffset = i4 + i7;
            int[] iArr5 = writer.groups;
            int newIndex = writer.offsetOf(writer.groupIndexOf(oldOffset), iArr5);
            int deltaSlots = newIndex - oldIndex;
            // Room is reserved before any copy; copying first would overwrite the current group's
            // own records and slots.
            writer.reserveSlots(deltaSlots, Math.max(writer.currentGroup - 1, 0));
            writer.reserveGroups(i7);
            int[] iArr6 = writer.groups;
            int newSlotGroup = writer.groupIndexOf(oldOffset);
            int lastSlotGroup = (newSlotGroup * 5) + 0;
            ArrayHelpers.copyInto((writer.groupIndexOf(slot) * 5) + 0, lastSlotGroup, i7 * 5 + lastSlotGroup, iArr6, iArr6);
            // A target that owns no slots needs no data copy.
            if (deltaSlots > 0) {
                Object[] dataIndex3 = writer.slots;
                int fromSlot = oldIndex + deltaSlots;
                int groupIndex = writer.slotOf(fromSlot);
                System.arraycopy(dataIndex3, groupIndex, dataIndex3, newOffset, writer.slotOf(newIndex + deltaSlots) - groupIndex);
            }
            // i15 is how far the moved data travelled backward; each copied record's data anchor
            // must drop by that much.
            int i15 = (oldIndex + deltaSlots) - newOffset;
            int i17 = writer.slotsGapStart;
            int i18 = writer.slotsGapLen;
            int length = writer.slots.length;
            int i16 = writer.slotsGapOwner;
            int end = slot + i7;
            // Recomputes field 4 of every copied record: its data offset minus i15 goes through
            // wrapIndex twice, the first time counting the gap start only for records at or before
            // slotsGapOwner.
            for (int i = slot; i < end; i++) {
                int groupIndex2 = writer.groupIndexOf(i);
                int i10 = 5 * groupIndex2;
                int wrapIndex = SlotTableWriter.wrapIndex(writer.offsetOf(groupIndex2, iArr6) - i15, (i16 < groupIndex2 ? 0 : i17), i18, length);
                int dataIndex2 = writer.slotsGapStart;
                int i11 = writer.slotsGapLen;
                int length2 = writer.slots.length;
                iArr6[i10 + 4] = SlotTableWriter.wrapIndex(wrapIndex, dataIndex2, i11, length2);
            }
            int anchorsLimit = oldOffset + i7;
            int limit = writer.anchorsLimit();
            // Anchors inside the target's old range [oldOffset, oldOffset + i7) are pulled out of
            // the sorted list; the scan stops at the first one outside it.
            int search = Anchors.search(writer.anchors, oldOffset, limit);
            ArrayList arrayList = new ArrayList();
            if (search >= 0) {
                while (true) {
                    if (search >= writer.anchors.size()) {
                        break;
                    }
                    ActiveCheck anchor = (ActiveCheck) writer.anchors.get(search);
                    int anchorPos = writer.anchorPosition(anchor);
                    if (anchorPos >= oldOffset) {
                        if (anchorPos < anchorsLimit) {
                            arrayList.add(anchor);
                            ActiveCheck anchor2 = (ActiveCheck) writer.anchors.remove(search);
                        } else {
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // delta is negative: 10 - 19 = -9 in the example, so an anchor at 19 moves to 10.
            // Positions at or past groupGapStart are stored as a negative distance from limit, and
            // each anchor is reinserted at its search index so the list stays ordered.
            int delta = (slot - oldOffset) - 0;
            int size = arrayList.size();
            for (int i20 = 0; i20 < size; i20++) {
                ActiveCheck activeCheck = (ActiveCheck) arrayList.get(i20);
                int anchorPos2 = writer.anchorPosition(activeCheck) + delta;
                if (anchorPos2 >= writer.groupGapStart) {
                    activeCheck.location = -(limit - anchorPos2);
                } else {
                    activeCheck.location = anchorPos2;
                }
                int i21 = Anchors.search(writer.anchors, anchorPos2, limit);
                writer.anchors.add(i21, activeCheck);
            }
            // Every anchor in the stale range was already moved, so a true result from
            // anchorsRemoved is treated as failure.
            boolean anchorsRemoved = writer.anchorsRemoved(oldOffset, i7);
            if (anchorsRemoved) {
                ComposerChecks.fail("Unexpectedly removed anchors");
            }
            // Parent sizes are redone from the current group outward; when slots were copied, the
            // data after the old block is then shifted by deltaSlots.
            writer.updateGroups(parent, writer.currentGroupEnd, slot);
            if (deltaSlots > 0) {
                writer.shiftSlots(oldIndex + deltaSlots, deltaSlots, oldOffset - 1);
            }
        }
    }
}
