/*
 * CancellationException for an interrupted mutation, created without capturing the current stack.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class MutationInterruptedException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(AppUtilities.emptyStackTrace);
        return this;
    }

    public MutationInterruptedException() {
        super("Mutation interrupted");
    }

    // MutationQueue's form: the message, and a tag that selects nothing
    public MutationInterruptedException(String message, byte unused) {
        super(message);
    }
}
