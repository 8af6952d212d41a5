package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ScrollAxis {
    public static Object Horizontal = ComposeStandIn.field("ScrollAxis.Horizontal", Object.class);
    public static Object Vertical = ComposeStandIn.field("ScrollAxis.Vertical", Object.class);
    public ScrollAxis() { ComposeStandIn.created(this); }
}
