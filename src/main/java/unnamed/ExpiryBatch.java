/*
 * Collector slot for an EventChannel: cursor is -1 while the slot is free and otherwise holds the
 * index it tracks. accept claims a free slot at the channel's replayIndex. takeBatch releases the
 * slot and returns whatever continuations updateCollectorIndex yields for the old index.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExpiryBatch extends PoolSlot {
    public Continuation pending;
    public long cursor = -1;

    @Override
    public final boolean accept(SlotPool channel) {
        EventChannel group = (EventChannel) channel;
        if (this.cursor >= 0) {
            return false;
        }
        long clock = group.replayIndex;
        // For example, replayIndex 7 with minCollectorIndex 9 lowers the minimum to 7; with a
        // minimum of 5 it stays unchanged.
        if (clock < group.minCollectorIndex) {
            group.minCollectorIndex = clock;
        }
        this.cursor = clock;
        return true;
    }

    @Override
    public final Continuation[] takeBatch(SlotPool channel) {
        EventChannel group = (EventChannel) channel;
        long clock = this.cursor;
        this.cursor = -1;
        this.pending = null;
        return group.updateCollectorIndex(clock);
    }
}
