package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives BorderStroke(); see ComposeStandIn.
public class BorderStrokes {
    public static <T> T create(Object a0, Object a1) { return ComposeStandIn.call(null, "BorderStrokes.BorderStroke", a0, a1); }
    public BorderStrokes() { ComposeStandIn.created(this); }
}
