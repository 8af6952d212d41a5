/*
 * A fixed-size segment of a buffered flow's slot chain. Each of its SEGMENT_SIZE slots holds an
 * element and a state in one AtomicReferenceArray. Writers change a state with compareAndSetState.
 * cleanupSlot settles a slot when its waiter goes away: it moves the state to RESUMED or
 * RESUMED_CANCELLED, clears the element, and either advances the owner's position or passes the
 * element to the owner's callback. The int index passed to cleanupSlot carries an extra flag above
 * the slot range.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SlotSegment extends SegmentNode {
    public final FlowBuffer owner;
    // Each slot uses two cells: the element at 2 * i and its state at 2 * i + 1.
    public final AtomicReferenceArray slots;

    public SlotSegment(long j, SlotSegment previous, FlowBuffer flowBuffer, int i) {
        super(j, previous, i);
        this.owner = flowBuffer;
        this.slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE * 2);
    }

    @Override
    public final int slotCount() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    /**
     * The state for slot i is at 2 * i + 1 (slot 3 is at 7). A failed CAS is retried only while
     * the cell still holds obj by identity; once another thread changes it, the method returns
     * false.
     */
    public final boolean compareAndSetState(int i, Object obj, Object obj2) {
        int i2 = (i * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    @Override
    public final void cleanupSlot(int i, CoroutineContext coroutineContext2) {
        // An index of SEGMENT_SIZE or more sets the flag and stands for slot i - SEGMENT_SIZE; for
        // example, SEGMENT_SIZE + 2 refers to slot 2 with the flag set.
        boolean z = i >= ChannelConstants.SEGMENT_SIZE;
        if (z) {
            i -= ChannelConstants.SEGMENT_SIZE;
        }
        // The element is read before the state loop, so the callback below still gets it after
        // setElement clears the cell.
        Object obj = this.slots.get(i * 2);
        while (true) {
            Object state = getState(i);
            if (!(state instanceof ResultCallback) && !(state instanceof ErrorCallback)) {
                // The slot was already resumed, so the only work left is to drop the element and,
                // with the flag set, hand it to the owner's callback.
                if (state != ChannelConstants.RESUMED && state != ChannelConstants.RESUMED_CANCELLED) {
                    if (state != ChannelConstants.PENDING_CLOSE && state != ChannelConstants.PENDING_RESUME) {
                        // Pending, interrupted, empty and removed slots are left alone; any other
                        // state is an error and throws through throwIllegalStateWithString.
                        if (state != ChannelConstants.INTERRUPTED && state != ChannelConstants.EMPTY && state != ChannelConstants.REMOVED) {
                            ProtoSerialization.throwIllegalStateWithString("unexpected state: ", state);
                            return;
                        }
                        return;
                    }
                } else {
                    setElement(i, null);
                    if (z) {
                        FlowBuffer flowBuffer = this.owner;
                        flowBuffer.getClass();
                        Callback3 callback3 = flowBuffer.callback;
                        if (callback3 != null) {
                            KeyEncoder.invokeCallback(callback3, obj, coroutineContext2);
                            return;
                        }
                        return;
                    }
                    return;
                }
            } else {
                // A waiting callback is replaced by RESUMED when the flag is set, or by
                // RESUMED_CANCELLED otherwise. If the CAS loses a race, the loop reads the state
                // again.
                if (compareAndSetState(i, state, z ? ChannelConstants.RESUMED : ChannelConstants.RESUMED_CANCELLED)) {
                    setElement(i, null);
                    // The owner position advances only in the unflagged case; in both cases
                    // incPointers runs.
                    releaseSlot(i, !z);
                    if (z) {
                        FlowBuffer flowBuffer2 = this.owner;
                        flowBuffer2.getClass();
                        Callback3 callback32 = flowBuffer2.callback;
                        if (callback32 != null) {
                            KeyEncoder.invokeCallback(callback32, obj, coroutineContext2);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        }
    }

    public final Object getState(int i) {
        return this.slots.get((i * 2) + 1);
    }

    /**
     * When z is true, moves the owner to the slot's global index, segmentId * SEGMENT_SIZE + i;
     * for segment 2 and slot 5 that is 2 * SEGMENT_SIZE + 5. It then always calls incPointers.
     */
    public final void releaseSlot(int i, boolean z) {
        if (z) {
            FlowBuffer flowBuffer = this.owner;
            flowBuffer.getClass();
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            flowBuffer.advanceTo((this.segmentId * segmentSize) + i);
        }
        incPointers();
    }

    /**
     * Elements are at even cells (2 * i) and states at odd cells, so the two setters never
     * overlap.
     */
    public final void setElement(int i, Object obj) {
        this.slots.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.slots.set((i * 2) + 1, obj);
    }
}
