package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's CoreTextFieldSemanticsModifierNode as AutofillCallback names it; TextFieldSemanticsNode is the
// same node under TextFieldAction's name)
public class TextFieldNode extends Node {
    public Object state;
    public Object value;
    public boolean enabled;
    public TextFieldNode() { ComposeStandIn.created(this); }
}
