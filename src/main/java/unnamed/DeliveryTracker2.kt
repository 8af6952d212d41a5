/*
 * Counts chat envelopes relayed by this node for other peers, and those relayed to a peer that is
 * their recipient. flushCounters writes the counts to the SettingsStore. Both counts and a start
 * time live in one MutableStateFlow. trackRelay and flushCounters change it only through
 * compare-and-set loops, so they can run concurrently without losing increments. Each envelope id
 * is counted at most once per counter while its ExpiringIdSet still holds it, and counters exposes
 * the shared state through a CallDispatcher on the transport's dispatcher.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

class DeliveryTracker2(
    val transport: SettingsStore,
    val identity: suspend () -> String,
) {
    val clock: Clock = LocalDefaultProvider(17)
    private val counterState = MutableStateFlow(TokenBucketState(0L, 0L, 0L))
    private val relayedIds = ExpiringIdSet(86400000L, clock, 1)
    private val deliveredIds = ExpiringIdSet(86400000L, clock, 1)
    @JvmField val counters: Flow<Any?> = FlowSharing.share(
        CallDispatcher(transport.dispatcher, counterState, LinkPreviewTask(3, null, 4), 0)
    )

    suspend fun flushCounters() {
        val snapshot = counterState.value
        // Zero counts mean there is nothing to write, so no timestamp is resolved or stored.
        if (snapshot.passedAlong == 0L && snapshot.deliveredToRecipient == 0L) {
            return
        }
        // A since of 0 means no start was recorded, so the clock's current time is written
        // instead.
        val timestamp = resolveTimestamp(snapshot.since)
        transport.writeTimestamps(snapshot.passedAlong, snapshot.deliveredToRecipient, timestamp)
        // Subtract what was written; counts added in the meantime are kept.
        while (true) {
            val current = counterState.value
            // Since is reset to 0 so the next increment stamps a fresh start time through
            // resolveTimestamp.
            val updated = TokenBucketState(
                current.passedAlong - snapshot.passedAlong,
                current.deliveredToRecipient - snapshot.deliveredToRecipient,
                0L,
            )
            if (counterState.compareAndSet(current, updated)) {
                break
            }
        }
    }

    suspend fun trackRelay(envelope: RelayEnvelope, collection: Collection<String>) {
        // Only chat envelopes with at least one candidate peer are considered.
        if (envelope.type != "chat" || collection.isEmpty()) {
            return
        }
        val localId = identity()
        // Envelopes this node sent or receives are not relays and are never counted.
        if (envelope.senderId == localId || envelope.recipientId == localId) {
            return
        }
        val set = HashSet<String>()
        // The sender is excluded, so for peers {A, B} with sender A only {B} remains, and a list
        // naming only the sender counts nothing.
        for (peerId in collection) {
            if (peerId != envelope.senderId) {
                set.add(peerId)
            }
        }
        if (set.isEmpty()) {
            return
        }
        // A false result from add means this id was already counted, so repeated arrivals do not
        // raise passedAlong.
        if (relayedIds.add(envelope.id)) {
            while (true) {
                val snapshot = counterState.value
                val updated = TokenBucketState(snapshot.passedAlong + 1L, snapshot.deliveredToRecipient, resolveTimestamp(snapshot.since))
                if (counterState.compareAndSet(snapshot, updated)) {
                    break
                }
            }
        }
        val recipientId = envelope.recipientId
        // A delivery counts only when the recipient is among the remaining peers, deduplicated by
        // its own id set.
        if (recipientId != null && set.contains(recipientId) && deliveredIds.add(envelope.id)) {
            while (true) {
                val snapshot = counterState.value
                val updated = TokenBucketState(snapshot.passedAlong, snapshot.deliveredToRecipient + 1L, resolveTimestamp(snapshot.since))
                if (counterState.compareAndSet(snapshot, updated)) {
                    break
                }
            }
        }
    }

    /**
     * Positive values pass through unchanged, while zero or negative values become the clock's
     * current time.
     */
    fun resolveTimestamp(value: Long): Long {
        if (value > 0L) {
            return value
        }
        return clock.now() as Long
    }

    private companion object
}
