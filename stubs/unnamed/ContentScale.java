package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentScale {
    public static Object none = ComposeStandIn.field("ContentScale.none", Object.class);
    public Object bias;
    public ContentScale() { ComposeStandIn.created(this); }
    public static <T> T fillMaxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "ContentScale.fillMaxWidth", a0, a1); }
    public static <T> T height(Object a0, Object a1) { return ComposeStandIn.call(null, "ContentScale.height", a0, a1); }
}
