package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Modifier.combinedClickable; see ComposeStandIn.
public class Clickables {
    public static <T> T combinedClickable(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "Clickables.combinedClickable", a0, a1, a2, a3, a4); }
    public Clickables() { ComposeStandIn.created(this); }
}
