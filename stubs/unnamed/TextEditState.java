package unnamed;

// Compose stand-in: alias layer, generated from the calls the code makes; see ComposeStandIn.
public class TextEditState {
    public EditHistory history;
    public TextEditState(Object a0, Object a1, Object a2) { ComposeStandIn.created(this, a0, a1, a2); }
    public void commitEdit(Object a0) { ComposeStandIn.call(this, "TextEditState.commitEdit", a0); }
    public void finishEdit() { ComposeStandIn.call(this, "TextEditState.finishEditing"); }
    public Value snapshot() { return ComposeStandIn.call(this, "TextEditState.snapshot"); }
    public EditSession startEdit() { return ComposeStandIn.call(this, "TextEditState.startEdit"); }
    public static class Value {
        public long selection;
        public CharSequence text;
        public Value() { ComposeStandIn.created(this); }
    }
}
