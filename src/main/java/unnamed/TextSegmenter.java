/*
 * Finds the text segment after or before an offset at one of three granularities chosen by kind.
 * Characters and words walk a BreakIterator held in delegate, which initialize feeds the text.
 * Lines read a LayoutResult that initializeWithLayout stores, because the line kind's initialize
 * only calls the base class. Each query returns a range from getRange, or null when there is no
 * segment, as with empty text or an offset beyond the end in its direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends BaseTextSegmenter {
    public static TextSegmenter characterInstance;
    public static TextSegmenter wordInstance;
    public static TextSegmenter lineInstance;
    public static final ResolvedTextDirection rtlDirection = ResolvedTextDirection.Rtl;
    public static final ResolvedTextDirection ltrDirection = ResolvedTextDirection.Ltr;
    /** A BreakIterator for the character and word kinds, a LayoutResult for the line kind. */
    public Object delegate;
    /** 0: characters, 1: words, anything else: lines. */
    public final byte kind;

    public TextSegmenter(byte kind) {
        super((byte) 1);
        this.kind = kind;
    }

    @Override
    public final int[] following(int i) {
        int[] range = null;
        switch (kind) {
            // Clamps a negative offset to 0, walks forward until i is a boundary, then returns the
            // range from i to the next boundary. For example, in "ab" from -3, i becomes 0, which
            // is a boundary, and the result spans 0 to 1.
            case 0: {
                int length = getText().length();
                // An offset at or past the end has nothing after it and yields null.
                if (length > 0 && i < length) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl.isBoundary(i)) {
                            int following = impl.following(i);
                            if (following == -1) {
                                return range;
                            }
                            return getRange(i, following);
                        }
                        // When no boundary remains, following returns BreakIterator.DONE (-1),
                        // which ends the loop with null.
                        i = impl.following(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1: {
                if (getText().length() > 0 && i < getText().length()) {
                    if (i < 0) {
                        i = 0;
                    }
                    do {
                        // The test passes whenever the character at i is a letter or digit. The
                        // range is kept only if the next boundary ends a word; otherwise null
                        // comes back without searching further. In "hi there" from 2, the space
                        // fails, i moves to 3, and 't' passes. following(3) is 8, which ends the
                        // word, so the result is 3 to 8.
                        if (isLetterOrDigitAt(i) || isLetterOrDigitAt(i) && (i == 0 || !isLetterOrDigitAt(i - 1))) {
                            BreakIterator impl = (BreakIterator) delegate;
                            int following = impl.following(i);
                            if (following != -1 && isEndBoundary(following)) {
                                range = getRange(i, following);
                            }
                            return range;
                        }
                        BreakIterator impl = (BreakIterator) delegate;
                        i = impl.following(i);
                    } while (i != -1);
                }
                return range;
            }
            default: {
                if (getText().length() > 0 && i < getText().length()) {
                    LayoutResult layoutResult = (LayoutResult) delegate;
                    ResolvedTextDirection rtl = rtlDirection;
                    int line;
                    if (i < 0) {
                        line = layoutResult.multiParagraph.getLineForOffset(0);
                    } else {
                        line = layoutResult.multiParagraph.getLineForOffset(i);
                        if (getLineEdgeIndex(line, rtl) != i) {
                            line++;
                        }
                    }
                    LayoutResult current = (LayoutResult) delegate;
                    // Moving past the last line leaves no segment, so the result is null.
                    if (line < current.multiParagraph.lineCount) {
                        range = getRange(getLineEdgeIndex(line, rtl), getLineEdgeIndex(line, ltrDirection) + 1);
                    }
                }
                return range;
            }
        }
    }

    @Override
    public void initialize(String text) {
        switch (kind) {
            case 0: {
                this.text = text;
                BreakIterator impl = (BreakIterator) delegate;
                impl.setText(text);
                return;
            }
            case 1: {
                this.text = text;
                BreakIterator impl = (BreakIterator) delegate;
                impl.setText(text);
                return;
            }
            default:
                super.initialize(text);
                return;
        }
    }

    @Override
    public final int[] preceding(int i) {
        int[] range = null;
        switch (kind) {
            // The mirror of following. Offsets above the length clamp to it, the walk goes
            // backward to the first boundary at or before i, and the range runs from the boundary
            // before that up to i. For example, in "ab" from 9, i clamps to 2, a boundary, giving
            // 1 to 2.
            case 0: {
                int length = getText().length();
                // An offset of 0 or less has nothing before it and yields null.
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        BreakIterator impl = (BreakIterator) delegate;
                        if (impl.isBoundary(i)) {
                            int preceding = impl.preceding(i);
                            if (preceding == -1) {
                                return range;
                            }
                            return getRange(preceding, i);
                        }
                        i = impl.preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            case 1: {
                int length = getText().length();
                if (length > 0 && i > 0) {
                    if (i > length) {
                        i = length;
                    }
                    do {
                        // Stops at the first position that is 0 or less, follows a letter or
                        // digit, or ends a word. The range from the preceding boundary is kept
                        // only if that boundary starts a word. In "hi there " from 9, the trailing
                        // space fails and i moves to 8. Character 7 is a letter, preceding(8) is
                        // 3, and 't' starts a word, so the result is 3 to 8.
                        if (i <= 0 || isLetterOrDigitAt(i - 1) || isEndBoundary(i)) {
                            BreakIterator impl = (BreakIterator) delegate;
                            int preceding = impl.preceding(i);
                            if (preceding != -1 && isLetterOrDigitAt(preceding) && (preceding == 0 || !isLetterOrDigitAt(preceding - 1))) {
                                range = getRange(preceding, i);
                            }
                            return range;
                        }
                        BreakIterator impl = (BreakIterator) delegate;
                        i = impl.preceding(i);
                    } while (i != -1);
                }
                return range;
            }
            default: {
                if (getText().length() > 0 && i > 0) {
                    int length = getText().length();
                    LayoutResult layoutResult = (LayoutResult) delegate;
                    ResolvedTextDirection ltr = ltrDirection;
                    int line;
                    if (i > length) {
                        int textLength = getText().length();
                        line = layoutResult.multiParagraph.getLineForOffset(textLength);
                    } else {
                        line = layoutResult.multiParagraph.getLineForOffset(i);
                        if (getLineEdgeIndex(line, ltr) + 1 != i) {
                            line--;
                        }
                    }
                    if (line >= 0) {
                        range = getRange(getLineEdgeIndex(line, rtlDirection), getLineEdgeIndex(line, ltr) + 1);
                    }
                }
                return range;
            }
        }
    }

    /** Returns the first offset of the line when its paragraph runs against the given direction, else its last offset. */
    public int getLineEdgeIndex(int line, ResolvedTextDirection direction) {
        LayoutResult layoutResult = (LayoutResult) delegate;
        int lineStart = layoutResult.getLineStart(line);
        LayoutResult current = (LayoutResult) delegate;
        ResolvedTextDirection paragraphDirection = current.getParagraphDirection(lineStart);
        LayoutResult result = (LayoutResult) delegate;
        if (direction != paragraphDirection) {
            return result.getLineStart(line);
        }
        // Subtracting 1 turns the line's end offset into the last offset on the line.
        return result.multiParagraph.getLineEnd(line, false) - 1;
    }

    /**
     * Sets text directly without calling the base initialize. The layout must be of this same text
     * so that its offsets line up with the text.
     */
    public void initializeWithLayout(String text, LayoutResult layoutResult) {
        this.text = text;
        this.delegate = layoutResult;
    }

    /**
     * True when i sits just after a letter or digit and is either the text's end or before a
     * character that is neither. In "ab c", offset 2 qualifies and offset 1 does not.
     */
    public boolean isEndBoundary(int i) {
        return i > 0 && isLetterOrDigitAt(i - 1) && (i == getText().length() || !isLetterOrDigitAt(i));
    }

    public boolean isLetterOrDigitAt(int i) {
        // Out-of-range offsets count as neither letter nor digit, so callers may probe i - 1 or
        // the text length without a bounds check.
        if (i >= 0 && i < getText().length()) {
            return Character.isLetterOrDigit(getText().codePointAt(i));
        }
        return false;
    }
}
