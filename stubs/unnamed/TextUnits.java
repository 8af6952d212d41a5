package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextUnits {
    public static UnitKind[] KINDS = ComposeStandIn.field("TextUnits.KINDS", UnitKind[].class);
    public TextUnits() { ComposeStandIn.created(this); }
    public static <T> T checkCompatible(Object a0, Object a1) { return ComposeStandIn.call(null, "TextUnits.checkCompatible", a0, a1); }
    public static <T> T format(Object a0) { return ComposeStandIn.call(null, "TextUnits.format", a0); }
    public static <T> T rawValue(Object a0) { return ComposeStandIn.call(null, "TextUnits.rawValue", a0); }
    public static boolean same(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "TextUnits.same", a0, a1)); }
    public static <T> T sp(Object a0) { return ComposeStandIn.call(null, "TextUnits.sp", a0); }
    public static <T> T typeOf(Object a0) { return ComposeStandIn.call(null, "TextUnits.typeOf", a0); }
}
