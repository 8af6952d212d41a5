/*
 * Continuation for ChatViewModel.resolveIdentity: t stores the incoming value, sets the sign bit
 * of resultFlags, then re-enters owner.resolveIdentity with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationResume extends ek2 {
    public final ChatViewModel owner;
    public Object result;
    public int resultFlags;
    
    public ContinuationResume(ChatViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    
    @Override
    public final Object t(Object value) {
        this.result = value;
        this.resultFlags |= Integer.MIN_VALUE; // 0x80000000
        return this.owner.resolveIdentity(this);
    }
}
