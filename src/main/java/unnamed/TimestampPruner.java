/*
 * Computes new TypingState values from old ones plus a current time. updateSubscriptions records
 * removal times and queues newly present keys in pending unless their history shows recent
 * activity. consumePending moves pending keys into the named history at the given time. Both
 * methods work on copies of the state's maps, and filterRecentTimestamps trims any history to
 * entries under one day old.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TimestampPruner {
    public static final TimestampPruner INSTANCE = new TimestampPruner();

    // Records the current time for every pending key and keeps only the last day of history.
    public static kotlin.Pair consumePending(TypingState state, long now) {
        state.getClass();
        // pendingKeys is both iterated and returned, so the caller learns which keys were
        // recorded; a key missing from named starts from an empty list.
        List pendingKeys = oy0.W0((Iterable) state.pending.keySet());
        LinkedHashMap history = new LinkedHashMap<>(state.named);
        for (String key : (List<String>) pendingKeys) {
            List times = (List) history.get(key);
            if (times == null) {
                times = java.util.Collections.emptyList();
            }
            history.put(key, oy0.K0(times, now));
        }
        // Pending is replaced by an empty map and now is passed in, after the updated history has
        // been pruned to the last day.
        return new kotlin.Pair(TypingState.copy$default(state, null, null, filterRecentTimestamps(history, now), kotlin.collections.MapsKt.emptyMap(), now, 3), pendingKeys);
    }

    public static TypingState updateSubscriptions(TypingState state, Set newSubscriptions, long now) {
        state.getClass();
        newSubscriptions.getClass();
        LinkedHashMap removedAt = new LinkedHashMap<>(state.leftAt);
        LinkedHashMap pending = new LinkedHashMap<>(state.pending);
        Set current = state.present;
        for (String key : (Set<String>) current) {
            if (!newSubscriptions.contains(key)) {
                removedAt.put(key, now);
                pending.remove(key);
            }
        }
        for (String key : (Set<String>) newSubscriptions) {
            if (!current.contains(key)) {
                // A returning key's removal time is taken out of removedAt even when the checks
                // below skip it; here it only feeds the 15-minute test.
                Long removedTime = (Long) removedAt.remove(key);
                List times = (List) state.named.get(key);
                if (times == null) {
                    times = java.util.Collections.emptyList();
                }
                Long last = (Long) oy0.F0(times);
                if (last != null) {
                    // Last seen less than two hours ago
                    if (now - last < 7200000L) {
                        continue;
                    }
                    boolean empty = times.isEmpty();
                    int recent = 0;
                    if (!empty) {
                        Iterator iterator = times.iterator();
                        while (iterator.hasNext()) {
                            // Counts entries strictly under 86,400,000 ms old, so an entry exactly
                            // one day old does not count.
                            if (now - ((Number) iterator.next()).longValue() < 86400000L && ++recent < 0) {
                                rz3.R();
                                throw null;
                            }
                        }
                    }
                    // Seen at least twice in the last day, or removed less than 15 minutes ago
                    if (recent >= 2 || removedTime != null && now - removedTime < 900000L) {
                        continue;
                    }
                }
                // Reached by keys with no history, or with old and sparse history; putIfAbsent
                // keeps any earlier pending time.
                pending.putIfAbsent(key, now);
            }
        }
        return TypingState.copy$default(state, newSubscriptions, removedAt, null, pending, 0L, 20);
    }

    // Drops timestamps older than one day and removes keys left without any.
    public static LinkedHashMap filterRecentTimestamps(Map timestamps, long now) {
        timestamps.getClass();
        // Two passes keep insertion order. The first filters each list with the same strict
        // one-day test, and the second drops keys whose list came out empty, so a key whose only
        // time is 25 hours old disappears.
        LinkedHashMap filtered = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) timestamps.entrySet()) {
            Object key = entry.getKey();
            Iterable value = (List) entry.getValue();
            ArrayList recent = new ArrayList<>();
            for (Object time : value) {
                if (now - ((Number) time).longValue() < 86400000L) {
                    recent.add(time);
                }
            }
            filtered.put(key, recent);
        }
        LinkedHashMap result = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) filtered.entrySet()) {
            if (!((List) entry.getValue()).isEmpty()) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }
}
