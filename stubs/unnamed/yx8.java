package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class yx8 {
    public yx8() { ComposeStandIn.created(this); }
    public static <T> T y(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "yx8.y", a0, a1, a2); }
}
