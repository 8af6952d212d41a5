/*
 * Holds two optional nodes and a scope provider. a() asks the first node's c1() result, then the
 * second node, and otherwise returns ConsumedValue(0L). b() uses only the first node. c() reads
 * the scope through provider c, which defaults to d, and throws when none is set.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class NestedScrollDispatcher {

    @JvmField
    var a: NestedScrollNode? = null

    @JvmField
    var b: NestedScrollNode? = null

    @JvmField
    var d: CoroutineScope? = null

    @JvmField
    var c: () -> CoroutineScope? = { d }

    // Falls back to the second node only when the first one has no target
    suspend fun a(consumed: Long, available: Long): ConsumedValue =
        a?.c1()?.u0(consumed, available)
            ?: b?.u0(consumed, available) ?: ConsumedValue(0L)

    suspend fun b(available: Long): ConsumedValue =
        a?.c1()?.s0(available)
            ?: ConsumedValue(0L)

    fun c(): CoroutineScope = c.invoke() ?: error("in order to access nested coroutine scope " +
        "you need to attach dispatcher to the `Modifier.nestedScroll` first.")
}
