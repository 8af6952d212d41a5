package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class dj {
    public static Object b = ComposeStandIn.field("dj.b", Object.class);
    public static Object c = ComposeStandIn.field("dj.c", Object.class);
    public static Object d = ComposeStandIn.field("dj.d", Object.class);
    // An Arrangement the code types as m38, a merged name (the snapshot mutation policies stand there too).
    public static m38 f = new m38(false);
    public dj() { ComposeStandIn.created(this); }
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) { return ComposeStandIn.call(null, "AlertDialog", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15); }
    /** The emoji picker column's window-insets padding (imePadding), a modifier element. */
    public static <T> T H(Object a0) { return ComposeStandIn.call(null, "dj.H", a0); }
}
