/*
 * Coroutine context element contract exposing the key it is stored under.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface KeyedItem extends CoroutineContext {
    CoroutineContext.Key getKey();
}
