package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiNodes {
    public static NodeConstructor CONSTRUCTOR = ComposeStandIn.field("UiNodes.Constructor", NodeConstructor.class);
    public static Object Companion = ComposeStandIn.field("UiNodes.Companion", Object.class);
    public static Object factory = ComposeStandIn.field("UiNodes.factory", Object.class);
    public UiNodes() { ComposeStandIn.created(this); }
}
