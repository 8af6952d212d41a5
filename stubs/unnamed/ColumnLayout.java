package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the Column measure policy; see ComposeStandIn.
public class ColumnLayout {
    public static <T> T rememberColumnMeasurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnLayout.columnMeasurePolicy", a0, a1, a2, a3); }
    /** ColumnKt.columnMeasurePolicy under the name ClipboardHelper gives it. */
    public static <T> T measurePolicy(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "ColumnLayout.columnMeasurePolicy", a0, a1, a2, a3); }
    public ColumnLayout() { ComposeStandIn.created(this); }
}
