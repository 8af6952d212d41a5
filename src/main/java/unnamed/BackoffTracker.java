package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Tracks per-key last values and attempt times, and throttles repeated attempts that do not match
 * the recorded value. Every method locks on the instance.
 */
public final class BackoffTracker {
    public static final BackoffTrackerCompanion Companion = new BackoffTrackerCompanion();
    public final HashMap<String, Long> lastValues;
    public final HashMap<String, Long> attemptTimes;
    public final HashMap<String, BackoffState> backoffs;

    public BackoffTracker() {
        CurrentTimeMillisRef clock = CurrentTimeMillisRef.INSTANCE;
        this.lastValues = new HashMap<>();
        this.attemptTimes = new HashMap<>();
        this.backoffs = new HashMap<>();
    }

    public final synchronized void clear() {
        this.lastValues.clear();
        this.attemptTimes.clear();
        this.backoffs.clear();
    }

    public final synchronized void dumpKeys() {
        long longValue = ((Number) CurrentTimeMillisRef.INSTANCE.a()).longValue();
        Set valueKeys = this.lastValues.keySet();
        Set attemptKeys = this.attemptTimes.keySet();
        LinkedHashSet allKeys = ResultKt.H(valueKeys, (Iterable) attemptKeys);
        TreeSet treeSet = new TreeSet<>();
        CollectionFlattenKt.T0(allKeys, treeSet);
        CollectionFlattenKt.C0(treeSet, " ", null, null, new ChannelFunction(this, longValue, (byte) 0), 30);
    }

    public final synchronized boolean recordValue(long value, String key) {
        Long previous = this.lastValues.put(key, value);
        // True when the key is new or its value changed.
        return previous == null || previous.longValue() != value;
    }

    public final synchronized void recordAttempt(long value, String key) {
        this.attemptTimes.put(key, value);
        Long l = this.lastValues.get(key);
        // An attempt whose value matches the recorded one resets that key's back-off.
        if (l != null && l.longValue() == value) {
            this.backoffs.remove(key);
        } else {
            long longValue = ((Number) CurrentTimeMillisRef.INSTANCE.a()).longValue();
            BackoffState state = this.backoffs.get(key);
            if (state == null) {
                state = new BackoffState();
                state.delay = 30000L;
                this.backoffs.put(key, state);
            }
            boolean backedOff = state.backedOff;
            // Outside back-off, a minute with no new window resets the attempt count.
            if (!backedOff && longValue - state.windowStart > 60000L) {
                state.windowStart = longValue;
                state.attempts = 0;
            }
            int attempts = ++state.attempts;
            // Three attempts within a minute start a back-off whose delay doubles, capped at ten minutes.
            if (backedOff || attempts >= 3) {
                state.backedOff = true;
                long delay = state.delay;
                state.retryAt = longValue + delay;
                long doubled = delay * 2L;
                // Example: delays run 30s, 60s, 120s, 240s, 480s, then stay at 600s.
                state.delay = doubled > 600000L ? 600000L : doubled;
            }
        }
    }

    /**
     * False for unknown keys and for keys whose value already matches; otherwise false only while
     * a back-off has not yet expired.
     */
    public final boolean canRetry(long value, String key) {
        synchronized (this) {
            Long l = this.lastValues.get(key);
            if (l == null) {
                return false;
            }
            if (l.longValue() == value) {
                this.backoffs.remove(key);
                return false;
            }
            BackoffState state = this.backoffs.get(key);
            if (state != null && ((Number) CurrentTimeMillisRef.INSTANCE.a()).longValue() < state.retryAt) {
                return false;
            }
            return true;
        }
    }
}
