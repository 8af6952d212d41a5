package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Slots {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    public Slots() { ComposeStandIn.created(this); }
    public static <T> T applyKeyHash(Object a0) { return ComposeStandIn.call(null, "Slots.applyKeyHash", a0); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Slots.set", a0, a1, a2); }
}
