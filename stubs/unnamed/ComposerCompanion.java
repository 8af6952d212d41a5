package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ComposerCompanion extends rq5 {
    public static Object Companion = ComposeStandIn.field("ComposerCompanion.Companion", Object.class);
    public static Object INSTANCE = ComposeStandIn.field("ComposerCompanion.INSTANCE", Object.class);
    public static Object companion = ComposeStandIn.field("ComposerCompanion.Companion", Object.class);
    public static Object instance = ComposeStandIn.field("ComposerCompanion.instance", Object.class);
    public static ComposerCompanion m = ComposeStandIn.field("ComposerCompanion.m", ComposerCompanion.class);
    public ComposerCompanion() { ComposeStandIn.created(this); }
}
