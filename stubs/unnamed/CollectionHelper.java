package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class CollectionHelper {
    public CollectionHelper() { ComposeStandIn.created(this); }
    public static String appendAndClose(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendClosing(StringBuilder sb, boolean value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static String appendValue(StringBuilder sb, boolean value, String suffix) { return appendClosing(sb, value, suffix); }
    public static int combineHash(int acc, int factor, Object value) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    public static int combineHash(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static String finish(StringBuilder sb, Object value, String suffix) { return sb.append(value).append(suffix).toString(); }
    public static int hashList(int acc, int factor, Object value) { return (acc + java.util.Objects.hashCode(value)) * factor; }
    // R8 outlines of the data classes' hashCode: a hash step adds a field's hash and multiplies.
    public static int hashLong(long value, int acc, int factor) { return (acc + Long.hashCode(value)) * factor; }
    public static int hashStep(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static <T> T lookup(Object a0, Object a1, Object a2, Object a3, Object a4) { return (T) ScopeResolvers.resolve((org.koin.core.scope.Scope) a0, (org.koin.core.parameter.ParametersHolder) a1, (Class) a2, (org.koin.core.qualifier.Qualifier) a3, a4); }
    public static int mixBytes(byte[] value, int acc, int factor) { return (acc + java.util.Arrays.hashCode(value)) * factor; }
    public static int mixLong(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
}
