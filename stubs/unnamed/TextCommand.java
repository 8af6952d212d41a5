package unnamed;

/** Compose stand-in: the edit that puts text at the selection, the cursor then newCursorPosition from it (TextFieldCursor). */
public final class TextCommand implements Command {
    public final String text;
    public final int newCursorPosition;

    public TextCommand(String text, int newCursorPosition) {
        this.text = text;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public void apply(Editor editor) {
        int start = (int) (editor.selection >> 32);
        int end = (int) editor.selection;
        editor.replace(this.text, Math.min(start, end), Math.max(start, end));
        int cursor = Math.min(start, end) + (this.newCursorPosition > 0 ? this.text.length() + this.newCursorPosition - 1 : this.newCursorPosition);
        cursor = Math.max(0, Math.min(cursor, editor.text.length()));
        editor.placeCursorAt(cursor);
    }
}
