package unnamed;

import java.util.concurrent.CancellationException;

public abstract class CancellationReason extends CancellationException {
    public final byte kind;

    public CancellationReason(String message, byte kind) {
        super(message);
        // the trace filled in during super's construction used kind 0; it is filled in again with the right kind
        this.kind = kind;
        fillInStackTrace();
    }

    /**
     * The stack is never walked. The trace is replaced by a shared fixed one per kind: 0 and 1
     * have their own, and any other kind uses the default.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.kind) {
            case 0:
                this.setStackTrace(CryptoComposeUtils.STACK_TRACE);
                return this;
            case 1:
                this.setStackTrace(Delay2.STACK_TRACE);
                return this;
            default:
                this.setStackTrace(CoroutineIntrinsics.STACK_TRACE);
                return this;
        }
    }
}
