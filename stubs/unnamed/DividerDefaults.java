package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives CircularProgressIndicator; see ComposeStandIn.
public class DividerDefaults {
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "DividerDefaults.CircularProgressIndicator", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    public DividerDefaults() { ComposeStandIn.created(this); }
}
