package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class StringFormat {
    public static zy6 bodyStyle = ComposeStandIn.field("StringFormat.bodyStyle", zy6.class);
    public static zy6 captionStyle = ComposeStandIn.field("StringFormat.captionStyle", zy6.class);
    public static zy6 titleStyle = ComposeStandIn.field("StringFormat.titleStyle", zy6.class);
    public StringFormat() { ComposeStandIn.created(this); }
    public static <T> T B(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.B", a0, a1, a2, a3, a4); }
    public static <T> T append(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.append", a0, a1); }
    public static void appendAll(StringBuilder sb, Object a1, Object a2, Object a3, Object a4) { sb.append(a1).append(a2).append(a3).append(a4); }
    public static <T> T appendFields(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.appendFields", a0, a1, a2, a3, a4); }
    public static <T> T appendNumber(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.appendNumber", a0, a1); }
    public static <T> T appendPair(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.appendPair", a0, a1, a2, a3, a4); }
    public static <T> T appendPairs(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.appendPairs", a0, a1, a2, a3, a4); }
    public static <T> T appendValue(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.appendValue", a0, a1, a2); }
    public static <T> T applyKeyHash(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.applyKeyHash", a0, a1, a2, a3); }
    public static <T> T beginLong(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.beginLong", a0, a1, a2, a3); }
    public static <T> T build(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.build", a0, a1, a2, a3, a4); }
    public static <T> T buildString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.buildString", a0, a1, a2, a3, a4); }
    public static <T> T buildWith(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.buildWith", a0, a1, a2); }
    public static <T> T builder(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.builder", a0, a1, a2, a3, a4); }
    public static <T> T builderOf(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.builderOf", a0, a1, a2, a3); }
    public static <T> T builderOf(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.builderOf", a0, a1, a2, a3, a4); }
    public static <T> T closeAndReturn(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.closeAndReturn", a0, a1); }
    public static <T> T closeReturning(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.closeReturning", a0, a1); }
    public static <T> T closeWithResult(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.closeWithResult", a0, a1); }
    public static <T> T combine(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.combine", a0, a1, a2); }
    public static int combineInt(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static <T> T concat(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.concat", a0, a1); }
    public static <T> T concat(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.concat", a0, a1, a2, a3); }
    public static <T> T concat(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.concat", a0, a1, a2, a3, a4); }
    public static <T> T concatFour(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.concatFour", a0, a1, a2, a3); }
    public static <T> T concatPair(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.concatPair", a0, a1); }
    public static <T> T concatWithLong(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.concatWithLong", a0, a1, a2, a3); }
    public static <T> T exception(Object a0) { return ComposeStandIn.call(null, "StringFormat.exception", a0); }
    public static <T> T f(Object a0) { return ComposeStandIn.call(null, "StringFormat.f", a0); }
    public static <T> T finishWith(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.finishWith", a0, a1, a2); }
    public static <T> T format(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.format", a0, a1); }
    public static <T> T format(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.format", a0, a1, a2); }
    public static <T> T format(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.format", a0, a1, a2, a3, a4); }
    public static <T> T formatIndex(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.formatIndex", a0, a1); }
    public static <T> T formatLabeled(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.formatLabeled", a0, a1, a2, a3, a4); }
    public static <T> T formatLong(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.formatLong", a0, a1); }
    public static <T> T getMethod(Object a0) { return ComposeStandIn.call(null, "StringFormat.getMethod", a0); }
    public static <T> T getMethodKind(Object a0) { return ComposeStandIn.call(null, "StringFormat.getMethodKind", a0); }
    public static <T> T groupString(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.groupString", a0, a1, a2, a3, a4); }
    public static int hash(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    // R8 outlines of the data classes' hashCode and toString: a hash step adds a field's hash and multiplies.
    public static int hashInt(int value, int acc, int factor) { return (acc + Integer.hashCode(value)) * factor; }
    public static int hashMix(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static <T> T illegalState(Object a0) { return ComposeStandIn.call(null, "StringFormat.illegalState", a0); }
    public static <T> T join(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.join", a0, a1); }
    public static <T> T joinToBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.joinToBuilder", a0, a1, a2, a3, a4); }
    public static <T> T keyFor(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.keyFor", a0, a1); }
    public static <T> T listTypes(Object a0) { return ComposeStandIn.call(null, "StringFormat.listTypes", a0); }
    public static <T> T m(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.m", a0, a1, a2, a3, a4); }
    public static <T> T methodIdOf(Object a0) { return ComposeStandIn.call(null, "StringFormat.methodIdOf", a0); }
    public static <T> T methodIndex(Object a0) { return ComposeStandIn.call(null, "StringFormat.methodIndex", a0); }
    public static int mixHash(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static int mixInt(Object a0, Object a1, Object a2) { return (((Number) a1).intValue() + java.util.Objects.hashCode(a0)) * ((Number) a2).intValue(); }
    public static <T> T newBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.newBuilder", a0, a1, a2, a3, a4); }
    public static <T> T newCapacity(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.newCapacity", a0, a1, a2, a3, a4); }
    public static <T> T newInteractionSource(Object a0) { return ComposeStandIn.call(null, "StringFormat.newInteractionSource", a0); }
    public static <T> T o(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.o", a0, a1, a2, a3); }
    public static <T> T ordinalOf(Object a0) { return ComposeStandIn.call(null, "StringFormat.ordinalOf", a0); }
    public static <T> T prefixWithLong(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.prefixWithLong", a0, a1, a2, a3); }
    public static <T> T prefixed(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.prefixed", a0, a1); }
    public static <T> T q(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.q", a0, a1, a2); }
    public static <T> T start(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.start", a0, a1, a2, a3, a4); }
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3, Object a4) { return new StringBuilder().append(a0).append(a1).append(a2).append(a3).append(a4); }
    public static <T> T startPath(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.startPath", a0, a1); }
    public static <T> T values(Object a0) { return ComposeStandIn.call(null, "StringFormat.values", a0); }
    public static <T> T w(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "StringFormat.w", a0, a1, a2, a3, a4); }
    public static <T> T withCount(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.withCount", a0, a1); }
    public static <T> T withInt(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.withInt", a0, a1); }
    public static <T> T withLong(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.withLong", a0, a1); }
    public static <T> T withNumber(Object a0, Object a1) { return ComposeStandIn.call(null, "StringFormat.withNumber", a0, a1); }
    public static <T> T wrap(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "StringFormat.wrap", a0, a1, a2); }
    public static <T> T y(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.y", a0, a1, a2, a3); }
    public static <T> T z(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "StringFormat.z", a0, a1, a2, a3); }
}
