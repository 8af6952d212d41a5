package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives the size modifiers; see ComposeStandIn.
public class SizeKt {
    public static <T> T fillMaxWidth(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeKt.fillMaxWidth", a0, a1); }
    public static <T> T width(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeKt.width", a0, a1); }
    public static <T> T fillMaxHeight(Object a0, Object a1) { return ComposeStandIn.call(null, "SizeKt.fillMaxHeight", a0, a1); }
    public SizeKt() { ComposeStandIn.created(this); }
}
