/*
 * Splits text into ranges of character offsets: nextRange walks forward and previousRange walks
 * backward, and kind chooses the unit. Kind 0 steps through BreakIterator boundaries, kind 1 keeps
 * only segments that isLetterOrDigitAt and isWordEnd tie to letter-or-digit runs, and any other
 * kind returns whole lines of a LayoutResult. The impl field holds the BreakIterator or the
 * LayoutResult for that kind, so it must be set before any navigation. Text is loaded through
 * setText for kinds 0 and 1, or through setTextAndLayout for the line kind. Each segment found
 * goes to the inherited getRange as a start and an exclusive end.
 */
package unnamed;

import java.text.BreakIterator;

public final class BoundaryFinder extends TextSegmentIterator {

    /**
     * Edge selectors for lineEdgeIndex: a direction equal to the paragraph's own picks the line's
     * last character, and any other direction picks the line start.
     */
    public static final LayoutDirection RTL_DIRECTION = LayoutDirection.Rtl;
    public static final LayoutDirection LTR_DIRECTION = LayoutDirection.Ltr;
    /**
     * Each access casts this field to the type its kind expects and reports it through
     * RuntimeChecks.throwUninitialized if it is null.
     */
    public Object impl;
    // 0 and 1 walk a BreakIterator (1 keeps only letter/digit runs); any other value walks layout lines
    public final byte kind;

    public static BoundaryFinder charInstance;
    public static BoundaryFinder wordInstance;
    public static BoundaryFinder layoutInstance;

    public BoundaryFinder(byte kind) {
        super((byte)1);
        this.kind = kind;
    }

