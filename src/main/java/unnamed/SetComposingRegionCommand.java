/*
 * Editing command that sets the editor's composing region between start and end, after clamping
 * both into the current text length. Any existing composing region is cleared first. Ends given in
 * reverse order are swapped, and equal ends leave no composing region. Equality, hashing and
 * toString use only start and end.
 */
package unnamed;

public final class SetComposingRegionCommand implements Command {

    public final int start;
    public final int end;

    public SetComposingRegionCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }

    @Override
    public final void apply(Editor editor) {
        boolean z;
        int i;
        int i2;
        if (editor.composingStart != -1) {
            z = true;
        } else {
            z = false;
        }
        // The text is read as Bounds so that its length can bound both offsets.
        final Bounds bounds = (Bounds) editor.text;
        // Clearing comes before the new range is applied, so a range that collapses to one point
        // still removes the old region.
        if (z) {
            editor.composingStart = -1;
            editor.composingEnd = -1;
        }
        int i3 = this.start;
        i = CursorColumns.clamp(i3, 0, bounds.getLength());
        i2 = CursorColumns.clamp(this.end, 0, bounds.getLength());
        // With text of length 5, start 4 and end 1 set the region from 1 to 4, while start 3 and
        // end 3 set none.
        if (i != i2) {
            if (i < i2) {
                editor.setComposingRegion(i, i2);
            } else {
                editor.setComposingRegion(i2, i);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetComposingRegionCommand)) {
            return false;
        }
        final SetComposingRegionCommand setComposingRegionCommand = (SetComposingRegionCommand) obj;
        if (this.start != setComposingRegionCommand.start) {
            return false;
        }
        if (this.end != setComposingRegionCommand.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.start * 31) + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SetComposingRegionCommand(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(')');
        return sb.toString();
    }
}
