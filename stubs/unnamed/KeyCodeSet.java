package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class KeyCodeSet {
    public static Object BACKSLASH = ComposeStandIn.field("KeyCodeSet.BACKSLASH", Object.class);
    public static Object BACKSPACE = ComposeStandIn.field("KeyCodeSet.BACKSPACE", Object.class);
    public static Object COPY = ComposeStandIn.field("KeyCodeSet.COPY", Object.class);
    public static Object CUT = ComposeStandIn.field("KeyCodeSet.CUT", Object.class);
    public static Object DPAD_CENTER = ComposeStandIn.field("KeyCodeSet.DPAD_CENTER", Object.class);
    public static Object DPAD_DOWN = ComposeStandIn.field("KeyCodeSet.DPAD_DOWN", Object.class);
    public static Object DPAD_LEFT = ComposeStandIn.field("KeyCodeSet.DPAD_LEFT", Object.class);
    public static Object DPAD_RIGHT = ComposeStandIn.field("KeyCodeSet.DPAD_RIGHT", Object.class);
    public static Object DPAD_UP = ComposeStandIn.field("KeyCodeSet.DPAD_UP", Object.class);
    public static Object ENTER = ComposeStandIn.field("KeyCodeSet.ENTER", Object.class);
    public static Object FORWARD_DELETE = ComposeStandIn.field("KeyCodeSet.FORWARD_DELETE", Object.class);
    public static Object INSERT = ComposeStandIn.field("KeyCodeSet.INSERT", Object.class);
    public static Object KEY_A = ComposeStandIn.field("KeyCodeSet.KEY_A", Object.class);
    public static Object KEY_C = ComposeStandIn.field("KeyCodeSet.KEY_C", Object.class);
    public static Object KEY_H = ComposeStandIn.field("KeyCodeSet.KEY_H", Object.class);
    public static Object KEY_V = ComposeStandIn.field("KeyCodeSet.KEY_V", Object.class);
    public static Object KEY_X = ComposeStandIn.field("KeyCodeSet.KEY_X", Object.class);
    public static Object KEY_Y = ComposeStandIn.field("KeyCodeSet.KEY_Y", Object.class);
    public static Object KEY_Z = ComposeStandIn.field("KeyCodeSet.KEY_Z", Object.class);
    public static Object MOVE_END = ComposeStandIn.field("KeyCodeSet.MOVE_END", Object.class);
    public static Object MOVE_HOME = ComposeStandIn.field("KeyCodeSet.MOVE_HOME", Object.class);
    public static Object NUMPAD_DOWN = ComposeStandIn.field("KeyCodeSet.NUMPAD_DOWN", Object.class);
    public static Object NUMPAD_END = ComposeStandIn.field("KeyCodeSet.NUMPAD_END", Object.class);
    public static Object NUMPAD_ENTER = ComposeStandIn.field("KeyCodeSet.NUMPAD_ENTER", Object.class);
    public static Object NUMPAD_HOME = ComposeStandIn.field("KeyCodeSet.NUMPAD_HOME", Object.class);
    public static Object NUMPAD_INSERT = ComposeStandIn.field("KeyCodeSet.NUMPAD_INSERT", Object.class);
    public static Object NUMPAD_LEFT = ComposeStandIn.field("KeyCodeSet.NUMPAD_LEFT", Object.class);
    public static Object NUMPAD_PAGE_DOWN = ComposeStandIn.field("KeyCodeSet.NUMPAD_PAGE_DOWN", Object.class);
    public static Object NUMPAD_PAGE_UP = ComposeStandIn.field("KeyCodeSet.NUMPAD_PAGE_UP", Object.class);
    public static Object NUMPAD_RIGHT = ComposeStandIn.field("KeyCodeSet.NUMPAD_RIGHT", Object.class);
    public static Object NUMPAD_UP = ComposeStandIn.field("KeyCodeSet.NUMPAD_UP", Object.class);
    public static Object PAGE_DOWN = ComposeStandIn.field("KeyCodeSet.PAGE_DOWN", Object.class);
    public static Object PAGE_UP = ComposeStandIn.field("KeyCodeSet.PAGE_UP", Object.class);
    public static Object PASTE = ComposeStandIn.field("KeyCodeSet.PASTE", Object.class);
    public static Object TAB = ComposeStandIn.field("KeyCodeSet.TAB", Object.class);
    public static Object shortcutKey = ComposeStandIn.field("KeyCodeSet.shortcutKey", Object.class);
    public KeyCodeSet() { ComposeStandIn.created(this); }
    public static boolean matches(Object a0, Object a1) { return ComposeStandIn.z(ComposeStandIn.call(null, "KeyCodeSet.matches", a0, a1)); }
}