    @Override
    public final int[] nextRange(int start) {
        switch (kind) {
            case 0:
                String text = getText();
                int length = text.length();
                if (length <= 0 || start >= length) {
                    return null;
                }
                if (start < 0) {
                    start = 0;
                }
                // Moves start forward through boundaries until it lands on one, then pairs it with
                // the next boundary; with boundaries 0, 3, 5 in a five-character text, start 1 is
                // not a boundary, moves to 3, and yields 3..5.
                while (true) {
                    BreakIterator impl = (BreakIterator)this.impl;
                    if (impl == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    if (impl.isBoundary(start)) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeChecks.throwUninitialized("impl");
                            throw null;
                        }
                        int next = iterator.following(start);
                        // following returns BreakIterator.DONE (-1) when start is already the last
                        // boundary, so no segment is left.
                        if (next == -1) {
                            return null;
                        }
                        return getRange(start, next);
                    }
                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    start = iterator.following(start);
                    if (start == -1) {
                        return null;
                    }
                }
            case 1:
                if (getText().length() <= 0 || start >= getText().length()) {
                    return null;
                }
                if (start < 0) {
                    start = 0;
                }
                while (true) {
                    // Passes whenever the character at start is a letter or digit; the segment is
                    // then kept only if its end boundary closes a letter-or-digit run.
                    if (isLetterOrDigitAt(start) || (isLetterOrDigitAt(start) && (start == 0 || !isLetterOrDigitAt(start - 1)))) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeChecks.throwUninitialized("impl");
                            throw null;
                        }
                        int next = iterator.following(start);
                        if (next == -1) {
                            return null;
                        }
                        // A segment that does not end a run stops the search with null instead of
                        // trying later boundaries; with "ab cd" and boundaries 0, 2, 3, 5, start 2
                        // is a space, moves to 3, following(3) is 5, and isWordEnd(5) holds at the
                        // text end, giving 3..5.
                        if (!isWordEnd(next)) {
                            return null;
                        }
                        return getRange(start, next);
                    }
                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    start = iterator.following(start);
                    if (start == -1) {
                        return null;
                    }
                }
            // For a left-to-right paragraph the two lineEdgeIndex calls give the line start and
            // the line's last character, so the range covers the whole line.
            default:
                if (getText().length() <= 0 || start >= getText().length()) {
                    return null;
                }
                LayoutResult layoutResult = (LayoutResult)this.impl;
                LayoutDirection layoutDirection = RTL_DIRECTION;
                int index;
                if (start < 0) {
                    if (layoutResult == null) {
                        RuntimeChecks.throwUninitialized("layoutResult");
                        throw null;
                    }
                    index = layoutResult.paragraphs.getLineForOffset(0);
                } else {
                    if (layoutResult == null) {
                        RuntimeChecks.throwUninitialized("layoutResult");
                        throw null;
                    }
                    index = layoutResult.paragraphs.getLineForOffset(start);
                    if (lineEdgeIndex(index, layoutDirection) != start) {
                        ++index;
                    }
                }
                LayoutResult layoutResult2 = (LayoutResult)this.impl;
                if (layoutResult2 == null) {
                    RuntimeChecks.throwUninitialized("layoutResult");
                    throw null;
                }
                // Past the last line there is nothing further to return.
                if (index >= layoutResult2.paragraphs.lineCount) {
                    return null;
                }
                return getRange(lineEdgeIndex(index, layoutDirection), lineEdgeIndex(index, LTR_DIRECTION) + 1);
        }
    }

    @Override
    public final int[] previousRange(int end) {
        switch (kind) {
            case 0:
                String text = getText();
                int length = text.length();
                if (length <= 0 || end <= 0) {
                    return null;
                }
                if (end > length) {
                    end = length;
                }
                while (true) {
                    BreakIterator impl = (BreakIterator)this.impl;
                    if (impl == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    if (impl.isBoundary(end)) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeChecks.throwUninitialized("impl");
                            throw null;
                        }
                        int prev = iterator.preceding(end);
                        // preceding returns -1 when end is already the first boundary.
                        if (prev == -1) {
                            return null;
                        }
                        return getRange(prev, end);
                    }
                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    end = iterator.preceding(end);
                    if (end == -1) {
                        return null;
                    }
                }
            case 1:
                if (getText().length() <= 0 || end <= 0) {
                    return null;
                }
                int fullLength = getText().length();
                if (end > fullLength) {
                    end = fullLength;
                }
                while (true) {
                    // The first pass always has end above 0; later passes can reach 0, and
                    // preceding(0) then returns -1 and ends the search.
                    if (end <= 0 || isLetterOrDigitAt(end - 1) || isWordEnd(end)) {
                        BreakIterator iterator = (BreakIterator)this.impl;
                        if (iterator == null) {
                            RuntimeChecks.throwUninitialized("impl");
                            throw null;
                        }
                        int prev = iterator.preceding(end);
                        if (prev == -1) {
                            return null;
                        }
                        // The found start must open a run, as a letter or digit with none just
                        // before it; with "ab cd", end 3 has a space before it and steps back to
                        // 2, 'b' precedes that, preceding(2) is 0, and the result is 0..2.
                        if (!isLetterOrDigitAt(prev) || (prev != 0 && isLetterOrDigitAt(prev - 1))) {
                            return null;
                        }
                        return getRange(prev, end);
                    }
                    BreakIterator iterator = (BreakIterator)this.impl;
                    if (iterator == null) {
                        RuntimeChecks.throwUninitialized("impl");
                        throw null;
                    }
                    end = iterator.preceding(end);
                    if (end == -1) {
                        return null;
                    }
                }
            // Backward line search takes the left-to-right edge as the end, so for a left-to-right
            // paragraph an end equal to a line's end returns that line.
            default:
                int textLength = getText().length();
                if (textLength <= 0 || end <= 0) {
                    return null;
                }
                String text2 = getText();
                int fullLength2 = text2.length();
                LayoutResult layoutResult = (LayoutResult)this.impl;
                LayoutDirection layoutDirection = LTR_DIRECTION;
                int index;
                // An end past the text maps to the line holding the text length and skips the edge
                // check.
                if (end > fullLength2) {
                    if (layoutResult == null) {
                        RuntimeChecks.throwUninitialized("layoutResult");
                        throw null;
                    }
                    int fullLength3 = getText().length();
                    index = layoutResult.paragraphs.getLineForOffset(fullLength3);
                } else {
                    if (layoutResult == null) {
                        RuntimeChecks.throwUninitialized("layoutResult");
                        throw null;
                    }
                    index = layoutResult.paragraphs.getLineForOffset(end);
                    if (lineEdgeIndex(index, layoutDirection) + 1 != end) {
                        --index;
                    }
                }
                // Index becomes -1 when end falls inside the first line, for example end 2.
                if (index < 0) {
                    return null;
                }
                return getRange(lineEdgeIndex(index, RTL_DIRECTION), lineEdgeIndex(index, layoutDirection) + 1);
        }
    }

    /**
     * Returns one edge of line index: getLineEnd(index, false) - 1 when direction equals the
     * paragraph direction at the line start, otherwise the line start; for a left-to-right line
     * spanning 4..6, Ltr gives 5 and Rtl gives 4.
     */
    public final int lineEdgeIndex(int index, LayoutDirection direction) {
        LayoutResult layoutResult = (LayoutResult)this.impl;
        if (layoutResult == null) {
            RuntimeChecks.throwUninitialized("layoutResult");
            throw null;
        }
        int lineStart = layoutResult.getLineStart(index);
        LayoutResult layoutResult2 = (LayoutResult)this.impl;
        if (layoutResult2 == null) {
            RuntimeChecks.throwUninitialized("layoutResult");
            throw null;
        }
        LayoutDirection dir = layoutResult2.getParagraphDirection(lineStart);
        LayoutResult layoutResult3 = (LayoutResult)this.impl;
        if (direction == dir) {
            if (layoutResult3 == null) {
                RuntimeChecks.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.paragraphs.getLineEnd(index, false) - 1;
        } else {
            if (layoutResult3 == null) {
                RuntimeChecks.throwUninitialized("layoutResult");
                throw null;
            }
            return layoutResult3.getLineStart(index);
        }
    }

    @Override
    public final void setText(String text) {
        // Kinds 0 and 1 store the text and reset the BreakIterator on it, so impl must already
        // hold one; other kinds go to the inherited setText.
        switch (kind) {
            case 0: {
                this.text = text;
                BreakIterator impl = (BreakIterator)this.impl;
                if (impl == null) {
                    RuntimeChecks.throwUninitialized("impl");
                    throw null;
                } else {
                    impl.setText(text);
                    return;
                }
            }
            case 1: {
                this.text = text;
                BreakIterator impl = (BreakIterator)this.impl;
                if (impl == null) {
                    RuntimeChecks.throwUninitialized("impl");
                    throw null;
                } else {
                    impl.setText(text);
                    return;
                }
            }
            default:
                super.setText(text);
        }
    }

    /**
     * Line-kind counterpart of setText: it makes the LayoutResult the impl read by the line
     * branches and lineEdgeIndex, so calling it on kind 0 or 1 would make their BreakIterator
     * casts fail.
     */
    public final void setTextAndLayout(String text, LayoutResult layoutResult) {
        this.text = text;
        this.impl = layoutResult;
    }

    /**
     * Returns false outside the text; codePointAt reads a whole surrogate pair at its high half,
     * so supplementary letters count.
     */
    public final boolean isLetterOrDigitAt(int offset) {
        if (offset < 0 || offset >= getText().length()) {
            return false;
        }

        return Character.isLetterOrDigit(getText().codePointAt(offset));
    }

    /**
     * True when end follows a letter or digit and the text either ends there or continues with
     * something else; in "ab cd", ends 2 and 5 qualify but 1 and 3 do not.
     */
    public final boolean isWordEnd(int end) {
        return end > 0 && isLetterOrDigitAt(end - 1) && (end == getText().length() || !isLetterOrDigitAt(end));
    }
}
