package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Modifier.Companion,
// the empty Modifier itself.
public class ModifierCompanion extends Modifier {
    public static ModifierCompanion INSTANCE = ComposeStandIn.field("ModifierCompanion.INSTANCE", ModifierCompanion.class);
    public ModifierCompanion() { ComposeStandIn.created(this); }
}
