/*
 * Collects dispatcher into a wrapper around the downstream collector chosen by stateIndex: 0 uses
 * StageDispatcher, 1 uses DelayAction with 2, and any other value uses DelayAction with 29.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that collects [dispatcher] through a collector wrapper selected by [stateIndex].
 */
class SwitchStep(
    val dispatcher: JobBoundCollector,
    val stateIndex: Byte
) : Flow<Any?> {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        when (stateIndex) {
            0.toByte() -> dispatcher.collect(StageDispatcher(collector, 0))
            1.toByte() -> dispatcher.collect(DelayAction(collector, 2))
            else -> dispatcher.collect(DelayAction(collector, 29))
        }
    }
}
