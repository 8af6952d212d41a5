package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ModelPaths {
    public ModelPaths() { ComposeStandIn.created(this); }
    public static <T> T forMode(Object a0) { return ComposeStandIn.call(null, "ModelPaths.forMode", a0); }
    public static <T> T icon() { return ComposeStandIn.call(null, "ModelPaths.icon"); }
}
