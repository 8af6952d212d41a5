package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class ClipboardAction {
    public static ClipboardAction CENTER = ComposeStandIn.field("ClipboardAction.CENTER", ClipboardAction.class);
    public static ClipboardAction COPY = ComposeStandIn.field("ClipboardAction.COPY", ClipboardAction.class);
    public static ClipboardAction CUT = ComposeStandIn.field("ClipboardAction.CUT", ClipboardAction.class);
    public static ClipboardAction DELETE_NEXT_CHAR = ComposeStandIn.field("ClipboardAction.DELETE_NEXT_CHAR", ClipboardAction.class);
    public static ClipboardAction DELETE_NEXT_WORD = ComposeStandIn.field("ClipboardAction.DELETE_NEXT_WORD", ClipboardAction.class);
    public static ClipboardAction DELETE_PREV_CHAR = ComposeStandIn.field("ClipboardAction.DELETE_PREV_CHAR", ClipboardAction.class);
    public static ClipboardAction DELETE_PREV_WORD = ComposeStandIn.field("ClipboardAction.DELETE_PREV_WORD", ClipboardAction.class);
    public static ClipboardAction DELETE_TO_LINE_END = ComposeStandIn.field("ClipboardAction.DELETE_TO_LINE_END", ClipboardAction.class);
    public static ClipboardAction DESELECT = ComposeStandIn.field("ClipboardAction.DESELECT", ClipboardAction.class);
    public static ClipboardAction DOWN = ComposeStandIn.field("ClipboardAction.DOWN", ClipboardAction.class);
    public static ClipboardAction LEFT_CHAR = ComposeStandIn.field("ClipboardAction.LEFT_CHAR", ClipboardAction.class);
    public static ClipboardAction LEFT_WORD = ComposeStandIn.field("ClipboardAction.LEFT_WORD", ClipboardAction.class);
    public static ClipboardAction LINE_END = ComposeStandIn.field("ClipboardAction.LINE_END", ClipboardAction.class);
    public static ClipboardAction LINE_START = ComposeStandIn.field("ClipboardAction.LINE_START", ClipboardAction.class);
    public static ClipboardAction NEW_LINE = ComposeStandIn.field("ClipboardAction.NEW_LINE", ClipboardAction.class);
    public static ClipboardAction NEXT_PARAGRAPH = ComposeStandIn.field("ClipboardAction.NEXT_PARAGRAPH", ClipboardAction.class);
    public static ClipboardAction PAGE_DOWN = ComposeStandIn.field("ClipboardAction.PAGE_DOWN", ClipboardAction.class);
    public static ClipboardAction PAGE_UP = ComposeStandIn.field("ClipboardAction.PAGE_UP", ClipboardAction.class);
    public static ClipboardAction PASTE = ComposeStandIn.field("ClipboardAction.PASTE", ClipboardAction.class);
    public static ClipboardAction PREV_PARAGRAPH = ComposeStandIn.field("ClipboardAction.PREV_PARAGRAPH", ClipboardAction.class);
    public static ClipboardAction REDO = ComposeStandIn.field("ClipboardAction.REDO", ClipboardAction.class);
    public static ClipboardAction RIGHT_CHAR = ComposeStandIn.field("ClipboardAction.RIGHT_CHAR", ClipboardAction.class);
    public static ClipboardAction RIGHT_WORD = ComposeStandIn.field("ClipboardAction.RIGHT_WORD", ClipboardAction.class);
    public static ClipboardAction SELECT_ALL = ComposeStandIn.field("ClipboardAction.SELECT_ALL", ClipboardAction.class);
    public static ClipboardAction SELECT_DOWN = ComposeStandIn.field("ClipboardAction.SELECT_DOWN", ClipboardAction.class);
    public static ClipboardAction SELECT_LEFT_CHAR = ComposeStandIn.field("ClipboardAction.SELECT_LEFT_CHAR", ClipboardAction.class);
    public static ClipboardAction SELECT_LEFT_WORD = ComposeStandIn.field("ClipboardAction.SELECT_LEFT_WORD", ClipboardAction.class);
    public static ClipboardAction SELECT_LINE_END = ComposeStandIn.field("ClipboardAction.SELECT_LINE_END", ClipboardAction.class);
    public static ClipboardAction SELECT_LINE_START = ComposeStandIn.field("ClipboardAction.SELECT_LINE_START", ClipboardAction.class);
    public static ClipboardAction SELECT_NEXT_PARAGRAPH = ComposeStandIn.field("ClipboardAction.SELECT_NEXT_PARAGRAPH", ClipboardAction.class);
    public static ClipboardAction SELECT_PAGE_DOWN = ComposeStandIn.field("ClipboardAction.SELECT_PAGE_DOWN", ClipboardAction.class);
    public static ClipboardAction SELECT_PAGE_UP = ComposeStandIn.field("ClipboardAction.SELECT_PAGE_UP", ClipboardAction.class);
    public static ClipboardAction SELECT_PREV_PARAGRAPH = ComposeStandIn.field("ClipboardAction.SELECT_PREV_PARAGRAPH", ClipboardAction.class);
    public static ClipboardAction SELECT_RIGHT_CHAR = ComposeStandIn.field("ClipboardAction.SELECT_RIGHT_CHAR", ClipboardAction.class);
    public static ClipboardAction SELECT_RIGHT_WORD = ComposeStandIn.field("ClipboardAction.SELECT_RIGHT_WORD", ClipboardAction.class);
    public static ClipboardAction SELECT_UP = ComposeStandIn.field("ClipboardAction.SELECT_UP", ClipboardAction.class);
    public static ClipboardAction TAB = ComposeStandIn.field("ClipboardAction.TAB", ClipboardAction.class);
    public static ClipboardAction UNDO = ComposeStandIn.field("ClipboardAction.UNDO", ClipboardAction.class);
    public static ClipboardAction UP = ComposeStandIn.field("ClipboardAction.UP", ClipboardAction.class);
    public ClipboardAction() { ComposeStandIn.created(this); }
}
