package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppColorsLocal {
    public static Object KEY = ComposeStandIn.local("AppColorsLocal.KEY", Object.class, AppColors.class);
    public AppColorsLocal() { ComposeStandIn.created(this); }
}
