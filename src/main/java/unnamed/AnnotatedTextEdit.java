/*
 * Replaces a buffer's current range with fixed text, marks the inserted text with the stored
 * spans, then moves the cursor. The range comes from either the buffer's range object or its
 * rangeValue. Both are read with the start in the high 32 bits and the end in the low 32.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class AnnotatedTextEdit implements Callback3 {
    public final String text;
    public final List spans;
    public final int cursorOffset;
    public final boolean keepCursor;

    public AnnotatedTextEdit(String replacementText, List annotations, int cursorOffsetInReplacement, boolean keepSelection) {
        super();
        this.text = replacementText;
        this.spans = annotations;
        this.cursorOffset = cursorOffsetInReplacement;
        this.keepCursor = keepSelection;
    }

    @Override
    public final Object apply(Object value) {
        long range;
        TextBuffer buffer = (TextBuffer) value;
        if(buffer.range != null) {
            range = buffer.range.packed;
        }
        else {
            // Pack start and end the same way the range object stores them
            range = (long) EntryTtl.getStart(buffer.rangeValue) << 32 | EntryTtl.getEnd(buffer.rangeValue) & 0xFFFFFFFFL;
        }

        int start = (int)(range >> 32);
        int end = (int)(range & 0xFFFFFFFFL);
        Objects2.setSpan(buffer, start, end, this.text);
        if(this.text.length() > 0) {
            buffer.addSpans(start, this.text.length() + start, this.spans);
        }

        int cursor = EntryTtl.getStart(buffer.rangeValue);
        // A positive offset counts from one, so offset 2 with start 10 gives 11. Zero or a
        // negative offset counts back from the end of the text, so offset 0 with a 3-char text and
        // start 10 gives 7.
        cursor = this.cursorOffset > 0 ? cursor + this.cursorOffset - 1 : cursor + this.cursorOffset - this.text.length();
        buffer.keepCursor = this.keepCursor;
        // Clamping keeps the collapsed selection inside the content, so -2 becomes 0.
        int clamped = CursorColumns.clamp(cursor, 0, buffer.content.length());
        buffer.setSelection(AsyncRunner.collapsedAt(clamped, clamped));
        return Unit.INSTANCE;
    }
}
