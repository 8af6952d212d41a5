package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class EntryTtl {
    public static Object DEFAULT = ComposeStandIn.field("EntryTtl.DEFAULT", Object.class);
    public static int MARKER;
    public static long Unspecified;
    public long packed;
    public long packedValue;
    public long value;
    public EntryTtl() { ComposeStandIn.created(this); }
    public EntryTtl(Object a0) { ComposeStandIn.created(this, a0); }
    public static <T> T getEnd(Object a0) { return ComposeStandIn.call(null, "EntryTtl.getEnd", a0); }
    public static <T> T getStart(Object a0) { return ComposeStandIn.call(null, "EntryTtl.getStart", a0); }
    public static boolean isUnset(Object a0) { return ComposeStandIn.z(ComposeStandIn.call(null, "EntryTtl.isUnset", a0)); }
    public static boolean matches(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "EntryTtl.matches", a0, a1)); }
}
