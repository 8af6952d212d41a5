package unnamed;

/**
 * DetectResult's companion; Syncer parses the detector's answer in its place.
 */
public final class DetectResultCompanion {
}
