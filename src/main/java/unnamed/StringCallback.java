package unnamed;

/**
 * The input field's semantics block (ChatInputBar, kind 1), keyed on the hint it describes the field by. Guess: it
 * sets no property here, as this version declares no semantics keys beside the test tag (SemanticsKeys is missing);
 * the recorder shows the hint as the placeholder text.
 */
public final class StringCallback implements Logger2 {

    public final String text;
    public final byte kind;

    public StringCallback(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        return UnitMarker.INSTANCE;
    }
}
