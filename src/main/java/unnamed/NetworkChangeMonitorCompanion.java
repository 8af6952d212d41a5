package unnamed;

/** NetworkChangeMonitor's companion: the monitor in use is NetworkChangeMonitor.instance. */
public final class NetworkChangeMonitorCompanion {
}
