package unnamed;

// Compose stand-in: alias layer under the obfuscated name of the message field's text state (ChatComposablesKt's
// length label, ChatInputBar, TaggedLambda2 kind 2): foundation's TextFieldState, which ConversationStore (the name
// the chat screen remembers it under) extends; the text is held in a state of the stand-in, see ComposeStandIn.
public class eya {
    public final Object textState = ComposeStandIn.newState("");
    /** The text's style spans (StyleSpans' list), which the formatting menu reads and edits. */
    public final Object spansState = ComposeStandIn.newState(java.util.Collections.emptyList());
    /** The selection as TextRange packs it (start high, end low): the caret, placed at the end of set text. */
    public final Object selectionState = ComposeStandIn.newState(0L);

    public eya() { ComposeStandIn.created(this); }

    /** TextFieldState.setTextAndPlaceCursorAtEnd: the field's text becomes [text]; the spans over the old text go with it. */
    public void setTextAndPlaceCursorAtEnd(String text) {
        ComposeStandIn.writeState(textState, text);
        ComposeStandIn.writeState(selectionState, ((long) text.length() << 32) | text.length());
        ComposeStandIn.writeState(spansState, java.util.Collections.emptyList());
    }

    /** TextFieldState.text under the name the chat input reads it by (ChatInputBar). */
    public ConversationStore.TextValue current() {
        return currentValue();
    }

    /** TextFieldState.text under the name the banner's send reads it by (SegmentListUpdater). */
    public ConversationStore.TextValue snapshot() {
        return currentValue();
    }

    /** The text as it stands now (TextFieldState's value, a TextFieldCharSequence). */
    public ConversationStore.TextValue currentValue() {
        return new ConversationStore.TextValue((CharSequence) ComposeStandIn.readState(textState), (Long) ComposeStandIn.readState(selectionState));
    }

    /** TextFieldState.text, read for its selection (the formatting menu). */
    public ConversationStore.TextValue selection() {
        return currentValue();
    }

    /** TextFieldState.startEdit: an edit of the spans, kept by commit. */
    public TextEditBuffer beginEdit() {
        return new TextEditBuffer((java.util.List) ComposeStandIn.readState(spansState));
    }

    /** TextFieldState.commitEdit: the edit's spans become the text's. */
    public void commit(TextEditBuffer buffer) {
        ComposeStandIn.writeState(spansState, buffer.spans);
    }

    /** TextFieldState.finishEditing. */
    public void endEdit() {
    }
}
