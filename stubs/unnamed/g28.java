package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g28 {
    public g28() { ComposeStandIn.created(this); }
    /** Painter.intrinsicSize: Size.Unspecified (the stand-in measures nothing), so the caller's default size holds. */
    @SuppressWarnings("unchecked")
    public <T> T h() { return (T) Long.valueOf(0x7FC000007FC00000L); }
}
