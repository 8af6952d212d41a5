/*
 * Immutable pair of packed color values, one for selection handles and one for the selection
 * background. Equality goes through PackedLongs.equal and the text form through
 * ColorFormat.describe.
 */
package unnamed;

public final class SelectionColors {
    public final long selectionHandleColor;
    public final long selectionBackgroundColor;

    public SelectionColors(long selectionHandleColor, long selectionBackgroundColor) {
        this.selectionHandleColor = selectionHandleColor;
        this.selectionBackgroundColor = selectionBackgroundColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionColors)) {
            return false;
        }
        SelectionColors that = (SelectionColors) other;
        long handleColor = that.selectionHandleColor;
        int marker = ColorFormat.marker;
        // Both colors must match for equality, so a change in either one makes the instances
        // unequal.
        if (PackedLongs.equal(this.selectionHandleColor, handleColor) && PackedLongs.equal(this.selectionBackgroundColor, that.selectionBackgroundColor)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int marker = ColorFormat.marker;
        // Computed as 31 times the handle color's hash plus the background color's hash. Swapping
        // the two colors therefore usually changes the result.
        int result = Long.hashCode(this.selectionHandleColor) * 31;
        return Long.hashCode(this.selectionBackgroundColor) + result;
    }

    @Override
    public final String toString() {
        // Each color is rendered through ColorFormat.describe rather than printed as a raw long.
        return PathHelpers.concat("SelectionColors(selectionHandleColor=", ColorFormat.describe(this.selectionHandleColor), ", selectionBackgroundColor=", ColorFormat.describe(this.selectionBackgroundColor), ")");
    }
}
