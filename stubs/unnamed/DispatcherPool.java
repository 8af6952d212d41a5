package unnamed;

// Kotlin layer: kotlinx.coroutines' Dispatchers under R8's merged name; shared and DEFAULT are Dispatchers.Default, the
// code's DispatcherType (SessionGroup, WifiAwareNetworkCallback).
public final class DispatcherPool {
    public static final DispatcherType shared = DispatcherType.DEFAULT;
    public static final DispatcherType DEFAULT = DispatcherType.DEFAULT;

    private DispatcherPool() {
    }
}
