/*
 * Routes every collection of the source through a collector wrapper picked by variant: 0 gives
 * StageDispatcher, any other value DelayAction.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    val source: ValueHolder,
    val variant: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (variant.toInt()) {
        0 -> source.collect(StageDispatcher(collector, 21))
        1 -> source.collect(DelayAction(collector, 13))
        else -> source.collect(DelayAction(collector, 17))
    }
}
