package unnamed;

/**
 * The radios' health as the mesh screens show it: working, working only in part, or off. The
 * screens switch on the ordinal (connected, degraded, radios off), so the order is fixed.
 */
public enum AdapterState {
    Healthy,
    Degraded,
    Unavailable;
}
