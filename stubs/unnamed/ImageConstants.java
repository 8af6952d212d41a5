package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ImageConstants {
    public static Object DEFAULT_SIZE = ComposeStandIn.field("ImageConstants.DEFAULT_SIZE", Object.class);
    public ImageConstants() { ComposeStandIn.created(this); }
}
