/*
 * Base for continuations whose completion must use EmptyContext. The constructor rejects any
 * non-null completion with another context, and getContext reports EmptyContext.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class UnwrapBase extends Continuation2 {
    public UnwrapBase(Continuation completion) {
        super(completion);
        if (completion != null && completion.getContext() != EmptyContext.INSTANCE) {
            ProtoSerialization.throwIllegalArgumentMessage("Coroutines with restricted suspension must have EmptyCoroutineContext");
            throw null;
        }
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyContext.INSTANCE;
    }
}
