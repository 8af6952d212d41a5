/*
 * Maps the issue read from a Clock onto the capture state, returning the new state only when it
 * changes and null otherwise. With no issue, the state goes to SWITCHED once if switching is
 * allowed, and to DEAD after that. Switch-map code 2 leads to SILENCED, code 1 changes nothing,
 * and any other code reports an unmatched branch.
 */
package unnamed;

// Reports a new watch state only when it differs from the current one; switches at most once.
public final class WatchStateMachine {

    public static final WatchStateMachineCompanion Companion = new WatchStateMachineCompanion();

    public volatile boolean switched;

    public volatile CaptureExcuse state;

    public long since;

    public final boolean canSwitch;

    public WatchStateMachine(boolean canSwitch) {
        this.canSwitch = canSwitch;
        state = CaptureExcuse.WATCHING;
    }

    public final CaptureExcuse transition(Clock source) {
        CaptureIssue issue = (CaptureIssue) source.get();
        // A null issue yields code -1 without indexing the switch map.
        int code = issue == null ? -1 : CaptureIssueSwitchMap.$SwitchMap$unnamed$yk1[issue.ordinal()];
        if (code == -1) {
            // Example: with canSwitch true, the first missing issue returns SWITCHED and sets
            // switched, the next returns DEAD, and later ones return null.
            if (canSwitch && !switched) {
                switched = true;
                if (state == CaptureExcuse.SWITCHED) return null;
                state = CaptureExcuse.SWITCHED;
                return CaptureExcuse.SWITCHED;
            }
            if (state == CaptureExcuse.DEAD) return null;
            state = CaptureExcuse.DEAD;
            return CaptureExcuse.DEAD;
        }
        if (code == 1) return null;
        if (code != 2) {
            Logger2.unmatchedBranch();
            return null;
        }
        if (state == CaptureExcuse.SILENCED) return null;
        state = CaptureExcuse.SILENCED;
        return CaptureExcuse.SILENCED;
    }
}
