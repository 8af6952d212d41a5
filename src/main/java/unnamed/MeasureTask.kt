package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The TURN measuring's two loops, started in the syncer's scope with the call service (Syncer kind 6): kind 0 hands
 * each server list to the syncer (CacheController kind 0), kind 1 each network change (CacheController kind 1).
 */
internal class MeasureTask(
    private val syncer: DedupingSyncer<Any>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> syncer.chatList.collect(CacheController(syncer, 0))
            else -> syncer.state.collect(CacheController(syncer, 1))
        }
    }
}
