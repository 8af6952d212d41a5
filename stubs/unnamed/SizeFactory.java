package unnamed;

// Compose stand-in: alias layer under the names ChatLocationUi gives the size modifiers; see ComposeStandIn.
public class SizeFactory {
    public static <T> T f(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeFactory.height", a0, a1); }
    public static <T> T g(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SizeFactory.heightIn", a0, a1, a2); }
    public static <T> T j(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeFactory.size", a0, a1); }
    public static <T> T o(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "SizeFactory.widthIn", a0, a1, a2); }
    public SizeFactory() { ComposeStandIn.created(this); }
}
