package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives contentColorFor and Spacer; see ComposeStandIn.
public class Primitives {
    public static long contentColorFor(Object a0, Object a1) { return ComposeStandIn.j(ComposeStandIn.call(null, "Primitives.contentColorFor", a0, a1)); }
    public static <T> T Spacer(Object a0, Object a1) { return ComposeStandIn.call(null, "Primitives.Spacer", a0, a1); }
    public Primitives() { ComposeStandIn.created(this); }
}
