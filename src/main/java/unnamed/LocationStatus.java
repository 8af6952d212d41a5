package unnamed;

/**
 * Where a location being attached to a chat stands: being found, found and still improving, ready,
 * failed, or location services off. The attach card switches on the ordinal.
 */
public enum LocationStatus {
    Acquiring,
    Refining,
    Ready,
    Failed,
    ServicesOff
}
