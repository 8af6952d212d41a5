package unnamed;

/**
 * Creates a Track from an int, a TrackSource and an index array.
 */
public interface TrackFactory {
    Track create(int i, TrackSource trackSource, int[] indices);
}
