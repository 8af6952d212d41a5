package unnamed;

// Compose stand-in: alias layer, Material's shape tokens (the corner shapes TypographyDefaults hands on as the
// Shapes scheme's sizes) under the build's name; nothing is drawn, so each is a recorded token. The fallback is a
// corner of 0 dp (Compose's zero corner size).
public class TypographyTokens {
    public static TokenBuilder largeTitle = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder title = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder headline = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder subheadline = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder body = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder callout = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder footnote = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static TokenBuilder caption = ComposeStandIn.field("TypographyTokens.TextStyle", TokenBuilder.class);
    public static Fallback fallbackStyle = new Fallback(0.0f);
}
