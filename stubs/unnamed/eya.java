package unnamed;

// Compose stand-in: alias layer under the obfuscated name of the message field's text state (ChatComposablesKt's
// length label, ChatInputBar, TaggedLambda2 kind 2): foundation's TextFieldState, which ConversationStore (the name
// the chat screen remembers it under) extends; the text is held in a state of the stand-in, see ComposeStandIn.
public class eya {
    public final Object textState = ComposeStandIn.newState("");

    public eya() { ComposeStandIn.created(this); }

    /** TextFieldState.setTextAndPlaceCursorAtEnd: the field's text becomes [text]. */
    public void setTextAndPlaceCursorAtEnd(String text) {
        ComposeStandIn.writeState(textState, text);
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
        return new ConversationStore.TextValue((CharSequence) ComposeStandIn.readState(textState));
    }
}
