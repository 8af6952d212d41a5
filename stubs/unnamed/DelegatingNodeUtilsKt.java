package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class DelegatingNodeUtilsKt {
    public DelegatingNodeUtilsKt() { ComposeStandIn.created(this); }
    public static <T> T beginTrace() { return ComposeStandIn.call(null, "DelegatingNodeUtilsKt.beginTrace"); }
    public static <T> T enterTrace(Object a0) { return ComposeStandIn.call(null, "DelegatingNodeUtilsKt.enterTrace", a0); }
    public static <T> T exitTrace(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "DelegatingNodeUtilsKt.exitTrace", a0, a1, a2); }
    public <T> T setLightNavigationBars(Object a0) { return ComposeStandIn.call(this, "DelegatingNodeUtilsKt.setLightNavigationBars", a0); }
    public <T> T setLightStatusBars(Object a0) { return ComposeStandIn.call(this, "DelegatingNodeUtilsKt.setLightStatusBars", a0); }
}
