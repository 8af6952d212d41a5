package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctValueCollector(
    val upstream: FlowCollector<Any?>,
    val excluded: Long,
) : FlowCollector<Any?> {

    // Forwards every value except the excluded one.
    override suspend fun emit(value: Any?) {
        // Values that are not a Number throw ClassCastException here.
        if ((value as Number).toLong() != excluded) {
            upstream.emit(value)
        }
    }
}
