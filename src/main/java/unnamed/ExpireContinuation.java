/*
 * Continuation for ExpirySource.expire. On resume it keeps the result in value, sets the top bit
 * of label, and calls expire again with a null first argument and itself. key and state stay on
 * the object between calls.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ExpireContinuation extends ContinuationBase {

    public int label;
    public String key;
    public Store state;
    public Object value;
    public final ExpirySource source;

    public ExpireContinuation(ExpirySource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= 0x80000000;
        return this.source.expire(null, this);
    }
}
