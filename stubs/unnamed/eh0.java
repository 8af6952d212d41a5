package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class eh0 {
    public eh0() { ComposeStandIn.created(this); }
    /** A query's end (ForwardStoreTask's counts): closes the statement (a0) and gives the value read (a1). */
    @SuppressWarnings("unchecked")
    public static <T> T h(Object a0, Object a1) { ((androidx.sqlite.SQLiteStatement) a0).close(); return (T) a1; }
}
