package unnamed

import kotlinx.coroutines.CoroutineScope

class GroupRemovalCoroutine(
    val linkManager: LinkManager,
    val target: String,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant.toInt()) {
            0 -> {
                // Variant 0 uses WALKIE and leaves the target in the queried set.
                linkManager.attemptLink(target, FetchStatus.WALKIE)
            }

            else -> {
                val pending = linkManager.queried
                // The target leaves the queried set however the attempt ends.
                try {
                    // Exceptions and cancellation from the attempt still propagate after the
                    // removal.
                    linkManager.attemptLink(target, FetchStatus.BULK)
                } finally {
                    pending.remove(target)
                }
            }
        }
    }
}
