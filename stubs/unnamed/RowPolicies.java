package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowPolicies {
    public RowPolicies() { ComposeStandIn.created(this); }
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowPolicies.rowMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T rowPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowPolicies.rowMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowPolicies.measurePolicy", a0, a1, a2, a3); }
    public static Object create(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowPolicies.rowMeasurePolicy", a0, a1, a2, a3); }
}
