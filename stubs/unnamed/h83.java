package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class h83 {
    public static Object Max = ComposeStandIn.field("h83.Max", Object.class);
    public static Object Min = ComposeStandIn.field("h83.Min", Object.class);
    public h83() { ComposeStandIn.created(this); }
}
