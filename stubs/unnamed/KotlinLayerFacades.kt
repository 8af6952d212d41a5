// Stand-in: static facades into which R8 merged kotlinx.coroutines functions, as the .kt files call them from
// suspending code; each member hands on to the real function.
package unnamed

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

object CoroutineHelpers {
    @JvmStatic
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    @JvmStatic
    fun intercepted(continuation: kotlin.coroutines.Continuation<Any?>): kotlin.coroutines.Continuation<Any?> =
        continuation.intercepted()

    @JvmStatic
    fun isActive(scope: kotlinx.coroutines.CoroutineScope): Boolean = scope.isActive

    /** coroutineScope(block) as a frame calls it with its own continuation first; the result or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun runScoped(continuation: kotlin.coroutines.Continuation<Any?>, block: Any?): Any? {
        val run: suspend () -> Any? = { ScopeRunner.scoped(block) }
        return run.startCoroutineUninterceptedOrReturn(continuation)
    }
}

object FlowSupport {
    @JvmStatic
    suspend fun firstValue(flow: kotlinx.coroutines.flow.Flow<Any?>): Any? = flow.first()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun firstMatching(flow: kotlinx.coroutines.flow.Flow<Any?>, predicate: Any?): Any? =
        flow.first(predicate as suspend (Any?) -> Boolean)
}

object ScopeRunner {
    /** coroutineScope(block): the block's scope waits for all it starts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun scoped(block: Any?): Any? = coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun runScoped(block: Any?): Any? = scoped(block)
}
