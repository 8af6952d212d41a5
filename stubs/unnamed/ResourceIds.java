package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ResourceIds {
    public static int viewTag;
    public ResourceIds() { ComposeStandIn.created(this); }
}
