package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eh0 {
    public eh0() { ComposeStandIn.created(this); }
    public static <T> T f(Object a0) { return ComposeStandIn.call(null, "eh0.f", a0); }
    /** A query's end (ForwardStoreTask's counts): closes the statement (a0) and gives the value read (a1). */
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1) { ((androidx.sqlite.SQLiteStatement) a0).close(); return (T) a1; }
    public static <T> T n(Object a0, Object a1) { return ComposeStandIn.call(null, "eh0.n", a0, a1); }
    public static <T> T p(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "eh0.p", a0, a1, a2, a3, a4); }
    public static <T> T y(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "eh0.y", a0, a1, a2, a3); }
}
