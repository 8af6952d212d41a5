package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Kotlin layer: CoroutineContext.Key, the key of a coroutine context element, under the name the code uses. */
public interface ContextKeyType extends CoroutineContext.Key<CoroutineContext.Element> {
}
