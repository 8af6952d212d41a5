/*
 * Continuation for DisconnectHandler.onDisconnect; resumeStep saves the result and re-enters that
 * method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendedLookup extends ContinuationBase {
    public int label;
    public Object result;
    public final DisconnectHandler this$0;

    public SuspendedLookup(DisconnectHandler disconnectHandler0, Continuation continuationBase0) {
        super(continuationBase0);
        this.this$0 = disconnectHandler0;
    }

    @Override
    public final Object resumeStep(Object object0) {
        this.result = object0;
        this.label |= 0x80000000;
        // The first argument is passed as null on re-entry; label's top bit was set just before.
        return this.this$0.onDisconnect(null, this);
    }
}
