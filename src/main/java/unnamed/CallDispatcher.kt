package unnamed

import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, combined: each time either emits, [transform] (a three-argument
 * suspend body: the two values and the continuation) makes the next value from both. [kind] is the
 * variant byte that every caller passes as 0.
 */
@Suppress("UNCHECKED_CAST")
class CallDispatcher(
    first: kotlinx.coroutines.flow.Flow<*>,
    second: kotlinx.coroutines.flow.Flow<*>,
    transform: kotlin.jvm.functions.Function3<*, *, *, *>,
    @JvmField val kind: Byte,
) : kotlinx.coroutines.flow.Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
