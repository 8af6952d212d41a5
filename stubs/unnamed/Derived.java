package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Derived {
    public Derived() { ComposeStandIn.created(this); }
    public static <T> T derivedValue(Object a0, Object a1) { return ComposeStandIn.call(null, "Derived.derivedValue", a0, a1); }
}
