package unnamed;

// Compose stand-in: foundation's TextFieldState, the chat input's text (ChatComposablesKt's conversationStore, which
// EffectUtils.rememberListState remembers as rememberTextFieldState does). The text is held in a state of the
// stand-in, so what reads it (composables, observeAsFlow) sees each change; see ComposeStandIn.
public class ConversationStore {
    public final Object textState = ComposeStandIn.newState("");

    public ConversationStore() { ComposeStandIn.created(this); }

    /** TextFieldState.setTextAndPlaceCursorAtEnd: the field's text becomes [text]. */
    public void setTextAndPlaceCursorAtEnd(String text) {
        ComposeStandIn.writeState(textState, text);
    }

    /** The text as it stands now (TextFieldState's value, a TextFieldCharSequence). */
    public TextValue currentValue() {
        return new TextValue((CharSequence) ComposeStandIn.readState(textState));
    }

    /** TextFieldCharSequence: the text of one value of the field. */
    public static final class TextValue {
        public final CharSequence text;

        public TextValue(CharSequence text) {
            this.text = text;
        }
    }
}
