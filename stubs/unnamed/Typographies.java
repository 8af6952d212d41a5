package unnamed;

// Compose stand-in: alias layer, the app typography's CompositionLocal under the name the call alert reads it by; see
// ComposeStandIn.
public class Typographies {
    public static CompositionLocalKey LOCAL_TYPOGRAPHY = ComposeStandIn.local("Typographies.LOCAL_TYPOGRAPHY", CompositionLocalKey.class, Typography.class);
}
