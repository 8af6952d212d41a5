package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class g28 {
    public g28() { ComposeStandIn.created(this); }
    /** Painter.intrinsicSize: Size.Unspecified (nothing is measured here), so the caller takes its default size. */
    @SuppressWarnings("unchecked")
    public <T> T h() { return (T) Long.valueOf(9205357640488583168L); }
}
