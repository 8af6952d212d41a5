package unnamed;

/**
 * NetworkStatsTracker's companion: it holds no members of its own.
 */
public final class NetworkStatsTrackerCompanion {
}
