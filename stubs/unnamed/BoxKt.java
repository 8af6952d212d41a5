package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives Icon; see ComposeStandIn.
public class BoxKt {
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(null, "BoxKt.Icon", a0, a1, a2, a3, a4, a5, a6); }
    public BoxKt() { ComposeStandIn.created(this); }
}
