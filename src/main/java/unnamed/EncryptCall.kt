package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RatchetInit

/**
 * One 1:1 ratchet seal that RatchetSessionManager.encryptMessage runs under its session lock: the
 * stored session with [peerId] seals [payload] bound to [associatedData]; with none stored, a session
 * is opened from the peer's one-time [prekey] and identity DH key [peerChatKey]. The advanced session
 * and any send epoch it opened are stored before the envelope is given. Null when there is neither a
 * session nor a prekey, or the cipher refuses. A [purpose] of 3 or more seals a v3 frame (nonce derived
 * from the header-bound associated data), otherwise a v2 frame with a random nonce.
 */
class EncryptCall(
    private val purpose: Int,
    private val manager: RatchetSessionManager,
    private val peerId: String,
    private val prekey: OneTimePrekey?,
    private val peerChatKey: ByteArray,
    private val wallMs: Long,
    private val payload: ByteArray,
    private val associatedData: ByteArray,
) {
    suspend fun run(): EncEnvelope? {
        val store = manager.store
        val stored = store.loadSession(peerId)
        var opened: EpochInfo? = null
        val session = if (stored != null) {
            stored
        } else {
            val key = prekey ?: return null
            val created = manager.ratchetCodec.createSession(
                peerId, manager.keyStrategy.instanceIdSalt(), peerChatKey, GrowableBuffer(key.preKeyId, key.preKeyPublic), wallMs,
            )
            opened = created.epochInfo
            created.session
        }
        val bindHeader = purpose >= EncEnvelope.VERSION_DM_V3
        val sealed = RatchetSessionCipher.encryptMessage(
            manager.ratchetCodec, session, payload, associatedData, null, wallMs, bindHeader, 0,
        ) ?: return null
        store.saveSession(sealed.session, null)
        opened?.let { store.saveSendEpoch(peerId, it) }
        sealed.epochInfo?.let { store.saveSendEpoch(peerId, it) }
        val header = sealed.header
        val init = header.ratchetPoint?.let { RatchetInit(it.publicKey, it.epoch, it.establishedAt) }
        return EncEnvelope(
            if (bindHeader) EncEnvelope.VERSION_DM_V3 else EncEnvelope.VERSION_RATCHET,
            sealed.nonce ?: ByteArray(0),
            sealed.ciphertext,
            emptyList(),
            RatchetHeader(header.messageNumber, header.publicKey, header.previousChainLength, header.chainLength, init, header.flags),
            null,
        )
    }
}
