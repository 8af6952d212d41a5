package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextFieldSelection {
    public static Object draggingHandle = ComposeStandIn.field("TextFieldSelection.draggingHandle", Object.class);
    public static TextLayoutState layoutState = ComposeStandIn.field("TextFieldSelection.layoutState", TextLayoutState.class);
    public static Object offsetMapping = ComposeStandIn.field("TextFieldSelection.offsetMapping", Object.class);
    public TextFieldSelection() { ComposeStandIn.created(this); }
    public static <T> T getDragPosition() { return ComposeStandIn.call(null, "TextFieldSelection.getDragPosition"); }
    public static <T> T getText() { return ComposeStandIn.call(null, "TextFieldSelection.getText"); }
    public <T> T getValue() { return ComposeStandIn.call(this, "TextFieldSelection.getValue"); }
}
