package unnamed;

import java.util.List;

/**
 * Coordinates text selection and cursor navigation within a text field.
 * Handles moving the cursor by characters, words, lines, and boundaries.
 */
public final class TextFieldCursor {

    public final Disposable text;              // Text being edited.
    public final long initialSelection;        // Starting selection range.
    public final TextLayout layoutResult;      // Layout for hit-testing / wrapping.
    public final IntrinsicSizer offsetMapping; // Transforms offsets between layout and text.
    public final CursorState cursorState;      // Remembers the x position when moving up/down.

    public long selection;                     // Current selection start/end.
    public final Disposable textSnapshot;      // Text used for navigation
    public final ValueSnapshot inputState;     // Textfield input this cursor was built from
    public final LayoutInfo layoutInput;


    public TextFieldCursor(
        ValueSnapshot input,
        IntrinsicSizer offsets,
        LayoutInfo layout,
        CursorState cursor
    ) {
        Disposable text = input.text;
        long selection  = input.selection;
        // layoutResult is null when layout is null; the offset queries then return null and the
        // line moves leave the selection unchanged.
        TextLayout layoutResult = (layout != null) ? layout.layoutResult : null;

        this.text = text;                  // Store the text being edited
        this.initialSelection = selection; // Store the original selection
        this.layoutResult = layoutResult;  // Store the layout result for cursor calculations
        this.offsetMapping = offsets;      // Store the offset mapping for converting between layout and text offsets
        this.cursorState = cursor;         // Store the cursor state for handling cursor movements
        this.selection = initialSelection; // Initialize the current selection to the initial selection
        // Same object as text, so text and textSnapshot always report the same length.
        this.textSnapshot = this.text;     // Keep a second reference to the same text
        this.inputState = input;           // Store the input state
        this.layoutInput = layout;         // Store the layout info
    }

    /**
     * Returns the callback's command when the selection is collapsed, otherwise
     * an empty text command followed by a selection command built from the selection.
     */
    public final List<Command> getSelectionPaths(Callback3 findPath) {
        // In this branch the callback alone decides; a null command yields null rather than an
        // empty list.
        if (ry6.d(selection)) {
            Command path = (Command) findPath.create(this);
            return (path == null) ? null : ListFactory.of(path);
        }
        // The selection command repeats one offset for both ends, giving a zero-length range at
        // ry6.g of the selection.
        return ListFactory.listOf(new Command[]{
            new TextCommand("", 0),
            new SelectionCommand(ry6.g(selection), ry6.g(selection))
        });
    }

    /**
     * Returns the mapped line offset for the selection, or null without a layout.
     */
    public final Integer getCursorStartOffset() {
        TextLayout layout = layoutResult;
        if (layout == null) return null;
        ParagraphLayout scaleAdjust = layout.paragraphs;

        int startOffset = ry6.f(selection);
        IntrinsicSizer boundsAdjust = offsetMapping;
        // The offset is mapped into layout space with getMaxSize before the line lookup, and the
        // line offset found is mapped back with getMinSize.
        return boundsAdjust.getMinSize(
            scaleAdjust.getOffsetAt(
                scaleAdjust.getLineForOffset(boundsAdjust.getMaxSize(startOffset)), true
            )
        );
    }

    /**
     * Returns the mapped start of the line holding the selection, or null without a layout.
     */
    public final Integer getCursorEndOffset() {
        TextLayout layout = layoutResult;
        if (layout == null) return null;
        ParagraphLayout layoutStyle = layout.paragraphs;

        int offset = ry6.g(selection);
        IntrinsicSizer boundAdjust = offsetMapping;
        return boundAdjust.getMinSize(
            layout.getLineStart(
                layoutStyle.getLineForOffset(boundAdjust.getMaxSize(offset))
            )
        );
    }

    /**
     * Returns the mapped end of the first range that lies past the cursor,
     * the text length at the end of the text, or null without a layout.
     */
    public final Integer getNextOffset() {
        TextLayout layout = layoutResult;
        if (layout == null) return null;

        // Get the current char offset from the selection
        int charOffset = getCursorOffset();
        while (true) {
            // The loop ends here at the latest: charOffset only grows, so it reaches the text
            // length.
            if (charOffset >= text.content.length()) {
                return text.content.length();
            }

            // Get the line range with the offset clamped to the last character

            long lineRange = layout.getLineRange((charOffset > (textSnapshot.content.length() - 1)) ?
                (textSnapshot.content.length() - 1) : charOffset);
            // The low 32 bits hold the line end; for (5L << 32) | 12 this gives 12.
            int lineEnd = (int) (lineRange & 0xFFFFFFFFL);

            // If the line end is less than or equal to the current char offset, increment the offset
            if (lineEnd <= charOffset) {
                // The cursor is at or past this line's end, so step one character and look again.
                charOffset++;
            } else {
                return offsetMapping.getMinSize(lineEnd);
            }
        }
    }

