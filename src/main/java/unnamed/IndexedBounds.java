/*
 * Immutable pairing of a BoundsInfo with an integer index.
 */
package unnamed;

public class IndexedBounds {
    public final BoundsInfo bounds;
    public final int index;

    public IndexedBounds(BoundsInfo bounds, int index) {
        this.bounds = bounds;
        this.index = index;
    }
}
