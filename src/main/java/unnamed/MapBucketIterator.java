/*
 * Passes a MapStore and its bucket array straight to the PlaceableContainer constructor and adds
 * no behavior of its own.
 */
package unnamed;

public final class MapBucketIterator extends PlaceableContainer {
    public MapBucketIterator(MapStore mapStore, Bucket[] bucketArr) {
        super(mapStore, bucketArr);
    }
}
