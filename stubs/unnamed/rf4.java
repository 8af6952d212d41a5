package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rf4 {
    public static Object FastSpatial = ComposeStandIn.field("rf4.FastSpatial", Object.class);
    public rf4() { ComposeStandIn.created(this); }
}
