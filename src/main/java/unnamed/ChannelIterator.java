/*
 * Iterates the receive side of a segmented channel in two steps: hasNext2 claims a cell and caches
 * the received element in state, and next returns that element and clears it. Each receive takes a
 * cell index from the channel's shared receiver counter and finds the segment that holds that
 * cell. It then asks the cell first without a waiter. When nothing is ready, it suspends the
 * caller's continuation, keeps it in pendingReceiver and retries the cell with this iterator as
 * the waiter. onEvent then hooks cancellation of the stored continuation to that cell. A call to
 * next must follow a call to hasNext2.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelSegment;

public final class ChannelIterator implements ResultCallback {
    public final FlowBuffer channel;
    /**
     * Non-null only while hasNext2 waits for an element; it is cleared once that wait is resumed
     * with an element or with closure.
     */
    public ReceiveContinuation pendingReceiver;
    /**
     * Holds the element fetched by hasNext2. It is NO_RESULT when nothing is cached and CLOSED
     * after the channel was found closed; next consumes it.
     */
    public Object state = ChannelSymbols.NO_RESULT;

    public ChannelIterator(FlowBuffer channel) {
        this.channel = channel;
    }

    @Override
    public final void onEvent(SegmentNode segment, int index) {
        // Passes the segment and cell to the suspended receiver so it can register its
        // cancellation on that slot; it does nothing when no receive is pending.
        ReceiveContinuation receiver = pendingReceiver;
        if (receiver != null) receiver.invokeOnCancellation(segment, index);
    }

    /**
     * Returns TRUE when an element is cached or taken from the channel. It returns FALSE when the
     * channel closed without a cause and throws the cause otherwise. When it has to wait, it
     * returns the suspended continuation's result.
     */
    public final Object hasNext2(Continuation completion) {
        Object found;
        XChaCha20Variant noResult = ChannelSymbols.NO_RESULT;
        Object current = state;
        // A cached element short-circuits, so repeated calls before next consume no further cells.
        // Only NO_RESULT and CLOSED lead to a fresh receive, so a closed state is checked again
        // against the channel.
        if (current != noResult) {
            XChaCha20Variant closed = ChannelSymbols.CLOSED;
            if (current != closed) {
                return Boolean.TRUE;
            }
        }
        AtomicReferenceFieldUpdater segmentUpdater = FlowBuffer.RECEIVE_SEGMENT;
        FlowBuffer channel = this.channel;
        ChannelSegment segment = (ChannelSegment) segmentUpdater.get(channel);
        while (true) {
            if (channel.isClosedForReceive()) {
                state = ChannelSymbols.CLOSED;
                Throwable cause = channel.closeCause();
                if (cause != null) {
                    int unused = StackRecovery.FLAG;
                    throw sneakyThrow(cause);
                }
                return Boolean.FALSE;
            }
            // Each pass claims a new cell index by atomically incrementing the receiver counter;
            // the loop never retries an index it has claimed, it claims the next one.
            long andIncrement = FlowBuffer.RECEIVERS.getAndIncrement(channel);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            long size = segmentSize;
            // The global index splits into a segment id and a cell; with a segment size of 32,
            // index 70 falls in segment 2, cell 6.
            long segmentId = andIncrement / size;
            int cell = (int) (andIncrement % size);
            // When the cached segment does not hold the claimed cell, findReceiveSegment looks it
            // up; a null result restarts the loop, which claims a new index.
            if (segment.id != segmentId) {
                ChannelSegment next = channel.findReceiveSegment(segmentId, segment);
                if (next == null) {
                    continue;
                } else {
                    found = next;
                }
            } else {
                found = segment;
            }
            ChannelSegment target = (ChannelSegment) found;
            // The first attempt passes no waiter, so a cell that has nothing ready answers
            // SUSPEND_NO_WAITER rather than storing this iterator.
            Object result = channel.updateCellReceive(target, cell, andIncrement, null);
            XChaCha20Variant suspend = ChannelSymbols.SUSPEND;
            if (result != suspend) {
                ChannelSegment channelSegment = target;
                XChaCha20Variant failed = ChannelSymbols.FAILED;
                if (result == failed) {
                    // On FAILED the cell is skipped. Earlier segments are cleaned only when the
                    // index is below bufferEnd, and the loop retries from the target segment.
                    if (andIncrement < channel.bufferEnd()) {
                        target.cleanPrevious();
                    }
                    segment = channelSegment;
                } else if (result == ChannelSymbols.SUSPEND_NO_WAITER) {
                    // No element is ready yet: register this iterator as the waiter and suspend.
                    FlowBuffer owner = this.channel;
                    // Gets a cancellable continuation for the caller's intercepted completion; the
                    // catch below releases it if anything throws.
                    ReceiveContinuation cont = CancellableSupport.getOrCreate(ContinuationInterception.intercepted(completion));
                    CancellationHandler handler = null;
                    resumed:
                    {
                        try {
                            // The continuation is stored before the cell is retried, so the cell
                            // can hand an element to this waiter.
                            pendingReceiver = cont;
                            // Retries the same cell, this time passing this iterator as the
                            // waiter.
                            Object cellResult = owner.updateCellReceive(target, cell, andIncrement, this);
                            ElementCallback onUndelivered = owner.onUndeliveredElement;
                            // SUSPEND means the waiter now sits in the cell; onEvent attaches
                            // cancellation to it, and the method returns the continuation's result
                            // without resuming it here.
                            if (cellResult == suspend) {
                                onEvent(target, cell);
                            } else {
                                Boolean hasElement;
                                if (cellResult == failed) {
                                    if (andIncrement < owner.bufferEnd()) {
                                        target.cleanPrevious();
                                    }
                                    // After FAILED, the waiter path restarts the claim loop from
                                    // the channel's current receive segment and passes this
                                    // iterator as waiter on every attempt.
                                    ChannelSegment retrySegment = (ChannelSegment) FlowBuffer.RECEIVE_SEGMENT.get(owner);
                                    while (true) {
                                        if (owner.isClosedForReceive()) {
                                            // If the channel closes while the caller waits, the
                                            // stored continuation is resumed with FALSE or with a
                                            // failure that carries the cause, instead of throwing.
                                            ReceiveContinuation waiting = pendingReceiver;
                                            waiting.getClass();
                                            pendingReceiver = null;
                                            state = ChannelSymbols.CLOSED;
                                            Throwable cause = channel.closeCause();
                                            if (cause == null) {
                                                waiting.resumeWith(Boolean.FALSE);
                                                break resumed;
                                            }
                                            waiting.resumeWith(new FailureResult(cause));
                                            break resumed;
                                        }
                                        long retryIndex = FlowBuffer.RECEIVERS.getAndIncrement(owner);
                                        long retrySize = ChannelSymbols.SEGMENT_SIZE;
                                        long retryId = retryIndex / retrySize;
                                        int retryCell = (int) (retryIndex % retrySize);
                                        if (retrySegment.id != retryId) {
                                            ChannelSegment retryFound = owner.findReceiveSegment(retryId, retrySegment);
                                            if (retryFound == null) {
                                                continue;
                                            }
                                            retrySegment = retryFound;
                                        }
                                        Object retryResult = owner.updateCellReceive(retrySegment, retryCell, retryIndex, this);
                                        if (retryResult == ChannelSymbols.SUSPEND) {
                                            onEvent(retrySegment, retryCell);
                                            break resumed;
                                        }
                                        if (retryResult == ChannelSymbols.FAILED) {
                                            if (retryIndex < owner.bufferEnd()) {
                                                retrySegment.cleanPrevious();
                                            }
                                            continue;
                                        }
                                        // A waiter was passed, so an answer meant for the
                                        // no-waiter case is rejected here.
                                        if (retryResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                                            throw new IllegalStateException("unexpected");
                                        }
                                        // Any other result is the element itself: it is cached in
                                        // state, the waiter is cleared and the continuation is
                                        // resumed with TRUE.
                                        retrySegment.cleanPrevious();
                                        state = retryResult;
                                        pendingReceiver = null;
                                        hasElement = Boolean.TRUE;
                                        if (onUndelivered != null) {
                                            // When the channel has an undelivered-element
                                            // callback, that callback and the element are wrapped
                                            // in a handler, which is passed to resume together
                                            // with TRUE.
                                            handler = new CancellationHandler(onUndelivered, retryResult, (byte) 4);
                                        }
                                        break;
                                    }
                                } else {
                                    target.cleanPrevious();
                                    state = cellResult;
                                    pendingReceiver = null;
                                    hasElement = Boolean.TRUE;
                                    if (onUndelivered != null) {
                                        handler = new CancellationHandler(onUndelivered, cellResult, (byte) 4);
                                    }
                                }
                                cont.resume(hasElement, handler);
                            }
                        } catch (Throwable e) {
                            // On any exception the claimed reusable continuation is released
                            // before the exception is rethrown.
                            cont.releaseClaimedReusable();
                            throw e;
                        }
                    }
                    // Returns whatever the continuation reports once the cell has been handled,
                    // whether or not it has been resumed by then.
                    return cont.getResult();
                } else {
                    // The element was ready at once: earlier segments are cleaned, the element is
                    // cached, and TRUE is returned without suspending.
                    channelSegment.cleanPrevious();
                    state = result;
                    return Boolean.TRUE;
                }
            } else {
                // SUSPEND cannot be the answer to an attempt made without a waiter, so this branch
                // raises an illegal-state error.
                ProtoSerialization.throwIllegalState("unreachable");
                return null;
            }
        }
    }

    // Method assumes hasNext() was called first and returns the cached state.
    public final Object next() {
        Object current = state;
        XChaCha20Variant noResult = ChannelSymbols.NO_RESULT;
        if (current == noResult) {
            ProtoSerialization.throwIllegalState("`hasNext()` has not been invoked");
            return null;
        }
        // state is reset to NO_RESULT before the element is returned, so each element is handed
        // out once; a CLOSED state throws the channel's receive exception instead.
        state = noResult;
        if (current == ChannelSymbols.CLOSED) {
            Throwable error = channel.receiveException();
            int unused = StackRecovery.FLAG;
            throw sneakyThrow(error);
        }
        return current;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable leave methods that do
        // not declare it. The RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
