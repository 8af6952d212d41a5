package unnamed;

// Compose stand-in: alias layer, from the calls the code makes: material3's LocalContentColor, the one key that
// ContextUtils.localContentColor names too; see ComposeStandIn.
public final class ContentLocals {
    public static CompositionLocalKey LOCAL_CONTENT_COLOR = ContextUtils.localContentColor;
}
