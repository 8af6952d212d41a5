package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class be3 {
    public be3() { ComposeStandIn.created(this); }
    public static <T> T E(Object a0, Object a1) { return ComposeStandIn.call(null, "be3.E", a0, a1); }
    public static <T> T F(Object a0, Object a1) { return ComposeStandIn.call(null, "be3.F", a0, a1); }
    public static <T> T G(Object a0, Object a1) { return ComposeStandIn.call(null, "be3.G", a0, a1); }
    public static <T> T l(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "be3.l", a0, a1, a2); }
    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow under the name R8 merged it into (as v09.g). */
    public static int q(Object a0, Object a1) { return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow((androidx.sqlite.SQLiteStatement) a0, (String) a1); }
}
