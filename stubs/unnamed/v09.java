package unnamed;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Stand-in: a static facade into which R8 merged Room's statement helpers; g is
 * SQLiteStatementUtil.getColumnIndexOrThrow, the column lookup of the generated queries.
 */
public final class v09 {
    private v09() {
    }

    public static int g(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