    public final Integer getPreviousOffset() {
        TextLayout layout = layoutResult;
        if (layout == null) return null;

        int charOffset = this.getCursorOffset();
        while (true) {
            // At the start of the text the result is 0, without getMinSize mapping.
            if (charOffset <= 0) return 0;

            // retrieve the range at the clamped offset so that
            // you can check if the lineStart is before the charOffset.
            long lineRange = layout.getLineRange((charOffset > textSnapshot.content.length() - 1) ?
                textSnapshot.content.length() - 1 : charOffset);
            // The high 32 bits hold the line start; for (5L << 32) | 12 this gives 5.
            int lineStart = (int) (lineRange >> 32);
            if (lineStart < charOffset) {
                return offsetMapping.getMinSize(lineStart);
            } else {
                // The cursor is at this line's start, so step back one character to reach the line
                // before.
                charOffset--;
            }
        }
    }

    public final boolean isLeftToRight() {
        TextLayout layout = layoutResult;
        on5 direction = (layout != null) ? layout.getParagraphDirection(getCursorOffset()) : null;

        // Without a layout the direction is null, which counts as left-to-right.
        return direction != on5.Rtl;
    }

    /**
     * Returns the offset on the line that lies the given number of lines away
     * from the cursor, keeping the remembered horizontal position.
     */
    public final int getVerticalOffset(TextLayout layout, int verticalMode) {
        int offset = this.getCursorOffset();
        CursorState state = cursorState;
        // The horizontal position is captured once and kept across repeated vertical moves; every
        // horizontal move clears it.
        if (state.horizontal == null) {
            state.horizontal = layout.getCursorRect(offset).left;
        }
        // Get the ParagraphLayout of the layout result
        ParagraphLayout paragraphLayout = layout.paragraphs;
        // Get the lineIndex from the offset
        int lineIndex = paragraphLayout.getLineForOffset(offset);
        // Example: lineIndex 3 with verticalMode -1 targets line 2.
        int newLineIndex = lineIndex + verticalMode;

        // Moving above the first line lands at offset 0, and moving below the last line lands at
        // the text length.
        if (newLineIndex < 0) {
            return 0;
        } else if (newLineIndex >= paragraphLayout.lineCount) {
            return textSnapshot.content.length();
        } else {
            float y = paragraphLayout.getTop(newLineIndex) + 1.0F;
            Float horizontal = state.horizontal;
            float x = horizontal.floatValue();

            // Past the line's edge in reading direction the cursor goes to the line offset directly
            if (isLeftToRight() && x
                >= layout.getLineRight(newLineIndex)
                || !isLeftToRight() && x
                <= layout.getLineLeft(newLineIndex)
            ) {
                return paragraphLayout.getOffsetAt(newLineIndex, true);
            }

            // Position packed with x in the high and y in the low 32 bits
            int newOffset = paragraphLayout.getOffsetForHit(
                Float.floatToRawIntBits(y) & 0xFFFFFFFFL
                    | (long) Float.floatToRawIntBits(horizontal.floatValue()) << 32
            );

            return offsetMapping.getMinSize(newOffset);
        }
    }

    /**
     * Returns the offset hit at the cursor position moved vertically by
     * delta times the packed extent of the inner bounds.
     */
    public final int getVerticalPosition(LayoutInfo layoutInput, int delta) {
        PlacedCoordinates layout = layoutInput.textLayout;
        TextLayout layoutResult = layoutInput.layoutResult;
        Buffer2 rect;
        // Without text coordinates or fallback bounds the extent is zero, so the hit stays on the
        // cursor's own row.
        if (layout != null) {
            PlacedCoordinates fallback = layoutInput.fallbackLayout;
            rect = (fallback != null) ? fallback.boundsOf(layout, true) : null;
            if (rect == null) {
                rect = Buffer2.ZERO;
            }
        } else {
            rect = Buffer2.ZERO;
        }

        // This reads the selection from inputState, not the selection field, so changes made
        // through setSelection are not seen here.
        long selectionValue = inputState.selection;
        int cursorStart = (int) (selectionValue & 0xFFFFFFFFL);

        // layoutInput.layoutResult must be non-null; it is dereferenced without a check.
        Buffer2 cursorRect =
            layoutResult.getCursorRect(
                offsetMapping.getMaxSize(cursorStart)
            );
        float x = cursorRect.left;
        // Example: an extent of 200 and a delta of -1 put y 200 above the cursor top.
        float y =
            Float.intBitsToFloat(
                (int) (rect.getWidthBits() & 0xFFFFFFFFL)
            ) * delta + cursorRect.top;

        return offsetMapping.getMinSize(
            layoutResult.paragraphs.getOffsetForHit(
                Float.floatToRawIntBits(y) & 0xFFFFFFFFL |
                    (long) Float.floatToRawIntBits(x) << 32
            )
        );
    }

