/*
 * Reduces an array to one value handed to p1.c: ANY_TRUE mode reports whether any Boolean is true,
 * and every other mode passes a HashSet built by calling t42.Q0 on it with each list.
 */
package unnamed

import java.util.HashSet
import kotlinx.coroutines.flow.FlowCollector

// Combines an array of values into one emitted value.
class ReduceSetCollector(
    private val mode: Byte,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {

    override suspend fun invoke(p1: FlowCollector<Any?>, p2: Array<Any?>) {
        when (mode) {
            ANY_TRUE -> {
                val bs = p2 as Array<Boolean>
                var result = false
                // Stops at the first true; an empty array gives false.
                for (b in bs) { if (b) { result = true; break } }
                p1.c(result)
            }

            else -> {
                val lists = p2 as Array<List<*>>
                val set = HashSet<Any?>()
                for (list in lists) { t42.Q0(set, list) }
                p1.c(set)
            }
        }
    }

    companion object {
        const val ANY_TRUE: Byte = 0
    }
}
