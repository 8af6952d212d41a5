package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypographyKey {
    public static TypographyKey BodyMedium = ComposeStandIn.field("TypographyKey.BodyMedium", TypographyKey.class);
    public static LocalKey KEY = ComposeStandIn.local("TypographyKey.KEY", LocalKey.class, ChatTextStyles.class);
    public static TypographyKey LabelLarge = ComposeStandIn.field("TypographyKey.LabelLarge", TypographyKey.class);
    public static TypographyKey TitleLarge = ComposeStandIn.field("TypographyKey.TitleLarge", TypographyKey.class);
    public TypographyKey() { ComposeStandIn.created(this); }
}
