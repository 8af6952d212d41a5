/*
 * Groups a lock, a SlotLock, two volatile flags and two arrays, stamps and flags, both sized once
 * at construction.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class SlotTable3 {
	public volatile boolean closed;
	public volatile boolean dirty;
	public final ReentrantLock lock = new ReentrantLock();
	public final long[] stamps;
	public final boolean[] flags;
	public final SlotLock cache;

	/**
	 * var1 sets both array lengths, so an index valid in one is valid in the other; a negative
	 * value throws NegativeArraySizeException.
	 */
	public SlotTable3(int var1) {
		this.stamps = new long[var1];
		this.flags = new boolean[var1];
		this.cache = new SlotLock();
	}
}
