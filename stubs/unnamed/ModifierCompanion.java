package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModifierCompanion {
    public static ModifierCompanion INSTANCE = ComposeStandIn.field("ModifierCompanion.INSTANCE", ModifierCompanion.class);
    public ModifierCompanion() { ComposeStandIn.created(this); }
}
