/*
 * Resumption frame for TokenRepository.authorize, with fields for an AuthRequest and two strings.
 * invokeSuspend records the resumed value in result, sets the sign bit of resumeState, and calls
 * authorize again with nulls and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation18 extends ContinuationBase {
    public AuthRequest L$0;
    public String L$1;
    public String L$2;
    public Object result;
    public int resumeState;
    public final TokenRepository this$0;

    public ResumeContinuation18(TokenRepository tokenRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = tokenRepository;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return this.this$0.authorize(null, null, null, this);
    }
}
