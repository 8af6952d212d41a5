package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives rememberSaveable; see ComposeStandIn.
public class Saveables {
    public static <T> T rememberSaveable(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "=rememberSaveable", a0, a1, a2, a3); }
    public Saveables() { ComposeStandIn.created(this); }
}
