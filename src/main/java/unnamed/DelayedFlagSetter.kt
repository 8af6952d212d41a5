/*
 * Sets a flag as a suspending function: false at once when not delayed, otherwise true after 300
 * ms.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedFlagSetter(
    val delayed: Boolean,
    val flagState: MutableBoolState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!delayed) {
            flagState.setValue<Unit>(false)
        } else {
            // Cancelling the calling coroutine during this wait leaves the flag unchanged.
            delay(300)
            flagState.setValue<Unit>(true)
        }
    }
}
