package unnamed;

// Maps capture issue ordinals to the case numbers of WatchStateMachine.transition.
public abstract class CaptureIssueSwitchMap {

    /** Case numbers start at 1, so 0 marks an issue with no case. */
    public static final int[] $SwitchMap$unnamed$yk1;

    static {
        int[] cases = new int[CaptureIssue.values().length];
        try {
            cases[CaptureIssue.MUTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[CaptureIssue.SILENCED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$yk1 = cases;
    }
}
