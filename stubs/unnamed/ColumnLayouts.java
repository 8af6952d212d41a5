package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ColumnLayouts {
    public ColumnLayouts() { ComposeStandIn.created(this); }
    public static <T> T columnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnLayouts.columnMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T columnLayoutPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnLayouts.columnMeasurePolicy", a0, a1, a2, a3); }
    public static <T> T rememberColumnPolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnLayouts.columnMeasurePolicy", a0, a1, a2, a3); }
}
