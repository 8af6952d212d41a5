package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn. Material3's SnackbarTokens
// (a guess from its reader's defaults and the fields' name order: b0 is ContainerElevation, 6 dp; Y the action colour).
public class u80 {
    public static Object Y = ComposeStandIn.field("u80.Y", Object.class);
    public static Object a0 = ComposeStandIn.field("SnackbarTokens.ContainerColor", Object.class);
    public static float b0 = 6.0f;
    public static Object c0 = ComposeStandIn.field("SnackbarTokens.ContainerShape", Object.class);
    public static Object d0 = ComposeStandIn.field("SnackbarTokens.IconColor", Object.class);
    public static Object e0 = ComposeStandIn.field("SnackbarTokens.SupportingTextColor", Object.class);
    public u80() { ComposeStandIn.created(this); }
}
