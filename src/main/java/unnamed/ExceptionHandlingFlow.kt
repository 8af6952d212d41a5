/*
 * Wraps an upstream flow and hands its outcome to errorHandler, in a mode chosen by kind. With
 * kind 0, a thrown cause goes to invokeHandlerSafely and is rethrown. On normal completion,
 * errorHandler runs with a null cause against a ContinuationState7 wrapper that is always
 * released.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExceptionHandlingFlow(
    val upstream: Flow<Any?>,
    val errorHandler
    : SuspendFunction3,
    opaqueId: Byte,
) : Flow<Any?> {
    val kind = opaqueId

    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == (0).toByte()) {
            try {
                upstream.collect(collector)
            } catch (cause: Throwable) {
                invokeHandlerSafely(ErrorThrower(cause), errorHandler, cause)
                throw cause
            }
            val downstream = ContinuationState7(collector, coroutineContext)
            try {
                errorHandler(downstream, null)
            } finally {
                downstream.release()
            }
        } else {
            // For any nonzero kind, errorHandler runs only when this call returns a non-null
            // value.
            val caught = ChatScreenHelpers.runCatchingCancellable(upstream, collector)
            if (caught != null) errorHandler(collector, caught)
        }
    }
}
