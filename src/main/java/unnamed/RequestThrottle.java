/*
 * Throttles work per string key using two deadline maps read from one clock. tryAcquire grants at
 * most three active keys, either refreshing a key's deadline or evicting the soonest-expiring key
 * to make room, and it refuses keys that are still blocked. recordFailure turns an active key into
 * a blocked one, while forget and clearAll drop entries outright. Every method except prune locks
 * the instance.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class RequestThrottle {

    public final Clock clock;

    /**
     * Maps each key to the clock value at which its slot lapses, which tryAcquire sets to now plus
     * 25000.
     */
    public final HashMap activeUntil;

    /**
     * Maps each key to the clock value until which tryAcquire refuses it, which recordFailure sets
     * to now plus 120000.
     */
    public final HashMap failedUntil;

    public static final ThrottleCompanion Companion = new ThrottleCompanion();

    public RequestThrottle() {
        ElapsedRealtimeFunction3 realtime = ElapsedRealtimeFunction3.ELAPSED_REALTIME;
        this.clock = realtime;
        this.activeUntil = new HashMap();
        this.failedUntil = new HashMap();
    }

    public final synchronized boolean hasActive() {
        long now = ((Number) this.clock.invoke()).longValue();
        // Expired entries are pruned from both maps first, so a key whose deadline has passed does
        // not count as active.
        prune(now);
        return !this.activeUntil.isEmpty();
    }

    public final synchronized void forget(String key) {
        this.activeUntil.remove(key);
        this.failedUntil.remove(key);
    }

    public final synchronized void clearAll() {
        this.activeUntil.clear();
        this.failedUntil.clear();
    }

    public final boolean isActive(String key) {
        synchronized (this) {
            // Unlike hasActive, this checks and drops only this one key, leaving other expired
            // entries and failedUntil untouched.
            Long until = (Long) this.activeUntil.get(key);
            if (until == null) {
                return false;
            }
            if (((Number) this.clock.invoke()).longValue() >= until.longValue()) {
                this.activeUntil.remove(key);
                return false;
            }
            return true;
        }
    }

    public final boolean tryAcquire(String key) {
        synchronized (this) {
            long now = ((Number) this.clock.invoke()).longValue();
            prune(now);
            Long blockedUntil = (Long) this.failedUntil.get(key);
            if (blockedUntil != null) {
                if (now < blockedUntil.longValue()) {
                    return false;
                }
                this.failedUntil.remove(key);
            }
            // Eviction happens only for a new key when three are already active; re-acquiring an
            // existing key just moves its deadline. Example: with A until 100, B until 80 and C
            // until 120, a new key D at now 50 removes B and is stored until 25050.
            if (!this.activeUntil.containsKey(key) && this.activeUntil.size() >= 3) {
                // Evict the entry that expires soonest
                Map.Entry oldest = null;
                for (Object next : this.activeUntil.entrySet()) {
                    Map.Entry candidate = (Map.Entry) next;
                    if (oldest == null) {
                        oldest = candidate;
                    } else if (((Comparable) (Long) oldest.getValue()).compareTo((Long) candidate.getValue()) > 0) {
                        oldest = candidate;
                    }
                }
                if (oldest != null) {
                    this.activeUntil.remove(oldest.getKey());
                }
            }
            this.activeUntil.put(key, now + 25000L);
            return true;
        }
    }

    public final synchronized void recordFailure(String key) {
        // The key loses its slot at once and is blocked for 120000 clock units from now.
        this.activeUntil.remove(key);
        this.failedUntil.put(key, ((Number) this.clock.invoke()).longValue() + 120000L);
    }

    /**
     * Removes entries whose deadline is at or before now from both maps. It takes no lock itself,
     * and each call to it in this class comes from inside a synchronized method or block.
     */
    public final void prune(long now) {
        Iterator it = this.activeUntil.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            if (now >= ((Number) entry.getValue()).longValue()) {
                it.remove();
            }
        }
        Iterator failedIt = this.failedUntil.entrySet().iterator();
        while (failedIt.hasNext()) {
            Map.Entry entry = (Map.Entry) failedIt.next();
            if (now >= ((Number) entry.getValue()).longValue()) {
                failedIt.remove();
            }
        }
    }
}
