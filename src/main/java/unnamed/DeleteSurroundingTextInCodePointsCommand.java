/*
 * Edit command that removes up to a given number of code points on each side of the cursor or
 * selection in a buffer. The apply method measures each side in chars, with a surrogate pair
 * taking two chars for one step. It clamps each side at the text boundary and then passes both
 * ranges to buffer.b, the after side first.
 */
package unnamed;

public final class DeleteSurroundingTextInCodePointsCommand implements sl3 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingTextInCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // The fields are already set when this check runs, so a negative length still reaches
        // m95.a, with both values in the message.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            m95.a(("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor) + " and " + lengthAfterCursor + " respectively.");
        }
    }

    // A surrogate pair counts as a single code point on either side of the cursor.
    @Override
    public final void a(wl3 buffer) {
        int beforeLength = 0;
        for (int step = 0; step < this.lengthBeforeCursor; step++) {
            int next = beforeLength + 1;
            int selectionStart = buffer.b;
            // Running past the start clamps to selectionStart: with selectionStart 1 and
            // lengthBeforeCursor 3, the first step sets beforeLength to 1 and stops.
            if (selectionStart <= next) {
                beforeLength = selectionStart;
                break;
            }
            char high = buffer.c(selectionStart - next - 1);
            char low = buffer.c(buffer.b - next);
            // The two chars just before the part already counted are tested; with one step and a
            // pair at selectionStart-2 and selectionStart-1, beforeLength becomes 2.
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        int afterLength = 0;
        for (int step = 0; step < this.lengthAfterCursor; step++) {
            int next = afterLength + 1;
            int selectionEnd = buffer.c;
            yf0 text = (yf0) buffer.f;
            // The same clamp applies on the right: afterLength becomes the number of chars left up
            // to text.c().
            if (selectionEnd + next >= text.c()) {
                afterLength = text.c() - buffer.c;
                break;
            }
            char high = buffer.c(buffer.c + next - 1);
            char low = buffer.c(buffer.c + next);
            if (Character.isHighSurrogate(high) && Character.isLowSurrogate(low)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        // The range after the cursor is passed first, and start is read only afterwards, so the
        // before range uses buffer.b as it stands after that call.
        int end = buffer.c;
        buffer.b(end, afterLength + end);
        int start = buffer.b;
        buffer.b(start - beforeLength, start);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingTextInCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingTextInCodePointsCommand deleteSurroundingTextInCodePointsCommand = (DeleteSurroundingTextInCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingTextInCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingTextInCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        return StringTemplates.b("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=", this.lengthBeforeCursor, ", lengthAfterCursor=", this.lengthAfterCursor, ")");
    }
}
