package unnamed;

import kotlin.coroutines.CoroutineContext;

// Kotlin layer: kotlin.coroutines.CoroutineContext.Element under the name the dispatcher copies use (Dispatcher,
// AbstractContextElement, TypeMapper); key, get, fold and minusKey are the real ones.
public interface ContextElementKey extends CoroutineContext.Element {
}
