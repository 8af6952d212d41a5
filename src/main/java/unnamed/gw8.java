package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class gw8 extends hsa {
    public final uu3 e;

    @Override
    public final long a() {
        // The clock is read once, so every idle-time comparison in one pass uses the same instant.
        return evictAll(e, java.lang.System.nanoTime());
    }

    public gw8(uu3 pool, String name) {
        super(name, true);
        this.e = pool;
    }

    /**
     * Closes at most one idle connection of {@code pool}, then returns how long to wait before
     * this needs to run again.
     *
     * @param now The current time in nanos to assume for calculations.
     * @return The duration in nanos to wait until the next run, {@code 0} to run again at once,
     *         or {@code -1} if the pool holds no connections.
     */
    private static long evictAll(uu3 pool, long now) {
        // Connections idle since before this instant have outlived pool.a; once a connection is
        // chosen for eviction this holds that connection's idle-since time instead.
        long evictIdleAt = now - pool.a + 1L;
        fw8 toEvict = null;
        fw8 expiredConnection = null;
        fw8 longestIdleConnection = null;
        long longestIdleAt = Long.MAX_VALUE;
        int idleConnectionCount = 0;
        int inUseConnectionCount = 0;

        for (Object item : (ConcurrentLinkedQueue) pool.d) {
            fw8 connection = (fw8) item;
            synchronized (connection) {
                // Connections still in use are only counted.
                if (pool.d(connection, now) > 0) {
                    inUseConnectionCount++;
                } else {
                    long idleAt = connection.g();
                    // The test is strictly less than: with pool.a=300 and now=1000 the bound
                    // starts at 701, so a connection idle since 700 has expired and one idle since
                    // 701 has not. The bound drops with each match, so the oldest expired
                    // connection is the one chosen.
                    if (idleAt < evictIdleAt) {
                        expiredConnection = connection;
                        evictIdleAt = idleAt;
                    }
                    idleConnectionCount++;
                    if (idleAt < longestIdleAt) {
                        longestIdleConnection = connection;
                        longestIdleAt = idleAt;
                    }
                }
            }
        }

        if (expiredConnection != null) {
            toEvict = expiredConnection;
        } else if (idleConnectionCount > 5) {
            // Too many idle connections: evict the one idle the longest.
            evictIdleAt = longestIdleAt;
            // This is reached only with more than five idle connections and none expired, so up to
            // five idle ones are kept.
            toEvict = longestIdleConnection;
        } else {
            evictIdleAt = -1L;
        }

        if (toEvict != null) {
            // Confirm it's still okay to be evicted, then close it.
            synchronized (toEvict) {
                if (!toEvict.d().isEmpty()) return 0L; // No longer idle.
                if (toEvict.g() != evictIdleAt) return 0L; // Idle time changed since it was chosen.
                toEvict.n();
                ((ConcurrentLinkedQueue) pool.d).remove(toEvict);
            }

            // The socket is closed outside the connection lock.
            z5c.c(toEvict.o());

            if (((ConcurrentLinkedQueue) pool.d).isEmpty()) {
                lsa queue = (lsa) pool.b;
                synchronized (queue.a) {
                    if (queue.a()) {
                        queue.a.c(queue);
                    }
                }
                // Returning 0 runs the task again at once to look for more to evict.
                return 0L;
            }
            return 0L;
        }

        // With longestIdleAt=700, pool.a=300 and now=900, the wait is 100 nanos.
        if (longestIdleConnection != null) {
            // An idle connection will be ready to evict soon.
            return longestIdleAt + pool.a - now;
        }
        if (inUseConnectionCount > 0) {
            // When only busy connections remain, the check runs again after a full idle period.
            return pool.a;
        }
        return -1L;
    }
}
