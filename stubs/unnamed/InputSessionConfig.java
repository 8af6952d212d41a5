package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
// (foundation's text input modifier node as its update block sets it: value, IME options, callbacks, states)
public class InputSessionConfig {
    public TextValue value;
    public Object imeOptions;
    public Object onValueChange;
    public Object onImeAction;
    public Object inputState;
    public Object selectionState;
    public LocalValue localValue;
    public InputSessionConfig() { ComposeStandIn.created(this); }
}
