package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * A flow step over [source] that emits into the collector it is run with, for each upstream value. Kind 1
 * (ServiceFactory2 4, PresenceStore's known ids): for the own id, the conversations this device wrote in, again
 * whenever the messages change (guess from PresenceStore's callers: the people this device has written to are not
 * dropped as stale).
 */
class SuspendFlowCollector(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val source: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAll((source as PeerLookup).observeAuthored(value as String))
    }
}
