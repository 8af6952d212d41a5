package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ImageStateKey {
    public static Object KEY = ComposeStandIn.field("ImageStateKey.KEY", Object.class);
    public ImageStateKey() { ComposeStandIn.created(this); }
}
