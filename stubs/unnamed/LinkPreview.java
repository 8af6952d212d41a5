package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LinkPreview {
    public static int TAG;
    public String imageUrl;
    public String thumbnailUrl;
    public String title;
    public LinkPreview() { ComposeStandIn.created(this); }
    public static <T> T host(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "LinkPreview.host", a0, a1, a2); }
}
