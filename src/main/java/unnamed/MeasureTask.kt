package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The TURN measuring's two loops, started in the syncer's scope with the call service (Syncer kind 6). Guess, from
 * DedupingSyncer's parts: kind 0 measures each server of the server list as the list changes; kind 1 measures what is
 * still unmeasured each time the syncer's state moves.
 */
internal class MeasureTask(
    private val syncer: DedupingSyncer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> syncer.chatList.collect { servers -> syncer.measure(servers) }
            else -> syncer.stateFlow.collect { syncer.emitNewItems() }
        }
    }
}
