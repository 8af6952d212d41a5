package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Room's column lookup; each member hands on to the real one
 * (androidx.room.util.SQLiteStatementUtil).
 */
public final class ColumnIndexes {
    private ColumnIndexes() {
    }

    /** Room: the index of the named column of a statement's result, or an error naming it. */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Room: the index of the named column of a statement's result, or an error naming it. */
    public static int indexOf(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
