/*
 * Builds a group message envelope from a stored per-group send chain, starting a new seed
 * generation when the current one is missing or used up. It loads the state, either reuses it or
 * creates the next generation, and derives a message key and the next chain key from the current
 * chain key with HMAC-SHA256. It then runs encryptWithRandomNonce, saves the advanced state, and
 * returns the envelope paired with the new seed, or null when the state was reused.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.GroupRatchetHeader
import app.valtalio.knit.mesh.protocol.GroupSeed

class GroupEnvelopeBuilder(
    private val keyStore: GroupSeedSync,
    private val groupId: String,
    private val timestamp: Long,
    private val deviceId: String,
    private val ephemeralKey: ByteArray,
    private val peerKey: ByteArray
) {
    suspend fun create(): Any? {
        var seed: GroupSeed? = null
        var state: DetailResult? = null
        val store = keyStore.store
        state = store.findState(groupId)
        // Keep the current seed unless it has sent 200 messages or is older than one day.
        if (state != null && state.messageIndex < 200 && timestamp - state.createdAt < 86400000L) {
            seed = null
        } else {
            // A missing state counts as generation 0, so the first chain starts at 1; an expired
            // generation 4 becomes 5.
            val previousGeneration = if (state != null) state.generation else 0
            val device = deviceId
            val newSeed = KeyDerivation.newSeed()
            val generation = previousGeneration + 1
            val derived = KeyDerivation.deriveKey(newSeed, groupId, device, generation)
            val chainKey = derived.chainKey
            val senderKey = derived.senderKey
            // The new state starts at message index 0 with this timestamp as its creation time, so
            // the reuse check passes for the next 200 messages within a day.
            state = DetailResult(groupId, generation, newSeed, chainKey, 0, timestamp, senderKey)
            // Only a new generation puts a seed in the result; a reused state leaves it null.
            seed = GroupSeed(generation, newSeed, timestamp)
        }
        val chainKey = state.chainKey
        val index = state.messageIndex
        var prepared: Array<Any>? = null
        if (index < 200) {
            val salt = KeyDerivation.salt
            // The message key and the next chain key come from the same chain key and salt and
            // differ only in the info label, so each index gets its own message key.
            val encrypted = WindowBounds.encryptWithRandomNonce(HmacKdf.derive(32, "HMACSHA256", chainKey, salt, KeyDerivation.messageKeyInfo), ephemeralKey, peerKey)
            val encryptedHead = encrypted.first as ByteArray
            val encryptedBody = encrypted.second as ByteArray
            val ratchetKey = RatchetKey(state.generation, index, 2.toByte())
            val nextChainKey = HmacKdf.derive(32, "HMACSHA256", chainKey, salt, KeyDerivation.chainKeyInfo)
            // Only the chain key and the index advance; generation, seed, creation time and sender
            // key carry over, so index 7 is sent and 8 is stored.
            val nextState = DetailResult(state.groupId, state.generation, state.seed, nextChainKey, index + 1, state.createdAt, state.senderKey)
            prepared = arrayOf(ratchetKey, encryptedHead, encryptedBody, nextState)
        }
        if (prepared == null) {
            return null
        }
        val targetStore = keyStore.store
        val savedState = prepared[3] as DetailResult
        val dao = targetStore.dao
        // The save time is recorded apart from createdAt, which keeps the generation start used by
        // the rotation check.
        val longValue = System.currentTimeMillis()
        val chain = GroupSendChain(savedState.groupId, savedState.generation, savedState.seed, savedState.chainKey, savedState.messageIndex, savedState.createdAt, savedState.senderKey, longValue)
        dao.upsertSendChain(chain)
        val envelopeHead = prepared[1] as ByteArray
        val envelopeBody = prepared[2] as ByteArray
        val sentKey = prepared[0] as RatchetKey
        // The header carries the generation and the index before the increment, which is the index
        // whose key was used.
        val header = GroupRatchetHeader(sentKey.generation, sentKey.index)
        val envelope = EncEnvelope(2, envelopeHead, envelopeBody, emptyList(), null, header)
        return EnvelopeSeedPair(envelope, seed)
    }
}
