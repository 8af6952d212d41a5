package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class e32 {
    public static a05 b = ComposeStandIn.field("e32.b", a05.class);
    public e32() { ComposeStandIn.created(this); }
    /** Icons.Outlined.Info, the default icon of a titled row. */
    public static a05 z() { return ComposeStandIn.call(null, "e32.z"); }
    public static <T> T S(Object a0) { return ComposeStandIn.call(null, "e32.S", a0); }
}
