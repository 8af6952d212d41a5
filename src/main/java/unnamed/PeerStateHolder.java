package unnamed;

/**
 * The call quality the screen reports for one call, with the change it is waiting to confirm (declared nowhere,
 * written from CallActivity, which starts each call at GOOD with no issue, and from the quality watch that
 * WifiConnectCoroutine runs, whose steps ObserveCall_A gives): a reported level replaces the shown one only after
 * it is seen in a row, twice for a better level and three times for a worse one.
 */
public final class PeerStateHolder {
    // The quality shown.
    public SignalStatus a;
    // The level seen lately that differs from the shown one, and how many times in a row.
    public SignalQuality pending;
    public int count;
}
