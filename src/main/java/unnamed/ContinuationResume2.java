package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of ConversationRepository.execute: stores the resumed result
 * and re-enters execute with this continuation.
 */
public final class ContinuationResume2 extends Continuation2 {
    public String label;
    public Object result;
    public int resultState;
    public final ConversationRepository handler;

    public ContinuationResume2(ConversationRepository handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    /**
     * Stores the resumed result and hands this continuation back to execute, which is passed null
     * for its first argument.
     */
    @Override
    public final Object resume(Object result) {
        this.result = result;
        // Sets only the top bit of resultState and leaves the lower bits as they were.
        this.resultState |= Integer.MIN_VALUE;
        return handler.execute(null, this);
    }
}
