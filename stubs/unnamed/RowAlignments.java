package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives the Row measure policy; see ComposeStandIn.
public class RowAlignments {
    public static <T> T a(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "RowAlignments.rowMeasurePolicy", a0, a1, a2, a3); }
    public RowAlignments() { ComposeStandIn.created(this); }
}
