package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged data classes' string steps here too: those members do that work.
public class ExceptionUnwrapper {
    public ExceptionUnwrapper() { ComposeStandIn.created(this); }
    public static StringBuilder appendPair(StringBuilder sb, int value, String label, int value2, String label2) { return sb.append(value).append(label).append(value2).append(label2); }
    public static StringBuilder builderOf(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder builderWithLong(long last, String start, Object value, String label) { return new StringBuilder(start).append(value).append(label).append(last); }
    public static Integer closeAndReturn(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    public static <T> T concat(Object a0, Object a1) { return ComposeStandIn.call(null, "ExceptionUnwrapper.concat", a0, a1); }
    public static <T> T concat(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ExceptionUnwrapper.concat", a0, a1, a2, a3); }
    public static String concatFour(Object a0, Object a1, Object a2, Object a3) { return "" + a0 + a1 + a2 + a3; }
    public static String concatLong(String start, String end, long value) { return start + value + end; }
    public static <T> T endRowWithSpacer(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ExceptionUnwrapper.Spacer", a0, a1, a2, a3, a4); }
    public static <T> T groupedStringResource(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ExceptionUnwrapper.stringResource", a0, a1, a2, a3, a4); }
    public static String joinLong(String start, String end, long value) { return start + value + end; }
    public static <T> T resolveStringResource(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ExceptionUnwrapper.stringResource", a0, a1, a2, a3, a4); }
    public static <T> T stringInGroup(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "ExceptionUnwrapper.stringResource", a0, a1, a2, a3, a4); }
}
