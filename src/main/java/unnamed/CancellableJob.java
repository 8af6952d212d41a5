/*
 * A job that forwards completion, resumption, iteration, select and state queries straight to the
 * bx0 held in delegate. Cancellation runs the other way: cancel and cancelInternal turn the cause
 * into a CancellationException, close the delegate with it and then notify the job machinery.
 * registerHandler installs a close handler on the delegate by compare-and-swap, through Unsafe, on
 * the field at bx0.closeHandlerOffset.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class CancellableJob extends AbstractJob implements Task3, CoroutineScope, Emitter {
    public final bx0 delegate;

    public CancellableJob(CoroutineContext coroutineContext, bx0 groupShareCoordinator) {
        super(coroutineContext, true);
        this.delegate = groupShareCoordinator;
    }

    @Override
    public final void cancelInternal(Throwable th) {
        // A CancellationException cause is reused as it is; any other throwable, or null, is
        // wrapped in a new eh5 that carries the cancel message and the original cause.
        CancellationException cancellationExceptionExceptionOrNull = th instanceof CancellationException ? (CancellationException) th : null;
        if (cancellationExceptionExceptionOrNull == null) {
            cancellationExceptionExceptionOrNull = new eh5(getCancelMessage(), th, this);
        }
        CancellationException cancellationException = cancellationExceptionExceptionOrNull;
        // The delegate is closed before notifyCancelled and gets true as the second argument,
        // while tryCancel and handleOnCancellation pass false.
        delegate.close(cancellationException, true);
        notifyCancelled(cancellationException);
    }

    @Override
    public final Object tryResume(Continuation continuation, Object obj) {
        return delegate.tryResume(continuation, obj);
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return delegate.close(th, false);
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // A job that is already cancelled returns here without closing the delegate again.
        if (isCancelled()) {
            return;
        }
        // A null argument is replaced by a fresh eh5 that has no cause.
        cancelInternal(cancellationException == null ? new eh5(getCancelMessage(), (Throwable) null, this) : cancellationException);
    }

    @Override
    public final LifecycleOwnerRef getChildren() {
        return delegate.getChildren();
    }

    @Override
    public final ChunkFlow iterator() {
        // getClass only forces a NullPointerException if the delegate is null.
        bx0 bleGattClient = delegate;
        bleGattClient.getClass();
        return new ChunkFlow(bleGattClient);
    }

    @Override
    public final LifecycleOwnerRef getOnJoin() {
        return delegate.getOnJoin();
    }

    @Override
    public final Object getState() {
        return delegate.getState();
    }

    @Override
    public final Object awaitValue(Continuation continuation) {
        return delegate.awaitValue(continuation);
    }

    @Override
    public final void handleOnCancellation(Throwable th, boolean c) {
        // Only when closing the delegate with th fails and c is false does th go to
        // EffectUtils.handleUncaught with this job's context.
        if (delegate.close(th, false) || c) return;
        EffectUtils.handleUncaught(context, th);
    }

    @Override
    public final void completeResume(Object obj) {
        Unit uUnit = (Unit) obj;
        // The resumed value must be a Unit, or the cast throws ClassCastException.
        delegate.flushEmpty(null);
    }

    public final void registerHandler(dm recordDao) {
        bx0 bleGattClient = delegate;
        bleGattClient.getClass();
        long offset = bx0.closeHandlerOffset;
        Unsafe unsafe;
        // Install the handler if none is registered yet.
        do {
            unsafe = UnsafeHolder.unsafe;
            // Success means the slot held null and now holds recordDao. The loop retries only
            // while the slot still reads null, so any other content drops through to the checks
            // below.
            if (unsafe.compareAndSwapObject(bleGattClient, bx0.closeHandlerOffset, null, recordDao)) {
                return;
            }
        } while (unsafe.getObjectVolatile(bleGattClient, offset) == null);
        // While the slot holds REGISTERING, it is swapped to REGISTERED and recordDao is invoked
        // with the delegate's current value; any other content ends the loop.
        Object obj;
        while (true) {
            obj = UnsafeHolder.unsafe.getObjectVolatile(bleGattClient, offset);
            StateToken registering = HandlerStates.REGISTERING;
            if (obj != registering) {
                break;
            }
            StateToken registered = HandlerStates.REGISTERED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeHolder.unsafe;
                if (unsafe1.compareAndSwapObject(bleGattClient, bx0.closeHandlerOffset, registering, registered)) {
                    recordDao.invokeWith(bleGattClient.getValue());
                    return;
                }
            } while (unsafe1.getObjectVolatile(bleGattClient, offset) == registering);
        }
        // REGISTERED means an earlier handler was already installed and run, so only a warning is
        // logged; any other object is a handler already in place and is named in the warning.
        if (obj == HandlerStates.REGISTERED) {
            Logger3.warn("Another handler was already registered and successfully invoked");
            return;
        }
        Logger3.warnWith(obj, "Another handler is already registered: ");
    }

    @Override
    public final Object tryComplete(Object obj) {
        return delegate.tryComplete(obj);
    }

    @Override
    public final Object select(ParallelMerge selectClause1) {
        bx0 bleGattClient = delegate;
        bleGattClient.getClass();
        return bx0.selectImpl(bleGattClient, selectClause1);
    }
}
