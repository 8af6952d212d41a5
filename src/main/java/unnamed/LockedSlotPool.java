/*
 * Per-slot state for a fixed capacity: parallel arrays of timestamps and pinned flags, plus a
 * ReentrantLock, a Mutex, and two volatile status flags.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedSlotPool {
    public final ReentrantLock lock = new ReentrantLock();
    public final long[] timestamps;
    public final boolean[] pinned;
    public final Mutex waiters;
    public volatile boolean released;
    public volatile boolean closed;

    public LockedSlotPool(int capacity) {
        this.timestamps = new long[capacity];
        this.pinned = new boolean[capacity];
        this.waiters = new Mutex();
    }
}
