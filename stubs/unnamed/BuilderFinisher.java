package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// R8 merged data classes' string steps here too: those members do that work.
public class BuilderFinisher {
    public BuilderFinisher() { ComposeStandIn.created(this); }
    public static StringBuilder appendFields(StringBuilder sb, Object value, String label, Object value2, String label2) { return sb.append(value).append(label).append(value2).append(label2); }
    public static String finishWithLong(long value, String suffix, StringBuilder sb) { return sb.append(value).append(suffix).toString(); }
    public static <T> T groupedStringResource(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "BuilderFinisher.stringResource", a0, a1, a2, a3, a4); }
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static String prefixed(Object value, String prefix) { return prefix + value; }
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static <T> T updateCompositeKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "BuilderFinisher.set", a0, a1, a2, a3); }
    public static String wrap(Object value, String prefix, String suffix) { return prefix + value + suffix; }
}
