/*
 * Picks a path by mode: zero creates a StateMachineJob within the route's context, and any other
 * value awaits the route node's next event.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ScopedTaskJob(
    private val mode: Byte,
    private val route: Route,
    private val holder: LoadingStateHolder,
) {

    suspend fun run(scope: CoroutineScope) {
        return when (mode) {
            0.toByte() -> {
                withContext(route) {
                    StateMachineJob(scope, holder)
                }
            }
            else -> {
                // Any nonzero mode requires route to be a PointerInputNode; otherwise this cast
                // throws.
                val node = route as PointerInputNode
                node.awaitNextEvent {
                    SubscribeTask(scope, holder)
                }
            }
        }
    }
}
