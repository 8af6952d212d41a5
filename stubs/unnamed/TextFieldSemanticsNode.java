package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's CoreTextFieldSemanticsModifierNode: the text field's semantics actions)
public class TextFieldSemanticsNode extends Node {
    public FieldValue value;
    public boolean editable;
    public TextFieldSemanticsNode() { ComposeStandIn.created(this); }
}
