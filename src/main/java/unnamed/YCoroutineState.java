/*
 * Continuation for ActionDispatcher4.execute that keeps the resume result and a label;
 * invokeSuspend stores the result, sets the label's top bit, and calls execute with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class YCoroutineState extends ContinuationBase {
    public final ActionDispatcher4 owner;
    public Object result;
    public int label;

    public YCoroutineState(ActionDispatcher4 actionDispatcher4, Continuation continuation) {
        super(continuation);
        this.owner = actionDispatcher4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
