package unnamed;

/**
 * Stand-in: a static facade into which R8 merged Kotlin standard-library functions; each member hands on
 * to the real one (kotlin.collections, kotlin.text, ...).
 */
public class CursorColumns {
    public CursorColumns() {
    }

    /** Room: the index of the named column of a statement's result, or an error naming it. */
    public static int columnIndex(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** Room: the index of the named column of a statement's result, or an error naming it. */
    public static int getColumnIndexOrThrow(androidx.sqlite.SQLiteStatement statement, String name) {
        return androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static double clamp(double value, double min, double max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.ranges.OpenEndRange rangeUntil(float p0, float p1) {
        return kotlin.ranges.RangesKt.rangeUntil(p0, p1);
    }

    public static kotlin.ranges.IntRange rangeUntil(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }

}
