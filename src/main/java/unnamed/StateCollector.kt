package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * SingletonFactory 9's watchers of the three settings LinkManager's enabled check reads (kind 0 the
 * direct-link switch, 1 the mesh pause-until time, 2 StateFlowHolder's state through SwitchStep): whenever one changes and the check no longer
 * holds, the manager drops its pending dials and links.
 */
class StateCollector(
    @JvmField val state: Flow<*>,
    @JvmField val manager: LinkManager,
    completion: Any?,
    @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.collect {
            if (!manager.crypto()) {
                manager.resetAll()
            }
        }
    }
}
