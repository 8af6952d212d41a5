package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class MediaTypeSpec {
    public static Object ANY = ComposeStandIn.field("MediaTypeSpec.ANY", Object.class);
    public MediaTypeSpec() { ComposeStandIn.created(this); }
    public <T> T mimeType() { return ComposeStandIn.call(this, "MediaTypeSpec.mimeType"); }
}
