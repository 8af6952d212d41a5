package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

/**
 * Stand-in: a static facade into which R8 merged outlined helpers; executeStatement is
 * androidx.sqlite's execSQL, one statement run to its end on the connection.
 */
public final class KnitUtil {
    private KnitUtil() {
    }

    public static void executeStatement(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }
}
