/*
 * Counts chat relay envelopes that pass through for other peers, once as sender events and once as
 * recipient events, in bucketState. onRelayEnvelope adds to the counts, and each increment must
 * first be approved by its own EventHandler, keyed by envelope id with an 86400000 ms (24 h)
 * window. consumeToken reports the counts to the settings store and subtracts what it reported.
 * usageFlow combines the stored settings with the live bucket state.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class RelayRateLimiter(
    val scope: SettingsStore,
    val relayClient: RateLimiter,
) {

    val clock: () -> Long = DefaultClock(18)
    val bucketState = MutableStateFlow(TokenBucketState(0L, 0L, 0L))
    val senderLimiter = EventHandler(86400000L, clock, 1)
    val recipientLimiter = EventHandler(86400000L, clock, 1)

    val usageFlow = FlowOps.wrap(
        CombinedUsageFlow(scope.settingsFlow, bucketState, UsageCombiner(3, null, 2), 0)
    )

    suspend fun onRelayEnvelope(envelope: RelayEnvelope, localPeerIds: Collection<String>) {
        // Nothing is counted for envelopes that are not chat, or when no local peer ids are given.
        if (envelope.type != "chat" || localPeerIds.isEmpty()) return

        val localPeerId = relayClient.localPeerId()
        // Envelopes to or from the peer id reported by relayClient are never counted.
        if (envelope.senderId == localPeerId || envelope.recipientId == localPeerId) return

        // Because the sender is removed, a list whose only entry is the sender counts nothing.
        val localSet = localPeerIds.filterTo(HashSet()) { it != envelope.senderId }
        if (localSet.isEmpty()) return

        if (senderLimiter.process(envelope.id)) {
            // resetTimestamp keeps the time of the first event, and clock() is used only while it
            // is still 0.
            bucketState.update { it.copy(senderCount = it.senderCount + 1, resetTimestamp = effectiveWindow(it.resetTimestamp)) }
        }

        val recipientId = envelope.recipientId
        // A recipient event needs the recipient among the remaining local peers and separate
        // approval from recipientLimiter.
        if (recipientId != null && recipientId in localSet && recipientLimiter.process(envelope.id)) {
            bucketState.update { it.copy(recipientCount = it.recipientCount + 1, resetTimestamp = effectiveWindow(it.resetTimestamp)) }
        }
    }

    suspend fun consumeToken() {
        val current = bucketState.value
        if (current.senderCount == 0L && current.recipientCount == 0L) return

        // Reports the snapshot counts with the window start, or with the current time if no start
        // was set.
        scope.updateLoadTimings(current.senderCount, current.recipientCount, effectiveWindow(current.resetTimestamp))
        // Subtract what was reported; counts added meanwhile are kept, the window start is cleared.
        bucketState.update {
            TokenBucketState(it.senderCount - current.senderCount, it.recipientCount - current.recipientCount, 0L)
        }
    }

    /**
     * Example: 0 yields clock(), while 5000 stays 5000.
     */
    fun effectiveWindow(resetTimestamp: Long): Long = if (resetTimestamp > 0L) resetTimestamp else clock()

    private companion object
}
