/*
 * Keeps a time-limited history of values pulled from a source. advance polls the source and
 * forwards intermediate results to the sink. When a new value arrives, it moves the previous one
 * into entries with an expiry 30 seconds after the given time. drainBefore returns the entries
 * whose expiry has been reached and removes them.
 */
package unnamed;

import java.util.ArrayList;

public final class WindowedHistory {
    public static final WindowedHistoryCompanion Companion = new WindowedHistoryCompanion();
    public final ChatActionTask source;
    public final ActionContinuation sink;
    public final ArrayList entries;
    public Object lastValue;


    public WindowedHistory(ChatActionTask source, ActionContinuation sink) {
        this.source = source;
        this.sink = sink;
        this.entries = new ArrayList<>();
    }

    public final ArrayList drainBefore(long cutoff) {
        ArrayList<Object> expired = new ArrayList<>();

        // Filter entries with timestamp <= cutoff
        for (Object entry : this.entries) {
            Pair2 pair2 = (Pair2) entry;
            // Example: a value stored by advance at timeMs 1000 expires at 31000, so a cutoff of
            // 31000 returns it and a cutoff of 30999 does not.
            if (((Number) pair2.second).longValue() <= cutoff) {
                expired.add(entry);
            }
        }

        // Map to value field
        ArrayList<Object> values = new ArrayList<>(CollectionUtils2.initialCapacity(expired, 10));
        for (Object entry : expired) {
            Pair2 pair2 = (Pair2) entry;
            Object value = pair2.first;
            values.add(value);
        }

        // Remove expired entries
        MutableCollectionUtils.removeMatching(this.entries, new CutoffPredicate(cutoff, (byte) 10));

        return values;
    }

    public final Object advance(int steps, long timeMs) {
        // Steps are clamped to 0..15: a count of 20 runs 15 iterations and a negative count runs
        // none.
        int bounded = Ranges.clamp(steps, 0, 15);
        for (int i = 0; i < bounded; i++) {
            Object result = this.source.invoke();
            if (result != null) {
                this.sink.invoke(result);
            }
        }
        Object next = this.source.invoke();
        // A null final poll returns null and leaves lastValue and entries unchanged.
        if (next == null) {
            return null;
        }
        Object prev = this.lastValue;
        if (prev != null) {
            Long expiresAt = timeMs + 30_000L;
            this.entries.add(new Pair2(prev, expiresAt));
        }
        this.lastValue = next;
        return next;
    }
}
