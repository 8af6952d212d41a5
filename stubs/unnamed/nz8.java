package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/**
 * Library layer: Room's connection helper (SQLiteConnectionUtil.getTotalChangedRows, SQLite's changes()), under the
 * R8 name a message delete counts the rows it removed by.
 */
public final class nz8 {
    private nz8() {
    }

    public static int n(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
