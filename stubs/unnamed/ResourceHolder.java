package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ResourceHolder {
    public static Object resource = ComposeStandIn.field("ResourceHolder.resource", Object.class);
    public ResourceHolder() { ComposeStandIn.created(this); }
}
