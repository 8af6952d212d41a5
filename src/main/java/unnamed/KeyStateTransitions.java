/*
 * Static transition rules for a TicketKeyState: applyVerdict turns a TicketVerdict and the current
 * time j into the next state, backoff spaces out retries, and checkDeadline and pendingCheckAt say
 * when the next check is due. applyLocalVerdict is applyVerdict with no peer id.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class KeyStateTransitions {
    public static final KeyStateTransitions INSTANCE = new KeyStateTransitions();

    public static TicketKeyState applyVerdict(TicketKeyState state, TicketVerdict verdict, boolean z, long j, String str) {
        state.getClass();
        verdict.getClass();
        if (verdict instanceof VerdictOk) {
            if (z) {
                Long epoch = ((VerdictOk) verdict).epoch;
                return new TicketKeyState(VerdictReason.OK, epoch, j + 3600000L, null, false, null, 112);
            }
            TicketKeyState backedOff = backoff(state, j);
            // The backoff time is stretched to at least an hour: retryCount 0 gives j + 60,000
            // from backoff, which the max lifts to j + 3,600,000.
            return TicketKeyState.copy(backedOff, Math.max(backedOff.nextCheckAt, j + 3600000L), 0, null, 123);
        }
        if (verdict.equals(VerdictUnknownKey.INSTANCE)) {
            return new TicketKeyState(VerdictReason.UNKNOWN_KEY, state.epoch, 0L, null, false, null, 112);
        }
        if (verdict instanceof VerdictEnded) {
            Long endedEpoch = ((VerdictEnded) verdict).epoch;
            // An Ended verdict without its own epoch keeps the state's epoch; the next check falls
            // one day, 86,400,000 ms, after j.
            Long epoch = endedEpoch == null ? state.epoch : endedEpoch;
            long nextCheckAt = 86400000L + j;
            return new TicketKeyState(VerdictReason.ENDED, epoch, nextCheckAt, null, false, null, 112);
        }
        // NoVerdict, UpgradeRequired and BadProof skip this block and take the plain backoff at
        // the end.
        if (!(verdict instanceof NoVerdict) && !verdict.equals(VerdictUpgradeRequired.INSTANCE) && !verdict.equals(VerdictBadProof.INSTANCE)) {
            if (verdict instanceof VerdictBoundElsewhere) {
                VerdictBoundElsewhere boundElsewhere = (VerdictBoundElsewhere) verdict;
                VerdictReason boundStatus = VerdictReason.BOUND_ELSEWHERE;
                // Peers accumulate only while the status is already BOUND_ELSEWHERE, and otherwise
                // start from an empty set; a null peer id adds nothing and sets the local flag.
                Set set = state.status == boundStatus ? state.boundPeers : EmptySets.INSTANCE;
                Long epoch = state.epoch;
                Long boundTo = boundElsewhere.boundTo;
                boolean local = str == null;
                LinkedHashSet peers = SetOperations.plus(set, CollectionHelpers.setOfNotNull(str));
                return new TicketKeyState(boundStatus, epoch, 0L, boundTo, local, peers, 8);
            }
            if (verdict instanceof VerdictMoveTooSoon) {
                return TicketKeyState.copy(state, 0L, 0, ((VerdictMoveTooSoon) verdict).retryAt, 111);
            }
            if (verdict instanceof VerdictUnavailable) {
                TicketKeyState backedOff = backoff(state, j);
                Number number = ((VerdictUnavailable) verdict).retryDelay;
                // A retry delay can only lengthen the backoff: j = 0, retryCount 0 and retryDelay
                // 300,000 give 300,000, while a delay of 10,000 leaves 60,000.
                if (number != null) {
                    long delay = number.longValue();
                    backedOff = TicketKeyState.copy(backedOff, Math.max(backedOff.nextCheckAt, j + delay), 0, null, 123);
                }
                return backedOff;
            }
            WhenErrors.noBranchMatched();
            return null;
        }
        return backoff(state, j);
    }

    public static TicketKeyState applyLocalVerdict(TicketKeyState state, TicketVerdict verdict, boolean z, long j) {
        return applyVerdict(state, verdict, z, j, null);
    }

    /**
     * A null status returns nextCheckAt; switch value 1 gives null, and 2 gives nextCheckAt only
     * when z is set.
     */
    public static Long checkDeadline(TicketKeyState state, Long l, boolean z) {
        state.getClass();
        long nextCheckAt = state.nextCheckAt;
        VerdictReason status = state.status;
        int i;
        if (status == null) {
            i = -1;
        } else {
            i = KeyStatusSwitchMap.$SwitchMap$unnamed$KeyStatus[status.ordinal()];
        }
        if (i != -1) {
            if (i != 1) {
                if (i != 2) {
                    // Values 3 and 4 return max(nextCheckAt, l × 1000 − 21,600,000): l = 100,000
                    // gives 78,400,000 unless nextCheckAt is later, and a null l gives
                    // max(nextCheckAt, 0). Other values reach noBranchMatched.
                    if (i != 3 && i != 4) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    // seconds to milliseconds, six hours earlier
                    return Math.max(nextCheckAt, l != null ? l.longValue() * 1000L - 21600000L : 0L);
                }
                if (z) {
                    return nextCheckAt;
                }
            }
            return null;
        }
        return nextCheckAt;
    }

    /**
     * Gives nextCheckAt only when z is set, z2 is clear and the status is neither UNKNOWN_KEY nor
     * ENDED; a null status passes, and all other cases give null.
     */
    public static Long pendingCheckAt(TicketKeyState state, boolean z, boolean z2) {
        state.getClass();
        if (z && !z2) {
            VerdictReason status = state.status;
            if (status != VerdictReason.UNKNOWN_KEY && status != VerdictReason.ENDED) {
                return state.nextCheckAt;
            }
        }
        return null;
    }

    // Doubles a one-minute delay per retry, capped at one hour.
    public static TicketKeyState backoff(TicketKeyState state, long j) {
        int retries = state.retryCount;
        // The clamp caps the shift at 6: retries 0 give 60,000, 3 give 480,000, and 6 or more give
        // 3,840,000, which is cut to the 3,600,000 cap; retries + 1 is passed on as the new count.
        long delay = 60000L << Ranges.coerceIn(retries, 0, 6);
        return TicketKeyState.copy(state, (delay > 3600000L ? 3600000L : delay) + j, retries + 1, null, 115);
    }
}
