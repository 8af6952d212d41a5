package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class p83 {
    public p83() { ComposeStandIn.created(this); }
    public void f(SQLiteStatement a0, Object a1) { ComposeStandIn.call(this, "p83.f", a0, a1); }
    public String u() { return ComposeStandIn.call(this, "p83.u"); }
    public static <T> T A(Object a0) { return ComposeStandIn.call(null, "=rememberCoroutineScope", a0); }
    public static boolean c(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "p83.c", a0, a1)); }
    public static class SQLiteStatement {
        public SQLiteStatement() { ComposeStandIn.created(this); }
    }
}
