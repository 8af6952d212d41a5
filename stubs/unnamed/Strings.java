package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged the data classes' string steps and the statements' close-and-count here too: those members do that work.
public class Strings {
    public Strings() { ComposeStandIn.created(this); }
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    // A log line's last part appended and the line handed to the logger (TransferManager.startReceive).
    public static void appendAndLog(StringBuilder sb, Object last, Logger2 log) { log.invoke(sb.append(last).toString()); }
    public static StringBuilder appendFields(StringBuilder sb, String label, Object value, String label2, Object value2) { return sb.append(label).append(value).append(label2).append(value2); }
    public static StringBuilder appendInts(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d); }
    public static StringBuilder appendIntsWithLabels(StringBuilder sb, Object value, String label, Object value2, String label2) { return sb.append(value).append(label).append(value2).append(label2); }
    public static StringBuilder appendLong(StringBuilder sb, String label, long value, String label2) { return sb.append(label).append(value).append(label2); }
    public static StringBuilder appendTwoInts(StringBuilder sb, Object a, Object b, Object c, Object d) { return sb.append(a).append(b).append(c).append(d); }
    public static String appendWithSuffix(StringBuilder builder, Object value, String suffix) { return builder.append(value).append(suffix).toString(); }
    public static StringBuilder buildPrefix(String start, Object value, String label, Object value2, String label2) { return new StringBuilder(start).append(value).append(label).append(value2).append(label2); }
    public static StringBuilder buildPrefixed(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static <T> T builder(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.builder", a0, a1, a2, a3, a4); }
    public static StringBuilder builderOf(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder builderWithInt(Object last, String start, Object value, String label, String label2) { return new StringBuilder(start).append(value).append(label).append(last).append(label2); }
    public static StringBuilder builderWithLong(long value, String head, Object first, String label) { return new StringBuilder(head).append(first).append(label).append(value); }
    public static Integer closeAndReturn(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    // Kotlin's string template as R8 left it: the parts joined into one String
    public static String concat(Object a0, Object a1) { return String.valueOf(a0) + a1; }
    public static String concat(Object a0, Object a1, Object a2) { return String.valueOf(a0) + a1 + a2; }
    public static String concat(Object a0, Object a1, Object a2, Object a3, Object a4) { return String.valueOf(a0) + a1 + a2 + a3 + a4; }
    public static String concat3(Object a0, Object a1, Object a2) { return "" + a0 + a1 + a2; }
    public static String concat4(Object a0, Object a1, Object a2, Object a3) { return "" + a0 + a1 + a2 + a3; }
    // Kotlin's string template as R8 left it: the builder holding the parts, for the caller to go on appending
    public static StringBuilder concatToBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder concatWithLong(long value, String head, Object first, String label) { return new StringBuilder(head).append(first).append(label).append(value); }
    public static Integer countResult(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    public static <T> T e(Object a0, Object a1) { return ComposeStandIn.call(null, "Strings.e", a0, a1); }
    public static <T> T endNodeAndSpace(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.Spacer", a0, a1, a2, a3, a4); }
    public static <T> T endWithSpacer(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.Spacer", a0, a1, a2, a3, a4); }
    public static String finish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static Integer finishCount(androidx.sqlite.SQLiteStatement statement, int count) { statement.close(); return count; }
    public static <T> T formatResource(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "Strings.stringResource", a0, a1, a2); }
    public static <T> T groupedString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.getString", a0, a1, a2, a3, a4); }
    public static <T> T groupedStringResource(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.getString", a0, a1, a2, a3, a4); }
    public static int hashWith(Object value, int hash, int factor) { return (hash + value.hashCode()) * factor; }
    public static <T> T i(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.i", a0, a1, a2, a3, a4); }
    /** Three parts in one string, as R8 folded a concatenation (a data class's toString, a crash line's indent, cause and name). */
    public static String join(Object a0, Object a1, Object a2) { return new StringBuilder().append(a0).append(a1).append(a2).toString(); }
    public static StringBuilder prefixedBuilder(Object last, String start, Object value, String label) { return new StringBuilder(start).append(value).append(label).append(last); }
    public static <T> T rememberSource(Object a0) { return ComposeStandIn.call(null, "Strings.MutableInteractionSource", a0); }
    public static <T> T resolve(Object a0, Object a1, Object a2, Object a3, Object a4) { return (T) ScopeResolvers.resolve((org.koin.core.scope.Scope) a0, (org.koin.core.parameter.ParametersHolder) a1, (Class) a2, (org.koin.core.qualifier.Qualifier) a3, a4); }
    public static <T> T resolveInstance(Object a0, Object a1, Object a2, Object a3, Object a4) { return (T) ScopeResolvers.resolve((org.koin.core.scope.Scope) a0, (org.koin.core.parameter.ParametersHolder) a1, (Class) a2, (org.koin.core.qualifier.Qualifier) a3, a4); }
    public static <T> T spacer(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.Spacer", a0, a1, a2, a3, a4); }
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static StringBuilder startFields(String start, Object value, String label, Object value2, String label2) { return new StringBuilder(start).append(value).append(label).append(value2).append(label2); }
    public static StringBuilder startStringBuilder(String start, Object value, String label, Object value2, String label2) { return new StringBuilder(start).append(value).append(label).append(value2).append(label2); }
    public static StringBuilder startWithInt(Object last, String start, Object value, String label, String label2) { return new StringBuilder(start).append(value).append(label).append(last).append(label2); }
    public static <T> T stringResource(Object a0, Object a1) { return ComposeStandIn.call(null, "Strings.stringResource", a0, a1); }
    public static String surroundLong(String prefix, String suffix, long value) { return prefix + value + suffix; }
    public static <T> T u(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.u", a0, a1, a2, a3, a4); }
    public static <T> T verticalSpacer(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Strings.Spacer", a0, a1, a2, a3, a4); }
    public static String wrapLong(String prefix, String suffix, long value) { return prefix + value + suffix; }
    // A data class's toString start: the class and its first two fields, ready for the next label.
    public static StringBuilder startBuilder(String start, Object first, String middle, Object second, String next) { return new StringBuilder(start).append(first).append(middle).append(second).append(next); }
    public static Object withContentColor(long a0, Object a1) { return ComposeStandIn.call(null, "Strings.ProvideContentColorTextStyle", a0, a1); }
}
