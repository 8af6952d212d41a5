/*
 * Collects by passing its source flows to FlowCombining.combineFlows, together with an
 * ArrayFactory and a CombineStep that carries combiner, both chosen by kind. It returns the
 * suspension marker so the caller suspends, or else the Unit marker.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class FlowCombiner(
    @JvmField val flows: Array<MutableStateFlow<Any?>>,
    @JvmField val combiner: CombineFunction,
    @JvmField val kind: Byte
) : MutableStateFlow<Any?> {
    override fun collect(p: FlowSink, dk: ContinuationRef): Any? {
        val factory: ArrayFactory
        val step: CombineStep
        // Kinds 0 to 4 map to factory codes 8, 9, 10, 11 and 14 and to step kinds 0 to 4. Any
        // other kind, negative bytes included, gets factory code 15 and step kind 5.
        when (kind.toInt()) {
            0 -> {
                factory = ArrayFactory(flows, 8.toByte())
                step = CombineStep(0.toByte(), combiner, null)
            }
            1 -> {
                factory = ArrayFactory(flows, 9.toByte())
                step = CombineStep(1.toByte(), combiner, null)
            }
            2 -> {
                factory = ArrayFactory(flows, 10.toByte())
                step = CombineStep(2.toByte(), combiner, null)
            }
            3 -> {
                factory = ArrayFactory(flows, 11.toByte())
                step = CombineStep(3.toByte(), combiner, null)
            }
            4 -> {
                factory = ArrayFactory(flows, 14.toByte())
                step = CombineStep(4.toByte(), combiner, null)
            }
            else -> {
                factory = ArrayFactory(flows, 15.toByte())
                step = CombineStep(5.toByte(), combiner, null)
            }
        }
        val result = FlowCombining.combineFlows(dk, p, factory, step, flows)
        return if (result === SuspendState.COROUTINE_SUSPENDED) result else UnitMarker.INSTANCE
    }
}
