package unnamed;

// Compose stand-in: alias layer (ui's stringResource and pluralStringResource, as ChatTransferSupport names them);
// see ComposeStandIn.
public class ResourceText {
    public static String string(int id, Object composer) { return ComposeStandIn.call(null, "ResourceText.string", id, composer); }
    public static String plural(int id, int count, Object[] args, Object composer) { return ComposeStandIn.call(null, "ResourceText.pluralStringResource", id, count, args, composer); }
}
