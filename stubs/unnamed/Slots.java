package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Slots {
    public static final SlotMarker EMPTY = ComposeStandIn.empty();
    public Slots() { ComposeStandIn.created(this); }
    public static <T> T applyKeyHash(Object a0) { return ComposeStandIn.call(null, "Slots.set", a0); }
    public static <T> T set(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Slots.set", a0, a1, a2); }
    public static <T> T image(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Slots.image", a0, a1, a2, a3, a4, a5); }
}
