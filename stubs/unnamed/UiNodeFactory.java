package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiNodeFactory {
    public static Object COMPANION = ComposeStandIn.field("UiNodeFactory.Companion", Object.class);
    public static Object INSTANCE = ComposeStandIn.field("UiNodeFactory.INSTANCE", Object.class);
    public static Object companion = ComposeStandIn.field("UiNodeFactory.Companion", Object.class);
    public UiNodeFactory() { ComposeStandIn.created(this); }
}
