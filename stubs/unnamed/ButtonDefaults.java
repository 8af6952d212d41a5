package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives TextButton and the clear button's icon content; see ComposeStandIn.
public class ButtonDefaults {
    public static Object q = ComposeStandIn.field("ButtonDefaults.ImageVector", Object.class);
    public static <T> T h(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return ComposeStandIn.call(null, "ButtonDefaults.TextButton", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public ButtonDefaults() { ComposeStandIn.created(this); }
}
