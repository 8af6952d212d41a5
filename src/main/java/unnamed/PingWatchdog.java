/*
 * The counter update and deadline are set while holding the shared PingState lock, and the ping is
 * scheduled on state.scope only after the lock is released, named from state.name plus " ping".
 */
package unnamed;

import java.net.SocketTimeoutException;

/**
 * On timeout, cancels the stream and schedules a ping unless an earlier one is still unanswered.
 */
public final class PingWatchdog extends WatchdogBase {

    public final Connection reader;

    public PingWatchdog(Connection reader) {
        this.reader = reader;
    }

    @Override
    public final void onTick() {
        this.reader.terminate(CloseReason.CANCEL);
        PingState state = this.reader.state;
        synchronized(state) {
            long received = state.received;
            long sent = state.sent;
            // Unanswered means fewer received than sent, e.g. received 3 and sent 4; the stream is
            // still cancelled, but no new ping is counted or scheduled.
            if (received < sent) {
                return;
            }

            state.sent = sent + 1L;
            // The deadline is one second ahead, since 1_000_000_000 nanoseconds make a second.
            state.deadlineNanos = System.nanoTime() + 1_000_000_000L;
        }

        String pingName = Utils.finishWithTwo(new StringBuilder(), state.name, " ping");
        Group.schedule(state.scope, pingName, 0L, new DeferredAction(state, (byte)22), 6);
    }

    public final void throwIfTimedOut() throws SocketTimeoutException {
        if (this.isTimedOut()) {
            throw new SocketTimeoutException("timeout");
        }
    }
}
