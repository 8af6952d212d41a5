package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Icons.Filled.Lock; see ComposeStandIn.
public class ImageVectors {
    public static <T> T lockIcon() { return ComposeStandIn.call(null, "ImageVectors.Lock"); }
    public ImageVectors() { ComposeStandIn.created(this); }
}
