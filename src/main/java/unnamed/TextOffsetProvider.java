/*
 * Picks one end of the text range around offset and returns textLayoutState.a for it. The range
 * comes from the layout and is held to the line read from pageIndexState, and which end is chosen
 * depends on anchorOffset and the direction flags.
 */
package unnamed;

import kotlin.Lazy;

public final class TextOffsetProvider implements fe4 {
    public final gp9 textLayoutState;
    public final int offset;
    public final int anchorOffset;
    public final jq9 directionState;
    public final Lazy pageIndexState;

    public TextOffsetProvider(gp9 textLayoutState, int offset, int anchorOffset, jq9 directionState, Lazy pageIndexState) {
        this.textLayoutState = textLayoutState;
        this.offset = offset;
        this.anchorOffset = anchorOffset;
        this.directionState = directionState;
        this.pageIndexState = pageIndexState;
    }

    @Override
    public final Object a() {
        int line = ((Number) pageIndexState.getValue()).intValue();
        jq9 direction = directionState;
        boolean reversed = direction.a();
        boolean crossed = direction.h() == zo2.CROSSED;
        gp9 textLayoutState = this.textLayoutState;
        bza layoutResult = textLayoutState.f;
        int offset = this.offset;
        long range = layoutResult.l(offset);
        bza lineLayoutResult = textLayoutState.f;
        fe7 lineLayout = lineLayoutResult.b;
        int rangeConstant = oza.c;
        // The range is packed, with start in the high 32 bits and end in the low 32.
        int start = (int) (range >> 32);
        int lineCount = lineLayout.f;
        // Clamp the word boundaries to the line currently shown.
        if (lineLayout.d(start) != line) {
            // A line index at or past lineCount falls back to the last line.
            if (line >= lineCount) {
                start = lineLayoutResult.i(lineCount - 1);
            } else {
                start = lineLayoutResult.i(line);
            }
        }
        int end = (int) (range & 0xffffffffL);
        if (lineLayout.d(end) != line) {
            if (line >= lineCount) {
                end = lineLayout.c(lineCount - 1, false);
            } else {
                end = lineLayout.c(line, false);
            }
        }
        int anchorOffset = this.anchorOffset;
        // When either end equals anchorOffset, the opposite end is returned, start being tested
        // first.
        if (start == anchorOffset) {
            return textLayoutState.a(end);
        }
        if (end == anchorOffset) {
            return textLayoutState.a(start);
        }
        // Otherwise direction decides: for start 10, end 15 and offset 12 with neither flag, 12 >=
        // 10 picks end 15; with reversed xor crossed it tests 12 > 15 and picks start 10.
        return textLayoutState.a((reversed ^ crossed ? offset > end : offset >= start) ? end : start);
    }
}
