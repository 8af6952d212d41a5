/*
 * Adapts a ValueHolder into a Flow by handing each collector to it wrapped in a MapTransformer
 * with the MeshManager and mode folded to 0 or 1.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvokeBridge(private val inner: ValueHolder, private val transform: MeshManager, private val mode: Byte) :
    Flow<Any?> {
    override suspend fun transformAndCollect(collector: FlowCollector<Any?>): Any? {
        inner.transformAndCollect(
            MapTransformer(collector, transform, if (mode == 0.toByte()) 0.toByte() else 1.toByte()),
        )
        return Unit
    }
}
