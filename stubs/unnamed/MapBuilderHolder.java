package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MapBuilderHolder {
    public Object cache;
    public Object resolver;
    public FieldValue style;
    public MapBuilderHolder() { ComposeStandIn.created(this); }
}
