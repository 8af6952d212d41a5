package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ImageVectorBuilder {
    public ImageVectorBuilder() { ComposeStandIn.created(this); }
    public ImageVectorBuilder(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { ComposeStandIn.created(this, a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public static <T> T addPath(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "ImageVectorBuilder.addPath", a0, a1, a2); }
    public <T> T build() { return ComposeStandIn.call(this, "ImageVectorBuilder.build"); }
}
