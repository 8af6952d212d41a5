package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CacheKey {
    public static CacheKey Ltr = ComposeStandIn.field("CacheKey.Ltr", CacheKey.class);
    public CacheKey() { ComposeStandIn.created(this); }
}
