package unnamed;

import androidx.sqlite.SQLiteStatement;

/** Stand-in: an outlined step of Room's generated queries (close the statement, box the count it read). */
public final class StatementResults {
    private StatementResults() {
    }

    public static Integer closeAndReturn(SQLiteStatement statement, int value) {
        statement.close();
        return Integer.valueOf(value);
    }
}
