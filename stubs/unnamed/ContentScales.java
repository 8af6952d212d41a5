package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentScales {
    public static Object fit = ComposeStandIn.field("ContentScales.fit", Object.class);
    public ContentScales() { ComposeStandIn.created(this); }
    public static Object CROP = ComposeStandIn.field("ContentScales.Crop", Object.class);
}
