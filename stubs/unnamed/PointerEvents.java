package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class PointerEvents {
    public PointerEvents() { ComposeStandIn.created(this); }
    public static boolean changedToUpIgnoreConsumed(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "PointerEvents.changedToUpIgnoreConsumed", a0)); }
}
