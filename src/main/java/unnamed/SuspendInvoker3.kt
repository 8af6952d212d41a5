package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * One flow object serving four operator shapes, picked by [state]:
 * 0 combines an array of flows, 1 collects a source flow until it aborts with this
 * collection's own marker, 2 and 3 forward a hot flow into the collector through a
 * wrapping collector.
 */
class SuspendInvoker3(
  private val data: Any,
  private val state: Byte,
) : Flow<Any?> {
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (state.toInt()) {
      0 -> {
        // Each element must be a Flow; the array is cast unchecked, so a wrong element type fails
        // later, at use.
        val flows = data as Array<Flow<Any?>>
        combineFlows(collector, FlowArrayFactory(flows, 2), CombineStep(3, null), flows)
      }
      1 -> {
        // A fresh marker per collect call, so nested or concurrent collections cannot swallow each
        // other's abort.
        val owner = Any()
        val holder = ValueHolder()
        try {
          (data as SourceFlow).collect(AbortingCollector(holder, collector, owner, 1))
        } catch (e: FlowAbortException) {
          // Only the abort raised for this collection is swallowed.
          if (e.owner !== owner) throw e
        }
      }
      2 -> (data as MutableStateFlow<Any?>).collect(ForwardingCollector(collector, 7))
      else -> {
        // Typed as SharedFlow so collect resolves to the shared-flow overload; a StateFlow
        // collection never completes on its own.
        val flow: SharedFlow<Any?> = data as StateFlow<Any?>
        flow.collect(GuardedCollector(StateHolder(), collector, 15))
      }
    }
  }
}
