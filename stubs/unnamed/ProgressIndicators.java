package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ProgressIndicators {
    public ProgressIndicators() { ComposeStandIn.created(this); }
    public static <T> T circular(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return ComposeStandIn.call(null, "ProgressIndicators.CircularProgressIndicator", a0, a1, a2, a3, a4, a5, a6, a7, a8); }
    // Surface under the name ChatLocationUi gives it.
    public static <T> T a(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10) { return ComposeStandIn.call(null, "ProgressIndicators.Surface", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
}
