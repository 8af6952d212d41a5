package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's CoreTextFieldSemanticsModifierNode: the text field's semantics actions)
public class TextFieldSemanticsNode extends Node {
    public FieldState fieldState;
    public FieldValue value;
    public boolean editable;
    public TextFieldSemanticsNode() { ComposeStandIn.created(this); }
    public static void applyText(FieldState a0, String a1, boolean a2) { ComposeStandIn.call(null, "TextFieldSemanticsNode.applyText", a0, a1, a2); }
}
