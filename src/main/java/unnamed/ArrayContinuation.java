/*
 * Saved state for a suspended call into ArrayOwner.execute: the public fields keep that call's
 * locals across suspension, and resuming stores the result and re-enters execute with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ArrayContinuation extends ContinuationBase {
    public int count;
    public int indexA;
    public int indexB;
    public String name;
    public String[] names;
    public final ArrayOwner owner;
    public Object result;
    public Invoker uploader;
    public int label;

    public ArrayContinuation(ArrayOwner arrayOwner, Continuation continuation) {
        super(continuation);
        this.owner = arrayOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label, the usual Kotlin coroutine flag for a resumed call, then
        // re-enters execute with null and zero so it can read the saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0, this);
    }
}
