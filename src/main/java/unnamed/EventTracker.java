/*
 * Keeps per-stream state across onEvent calls and appends the derived events to the caller's list.
 * activeSince holds the start of an open active period, pendingSince the start of a blocked
 * stretch, count the failures since the last ready state, and lastBoardId the last waiting id
 * seen; createEvent is the shared failure path and updates count and pendingSince itself.
 * Durations are plain differences of now values, so every call must use the same clock.
 */
package unnamed;

import java.util.ArrayList;

/*
 * Turns a stream of link states into events: a failure event for each new
 * waiting or offline observation, a result event when a ready state is reached
 * outside an active period, and a mark event with the elapsed time when an
 * active period ends.
 */
public final class EventTracker {
    public boolean closed;
    public Reference2 lastState;
    public Long activeSince;
    public Long pendingSince;
    public int count;
    public Long lastBoardId;
    public int depth;

    public final void onEvent(final Reference2 next, final long now, final ArrayList out) {
        final boolean isWaiting = next instanceof WaitingState;
        final Long since;
        WaitingState waiting;

        waiting = isWaiting ? (WaitingState) next : null;
        // A waiting state always updates depth before any branch runs, so offline failures are
        // numbered from the most recent waiting depth.
        if (waiting != null) {
            depth = waiting.depth;
        }
        since = activeSince;
        // Any non-ready state during an active period takes the closing branch, so idle, waiting
        // and offline handling apply only while no period is open.
        if (next instanceof ReadyState2) {
            // A ready state during an active period falls through and emits nothing.
            if (since == null) {
                final ReadyState2 ready = (ReadyState2) next;
                final LoraSettings pr = ready.radio;
                final Long from = pendingSince;
                /* Time spent blocked since the pending observation, if one was recorded. */
                final Long recoveredMs2 = from != null ? Long.valueOf(now - from.longValue()) : null;
                final int c = count;
                final int mtu = ready.mtu;
                final SignalInfo signal = pr != null ? pr.getSignal() : null;
                final PowerProfile powerProfile;
                final Boolean enabledFlag;
                final Integer retryCount;
                ResultEvent b;
                if (pr != null && pr.isEnabled()) {
                    powerProfile = pr.getPowerProfile();
                } else {
                    powerProfile = null;
                }
                if (pr != null) {
                    enabledFlag = pr.getEnabledFlag();
                    retryCount = pr.getRetryCount();
                } else {
                    enabledFlag = null;
                    retryCount = null;
                }
                // For example, pendingSince 1000 and now 4500 give 3500 ms. The power profile is
                // filled only when the radio settings exist and are enabled, while the enabled
                // flag and retry count need only the settings.
                b = new ResultEvent(
                        recoveredMs2,
                        c,
                        mtu,
                        signal,
                        powerProfile,
                        enabledFlag,
                        retryCount,
                        ready.board.connected,
                        null
                );
                // Opening the period resets the failure count and the pending mark, so the next
                // result event reports only failures after this point.
                activeSince = Long.valueOf(now);
                count = 0;
                pendingSince = null;
                out.add(b);
                return;
            }
        } else if (since != null) {
            final Pair2 pair;
            EventKind type;
            Integer code;
            /* Active period ended: record its duration and kind. */
            pair = FailureMapper.classify(next);
            type = (EventKind) pair.kind;
            code = (Integer) pair.code;
            // For example, a period opened at 2000 and closed at 9000 is reported as 7000.
            out.add(new MarkEvent(type, now - since.longValue(), code));
            activeSince = null;
            count = 0;
            pendingSince = null;
            // A waiting state that closes a period records its id, so the same id is not reported
            // again as a failure.
            if (waiting != null) {
                lastBoardId = Long.valueOf(waiting.boardId);
                return;
            }
        } else if (next.equals(IdleMarker.INSTANCE)) {
            if (!closed) {
                pendingSince = Long.valueOf(now);
                return;
            }
        } else if (isWaiting) {
            WaitingState waitState = (WaitingState) next;
            final long boardId = waitState.boardId;
            final Long lastBoardId = this.lastBoardId;
            /* Repeated observations with the same id are ignored. */
            if (lastBoardId == null || boardId != lastBoardId.longValue()) {
                // The id is remembered before the closed check, so it is deduplicated even when no
                // event is emitted.
                this.lastBoardId = Long.valueOf(boardId);
                final boolean waitingForBoard = Equality.equalsSafe(waitState.message, "waiting for the board");
                final boolean closed = this.closed;
                if (waitingForBoard) {
                    if (!closed) {
                        pendingSince = Long.valueOf(now);
                        return;
                    }
                } else if (!closed) {
                    final int waitDepth = waitState.depth;
                    // The wait time is the id minus now, floored at zero: id 5000 at now 3000
                    // gives 2000, and id 2000 at now 3000 gives 0.
                    final long l = boardId - now;
                    out.add(createEvent(waitState, waitDepth, Long.valueOf(l < 0L ? 0L : l)));
                    return;
                }
            }
        } else if ((next instanceof OfflineState || next instanceof StaleBond) && !closed) {
            // No wait time applies to these states; the depth is one past the last waiting depth.
            out.add(createEvent(next, depth + 1, null));
        }
    }

    public final LoraFailEvent createEvent(final Reference2 next, final int depth, final Long waitedMs) {
        final Pair2 pair;
        final EventKind kind;
        Integer code;
        pair = FailureMapper.classify(next);
        kind = (EventKind) pair.kind;
        code = (Integer) pair.code;
        // Each failure event raises count for the next result event and drops any pending start,
        // so a blocked stretch is measured only if no failure follows it.
        count++;
        pendingSince = null;
        return new LoraFailEvent(kind, depth, code, waitedMs);
    }
}
