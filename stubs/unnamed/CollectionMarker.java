package unnamed;

/** Stand-in: Kotlin's KMappedMarker, the marker of a read-only collection or iterator seen from Java, under the code's name. */
public interface CollectionMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
