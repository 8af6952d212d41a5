package unnamed;

// Compose stand-in: alias layer (foundation's PaddingValues, as Layouts.contentPadding gives it); see ComposeStandIn.
public class ContentPadding {
    public ContentPadding() { ComposeStandIn.created(this); }
}
