/*
 * A continuation that, when run, sets a MutableBoolState payload to true. h casts its argument to
 * CoroutineScope, gets a fresh instance from s, and runs that instance's u with the Unit from
 * p87.a. Each switch has only a default branch, so taskId never changes behaviour.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class BackgroundTaskContinuation extends xp6 implements ai2 {
    public final byte taskId;
    public final Object payload;

    public BackgroundTaskContinuation(Object payload, Continuation continuation, byte taskId) {
        super(2, continuation);
        this.taskId = taskId;
        this.payload = payload;
    }

    @Override
    public final Object h(Object arg, Object continuation) {
        byte taskId = this.taskId;
        Unit unit = p87.a;

        switch (taskId) {
            default: {
                CoroutineScope scope = (CoroutineScope) arg;
                ((BackgroundTaskContinuation) s((Continuation) continuation, scope)).u(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation s(Continuation continuation, Object value) {
        byte b = this.taskId;
        Object payload = this.payload;

        switch (b) {
            default:
                // A payload that is not a MutableBoolState fails here with ClassCastException. The
                // copy always gets id 3, whatever this instance's id is.
                return new BackgroundTaskContinuation((MutableBoolState) payload, continuation, (byte) 3);
        }
    }

    @Override
    public final Object u(Object obj) {
        try {
            switch (this.taskId) {
                default: {
                    c66.O(obj);
                    MutableBoolState valueHolder = (MutableBoolState) this.payload;
                    valueHolder.setValue(Boolean.TRUE);
                    return p87.a;
                }

            }

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is rethrown unwrapped, even if it is a
     * checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
