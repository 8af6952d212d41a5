package unnamed;

/**
 * How the system treats the app's background work: exempt from battery optimisation (allowed), optimised,
 * or restricted. The settings screen labels them by ordinal in this order.
 */
public enum BatteryState {
    Unrestricted,
    Optimized,
    Restricted
}
