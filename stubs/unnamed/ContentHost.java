package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ContentHost {
    public ContentHost() { ComposeStandIn.created(this); }
    /** Compose's content host: runs the wrapped content with the given lambda. */
    public static void render(Object content, Object lambda, Object composer, int changed) { ComposeStandIn.call(null, "ContentHost.render", content, lambda, composer, changed); }
}
