package unnamed;

/**
 * Compose stand-in: foundation's TextFieldBuffer, what an input transformation (Listener) edits when text is typed
 * into a field: the text as the edit left it, the value before the edit (the code reads it as previous and as
 * original) and the selection, packed as a TextRange (start in the high 32 bits, end in the low). cancel() puts the
 * value before the edit back, as revertAllChanges does.
 */
public class Editor {
    public final StringBuilder text;
    public final TextSnapshot previous;
    public final TextSnapshot original;
    public long selection;

    public Editor(TextSnapshot before, CharSequence edited, long selection) {
        this.previous = before;
        this.original = before;
        this.text = new StringBuilder(edited);
        this.selection = selection;
    }

    public void cancel() {
        this.text.setLength(0);
        this.text.append(this.previous.text);
        this.selection = this.previous.selection;
    }

    public void setSelection(long selection) {
        this.selection = selection;
    }
}
