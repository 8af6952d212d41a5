package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppColors {
    public static Object content = ComposeStandIn.field("AppColors.content", Object.class);
    public static Object contentColor = ComposeStandIn.field("AppColors.contentColor", Object.class);
    public static Object mutedContent = ComposeStandIn.field("AppColors.mutedContent", Object.class);
    public static Object mutedText = ComposeStandIn.field("AppColors.mutedText", Object.class);
    public static Object surfaceContainer = ComposeStandIn.field("AppColors.surfaceContainer", Object.class);
    public AppColors() { ComposeStandIn.created(this); }
}
