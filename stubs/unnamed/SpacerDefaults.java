package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives Spacer; see ComposeStandIn.
public class SpacerDefaults {
    public static <T> T a(Object a0, Object a1) { return ComposeStandIn.call(null, "SpacerDefaults.Spacer", a0, a1); }
    public SpacerDefaults() { ComposeStandIn.created(this); }
}
