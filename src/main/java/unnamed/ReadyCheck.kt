package unnamed

import kotlin.coroutines.Continuation

/**
 * The predicate a wait for readiness passes to first(): true once the flow holds true. Kind 6 waits for the TURN
 * meter's network (TextSuggestionJob), kind 0 for a text field's owner (StateMachineLambda); both read the same way.
 */
class ReadyCheck(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = value == true
}
