package unnamed;

/** A source of media markers (MediaMarker, ...). */
public interface MarkerSource {
}
