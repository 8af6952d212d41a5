package unnamed;

/** The key of the formatting menu's last entry, which clears the styles in the selection (ProxyCallback kind 11). */
public final class PlainStyle {
    public static final PlainStyle INSTANCE = new PlainStyle();

    private PlainStyle() {
    }
}
