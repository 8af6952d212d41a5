package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Which flow is collected depends on variant; upstream and argument must have the types cast for
 * that variant, or collect throws ClassCastException.
 */
class SuspendDispatch(
    val upstream: Any?,
    val argument: Any?,
    val variant: Byte,
) : Flow<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Variant 9 passes the network monitor's combined state on as it comes (guess: the field log prints each
        // value); 13 pairs each model state with its translation direction, which TranslationManager gathers into
        // its download-state map (guess). Other variants are another version's (SuspendDispatch.2.kt).
        when (variant.toInt()) {
            9 -> (upstream as Flow<Any?>).collect { collector.emit(it) }
            else -> (upstream as Flow<Any?>).collect { collector.emit(argument to it) }
        }
    }
}
