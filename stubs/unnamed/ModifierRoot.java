package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierRoot extends Modifier3 {
    public static ModifierRoot EMPTY = ComposeStandIn.field("ModifierRoot.EMPTY", ModifierRoot.class);
    public static ModifierRoot INSTANCE = ComposeStandIn.field("ModifierRoot.INSTANCE", ModifierRoot.class);
    public ModifierRoot() { ComposeStandIn.created(this); }
}
