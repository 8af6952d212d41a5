package unnamed

import kotlinx.coroutines.flow.first

/**
 * The step the direct-link setting passes before the link manager hears it (BackgroundWorkContinuation kind 13,
 * kind 2 here, FlowCombinators.onEach's action): when the setting turns on, it waits until the device has a network,
 * so links are only tried with one; turning it off passes at once.
 */
class FlowStepLambda(
    continuation: CoroutineFrame?,
    @JvmField val monitor: NetworkMonitor?,
    @JvmField val kind: Int
) : BinaryFunction {
    private val step: suspend (Any?) -> Unit = { value ->
        if (value == true && monitor != null) {
            monitor.networkState.first { it }
        }
    }

    /** onEach calls it with the value and the collector's continuation, as a suspend lambda is called. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, continuation: Any?): Any? =
        (step as Function2<Any?, Any?, Any?>).invoke(value, continuation)
}
