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

object ScopeRunner {
    /** coroutineScope(block): the block's scope waits for all it starts. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    suspend fun scoped(block: Any?): Any? = coroutineScope(block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    @JvmStatic
    suspend fun runScoped(block: Any?): Any? = scoped(block)
}
