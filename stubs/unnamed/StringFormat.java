package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. R8 also merged
// the outlined steps of the app's toString methods (StringBuilder appends), SQLite count reads and hashCode
// steps here: those do their work, the rest hands on to the recorder.
public class StringFormat {
    public StringFormat() { ComposeStandIn.created(this); }
    public static void appendAll(StringBuilder sb, Object a1, Object a2, Object a3, Object a4) { sb.append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder appendFields(StringBuilder sb, Object a1, String a2, Object a3, String a4) { return sb.append(a1).append(a2).append(a3).append(a4); }
    public static String appendNumber(Object value, String prefix) { return prefix + value; }
    public static StringBuilder appendPair(StringBuilder sb, String a1, Object a2, String a3, Object a4) { return sb.append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder appendPairs(StringBuilder sb, String a1, Object a2, String a3, Object a4) { return sb.append(a1).append(a2).append(a3).append(a4); }
    public static String appendValue(StringBuilder sb, int value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static StringBuilder beginLong(Object value, String a1, Object a2, String a3) { return new StringBuilder(a1).append(a2).append(a3).append(value); }
    public static <T> T build(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.build", a0, a1, a2, a3, a4); }
    public static StringBuilder buildWith(Object value, String a1, String a2) { return new StringBuilder(a1).append(value).append(a2); }
    public static StringBuilder builderOf(long value, String head, Object first, String label) { return new StringBuilder(head).append(first).append(label).append(value); }
    public static StringBuilder builderOf(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static Integer closeAndReturn(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    public static Integer closeReturning(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    public static int combine(int value, int acc, int factor) { return Hashing.mix(value, acc, factor); }
    public static int combineInt(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static <T> T concat(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.concat", a0, a1); }
    public static <T> T concat(Object a0, Object a1, Object a2, Object a3, Object a4) { return (T) ("" + a0 + a1 + a2 + a3 + a4); }
    public static String concatFour(Object a0, Object a1, Object a2, Object a3) { return "" + a0 + a1 + a2 + a3; }
    public static String finishWith(Object value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }
    public static <T> T format(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.format", a0, a1, a2, a3, a4); }
    public static StringBuilder formatLabeled(String a0, Object a1, String a2, Object a3, String a4) { return new StringBuilder(a0).append(a1).append(a2).append(a3).append(a4); }
    public static String formatLong(Object value, String prefix) { return prefix + value; }
    public static int hash(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    // R8 outlines of the data classes' hashCode and toString: a hash step adds a field's hash and multiplies.
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int hashMix(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static IllegalStateException illegalState(String message) { return new IllegalStateException(message); }
    public static StringBuilder joinToBuilder(String a0, Object a1, String a2, Object a3, String a4) { return new StringBuilder(a0).append(a1).append(a2).append(a3).append(a4); }
    // Kotlin's string template "$prefix$index", index first as R8 left it
    public static String keyFor(int index, String prefix) { return prefix + index; }
    public static int mixHash(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static int mixInt(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static StringBuilder newBuilder(Object value, String a1, Object a2, String a3, String a4) { return new StringBuilder(a1).append(a2).append(a3).append(value).append(a4); }
    public static String prefixWithLong(Object value, String a1, Object a2, String a3) { return a1 + a2 + a3 + value; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static <T> T q(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.q", a0, a1, a2); }
    public static <T> T start(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.start", a0, a1, a2, a3, a4); }
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static String withInt(Object value, String prefix) { return prefix + value; }
    public static String wrap(int value, String prefix, String suffix) { return prefix + value + suffix; }
}
