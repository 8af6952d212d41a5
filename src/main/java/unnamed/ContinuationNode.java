/*
 * Holds the suspended state of navHost.invokeTagged between resumptions; invokeSuspend stores the
 * resumed value in result and calls back into invokeTagged with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationNode extends ContinuationBase {
    public Object result;
    public int label;
    public final NavHostKt2 navHost;

    public ContinuationNode(NavHostKt2 navHostKt2, Continuation complete) {
        super(complete);
        this.navHost = navHostKt2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low 31 bits, so label 2 becomes 0x80000002 and the
        // stored step survives.
        this.label |= Integer.MIN_VALUE;
        return this.navHost.invokeTagged(null, this);
    }
}
