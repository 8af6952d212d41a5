package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class RowLayouts {
    public RowLayouts() { ComposeStandIn.created(this); }
    public static <T> T rowMeasurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowLayouts.rowMeasurePolicy", a0, a1, a2, a3); }
}
