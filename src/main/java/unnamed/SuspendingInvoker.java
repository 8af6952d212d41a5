/*
 * Runs a two-argument suspending block as a coroutine step. The first invocation calls the block
 * with the stored input and this continuation. The second returns the value the block finished
 * with.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

public final class SuspendingInvoker extends ContinuationBase {
    public final Continuation input;
    public final Function2 block;
    public byte label;

    public SuspendingInvoker(Continuation completion, CoroutineContext context, Function2 block, Continuation input) {
        super(completion, context);
        this.block = block;
        this.input = input;
    }

    // Method executes a suspending lambda within a continuation, handling initial call or resume.
    // Label transitions: 0 -> 1 (start), 1 -> 2 (resume), 2 throws for invalid state.
    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                label = 1;
                // A failed start result is rethrown before the block runs.
                ResultKt.throwOnFailure(result);
                Function2 block = this.block;
                // getClass throws a NullPointerException when the block is null, before the block
                // is invoked.
                block.getClass();
                ContextKt.checkArity(2, block);
                // The block gets this object as its continuation, so if it suspends, its later
                // result comes back here with label 1.
                return block.invoke(input, this);
            case 1:
                label = 2;
                // A failed resume is rethrown; otherwise the resumed value becomes the final
                // result.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                // A third call means the coroutine has already finished, so it raises an
                // illegal-state error.
                ProtoSerialization.throwIllegalState("This coroutine had already completed");
                return null;
        }
    }
}
