/*
 * Encrypts the keys payload with AES-GCM under a per-message key taken from a group sender chain.
 * create loads the stored chain and starts a new epoch with a fresh seed when needed. It then
 * derives the message key and the next chain key by HKDF and encrypts. buildEnvelope saves the
 * advanced chain and wraps the nonce, ciphertext and header in an EncEnvelope. The envelope is
 * paired with the new GroupSeed, which is null when no new chain began, so create must set seed
 * before buildEnvelope reads it.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.GroupRatchetHeader
import app.valtalio.knit.mesh.protocol.GroupSeed
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private class GroupSeedEncryptor(
    private val owner: Owner,
    private val groupId: String,
    private val timestamp: Long,
    private val senderId: String,
    private val keys: ByteArray,
    private val associatedData: ByteArray,
) {
    private var seed: GroupSeed? = null

    suspend fun create(): EnvelopeSeedPair? {
        var chain: SendChain? = owner.chains.loadChain(groupId)
        val random = owner.random
        var result: GroupSeed? = null
        // A new chain is started when none exists, it is used up or it is older than a day
        if (chain == null || chain.messageIndex >= 200 || timestamp - chain.createdAt >= 86400000L) {
            // The new epoch is one past the old chain's, or 1 when there is none. For example, a
            // chain at epoch 4 with messageIndex 200 becomes epoch 5 starting at index 0.
            val previous = chain?.epoch ?: 0
            val seedBytes = random.newSeed() as ByteArray
            val next = previous + 1
            val derived = RatchetKdf.deriveChain(next, groupId, senderId, seedBytes)
            chain = SendChain(groupId, next, seedBytes, derived.chainKey, 0, timestamp, derived.senderKey)
            // result is non-null only on rotation, so the returned pair carries a seed only when a
            // new chain began.
            result = GroupSeed(next, seedBytes, timestamp)
        }
        seed = result
        val chainKey = chain.chainKey
        val index = chain.messageIndex
        val nonceSource = owner.random
        if (index < 200) {
            val salt = RatchetKdf.salt
            // The message key and the next chain key come from the same chain key and salt but use
            // different info labels. The chain key is never used directly as the cipher key.
            val messageKey = StringUtils.hkdf(32, "HMACSHA256", chainKey, salt, RatchetKdf.messageKeyInfo)
            val nonce = nonceSource.newNonce() as ByteArray
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Mode 1 is Cipher.ENCRYPT_MODE. GCM here uses a 128-bit tag and a newly drawn nonce
            // for each message.
            cipher.init(1, SecretKeySpec(messageKey, "AES"), GCMParameterSpec(128, nonce))
            // associatedData is authenticated but not encrypted, so decryption needs the same
            // bytes.
            cipher.updateAAD(associatedData)
            val ciphertext = cipher.doFinal(keys)
            val epoch = chain.epoch
            val header = JpegFrameHeader(epoch, index, 2.toByte())
            // The advanced chain, with the next key and index + 1, is persisted only in
            // buildEnvelope.
            val nextChain = chain.copy(
                chainKey = StringUtils.hkdf(32, "HMACSHA256", chainKey, salt, RatchetKdf.chainKeyInfo),
                messageIndex = index + 1,
            )
            val step = Quadruple(header, nonce, ciphertext, nextChain)
            return buildEnvelope(step)
        }
        return null
    }

    private suspend fun buildEnvelope(step: Quadruple): EnvelopeSeedPair {
        val nextChain = step.fourth as SendChain
        // Saving the advanced chain means the next call moves on to a new message index and key.
        owner.chains.saveChain(nextChain)
        val header = step.first as JpegFrameHeader
        val ratchetHeader = GroupRatchetHeader(header.first, header.second)
        // Version 2 envelope: the ratchet header carries the epoch first and the message index
        // second.
        val envelope = EncEnvelope(2, step.second as ByteArray, step.third as ByteArray, emptyList(), header = ratchetHeader)
        return EnvelopeSeedPair(envelope, seed)
    }
}
