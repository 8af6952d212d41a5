package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ShapeResolver {
    /** material3's ShapeKeyTokens.value: the theme's shape for a key. */
    public static <T> T resolve(Object key, Object composer) { return ComposeStandIn.call(null, "ShapeResolver.resolve", key, composer); }
    public ShapeResolver() { ComposeStandIn.created(this); }
}
