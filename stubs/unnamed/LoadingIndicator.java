package unnamed;

// Compose stand-in: alias layer under the names ChatComposablesKt gives Popup; see ComposeStandIn.
public class LoadingIndicator {
    public static <T> T popup(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6) { return ComposeStandIn.call(null, "LoadingIndicator.Popup", a0, a1, a2, a3, a4, a5, a6); }
    public LoadingIndicator() { ComposeStandIn.created(this); }
}
