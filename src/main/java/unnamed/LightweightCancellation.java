/*
 * CancellationException base that records no stack and puts in a shared empty trace instead.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class LightweightCancellation extends CancellationException {
    public final byte flags;

    public LightweightCancellation(String str, byte b) {
        super(str);
        this.flags = b;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Throwable's constructor calls this before flags is assigned, so at that point flags
        // reads 0.
        switch (this.flags) {
            case 0:
                setStackTrace(BaseNode.emptyStackTraceArray);
                return this;
            default:
                setStackTrace(BlockingRunner.emptyStackTrace);
                return this;
        }
    }
}
