package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class rh3 {
    public rh3() { ComposeStandIn.created(this); }
    /** Material's Scaffold (modifier, topBar, bottomBar, snackbarHost, floatingActionButton, ..., content). */
    public static <T> T b(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12) { return ComposeStandIn.call(null, "Scaffold", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
