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

    /**
     * The quality one stats sample shows (ObserveCall_A): POOR when no audio arrived in the interval, when either
     * side loses 10% or more, or the round trip takes 800 ms or more; FAIR from 3% loss or 400 ms; else GOOD. Below
     * GOOD the issue names which side breaks up (our inbound loss: we hear breaks; the peer's reported loss: they
     * do), or the delay. Guess: the thresholds.
     */
    public static SignalStatus toHolder(ConnectionStats stats) {
        boolean noAudio = stats.intervalPacketsReceived != null && stats.intervalPacketsReceived == 0L;
        double inbound = stats.intervalLossPercent != null ? stats.intervalLossPercent : 0.0;
        double outbound = stats.fractionLostPercent != null ? stats.fractionLostPercent : 0.0;
        double rtt = stats.rttMs != null ? stats.rttMs : 0.0;
        double loss = Math.max(inbound, outbound);
        SignalQuality level;
        if (noAudio || loss >= 10.0 || rtt >= 800.0) {
            level = SignalQuality.POOR;
        } else if (loss >= 3.0 || rtt >= 400.0) {
            level = SignalQuality.FAIR;
        } else {
            return new SignalStatus(SignalQuality.GOOD, null);
        }
        QualityIssue issue;
        if (noAudio) {
            issue = QualityIssue.NOT_HEARING;
        } else if (inbound >= 3.0 && outbound >= 3.0) {
            issue = QualityIssue.BOTH_BREAK;
        } else if (inbound >= 3.0) {
            issue = QualityIssue.HEARING_BREAKS;
        } else if (outbound >= 3.0) {
            issue = QualityIssue.HEARD_BREAKS;
        } else {
            issue = QualityIssue.DELAY;
        }
        return new SignalStatus(level, issue);
    }
}
