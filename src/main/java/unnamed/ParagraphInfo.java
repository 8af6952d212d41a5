/*
 * Describes one paragraph's slice of a larger text: its layout, its character range from
 * startIndex to endIndex, its line range and its vertical span from top to bottom. The helpers
 * convert between the paragraph's local coordinates and the whole text's. They shift vertically by
 * top and offset character positions by startIndex.
 */
package unnamed;

public final class ParagraphInfo {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final Buffer2 translateByTop(Buffer2 event) {
        // The long packs a zero x offset in the high 32 bits and top's float bits in the low 32,
        // so only the vertical position moves. For example, a top of 48.0 translates the event by
        // (0, 48).
        return event.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(this.top) & 4294967295L);
    }

    public final long toGlobalOffset(long globalOffset, boolean end) {
        // In end mode the Unspecified value is returned unchanged rather than offset.
        if (end && EntryTtl.matches(globalOffset, EntryTtl.Unspecified)) {
            return EntryTtl.Unspecified;
        }
        int startIndex = this.startIndex;
        // startIndex is added to both packed halves. For example, local (2, 5) in a paragraph
        // starting at 100 becomes (102, 105).
        return AsyncRunner.pack((int) (globalOffset >> 32) + startIndex, (int) (globalOffset & 4294967295L) + startIndex);
    }

    /**
     * This is the inverse of translateByTop: it translates by (0, -top).
     */
    public final Buffer2 translateByNegativeTop(Buffer2 event) {
        float offset = -this.top;
        return event.translate((long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(offset) & 4294967295L);
    }

    public final int toLocalIndex(int index) {
        int endIndex = this.endIndex;
        int startIndex = this.startIndex;
        // The index goes through CursorColumns.clamp with the paragraph's bounds and is then made
        // relative to startIndex. For example, with startIndex 100, index 120 gives 20.
        return CursorColumns.clamp(index, startIndex, endIndex) - startIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParagraphInfo) {
            ParagraphInfo info = (ParagraphInfo) other;
            // The paragraph is compared by identity, while hashCode uses its hashCode. The floats
            // use Float.compare, so NaN equals NaN but 0.0 and -0.0 differ.
            if (this.paragraph != info.paragraph) {
                return false;
            }
            if (this.startIndex == info.startIndex && this.endIndex == info.endIndex && this.startLineIndex == info.startLineIndex && this.endLineIndex == info.endLineIndex && Float.compare(this.top, info.top) == 0 && Float.compare(this.bottom, info.bottom) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bottom) + HashCombiner.combineFloat(this.top, StringFormat.combineInt(this.endLineIndex, StringFormat.combineInt(this.startLineIndex, StringFormat.combineInt(this.endIndex, StringFormat.combineInt(this.startIndex, this.paragraph.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "ParagraphInfo(paragraph=" + this.paragraph + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ", startLineIndex=" + this.startLineIndex + ", endLineIndex=" + this.endLineIndex + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }
}
