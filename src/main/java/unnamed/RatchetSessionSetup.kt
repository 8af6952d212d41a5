/*
 * Sets up a ratchet session for a peer and returns its first sealed message as an envelope. It
 * builds a session from the local static key and the peer's X25519 key, then overlays any stored
 * peer's root and initiator flag. A failed seal returns null before anything is persisted.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RatchetInit

/** Builds and persists a new ratchet session and returns the first envelope sealed with it. */
internal suspend fun RatchetSessionManager.ratchetSessionSetup(
    localIdentity: IdentityKeys,
    peerId: String,
    peerX25519: ByteArray,
    nowMs: Long,
    rng: ByteArray,
    header: ByteArray
): EncEnvelope? {
    val persistedPeer = api.loadPeer(peerId)
    val freshSession = ratchetCodec.createSession(
        peerId,
        localStaticKey.get(),
        peerX25519,
        localIdentity,
        nowMs
    )
    // With no stored peer, root is null, isInitiator is false and expiresAtMs is 0; with one,
    // nowMs 1000 gives 172_801_000.
    val createdSession = freshSession.primary.copy(
        root = persistedPeer?.root,
        isInitiator = persistedPeer?.isInitiator ?: false,
        // 48 hours after creation, only when a peer record already exists
        expiresAtMs = if (persistedPeer != null) nowMs + 172_800_000L else 0L,
        createdAtMs = nowMs
    )
    val sealed = ratchetCodec.seal(
        createdSession,
        rng,
        header,
        localIdentity.publicKey,
        nowMs
    ) ?: return null

    // Runs only after a successful seal, pairing the sealed session with the secondary session as
    // the receive epoch.
    api.touchPeer(peerId)
    api.saveReceiveEpoch(sealed.session, freshSession.secondary)

    synchronized(lastSeen) { lastSeen[peerId] = nowMs }
    synchronized(recentIds) { recentIds.remove(peerId) }

    val sealedEnvelopeHeader = sealed.header
    // Throws IllegalStateException if sealing produced no ciphertext.
    val ciphertext = sealed.ciphertext ?: error("Required value was null.")
    // Stays null unless the sealed header carries init data.
    val init = sealedEnvelopeHeader.init?.let {
        RatchetInit(it.identityKey, it.ephemeralKey, it.preKeyId)
    }
    return EncEnvelope(
        2,
        ciphertext,
        sealed.nonce,
        DefaultLists,
        RatchetHeader(
            sealedEnvelopeHeader.version,
            sealedEnvelopeHeader.ratchetKey,
            sealedEnvelopeHeader.previousCounter,
            sealedEnvelopeHeader.counter,
            init,
            1
        )
    )
}
