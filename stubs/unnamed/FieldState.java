package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's LegacyTextFieldState: the state a text field's semantics node reads and writes)
public class FieldState {
    public Object onValueChange;
    public boolean optional;
    public FieldState() { ComposeStandIn.created(this); }
}
