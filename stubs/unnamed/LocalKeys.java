package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalKeys {
    public static ResultFactory2 CURRENT = ComposeStandIn.field("LocalKeys.CURRENT", ResultFactory2.class);
    public static LocalKey DEFAULT_KEY = ComposeStandIn.field("LocalKeys.DEFAULT_KEY", LocalKey.class);
    public static Object DENSITY = ComposeStandIn.local("LocalKeys.DENSITY", Object.class, Density2.class);
    public static Object HoverIconKey = ComposeStandIn.field("LocalKeys.HoverIconKey", Object.class);
    public static Object density = ComposeStandIn.field("LocalKeys.density", Object.class);
    public static Object fallbackToCurrent = ComposeStandIn.field("LocalKeys.fallbackToCurrent", Object.class);
    public static Object valueKey = ComposeStandIn.field("LocalKeys.valueKey", Object.class);
    public LocalKeys() { ComposeStandIn.created(this); }
    public static <T> T throwMissingLocal(Object a0) { return ComposeStandIn.call(null, "LocalKeys.throwMissingLocal", a0); }
    /** LocalClipboardManager under another name (the chat screen's copy reads the clipboard from it): w51.f. */
    public static Object CONFIG = w51.f;
}
