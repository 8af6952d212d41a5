package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ActivityWindow {
    public ActivityWindow() { ComposeStandIn.created(this); }
    public static <T> T activeWithin(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ActivityWindow.activeWithin", a0, a1, a2); }
    public static <T> T hasAction(Object a0) { return ComposeStandIn.call(null, "ActivityWindow.hasAction", a0); }
    public static <T> T shareIcon() { return ComposeStandIn.call(null, "ActivityWindow.shareIcon"); }
}
