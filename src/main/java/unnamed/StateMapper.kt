/*
 * Combines the given flows for each collector, with mode choosing which StateTransform and
 * StateFlush kinds are passed to combineInternal.
 */
package unnamed

class StateMapper(private val flows: Array<FlowBuffered>, private val mode: Byte) : FlowBuffered {
    override suspend fun collect(collector: ActionHandler3) {
        // Modes 0, 1 and 2 take transform kinds 0, 1 and 5 with flush kinds 0, 1 and 2; any other
        // mode takes transform 6 and flush 3.
        when (mode.toInt()) {
            0 -> CombineFlowsKt.combineInternal(collector, StateTransform(flows, 0), StateFlush(3, null, 0), flows)
            1 -> CombineFlowsKt.combineInternal(collector, StateTransform(flows, 1), StateFlush(3, null, 1), flows)
            2 -> CombineFlowsKt.combineInternal(collector, StateTransform(flows, 5), StateFlush(3, null, 2), flows)
            else -> CombineFlowsKt.combineInternal(collector, StateTransform(flows, 6), StateFlush(3, null, 3), flows)
        }
    }
}
