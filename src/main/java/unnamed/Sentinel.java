package unnamed;

/**
 * The object whose field StartupGate reads, so that its class initializes with the interface.
 */
public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();
}
