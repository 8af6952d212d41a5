package unnamed

import kotlinx.coroutines.flow.combine

/**
 * The latest values of two flows, combined: each time either emits, [transform] (a three-argument
 * suspend body: the two values and the continuation) makes the next value from both. [kind] is the
 * variant byte that every caller passes as 0. [transform] is taken as Any: Kotlin sees a Java class
 * that implements Function3 and the suspend marker (LinkPreviewTask) as a two-argument suspend
 * function, not as a Function3.
 */
@Suppress("UNCHECKED_CAST")
class CallDispatcher(
    first: kotlinx.coroutines.flow.Flow<*>,
    second: kotlinx.coroutines.flow.Flow<*>,
    transform: Any,
    @JvmField val kind: Byte,
) : kotlinx.coroutines.flow.Flow<Any?> by combine(first, second, transform as suspend (Any?, Any?) -> Any?)
