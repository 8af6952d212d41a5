package unnamed;

/** The companion object of BackoffTracker; nothing reads a member of it. */
public final class BackoffTrackerCompanion {
}
