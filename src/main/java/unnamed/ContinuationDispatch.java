/*
 * Continuation for IoDispatcher3.a: t stores the incoming value, sets the sign bit of resultFlags,
 * then re-enters owner.a(null, this) with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationDispatch extends ek2 {
    public final IoDispatcher3 owner;
    public Object result;
    public int resultFlags;
    
    public ContinuationDispatch(IoDispatcher3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object t(Object value) {
        this.result = value;
        this.resultFlags |= Integer.MIN_VALUE; // 0x80000000
        return this.owner.a(null, this);
    }
}
