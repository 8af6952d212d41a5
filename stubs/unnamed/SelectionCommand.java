package unnamed;

/** Compose stand-in: the edit that sets the selection to start..end, clamped to the text (TextFieldCursor). */
public final class SelectionCommand implements Command {
    public final int start;
    public final int end;

    public SelectionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(Editor editor) {
        int length = editor.text.length();
        int s = Math.max(0, Math.min(this.start, length));
        int e = Math.max(0, Math.min(this.end, length));
        editor.setSelection(((long) s << 32) | (e & 0xFFFFFFFFL));
    }
}
