package unnamed;

/** A release of something held; ReleaseInfo names who released it and until when. */
public interface ReleaseMarker {
}
