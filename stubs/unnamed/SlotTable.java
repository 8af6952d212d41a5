package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class SlotTable {
    public static Object centerVertically = ComposeStandIn.field("SlotTable.centerVertically", Object.class);
    public static Slot setMeasurePolicy = ComposeStandIn.field("SlotTable.setMeasurePolicy", Slot.class);
    public static Slot setModifier = ComposeStandIn.field("SlotTable.setModifier", Slot.class);
    public static Object startAlignment = ComposeStandIn.field("SlotTable.Start", Object.class);
    public SlotTable() { ComposeStandIn.created(this); }
    public static <T> T j(Object a0) { return ComposeStandIn.call(null, "SlotTable.j", a0); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SlotTable.set", a0, a1, a2); }
    public static <T> T k(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SlotTable.set", a0, a1, a2); }
    public static <T> T updateKeyHash(Object a0) { return ComposeStandIn.call(null, "SlotTable.set", a0); }
    public static class ReentrantLock {
        public ReentrantLock() { ComposeStandIn.created(this); }
    }
}
