package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ConfigSources {
    /** LocalClipboardManager under another name: the same local as w51.f, whose value is the clipboard (jx0). */
    public static Object LOCAL = w51.f;
    public ConfigSources() { ComposeStandIn.created(this); }
}
