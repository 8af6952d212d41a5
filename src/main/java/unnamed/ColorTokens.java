package unnamed;

/** Colours the launcher shortcut avatars are drawn with, as packed Compose colours (ARGB in the high 32 bits). */
public final class ColorTokens {
    /** The light grey between the member faces of a group avatar. */
    public static final long BACKGROUND = 0xFFE0E0E0L << 32;

    private ColorTokens() {
    }
}
