package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SlotTableWriter {
    public Object anchors;
    public int currentGroup;
    public int currentGroupEnd;
    public int groupGapStart;
    public int[] groups;
    public Object insertCount;
    public int parent;
    public Object[] slots;
    public int slotsGapLen;
    public int slotsGapOwner;
    public int slotsGapStart;
    public SlotTableWriter() { ComposeStandIn.created(this); }
    public static <T> T wrapIndex(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "SlotTableWriter.wrapIndex", a0, a1, a2, a3); }
    public int anchorPosition(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "SlotTableWriter.anchorPosition", a0)); }
    public <T> T anchorsLimit() { return ComposeStandIn.call(this, "SlotTableWriter.anchorsLimit"); }
    public <T> T anchorsRemoved(Object a0, Object a1) { return ComposeStandIn.call(this, "SlotTableWriter.anchorsRemoved", a0, a1); }
    public int groupIndexOf(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "SlotTableWriter.groupIndexOf", a0)); }
    public int offsetOf(Object a0, Object a1) { return ComposeStandIn.i(ComposeStandIn.call(this, "SlotTableWriter.offsetOf", a0, a1)); }
    public <T> T reserveGroups(Object a0) { return ComposeStandIn.call(this, "SlotTableWriter.reserveGroups", a0); }
    public <T> T reserveSlots(Object a0, Object a1) { return ComposeStandIn.call(this, "SlotTableWriter.reserveSlots", a0, a1); }
    public <T> T shiftSlots(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "SlotTableWriter.shiftSlots", a0, a1, a2); }
    public int slotOf(Object a0) { return ComposeStandIn.i(ComposeStandIn.call(this, "SlotTableWriter.slotOf", a0)); }
    public <T> T updateGroups(Object a0, Object a1, Object a2) { return ComposeStandIn.call(this, "SlotTableWriter.updateGroups", a0, a1, a2); }
}
