package unnamed;

/**
 * Compose stand-in: foundation's TextFieldBuffer, what an input transformation (Listener) edits when text is typed
 * into a field: the text as the edit left it, the value before the edit (the code reads it as previous and as
 * original), the selection, packed as a TextRange (start in the high 32 bits, end in the low), and the changes made
 * (each with its range in the text and in the value before). cancel() and startEditing() put the value before the
 * edit back, as revertAllChanges does; replace() and placeCursorAt() edit it again.
 */
public class Editor {
    public final StringBuilder text;
    public final TextSnapshot previous;
    public final TextSnapshot original;
    public long selection;
    final Tracker tracker = new Tracker();

    /** The typed edit as one change: what lies between the common start and the common end of the two texts. */
    public Editor(TextSnapshot before, CharSequence edited, long selection) {
        this.previous = before;
        this.original = before;
        this.text = new StringBuilder(edited);
        this.selection = selection;
        CharSequence old = before.text;
        int prefix = 0;
        while (prefix < old.length() && prefix < edited.length() && old.charAt(prefix) == edited.charAt(prefix)) {
            prefix++;
        }
        int suffix = 0;
        while (suffix < old.length() - prefix && suffix < edited.length() - prefix
                && old.charAt(old.length() - 1 - suffix) == edited.charAt(edited.length() - 1 - suffix)) {
            suffix++;
        }
        if (prefix != old.length() - suffix || prefix != edited.length() - suffix) {
            this.tracker.changes.add(new TextChange(prefix, edited.length() - suffix, prefix, old.length() - suffix));
        }
    }

    public void cancel() {
        this.text.setLength(0);
        this.text.append(this.previous.text);
        this.selection = this.previous.selection;
        this.tracker.changes.clear();
    }

    public void startEditing() {
        cancel();
    }

    /** Replaces start..end of the text with the given text; the change's range in the value before is taken as given. */
    public void replace(CharSequence replacement, int start, int end) {
        this.text.replace(start, end, replacement.toString());
        this.tracker.changes.add(new TextChange(start, start + replacement.length(), start, end));
    }

    public void placeCursorAt(int offset) {
        this.selection = PackedPosition.pack(offset, offset);
    }

    public void setSelection(long selection) {
        this.selection = selection;
    }

    public Tracker changeTracker() {
        return this.tracker;
    }

    /** The buffer's change tracker: its changes in the order made. */
    public static final class Tracker {
        public final ChangeArray changes = new ChangeArray();
    }
}
