package unnamed;

/**
 * Stand-in: Compose's text context menu keys, one plain object each, which TextActionType's entries carry as their
 * keys (compared by identity).
 */
public final class ActionIcons {
    private ActionIcons() {
    }

    public static final Object CUT = new Object();
    public static final Object COPY = new Object();
    public static final Object PASTE = new Object();
    public static final Object SELECT_ALL = new Object();
    public static final Object AUTOFILL = new Object();
}
