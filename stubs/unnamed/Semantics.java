package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Semantics {
    public Semantics() { ComposeStandIn.created(this); }
    public static <T> T clearAndSet(Object a0, Object a1) { return ComposeStandIn.call(null, "Semantics.clearAndSetSemantics", a0, a1); }
    public static <T> T semantics(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "semantics", a0, a1, a2); }
}
