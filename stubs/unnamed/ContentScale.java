package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentScale {
    public static Object none = ComposeStandIn.field("ContentScale.none", Object.class);
    public ContentScale() { ComposeStandIn.created(this); }
}
