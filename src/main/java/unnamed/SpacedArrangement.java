package unnamed;

public interface SpacedArrangement
{
    /**
     * Zero by default, so arrangements with no gap between items need not override it.
     */
    default float spacing() {
        return 0.0f;
    }
    
    void arrange(final Density2 p0, final int p1, final int[] p2, final LayoutDirection3 p3, final int[] p4);
}
