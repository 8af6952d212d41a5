package unnamed

import kotlinx.coroutines.delay

/**
 * Suspend block selected by [kind]: kind 0 waits three seconds, every other
 * kind hands back its boolean argument.
 */
internal class DelayTask(private val kind: Byte) {
    /**
     * Any kind other than 0 expects a Boolean argument, and any other type throws
     * ClassCastException.
     */
    suspend operator fun invoke(arg: Any?): Any? = when (kind) {
        0.toByte() -> {
            delay(3000L)
            Unit
        }
        else -> arg as Boolean
    }
}
