package unnamed

/** Stands in for kotlinx.coroutines' FlowCollector under the name the code gives the collector it forwards into. */
typealias ConnectionHandle = kotlinx.coroutines.flow.FlowCollector<Any?>
