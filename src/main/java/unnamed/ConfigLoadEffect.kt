package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The chat screen's effect keyed on its ConfigLoader (kind 7, the only one a file creates): loads the emoji names of
 * the device's language as the screen opens.
 */
class ConfigLoadEffect(
    @JvmField val owner: Any,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : BinaryFunction {
    private val block: suspend CoroutineScope.() -> Unit = { (owner as ConfigLoader).loadConfig() }

    // BinaryFunction, as LaunchedEffect takes it: (scope, continuation).
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(first as CoroutineScope, second as Continuation<Unit>)
}
