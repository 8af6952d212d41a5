package unnamed;

/**
 * ThrottleTracker's companion: it holds no members of its own.
 */
public final class ThrottleTrackerCompanion {
}
