/*
 * Holds the suspended state of Session.awaitReceive: t saves the value it is resumed with in
 * result, sets the sign bit of label, and calls awaitReceive again with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ChannelContinuation2 extends ek2 {
    public int label;
    public final Session this$0;
    public Object result;

    public ChannelContinuation2(Session actionC, Continuation continuationD) {
        super(continuationD);
        this.this$0 = actionC;
    }

    @Override
    public final Object t(Object SpecialFunctionLibrary) {
        this.result = SpecialFunctionLibrary;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitReceive(this);
    }
}
