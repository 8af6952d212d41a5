/*
 * A slot holding one pending index taken from a Mutex2. offer claims the mutex's current index and
 * lowers minIndex if needed; take frees the slot and hands the saved index to releaseIndex.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuation;

public final class PendingPoll extends AbstractSlot {
    public CancellableContinuation pendingResult;
    public long pendingTime = -1L;

    @Override
    public final boolean offer(SlotPool x) {
        Mutex2 mutex = (Mutex2) x;
        // A pendingTime of -1 marks a free slot; any non-negative value means the slot is
        // occupied, so offer refuses.
        if (this.pendingTime >= 0) {
            return false;
        }
        long index = mutex.currentIndex;
        if (index < mutex.minIndex) {
            // Keeps minIndex at the smallest claimed index. For example, current 5 with minimum 7
            // sets the minimum to 5.
            mutex.minIndex = index;
        }
        this.pendingTime = index;
        return true;
    }

    @Override
    public final Continuation[] take(SlotPool x) {
        Mutex2 mutex = (Mutex2) x;
        // Both fields are reset before releaseIndex is called with the saved index, which is -1 if
        // the slot was free.
        long time = this.pendingTime;
        this.pendingTime = -1L;
        this.pendingResult = null;
        return mutex.releaseIndex(time);
    }
}
