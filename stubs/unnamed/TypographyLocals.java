package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TypographyLocals {
    public static CompositionLocal LOCAL = ComposeStandIn.local("TypographyLocals.LOCAL", CompositionLocal.class, Typography.class);
    public static LocalKey current = ComposeStandIn.field("TypographyLocals.current", LocalKey.class);
    public TypographyLocals() { ComposeStandIn.created(this); }
    public static CompositionLocalKey local = ComposeStandIn.local("TypographyLocals.local", CompositionLocalKey.class, ChatTextStyles.class);
    public static CompositionLocalKey localTypography = ComposeStandIn.local("TypographyLocals.localTypography", CompositionLocalKey.class, ChatTextStyles.class);
}
