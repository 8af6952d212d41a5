package unnamed;

/** The companion object of the groups screen's view model (StatusMonitor); nothing reads a member of it. */
public final class StatusMonitorCompanion {
}
