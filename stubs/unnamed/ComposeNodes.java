package unnamed;

// Compose stand-in: alias layer under the name ChatComposablesKt gives ComposeUiNode's helpers; see ComposeStandIn.
public class ComposeNodes {
    public static <T> T materialize(Object a0, Object a1) { return ComposeStandIn.call(null, "ComposeNodes.materialize", a0, a1); }
}
