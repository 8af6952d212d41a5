package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers the mesh runs its work on. */
object MeshDispatchers {
    // Envelopes taken in are handled one at a time, in the order they arrived.
    @JvmField
    val ingress: CoroutineDispatcher = Dispatchers.Default.limitedParallelism(1)
}
