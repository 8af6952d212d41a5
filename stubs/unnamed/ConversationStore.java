package unnamed;

// Compose stand-in: foundation's TextFieldState, the chat input's text (ChatComposablesKt's conversationStore, which
// EffectUtils.rememberListState remembers as rememberTextFieldState does), under the name the chat screen gives it;
// the state and its accessors stand in eya, the obfuscated name of the same type.
public class ConversationStore extends eya {
    /** TextFieldCharSequence: the text of one value of the field. */
    public static final class TextValue {
        public final CharSequence text;
        /** The selection (TextRange, packed), under the two names the formatting menu reads it by. */
        public final long selection;
        public final long range;

        public TextValue(CharSequence text, long selection) {
            this.text = text;
            this.selection = selection;
            this.range = selection;
        }
    }
}
