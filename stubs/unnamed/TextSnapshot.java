package unnamed;

/**
 * Compose stand-in: foundation's TextFieldCharSequence, a field's value at one moment: its text and its selection
 * (a packed TextRange).
 */
public class TextSnapshot {
    public final CharSequence text;
    public final long selection;

    public TextSnapshot(CharSequence text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
