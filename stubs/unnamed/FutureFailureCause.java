package unnamed;

// AndroidX concurrent: the cause AbstractResolvableFuture's failure marker is built with (FutureFailure); a marker
// only, so it records no stack trace.
public final class FutureFailureCause extends Throwable {
    public final byte kind;

    public FutureFailureCause(String message, byte kind) {
        super(message);
        this.kind = kind;
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return this;
    }
}
