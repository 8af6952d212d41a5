/*
 * Suspension state for DiagnosticsMessageResolver.resolveMessage, with no saved locals. Resuming
 * stores the value, sets the sign bit of label and calls resolveMessage with 0 and this
 * continuation.
 */
package unnamed;

public final class ResolveMessageContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final DiagnosticsMessageResolver reader;

    public ResolveMessageContinuation(DiagnosticsMessageResolver diagnosticsMessageResolver, SuspendContinuation continuation) {
        super(continuation);
        this.reader = diagnosticsMessageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.reader.resolveMessage(0, this);
    }
}
