package unnamed;

// Compose stand-in: alias layer, from the calls the code makes (the relay detail screen): runtime's mutableStateOf
// and material3's Scaffold; see ComposeStandIn.
public final class StateAndLayout {
    public static <T> T mutableState(Object a0) { return ComposeStandIn.call(null, "=mutableStateOf", a0); }

    /** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, colours, insets, content). */
    public static <T> T scaffold(Object a0, Object a1, Object a2, Object a3, Object a4, int a5, long a6, long a7, Object a8, Object a9, Object a10, int a11, int a12) { return ComposeStandIn.call(null, "StateAndLayout.Scaffold", a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12); }
}
