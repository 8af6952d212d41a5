package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class LocalKeys {
    public static Object DENSITY = ComposeStandIn.local("LocalKeys.DENSITY", Object.class, Density2.class);
    public static Object density = ComposeStandIn.field("LocalKeys.density", Object.class);
    public LocalKeys() { ComposeStandIn.created(this); }
    /** LocalClipboardManager under another name (the chat screen's copy reads the clipboard from it): w51.f. */
    public static Object CONFIG = w51.f;
}
