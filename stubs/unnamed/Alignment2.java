package unnamed;

// Compose stand-in: alias layer under the name ChatLocationUi gives Arrangement.Vertical (the Column's Top), and
// NetworkUtil's switch row Modifier.toggleable; see ComposeStandIn.
public class Alignment2 {
    public static <T> T toggleable(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "Alignment2.toggleable", a0, a1, a2, a3, a4, a5); }
    public Alignment2() { ComposeStandIn.created(this); }
}
