package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class z29 {
    public z29() { ComposeStandIn.created(this); }
    /** WindowInsetsHolder.current(composer): here the window has no insets, so its safeDrawing (l) is an empty one. */
    public static Holder d(Object a0) { return new Holder(); }

    /** Foundation's WindowInsetsHolder: l is safeDrawing, the one field the code reads. */
    public static final class Holder {
        public final whb l = new whb();
    }
}
