package unnamed

import app.valtalio.knit.mesh.protocol.RatchetHeader

/**
 * Decrypts a ratchet message and hands the payload to the inbox.
 *
 * Returns false if decryption does not succeed. For a confirmed payload the sender's
 * timestamp is recorded and its pending entries are dropped; then [onComplete] runs.
 */
internal fun ratchetSendContinuation(
    manager: RatchetSessionManager,
    message: RatchetHeader,
    recipientPublicKeyHex: String,
    recipientEd25519Hex: String,
    sessionSeedBytes: ByteArray,
    localTimestamp: Long,
    associatedData: ByteArray,
    nonce: ByteArray,
    ciphertext: ByteArray,
    onComplete: suspend () -> Unit
): suspend () -> Boolean = receive@{
    // Keys are derived from the header before state loading, since state lookup needs them.
    val ratchetKit = manager.keysFor(message)
    val cache = manager.cache

    val state = manager.loadState(
        recipientPublicKeyHex,
        recipientEd25519Hex,
        sessionSeedBytes,
        ratchetKit,
        localTimestamp
    )

    val ratchetOutcome = cache.decrypt(
        state,
        ratchetKit,
        associatedData,
        nonce,
        ciphertext,
        localTimestamp
    )

    // Nothing is delivered or recorded for a failed decryption, and onComplete is skipped.
    if (ratchetOutcome !is RatchetDecryptSuccess) {
        return@receive false
    }

    // Delivery happens for every successful payload, confirmed or not.
    manager.inbox.deliver(
        recipientEd25519Hex,
        ratchetOutcome.payload,
        ratchetKit.messageIndex,
        ratchetKit.previousIndex
    )

    if (ratchetOutcome.payload.isConfirmed) {
        // Each map is locked separately, so another thread may see lastSeen updated while pending
        // still holds the entry.
        synchronized(manager.lastSeen) {
            manager.lastSeen[recipientEd25519Hex] = localTimestamp
        }
        synchronized(manager.pending) {
            manager.pending.remove(recipientEd25519Hex)
        }
    }

    // Runs only after delivery and bookkeeping, on the success path.
    onComplete()

    true
}
