package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppUtilitiesHolder {
    public static Object iconLambda = ComposeStandIn.field("AppUtilitiesHolder.iconLambda", Object.class);
    public AppUtilitiesHolder() { ComposeStandIn.created(this); }
    public static <T> T AboutLinks(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "AppUtilitiesHolder.AboutLinks", a0, a1, a2, a3, a4); }
    public static <T> T AboutSheet(Object a0, Object a1, Object a2, Object a3, Object a4) { return ComposeStandIn.call(null, "AppUtilitiesHolder.AboutSheet", a0, a1, a2, a3, a4); }
}
