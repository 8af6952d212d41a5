package unnamed;

/**
 * The companion DeviceRequestTracker and DownloadRateTracker share: it holds no members of its own.
 */
public final class TrackerCompanion {
}
