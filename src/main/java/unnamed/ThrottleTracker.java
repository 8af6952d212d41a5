/*
 * Tracks per-host seen timestamps, attempt timestamps and a backoff entry, with every map access
 * under the instance lock. recordAttempt clears a host's backoff when the attempt matches the last
 * seen timestamp; otherwise it counts the attempt and blocks with a doubling delay. Delays use
 * SystemTime.CURRENT, while the timestamp arguments are only compared for equality.
 */
package unnamed;

import java.util.HashMap;

public final class ThrottleTracker {
    public static final ThrottleTrackerCompanion Companion = new ThrottleTrackerCompanion();
    public final HashMap lastAttempt;
    public final HashMap lastSeen;
    public final HashMap backoffs;

    public ThrottleTracker() {
        SystemTime source = SystemTime.CURRENT;
        this.lastSeen = new HashMap<String, Long>();
        this.lastAttempt = new HashMap<String, Long>();
        this.backoffs = new HashMap<String, ThrottleEntry>();
    }

    public final synchronized void clear() {
        this.lastSeen.clear();
        this.lastAttempt.clear();
        this.backoffs.clear();
    }

    public final synchronized boolean recordSeen(long timestamp, String hostId) {
        hostId.getClass();
        Long prev = (Long) this.lastSeen.put(hostId, timestamp);
        // True when the host is new or its timestamp changed; repeating the same timestamp returns
        // false.
        return prev == null || prev.longValue() != timestamp;
    }

    public final synchronized void recordAttempt(long timestamp, String hostId) {
        hostId.getClass();
        this.lastAttempt.put(hostId, timestamp);
        Long seen = (Long) this.lastSeen.get(hostId);
        // An attempt for the timestamp last seen for this host drops any backoff and is not
        // counted.
        if (seen != null && seen.longValue() == timestamp) {
            this.backoffs.remove(hostId);
            return;
        }
        long now = ((Number) SystemTime.CURRENT.now()).longValue();
        Object backoff = this.backoffs.get(hostId);
        if (backoff == null) {
            ThrottleEntry created = new ThrottleEntry();
            backoff = created;
            // A new entry starts with a 30000 ms backoff.
            created.backoffMs = 30000L;
            this.backoffs.put(hostId, backoff);
        }
        ThrottleEntry entry = (ThrottleEntry) backoff;
        boolean blocked = entry.blocked;
        // Attempts are counted per one-minute window until blocked
        if (!blocked && now - entry.windowStart > 60000L) {
            entry.windowStart = now;
            entry.count = 0;
        }
        int count = ++entry.count;
        // Example: the third attempt in a window blocks for 30 s and sets the next backoff to 60
        // s. Once blocked, every further attempt blocks again for the current backoff, which
        // doubles to 120, 240 and 480 s and then caps at 600000 ms.
        if (blocked || count >= 3) {
            entry.blocked = true;
            long backoffMs = entry.backoffMs;
            entry.blockedUntil = now + backoffMs;
            long next = backoffMs << 1;
            entry.backoffMs = next > 600000L ? 600000L : next;
        }
    }

    public final boolean isBackingOff(long timestamp, String hostId) {
        synchronized (this) {
            Long seen = (Long) this.lastSeen.get(hostId);
            if (seen == null) return false;
            // Returns true only for a host seen with another timestamp that is not inside an
            // active block. A matching timestamp clears the backoff and returns false.
            if (seen.longValue() != timestamp) {
                ThrottleEntry backoff = (ThrottleEntry) this.backoffs.get(hostId);
                if (backoff != null && ((Number) SystemTime.CURRENT.now()).longValue() < backoff.blockedUntil) {
                    return false;
                }
                return true;
            }
            this.backoffs.remove(hostId);
        }
        return false;
    }
}
