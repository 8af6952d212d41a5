package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppColorsLocal {
    public static Object KEY = ComposeStandIn.field("AppColorsLocal.KEY", Object.class);
    public AppColorsLocal() { ComposeStandIn.created(this); }
}
