package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentBuilder {
    public static Callback3 shape = ComposeStandIn.field("ContentBuilder.shape", Callback3.class);
    public ContentBuilder() { ComposeStandIn.created(this); }
}
