package unnamed

import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.RatchetHeader
import app.valtalio.knit.mesh.protocol.RatchetInit
import java.util.LinkedHashSet
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Prepares ratchet decryption inputs for a peer, runs decryption, and tracks
 * per-peer inbound activity used to decide when a rekey is due.
 */
class RatchetSessionManager(
    internal val store: RatchetEpochStore,
    internal val keyStrategy: RatchetKeyEngine,
    private val wipeService: SessionWipeService,
    private val sessionMutex: Mutex,
    private val clock: TransactionBlockRunner,
) {

    internal val ratchetCodec = RatchetSessionCipher()

    /** Per-peer window of the most recent inbound message IDs, capped at 8. */
    private val recentInboundActivity = HashMap<String, LinkedHashSet<String>>()

    /** Per-peer timestamp compared against the peer record in [isRekeyDue]. */
    private val recentInboundActivityLastSeen = HashMap<String, Long>()

    /** Per-peer timestamp used for the rekey throttle in [encryptInputs]. */
    private val lastRekeySentAt = HashMap<String, Long>()

    /** Collects the peer, epoch, chain keys, salt and rekey throttle state for [header]. */
    suspend fun encryptInputs(
        conversationId: String,
        peerId: String,
        payload: ByteArray,
        header: MessageHeader,
        now: Long,
    ): PreparedMessage {
        val psk = store.loadSession(peerId)
        val epoch = store.loadRecords(peerId, header.messageNumber)

        val rootKey = store.loadEpochs(peerId, header.messageNumber, header.chainLength)
        // A previous epoch below 1 means there is no earlier send chain to look up.
        val priorChainKey = if (header.previousChainLength < 1) null else
            store.sendRatchetKeyBefore(peerId, header.previousChainLength)

        val instanceSalt = keyStrategy.instanceIdSalt()

        val init = header.ratchetPoint
        // Only headers that carry an init block look up a reply key, by its pkid.
        val rawReplyKey = if (init != null) wipeService.find(init.epoch) else null

        // Bit 0 of the header flags allows a sub-epoch rekey.
        val allowSubEpoch = (header.flags and (1 shl 0)) != 0
        // The minimum gap is 1 minute when a sub-epoch is allowed, otherwise 1 hour.
        val minGapMs = if (allowSubEpoch) 60_000L else 3_600_000L
        // The shared maps are guarded by their own monitors, because the suspending callers may
        // run on different threads.
        val lastSentAt = synchronized(lastRekeySentAt) {
            lastRekeySentAt[peerId] ?: 0L
        }
        // A peer with no entry counts as last sent at 0, so with a real clock the throttle has
        // expired.
        val rekeyThrottleExpired = (now - lastSentAt) >= minGapMs

        return PreparedMessage(
            conversationID = conversationId,
            peerID = peerId,
            peerL = psk,
            sessionEpoch = epoch,
            epochRootKey = rootKey,
            nextRatchetChainKey = priorChainKey,
            instanceIdSalt = instanceSalt,
            plaintext = payload,
            replyPublicKeyRaw = rawReplyKey,
            rekeyThrottleExpired = rekeyThrottleExpired,
            subEpochAllowed = allowSubEpoch,
        )
    }

    /** Runs [block] holding [sessionMutex], so no two session reads and writes interleave. */
    suspend fun <T> runLocked(block: suspend () -> T): T =
        sessionMutex.withLock { block() }

    /**
     * Records an accepted inbound message from [peerId] (RelayDecryptCoroutine): one that opened a
     * session ([isInit]) restarts the peer's rekey clock and empties its window of inbound IDs.
     */
    suspend fun recordSession(peerId: String, isInit: Boolean) {
        if (!isInit) return
        synchronized(recentInboundActivityLastSeen) { recentInboundActivityLastSeen[peerId] = System.currentTimeMillis() }
        synchronized(recentInboundActivity) { recentInboundActivity.remove(peerId) }
    }

    /** The stored ratchet session with [peerId], or null. */
    suspend fun loadSession(peerId: String): SessionState2? = store.loadSession(peerId)

    /**
     * Adds [messageId] to the peer's window of the last 8 inbound IDs. Returns true
     * once the window holds at least 3 IDs and 6 hours have passed since the later of
     * the peer record's timestamp and the peer's entry in [recentInboundActivityLastSeen].
     */
    suspend fun isRekeyDue(peerId: String, messageId: String, now: Long): Boolean {
        val icount = synchronized(recentInboundActivity) {
            val ids = recentInboundActivity.getOrPut(peerId) { LinkedHashSet() }
            ids.add(messageId)
            // The LinkedHashSet keeps insertion order, so the first element from the iterator is
            // the oldest ID. A repeated ID does not grow the window.
            while (ids.size > 8) {
                val oldest = ids.iterator().next(); ids.remove(oldest)
            }
            ids.size
        }
        // Fewer than 3 distinct recent IDs is too little inbound activity to justify a rekey.
        if (icount < 3) return false
        // 6h since the later of lastReset and lastSeen.
        val peer = store.loadSession(peerId)
        // A missing peer record counts as a reset at time 0.
        val lastReset = peer?.lastResetSentAt ?: 0L
        val lastSeen = synchronized(recentInboundActivityLastSeen) { recentInboundActivityLastSeen[peerId] ?: 0L }
        val floor = maxOf(lastReset, lastSeen)
        // 21,600,000 ms is 6 hours. For example, with a floor of 1,000 and now at 21,601,000, a
        // rekey is due.
        return (now - floor) >= 21_600_000L
    }

    /**
     * Prepares inputs with [encryptInputs] and decrypts through [ratchetCodec]; [nonce] is null for a v3
     * frame. Gives a RatchetDecryptSuccess or the RatchetResult that stopped it. Without [keepNow] the opened frame's
     * step is stored only by its [RatchetDecryptSuccess.keep], once the frame is accepted, so a frame held and handled
     * again (MeshManager.acceptGroupKey, replayQueued) opens a second time.
     */
    suspend fun decryptMessage(
        conversationId: String,
        peerId: String,
        payload: ByteArray,
        hdr: app.valtalio.knit.mesh.protocol.RatchetHeader,
        nonce: ByteArray?,
        ciphertext: ByteArray,
        instanceIdSalt: ByteArray,
        unixMillis: Long,
        keepNow: Boolean = true,
    ): Any? {
        val keys = ratchetKeyChainFromHeader(hdr)
        // The same unixMillis value is used for the rekey throttle and for decryption.
        val inputs = encryptInputs(conversationId, peerId, payload, keys, unixMillis)
        // conversationId is our own id and payload the peer's identity DH key (MeshManager's
        // handleRatchetChat); the reply key is our prekey an init names, the prior chain key our
        // send epoch the header builds on.
        val state = RatchetState(
            peerId, conversationId, inputs.peerL, inputs.sessionEpoch, inputs.epochRootKey,
            inputs.replyPublicKeyRaw, inputs.instanceIdSalt, inputs.plaintext, inputs.nextRatchetChainKey,
            inputs.rekeyThrottleExpired, inputs.subEpochAllowed, true, true,
        )
        val result = RatchetSessionCipher.receiveMessage(state, keys, nonce, ciphertext, instanceIdSalt, unixMillis)
        if (result !is ByteResult) {
            val error = result as SessionError
            return RatchetResult.entries.firstOrNull { it.name == error.name } ?: error
        }
        // The opened message's session, receive chain and skipped keys replace the stored ones. A later keep opens the
        // frame again under the session lock, from the session stored then: a seal meanwhile moved its send chain on.
        if (keepNow) store.syncSession(peerId, result.metadata, KEPT_EPOCHS, KEPT_SKIPPED_KEYS)
        val keep: suspend () -> Unit = { runLocked { decryptMessage(conversationId, peerId, payload, hdr, nonce, ciphertext, instanceIdSalt, unixMillis) } }
        return RatchetDecryptSuccess(result.bytes, if (keepNow) null else keep)
    }

    /**
     * Seals [rawPayload] for [senderId] under the ratchet session with that peer (opening one with
     * [recipientOneTimePrekey] when given), binding [signedHeaderBytes] as associated data; runs an
     * [EncryptCall] through [runLocked]. Null when the seal is refused.
     */
    suspend fun encryptMessage(
        senderId: String,
        otherChatPubKey: ByteArray,
        recipientOneTimePrekey: OneTimePrekey?,
        rawPayload: ByteArray,
        signedHeaderBytes: ByteArray,
        wallMs: Long,
        purpose: Int,
    ): EncEnvelope? = runLocked(
        EncryptCall(
            purpose,
            this,
            senderId,
            recipientOneTimePrekey,
            otherChatPubKey,
            wallMs,
            rawPayload,
            signedHeaderBytes,
        )::run,
    )

    /**
     * Seals a session reset: a fresh session opened with the peer's one-time [prekey],
     * whatever session is stored. Null when the prekey is unusable.
     */
    suspend fun sealResetDm(
        prekey: OneTimePrekey,
        peerId: String,
        peerChatKey: ByteArray,
        nowMs: Long,
        content: ByteArray,
        associatedData: ByteArray,
    ): EncEnvelope? = encryptMessage(peerId, peerChatKey, prekey, content, associatedData, nowMs, 2)

    companion object {
        /** Skipped keys are kept for the peer's last 8 epochs, 200 at most (a send epoch's length). */
        const val KEPT_EPOCHS = 8
        const val KEPT_SKIPPED_KEYS = 200

        /** Copies the wire header into a [MessageHeader]. */
        @JvmStatic
        fun ratchetKeyChainFromHeader(header: RatchetHeader): MessageHeader {
            val se = header.se
            val ek = header.ek
            val pe = header.pe
            val n = header.n
            val init: RatchetInit? = header.init
            val initData = if (init != null) PublicKeyInfo(init.eph, init.pkid, init.at) else null
            // The flags are copied unchanged, so the bit 0 check in encryptInputs sees the wire
            // value.
            return MessageHeader(se, ek, pe, n, initData, header.flags)
        }
    }
}
