package unnamed;

/**
 * What asks the Wi-Fi Aware session to change mode (AwareSessionAction): a peer sighted, or the mesh gone idle. The
 * callers name only these two.
 */
public enum AwareTrigger {
    SIGHTING,
    IDLE
}
