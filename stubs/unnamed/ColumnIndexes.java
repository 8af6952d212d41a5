package unnamed;

/**
 * Stand-in: the obfuscated build's name for Room's column lookup (androidx.room.util.SQLiteStatementUtil), under
 * the spelling its statements use; it hands on to getColumnIndexOrThrow.
 */
public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    /** Room: the index of the named column of a statement's result, or an error naming it. */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
