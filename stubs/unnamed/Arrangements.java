package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class Arrangements {
    public static Object START = ComposeStandIn.field("Arrangements.Start", Object.class);
    public static Object TOP = ComposeStandIn.field("Arrangements.Top", Object.class);
    public static Object center = ComposeStandIn.field("Arrangements.center", Object.class);
    public static HorizontalArrangement start = ComposeStandIn.field("Arrangements.start", HorizontalArrangement.class);
    public static Object top = ComposeStandIn.field("Arrangements.top", Object.class);
    public Arrangements() { ComposeStandIn.created(this); }
    public static Object END = ComposeStandIn.field("Arrangements.END", Object.class);
    public static Object horizontalEnd = ComposeStandIn.field("Arrangements.End", Object.class);
    public static Object horizontalStart = ComposeStandIn.field("Arrangements.Start", Object.class);
    public static Object verticalTop = ComposeStandIn.field("Arrangements.Top", Object.class);
    public static <T> T alertDialog(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, long a8, long a9, long a10, long a11, Object a12, Object a13, Object a14, Object a15) { return ComposeStandIn.call(null, "Arrangements.AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    public static Object spaceEvenly = ComposeStandIn.field("Arrangements.spaceEvenly", Object.class);
}
