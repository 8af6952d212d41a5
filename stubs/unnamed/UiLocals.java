package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class UiLocals {
    /** LocalClipboard: the system clipboard (ClipboardHandle). */
    public static Object CLIPBOARD = ComposeStandIn.local("UiLocals.CLIPBOARD", Object.class, ClipboardHandle.class);
    public static Object FOCUS_MANAGER = ComposeStandIn.field("UiLocals.LocalFocusManager", Object.class);
    public static Object KEYBOARD = ComposeStandIn.field("UiLocals.LocalSoftwareKeyboardController", Object.class);
    public static Object accessibilityManager = ComposeStandIn.field("UiLocals.accessibilityManager", Object.class);
    public static Object focusManager = ComposeStandIn.field("UiLocals.focusManager", Object.class);
    public UiLocals() { ComposeStandIn.created(this); }
    public static Object INPUT_FOCUS = ComposeStandIn.field("UiLocals.LocalFocusManager", Object.class);
}
