package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Color.compositeOver; see ComposeStandIn.
public class UtilsKt {
    public static long resolveColor(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "UtilsKt.compositeOver", a0, a1)); }
    public UtilsKt() { ComposeStandIn.created(this); }
}
