/*
 * Dials one target through the link manager, choosing the fetch status by variant: 0 uses WALKIE,
 * and any other value uses BULK.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class GroupRemovalCoroutine(
    val linkManager: LinkManager,
    val target: String,
    completion: Continuation<*>?,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                linkManager.dial(target, FetchStatus.WALKIE)
            }

            else -> {
                // Only the BULK path touches pendingDials; the WALKIE path leaves that set
                // unchanged.
                val pending = linkManager.pendingDials
                // The target leaves the queried set however the attempt ends.
                try {
                    linkManager.dial(target, FetchStatus.BULK)
                } finally {
                    pending.remove(target)
                }
            }
        }
    }
}
