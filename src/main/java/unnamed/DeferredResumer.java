/*
 * onCancelled ignores its throwable and reads the job's state, then resumes the continuation with
 * a failure carrying the exception when the state is a CompletionState, and otherwise with the
 * unboxed state value.
 */
package unnamed;

public final class DeferredResumer extends ErrorReporter
{
    public final CancellableResumable continuation;
    
    public DeferredResumer(final CancellableResumable continuation) {
        this.continuation = continuation;
    }
    
    @Override
    public final boolean isCancellable() {
        return false;
    }
    
    @Override
    public final void onCancelled(final Throwable t) {
        final Object state = this.getJob().getState();
        if (state instanceof CompletionState) {
            this.continuation.resumeWith(ResultSupport.createFailure(((CompletionState)state).exception));
            return;
        }
        this.continuation.resumeWith(Delay2.unboxState(state));
    }
}
