package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class IntrinsicDimension {
    public static Object Height = ComposeStandIn.field("IntrinsicDimension.Height", Object.class);
    public static Object Width = ComposeStandIn.field("IntrinsicDimension.Width", Object.class);
    public IntrinsicDimension() { ComposeStandIn.created(this); }
}
