package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierOps {
    public ModifierOps() { ComposeStandIn.created(this); }
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierOps.materialize", a0, a1); }
}
