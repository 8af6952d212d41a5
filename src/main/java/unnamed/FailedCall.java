/*
 * Stands for a call that has already failed. Its request and response return the same CallInfo,
 * built from this object and the throwable, and it reports itself inactive. Asking for its state,
 * copying it or cancelling it throws IllegalStateException.
 */
package unnamed;

public final class FailedCall implements CancelableTask {
    public final CallInfo delegate;

    public FailedCall(Throwable th) {
        this.delegate = new CallInfo(this, th, 2);
    }

    @Override
    public final Response getState() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final CallInfo getResponse() {
        return this.delegate;
    }

    @Override
    public final CallInfo getRequest() {
        return this.delegate;
    }

    @Override
    public final CancelableTask copy() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final boolean isActive() {
        return false;
    }
}
