/*
 * A coroutine that fronts a FlowBuffer: emit, offer, channel access, iteration, current,
 * awaitValue and await all forward to the buffer. The coroutine's completion drives the buffer:
 * success closes it, and cancellation or failure completes it exceptionally. A failure the buffer
 * does not take is reported to the parent context unless it was already handled. registerHandler
 * installs a single completion handler with compare-and-swap on the buffer's handler slot.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class SignalToken extends AbstractWaiter implements Handle, CoroutineScope, Completion {
    public final FlowBuffer deferred;

    public SignalToken(final CoroutineContext coroutineContext, final FlowBuffer deferred) {
        super(coroutineContext, true);
        this.deferred = deferred;
    }

    @Override
    public final void onCancelled(final Throwable cause) {
        // The cause is cast to CancellationException, so any other Throwable here throws
        // ClassCastException.
        final CancellationException cause2 = (CancellationException) cause;
        deferred.tryComplete(cause2, true);
        cancelInternal(cause2);
    }

    @Override
    public final Object emit(final Continuation continuation, final Object o) {
        return deferred.emit(continuation, o);
    }

    @Override
    public final Object offer(final Object o) {
        return deferred.offer(o);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // A token that is already cancelled ignores later cancels; a null cause is replaced by a
        // default CancellationException that names this token.
        if (isCancelled()) return;
        if (cause == null) {
            cause = new CancellationExceptionImpl(cancellationExceptionMessage(), null, this);
        }

        onCancelled(cause);
    }

    @Override
    public final ReceiveClause getChannel() {
        return deferred.getChannel();
    }

    @Override
    public final ChannelIterator iterator() {
        final FlowBuffer deferredChannelsBuffer = deferred;
        deferredChannelsBuffer.getClass();
        return new ChannelIterator(deferredChannelsBuffer);
    }

    @Override
    public final Object current() {
        return deferred.current();
    }

    @Override
    public final void handleFailure(final Throwable cause, final boolean handled) {
        // false from tryComplete means the buffer did not take the failure; only then, and only if
        // it is unhandled, is it reported.
        if (!deferred.tryComplete(cause, false)) {
            if (!handled) {
                Registry.reportException(parentContext, cause);
            }
        }
    }

    @Override
    public final void onSuccess(final Object result) {
        final Unit value = (Unit) result;
        // Success closes the buffer with a null cause; the Unit result is not passed on.
        deferred.close(null);
    }

    @Override
    public final Object awaitValue(final Continuation continuation) {
        return deferred.awaitValue(continuation);
    }

    public final boolean completeExceptionally(final Throwable cause) {
        return deferred.tryComplete(cause, false);
    }

    public final void registerHandler(final Handler handler) {
        FlowBuffer deferred = this.deferred;
        deferred.getClass();
        long offset1 = FlowBuffer.handlerOffset;
        Unsafe value;
        // First tries to swap null for the handler; the loop retries only while the slot still
        // reads null.
        do {
            value = UnsafeHolder.unsafe;
            if (value.compareAndSwapObject(deferred, FlowBuffer.handlerOffset, null, handler)) {
                return;
            }
        } while (value.getObjectVolatile(deferred, offset1) == null);

        Object value2;
        // If the slot holds HANDLER_PENDING, it is swapped to HANDLER_INVOKED and the handler runs
        // at once with the buffer's value; the inner loop retries while the slot stays pending.
        while (true) {
            value2 = UnsafeHolder.unsafe.getObjectVolatile(deferred, offset1);
            final Algorithms pending = ChannelStates.HANDLER_PENDING;
            if (value2 != pending) {
                break;
            }
            final Algorithms invoked = ChannelStates.HANDLER_INVOKED;
            Unsafe value3;
            do {
                value3 = UnsafeHolder.unsafe;
                if (value3.compareAndSwapObject(deferred, FlowBuffer.handlerOffset, pending, invoked)) {
                    handler.invoke(deferred.getValue());
                    return;
                }
            } while (value3.getObjectVolatile(deferred, offset1) == pending);
        }

        // Any other value means the slot is already taken: HANDLER_INVOKED and a stored handler
        // give different illegal-state messages.
        if (value2 == ChannelStates.HANDLER_INVOKED) {
            ProtoSerialization.throwIllegalState("Another handler was already registered and successfully invoked");
            return;
        }
        ProtoSerialization.throwIllegalStateWithString("Another handler is already registered: ", value2);
    }

    @Override
    public final Object await(final SuspendBlock block) {
        final FlowBuffer deferredChannelsBuffer = deferred;
        deferredChannelsBuffer.getClass();
        return FlowBuffer.awaitWith(deferredChannelsBuffer, block);
    }
}
