package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class be3 {
    public be3() { ComposeStandIn.created(this); }
    /** Room's SQLiteStatementUtil.getColumnIndexOrThrow under the name R8 merged it into (as v09.g). */
    public static int q(Object a0, Object a1) { return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow((androidx.sqlite.SQLiteStatement) a0, (String) a1); }
}
