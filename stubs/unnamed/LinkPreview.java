package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LinkPreview {
    public static int TAG;
    public String imageUrl;
    public String thumbnailUrl;
    public String title;
    public LinkPreview() { ComposeStandIn.created(this); }
}
