/*
 * Maps one input to a result according to kind, using target and offset from construction. Kind 0
 * treats target as a BackoffTracker and offset as the current time, then renders a name's stored
 * values and any remaining cooldown as text. Every other kind treats target as a
 * WifiAwareTransport and offset as a time, and maps a map entry to 0 or 1 by asking the transport
 * whether its key should be relayed.
 */
package unnamed;

import java.util.Map;

/**
 * One class for callbacks picked by kind: 0 formats backoff state, anything else filters relay
 * entries. (Kind 1, which emits a shifted value, waits in ChannelFunction.2.java: no file of this
 * version makes it.)
 */
public final class ChannelFunction implements Callback3 {
    public final byte kind;
    public final Object target;
    public final long offset;

    public ChannelFunction(Object target, long offset, byte kind) {
        this.kind = kind;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object apply(Object value) {
        String cooldown;
        switch (this.kind) {
            case 0:
                BackoffTracker backoffTracker = (BackoffTracker) this.target;
                String name = (String) value;
                long now = this.offset;
                BackoffState state = backoffTracker.backoffs.get(name);
                // A name with no backoff state counts as zero remaining, and a retry time already
                // passed is clamped to zero; for example, retryAt 5000 with now 3000 leaves 2000,
                // while retryAt 2000 leaves 0.
                long remaining = state == null ? 0L : state.retryAt - now;
                if (remaining < 0) {
                    remaining = 0;
                }
                // The cooldown part is added only while time remains, so an expired or missing
                // backoff leaves just the pv and sv values.
                cooldown = remaining > 0 ? StringFormat.formatLong(remaining, ",cd=") : "";
                Object lastValue = backoffTracker.lastValues.get(name);
                Object attemptTime = backoffTracker.attemptTimes.get(name);
                StringBuilder sb = new StringBuilder();
                sb.append(name);
                sb.append("(pv=");
                sb.append(lastValue);
                sb.append(",sv=");
                sb.append(attemptTime);
                return ArgChecks.joinParts(sb, cooldown, ")");
            default:
                WifiAwareTransport wifiAwareTransport = (WifiAwareTransport) this.target;
                long time = this.offset;
                Map.Entry entry = (Map.Entry) value;
                // These getClass calls throw NullPointerException for a null entry or a null key
                // before shouldRelay is reached.
                entry.getClass();
                Object key = entry.getKey();
                key.getClass();
                boolean shouldRelay = wifiAwareTransport.shouldRelay(time, (String) key);
                // The result is a boxed Integer: 0 when the transport would relay the key, 1 when
                // it would not.
                return shouldRelay ? 0 : 1;
        }
    }
}
