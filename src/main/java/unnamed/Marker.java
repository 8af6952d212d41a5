package unnamed;

/**
 * Marker interface with no methods.
 */
public interface Marker {
    /** The one value of TypedLruCache's set-like kinds (1, 23, 25): every key maps to it. */
    Marker INSTANCE = new Marker() {};
}
