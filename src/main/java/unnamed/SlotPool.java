/*
 * Hands out reusable PoolSlot objects from a growable circular array and counts how many are in
 * use. An ActiveCounter can optionally mirror that count. acquire and release update the array,
 * count and index under the pool's monitor, then adjust the counter and resume waiters outside it.
 * getTracker creates the counter on its first call.
 */
package unnamed;

import java.util.Arrays;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.BufferOverflow;

public abstract class SlotPool {
    public int count;
    /**
     * Position where the next acquire starts scanning.
     */
    public int index;
    public PoolSlot[] slots;
    public ActiveCounter tracker;

    public final PoolSlot acquire() {
        PoolSlot slot;
        ActiveCounter counter;
        synchronized (this) {
            PoolSlot[] slotArray = this.slots;
            // The array is created lazily and starts with two ExpiryBatch entries.
            if (slotArray == null) {
                slotArray = newSlotArray();
                this.slots = slotArray;
            } else if (this.count >= slotArray.length) {
                slotArray = Arrays.copyOf(slotArray, slotArray.length << 1);
                this.slots = slotArray;
            }
            int i = this.index;
            // The scan runs circularly from index, creating slots on demand, until a slot accepts
            // this pool.
            do {
                slot = slotArray[i];
                if (slot == null) {
                    slot = newSlot();
                    slotArray[i] = slot;
                }
                i++;
                if (i >= slotArray.length) {
                    i = 0;
                }
            } while (!slot.accept(this));
            this.index = i;
            this.count++;
            counter = this.tracker;
        }
        // The counter is adjusted after the lock is released.
        if (counter != null) {
            counter.adjust(1);
        }
        return slot;
    }

    public PoolSlot newSlot() {
        ExpiryBatch batch = new ExpiryBatch();
        batch.cursor = -1L;
        return batch;
    }

    public PoolSlot[] newSlotArray() {
        return new ExpiryBatch[2];
    }

    public final void release(PoolSlot poolSlot) {
        ActiveCounter counter;
        Continuation[] waiters;
        synchronized (this) {
            int i = this.count - 1;
            this.count = i;
            counter = this.tracker;
            // When the last slot is released, the next acquire scans from the start of the array
            // again.
            if (i == 0) {
                this.index = 0;
            }
            poolSlot.getClass();
            // takeBatch runs under the lock. The continuations it returns are resumed afterwards,
            // so their code runs without holding the pool monitor.
            waiters = poolSlot.takeBatch(this);
        }
        for (Continuation continuation : waiters) {
            if (continuation != null) {
                continuation.resumeWith(UnitMarker.INSTANCE);
            }
        }
        if (counter != null) {
            counter.adjust(-1);
        }
    }

    public final ActiveCounter getTracker() {
        ActiveCounter counter;
        synchronized (this) {
            counter = this.tracker;
            // The counter is created once and seeded from count inside the same lock. Later
            // acquire and release adjustments therefore start from the correct total.
            if (counter == null) {
                int active = this.count;
                counter = new ActiveCounter(1, Integer.MAX_VALUE, BufferOverflow.DROP_OLDEST);
                // Seed with the number of slots currently in use.
                counter.publish(active);
                this.tracker = counter;
            }
        }
        return counter;
    }
}
