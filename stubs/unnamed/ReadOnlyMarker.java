package unnamed;

/** Stand-in: Kotlin's KMappedMarker, the marker its compiler puts on read-only collections and iterators. */
public interface ReadOnlyMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
