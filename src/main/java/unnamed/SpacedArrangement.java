package unnamed;

/**
 * A horizontal or vertical arrangement. Made with a space it is Compose's spacedBy: items follow
 * one another space apart (in dp), mirrored right to left when rtlMirror is set; alignment is the
 * caller's placement of the group and is kept for it.
 */
public class SpacedArrangement
{
    public final float space;
    public final boolean rtlMirror;
    public final Object alignment;

    public SpacedArrangement() {
        this(0.0f, false, null);
    }

    public SpacedArrangement(final float space, final boolean rtlMirror, final Object alignment) {
        this.space = space;
        this.rtlMirror = rtlMirror;
        this.alignment = alignment;
    }

    /**
     * Zero by default, so arrangements with no gap between items need not override it.
     */
    public float spacing() {
        return this.space;
    }
    
    public void arrange(final Density2 p0, final int p1, final int[] p2, final LayoutDirection3 p3, final int[] p4) {
        final int gap = Math.round(this.space * p0.getDensity());
        final boolean mirrored = this.rtlMirror && p3 == LayoutDirection3.Rtl;
        int position = 0;
        for (int i = 0; i < p2.length; i++) {
            p4[i] = mirrored ? p1 - position - p2[i] : position;
            position += p2[i] + gap;
        }
    }
}
