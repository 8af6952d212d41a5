package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DrawContext extends GestureHandler2 {
    public static Object CONSTRUCTOR = ComposeStandIn.field("DrawContext.Constructor", Object.class);
    public static Clock2 nodeFactory = ComposeStandIn.field("DrawContext.Constructor", Clock2.class);
    public static DrawParams params = ComposeStandIn.field("DrawContext.params", DrawParams.class);
    public boolean deactivated;
    public DrawContext() { ComposeStandIn.created(this); }
}
