/*
 * Holds the suspended locals, resumed result and label for GroupSeedSync.fetchRatchetState.
 * invokeSuspend stores the resumed value, sets the label's sign bit and re-enters that method with
 * null arguments and this continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public final class FetchRatchetStateContinuation extends ContinuationBase {
    public String L$0;
    public String L$1;
    public RatchetState L$2;
    public List L$3;
    public Object result;
    public int label;
    public final GroupSeedSync this$0;

    public FetchRatchetStateContinuation(GroupSeedSync so, Continuation continuation) {
        super(continuation);
        this.this$0 = so;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchRatchetState(null, null, null, this);
    }
}
