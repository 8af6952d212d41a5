package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rga {
    public rga() { ComposeStandIn.created(this); }
    /** androidx.lifecycle's viewModelScope: the view model's scope, cancelled when the view model is cleared. */
    @SuppressWarnings("unchecked")
    public static <T> T Q(Object a0) { return (T) androidx.lifecycle.ViewModelKt.getViewModelScope((androidx.lifecycle.ViewModel) a0); }
    /** padding(PaddingValues), as ComposerRuntime.Y. */
    public static <T> T Y(Object a0, Object a1) { return ComposeStandIn.call(null, "rga.Y", a0, a1); }
    public static <T> T Z(Object a0, Object a1) { return ComposeStandIn.call(null, "rga.Z", a0, a1); }
    public static <T> T a0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "rga.padding", a0, a1, a2); }
    public static <T> T b0(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "rga.padding", a0, a1, a2, a3); }
    public static <T> T d0(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return ComposeStandIn.call(null, "rga.padding", a0, a1, a2, a3, a4, a5); }
    public static <T> T e0(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "=rememberComposableLambda", a0, a1, a2); }
    public static <T> T l(Object a0, Object a1, Object a2, Object a3) { return ComposeStandIn.call(null, "rga.l", a0, a1, a2, a3); }
}
