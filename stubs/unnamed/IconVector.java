package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// An ImageVector under the name the image viewer gives its back icon (ChatBubbleContent).
public class IconVector {
    public IconVector() { ComposeStandIn.created(this); }
}
