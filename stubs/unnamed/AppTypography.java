package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class AppTypography extends dgb {
    public static TextStyleSpec bodyMedium = ComposeStandIn.field("AppTypography.bodyMedium", TextStyleSpec.class);
    public static TextStyleSpec bodySmall = ComposeStandIn.field("AppTypography.bodySmall", TextStyleSpec.class);
    public static TextStyleSpec captionStyle = ComposeStandIn.field("AppTypography.bodySmall", TextStyleSpec.class);
    public static Object labelMedium = ComposeStandIn.field("AppTypography.labelMedium", Object.class);
    public static Object titleMedium = ComposeStandIn.field("AppTypography.titleMedium", Object.class);
    public static Object titleStyle = ComposeStandIn.field("AppTypography.titleMedium", Object.class);
    public AppTypography() { ComposeStandIn.created(this); }
    /** The style of a small note under a card (ChatTransferSupport's model lines); ChatTextStyles gives it bodySmall. */
    public TextStyleSpec noteStyle;
}
