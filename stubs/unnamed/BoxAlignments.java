package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives BoxScopeInstance (its align modifier); see ComposeStandIn.
public class BoxAlignments {
    public static BoxAlignments a = ComposeStandIn.field("BoxAlignments.a", BoxAlignments.class);
    public BoxAlignments() { ComposeStandIn.created(this); }
    public <T> T align(Object a0, Object a1) { return ComposeStandIn.call(null, "BoxAlignments.align", a0, a1); }
}
