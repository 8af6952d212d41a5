package unnamed

import kotlinx.coroutines.CoroutineScope

/** Mode 0 collects the relay's inbound flow into an [ActionDispatcher3]; any other mode prunes tombstones. */
class RelayJob(
    private val owner: CallController,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Collect suspends until the inbound flow completes, so this job runs as long as the
            // relay's stream.
            0.toByte() -> owner.relay.inbound.collect(ActionDispatcher3(owner, 2))

            else -> owner.pruneTombstones()
        }
    }
}
