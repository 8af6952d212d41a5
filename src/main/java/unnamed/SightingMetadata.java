package unnamed;

/** What a Sighting carries beside its token, signal and name. */
public interface SightingMetadata {
}
