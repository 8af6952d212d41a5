package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierChain {
    public ModifierChain() { ComposeStandIn.created(this); }
    public static <T> T combine(Object a0, Object a1) { return ComposeStandIn.call(null, "ModifierChain.combine", a0, a1); }
}
