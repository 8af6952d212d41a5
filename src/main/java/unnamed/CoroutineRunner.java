/*
 * Job that owns a created but not yet started coroutine running block; execute starts it by
 * resuming the intercepted continuation with Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CoroutineRunner extends Job {
    public final CoroutineContinuation continuation;

    public CoroutineRunner(TypeMapper parent, BinaryFunction block) {
        super(parent, false);
        this.continuation = ContextUtils.createCoroutine(this, this, block);
    }

    @Override
    public final void execute() {
        try {
            CoroutineContinuation continuation = this.continuation;

            try {
                RuntimeHelpers.resumeCancellableWith(ContextUtils.intercepted(continuation), UnitMarker.INSTANCE);
                return;
            } catch (Throwable e) {
                Throwable cause = e;
                if (cause instanceof DispatcherException) {
                    cause = ((DispatcherException) cause).cause;
                }

                this.completeExceptionally(ResultSupport.toFailure(cause));
                throw cause;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
