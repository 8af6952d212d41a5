/*
 * Three-argument function that unwraps a result. It returns the third argument unchanged unless
 * that argument is a FailureResult, in which case it throws the wrapped cause. The first argument
 * must be a non-null Flow.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.flow.Flow;

public final class OnAwaitResultFunction extends FunctionReference implements Callback {
    public static final OnAwaitResultFunction INSTANCE = new OnAwaitResultFunction(3, Flow.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public OnAwaitResultFunction(final int i, final Class owner, final String name, final String signature, final int i2) {
        super(i, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2) {
        final Flow flow = (Flow) o;
        final AtomicReferenceFieldUpdater updater = Flow.stateUpdater;
        flow.getClass();
        if (o2 instanceof FailureResult) {
            // sneakyThrow lets a checked cause escape without wrapping, so callers see the
            // original throwable.
            throw OnAwaitResultFunction.<RuntimeException>sneakyThrow(((FailureResult) o2).cause);
        }
        return o2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
