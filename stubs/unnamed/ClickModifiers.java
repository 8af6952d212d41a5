package unnamed;

// Compose stand-in: alias layer under the name NetworkUtil's navigation row gives Modifier.clickable; see
// ComposeStandIn.
public class ClickModifiers {
    public static <T> T clickable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "ClickModifiers.clickable", a0, a1, a2, a3, a4, a5); }
}
