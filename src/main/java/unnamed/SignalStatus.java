package unnamed;

/**
 * How the call sounds to both sides: its level (GOOD while nothing is wrong) and, below GOOD, the issue the call
 * screen names (the call activity starts each record at GOOD with no issue).
 */
public final class SignalStatus {
    public final SignalQuality level;
    public final QualityIssue issue;

    public SignalStatus(SignalQuality level, QualityIssue issue) {
        this.level = level;
        this.issue = issue;
    }
}
