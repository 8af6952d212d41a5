package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalViewState {
    public static Object KEY = ComposeStandIn.local("LocalViewState.KEY", Object.class, ViewState.class);
}
