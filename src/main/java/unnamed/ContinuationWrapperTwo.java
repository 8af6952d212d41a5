/*
 * Resume state for RatingPrompter.maybeShowPrompt: on resume it stores the result, sets the sign
 * bit of label and calls maybeShowPrompt again, passing itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapperTwo extends ContinuationBase {
    public Object result;
    public final RatingPrompter prompter;
    public int label;

    public ContinuationWrapperTwo(RatingPrompter prompter, Continuation continuationBase) {
        super(continuationBase);
        this.prompter = prompter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.prompter.maybeShowPrompt(this);
    }
}
