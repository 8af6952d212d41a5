package unnamed;

/**
 * Compose stand-in: Compose's ClipboardManager under the name ConfigSource, as the relay invite effect reads it
 * (ConfigSources.LOCAL, which is LocalClipboardManager, w51.f); jx0, the system clipboard, is the one implementation.
 */
public abstract class ConfigSource {
    /** The clipboard's text, null when it holds none. */
    public abstract String getText();

    public abstract void setText(String text);
}