    public final void moveToPreviousBoundary() {// Reset the remembered horizontal position
        final CursorState state = cursorState;
        state.horizontal = null;
        Disposable current = textSnapshot;

        if (current.content.length() > 0) {
            // Visual move: left-to-right text steps to the previous character, right-to-left text
            // to the next one.
            if (isLeftToRight()) {
                moveToPreviousChar();
            } else {
                state.horizontal = null;
                if (this.textSnapshot.content.length() > 0) {
                    // -1 means no next character; the selection then stays unchanged.
                    int i = Log2.nextCharOffset((int) (selection & 4294967295L), this.textSnapshot.content);
                    if (i != -1) this.setSelection(i, i);
                }
            }
        }

    }

    public final void moveToNextWord() {
        cursorState.horizontal = null;
        int nextBoundary, offset;
        Disposable current = textSnapshot;
        String text = current.content, textSnapshot = this.textSnapshot.content;
        if (text.length() > 0) {
            offset = CoroutineLauncher.nextWordOffset(
                    textSnapshot, ry6.f(selection));
            // If the first search returns the cursor offset itself, searching again from one past
            // it makes the cursor advance; at the text end it stays.
            if (offset == ry6.f(selection) && offset != textSnapshot.length()) {
                nextBoundary = CoroutineLauncher.nextWordOffset(
                        textSnapshot, offset + 1);
            } else nextBoundary = offset;
            this.setSelection(nextBoundary, nextBoundary);
        }

    }

    public final void moveToPreviousChar() {
        cursorState.horizontal = null;
        Disposable current = textSnapshot;
        if (current.content.length() > 0) {
            int i = Log2.previousCharOffset((int) (selection & 4294967295L), textSnapshot.content);
            if (i != -1) this.setSelection(i, i);
        }
    }

    public final void moveLeftOrRight() {
        cursorState.horizontal = null;
        Disposable current = textSnapshot;

        if (current.content.length() > 0) {
            // The mirror of moveToPreviousBoundary: the next character in left-to-right text, the
            // previous one in right-to-left text.
            if (this.isLeftToRight()) {
                cursorState.horizontal = null;
                if (this.textSnapshot.content.length() > 0) {
                    int i = Log2.nextCharOffset((int) (selection & 4294967295L), this.textSnapshot.content);
                    if (i != -1) this.setSelection(i, i);
                }
            } else {
                moveToPreviousChar();
            }
        }

    }

    public final void moveToPreviousWord() {
        cursorState.horizontal = null;
        int nextBoundary, offset;
        Disposable current = textSnapshot;
        String text = current.content, textSnapshot = this.textSnapshot.content;
        if (text.length() > 0) {
            offset = CoroutineLauncher.previousWordOffset(
                    textSnapshot, ry6.g(selection));
            // If the first search returns the cursor offset itself, searching again from one
            // before it makes the cursor move back; at offset 0 it stays.
            if (offset == ry6.g(selection) && offset != 0) {
                nextBoundary = CoroutineLauncher.previousWordOffset(
                        textSnapshot, offset - 1);
            }
            else nextBoundary = offset;
            this.setSelection(nextBoundary, nextBoundary);
        }


    }

    public final void moveToLineStart() {
        cursorState.horizontal = null;
        Disposable current = textSnapshot;

        if (current.content.length() > 0) {
            int nextBoundary;
            // Nothing changes for empty text or without a layout.
            Integer offset = getCursorEndOffset();
            if (offset != null) {
                nextBoundary = offset;
                setSelection(nextBoundary, nextBoundary);
            }
        }

    }

    public final void moveToLineEnd() {
        cursorState.horizontal = null;
        int nextBoundary;
        Integer offset;
        Disposable current = textSnapshot;

        if (current.content.length() > 0) {
            offset = getCursorStartOffset();
            if (offset != null) {
                nextBoundary = offset;
                setSelection(nextBoundary, nextBoundary);
            }
        }
    }


    public final void extendSelection() {
        Disposable current = textSnapshot;

        if (current.content.length() > 0) {
            // Keeps the high half of initialSelection as anchor and the low half of selection as
            // focus; initial (3,3) with current end 8 gives (3,8).
            this.selection = AsyncRunner.packRange(
                    (int) (initialSelection >> 32),
                    (int) (selection & 4294967295L)
            );
        }
    }

    public final void setSelection(int start, int end) {
        selection = AsyncRunner.packRange(
                start, end);
    }

    public final int getCursorOffset() {
        // The low 32 bits of selection, mapped into layout space; all navigation starts from this
        // offset.
        return offsetMapping.getMaxSize((int) (selection & 4294967295L));
    }
}
