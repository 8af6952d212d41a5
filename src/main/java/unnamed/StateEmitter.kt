/*
 * Runs the block on a DelegatingState that wraps the holder and the scope's context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun emitState(state: StateHolder, scope: CoroutineScope, block: suspend (DelegatingState) -> Unit) {
    block(DelegatingState(state, scope.coroutineContext))
}
