package unnamed

import android.util.Log
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.ReactionPayload
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope

class MeshManager(
    val ackTracker: AckTracker,
    val contactStore2: KeyExchangeStore,
    val contactStore: ContactStore,
    val contactStore3: ReactionStore,
    val contactLookup: PeerDao,
    val attachmentStore: AttachmentStore,
    val identity: IdentityStore,
    val blockList: BlockList,
    val groupRepository: GroupRepository,
    val stats: MeshStats,
    val channelFetcher: ChannelFetcher,
    val blobFetcher: BlobFetcher,
    val logger: RelayLogger,
    val notificationHelper: NotificationHelper,
    val sessions: MessagingSessionStore,
    val clock: CarryClock,
    val deliveryQueue: DeliveryQueue,
    val relayControl: RelayControl,
    val settingsRepo: SettingsRepository,
) {
    suspend fun deriveSessionKeys(peerId: String) {
        // Both results are taken before the status check, so the check sees the conversation state
        // from each call in this order.
        val first = ackTracker.deleteConversation(peerId)
        val second = ackTracker.restoreConversation(peerId)
        checkDeliveryStatus(peerId, first, second)
    }

    /**
     * Asks [peerId] to reset the ratchet session by sending a chat sealed against the peer's
     * pinned prekey.
     *
     * Returns a short reason when the reset is refused (no peer row, peer not ratchet-capable,
     * no pinned key or prekey, or the seal was refused), or null if the reset went out.
     */
    suspend fun requestSessionReset(
        peerId: String,
        sessionId: String,
        nowMs: Long,
    ): String? {
        val row = contactLookup.findById(peerId) ?: return "no peer row"
        // Capability bit 0x10 marks a ratchet-capable peer.
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return "peer is not ratchet-capable"
        val pubKey = row.pubKey ?: return "no pinned pubKey"
        val chatPub = ChatKey.parse(pubKey) ?: return "no pinned pubKey"

        val prekeyId = row.prekeyId ?: return "no pinned prekey id"
        val prekeyPub = row.prekeyPub ?: return "no pinned prekey pub"
        // A malformed Base64 prekey is reported the same as a missing one.
        val prekeyBytes = try {
            Base64Utils.decodeBase64(prekeyPub)
        } catch (_: Throwable) { null } ?: return "no pinned prekey pub"

        // The same seed is bound into the associated data and used as the envelope id, so both
        // must come from one call.
        val seed = FrameId.new_()
        val ourProfileSig = Crypto.associatedData(nowMs, seed, sessionId, peerId)
        val resetContent = MessageContent(
            text = "",
            controlType = 1,
        ).encode()
        val prekey = IdentityKeys(7, prekeyId, prekeyBytes)
        val envelope = sessions.sealResetDm(prekey, peerId, chatPub.key, nowMs, resetContent, ourProfileSig)
            ?: return "sealResetDm refused (unusable prekey)"
        Log.w("MeshManager", "requesting ratchet session reset with $peerId")
        val payload = WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = envelope))
        deliveryQueue.send(RelayEnvelope("chat", seed, sessionId, nowMs, peerId, payload = payload))
        return null
    }

    /** Stores a peer's reaction unless its emoji fails validation; a null emoji is let through. */
    suspend fun forwardReaction(message: RelayEnvelope, payload: ReactionPayload?) {
        if (payload == null) return
        val emoji = payload.emoji
        // Only a non-null emoji is validated; a null one is stored as is.
        if (emoji != null && !InputValidation.isValidInput(emoji)) {
            stats.recordDrop(DropReason.REACTION_REFUSED)
            return
        }
        contactStore3.upsert(
            ReactionEntity(clampTime(message.sentAt), payload.messageId, message.senderId, emoji),
        )
    }

    /**
     * Seals a batch of pending log entries for the sender of [message] into a ratchet chat and
     * hands it to [relayControl]. Returns false when the sender is not ratchet-capable or the seal fails.
     */
    suspend fun relayEncryptedChat(message: RelayEnvelope, sessionId: String): Boolean {
        val row = contactLookup.findById(message.senderId) ?: return false
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return false
        val pubKey = row.pubKey ?: return false
        val chatPub = ChatKey.parse(pubKey) ?: return false

        val prekeyId = row.prekeyId
        val prekeyPub = row.prekeyPub
        // The peer prekey is optional here: a missing id, missing pub or undecodable Base64 all
        // yield null, and the seal still runs with only the pinned chat key.
        val peerPrekey = prekeyId?.let { id -> prekeyPub?.let { keyBytes -> try {
            Base64Utils.decodeBase64(keyBytes)
        } catch (_: Throwable) { null }?.let { IdentityKeys(7, id, it) } } }

        val now = clock.now()
        val seed = FrameId.new_()
        val sessionSeed = Crypto.associatedData(now, seed, sessionId, message.senderId)
        // Takes up to 11 pending log entries for this sender; they must be requeued if the seal
        // fails or they would never be carried.
        val fps = logger.takeBatch(11, message.senderId)

        val encoded = ContentEncoder.encode(
            MessageContent(
                text = "",
                controlType = 5,
                groupsPayload = message.id,
                reactionsPayload = fps.takeIf { it.isNotEmpty() },
            ),
            listOf(row),
        )
        val encodedPayload = encoded.bytes
        val tag = encoded.format
        val cipher = sessions.encryptMessage(message.senderId, chatPub.key, peerPrekey, encodedPayload, sessionSeed, now, tag)
        // On a failed seal the batch goes back to the logger so the entries are retried, and
        // nothing is sent.
        if (cipher == null) {
            logger.requeue(message.senderId, fps)
            stats.relayRatchetLockedDrops.incrementAndGet()
            return false
        }
        // Format tag 3 is counted separately as a retained relay.
        if (tag == 3) stats.relayRatchetRetained.incrementAndGet()

        val envelope = RelayEnvelope(
            "chat", seed, sessionId, now, message.senderId,
            payload = WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = cipher)),
        )
        relayControl.invoke(envelope)
        stats.relayReceiptCarries.incrementAndGet()
        // Entries are marked delivered only after relayControl has taken the envelope, so a throw
        // before this leaves them pending.
        logger.markDelivered(fps)
        stats.relayEntriesCarried.addAndGet(fps.size)
        return true
    }

    suspend fun processKeyExchange(
        envelope: RelayEnvelope,
        registered: String?,
        inner: CallContext,
    ) {
        // Without a registered id there is nothing to record, so the exchange is ignored.
        if (registered == null) return
        // Looks up which sender is already recorded for this registered id; null means none is
        // recorded yet, so any sender may claim it.
        val resolvedId: String? = ContextRunner2.execute(DatabaseQuery2(registered, null, 12), ackTracker.database.db, true, false)
        // Only the peer already recorded for this id may update it.
        if (resolvedId != null && resolvedId != envelope.senderId) return
        val resolved = resolveSender(envelope, registered, resolvedId)
        contactStore2.publishKeyExchange(registered, inner, resolved, clock.now())
    }

    /**
     * Checks that [envelope] is signed by the key belonging to the sender of [clock]. Direct or group
     * chats must carry an encrypted body.
     */
    suspend fun verifySignedChat(envelope: WireEnvelope, clock: RelayEnvelope): Boolean {
        if (clock.type == "chat") {
            val content = try {
                WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), clock.payload)
            } catch (_: Throwable) { null } ?: return false
            // A chat addressed to a recipient or group without an encrypted body is refused before
            // any signature check; undecodable chat payloads are refused too.
            if ((clock.recipientId != null || clock.group != null) && content.enc == null) return false
        }
        val chatKey = lookupSenderPubKey(clock)
        // The key's fingerprint must be the claimed sender id.
        if (chatKey != null && KeyFingerprint.of(chatKey.key) == clock.senderId) {
            if (!Crypto.verify(chatKey, envelope.sig, envelope.signed)) {
                stats.recordDrop(DropReason.CARRY_REFUSED)
                return false
            }
            return true
        }
        // Reached when no key resolves or the fingerprint does not match; counted as the same drop
        // as a bad signature.
        stats.recordDrop(DropReason.CARRY_REFUSED)
        return false
    }

    /**
     * Resolves the sender's public key: our own key for our own envelopes, the key carried in a
     * `profile` envelope, otherwise the key pinned on the sender's peer row.
     */
    suspend fun lookupSenderPubKey(direct: RelayEnvelope): ChatKey? = when {
        direct.senderId == identity.nodeId() -> ChatKey.parse(identity.publicKey())
        // For a profile envelope the key comes from the payload itself, so a bad or missing
        // profile payload yields null and the envelope is refused.
        direct.type == "profile" -> try {
            WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), direct.payload)
        } catch (_: Throwable) { null }?.pubKey?.let(ChatKey.Companion::parse)
        else -> contactLookup.findById(direct.senderId)?.pubKey?.let(ChatKey.Companion::parse)
    }

    suspend fun hasRatchetSupport(peerId: String): Boolean {
        val row = contactLookup.findById(peerId) ?: return false
        // Capability bit 0x10 must be set and a parseable pinned key present; a null capability
        // counts as zero.
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return false
        return row.pubKey?.let(ChatKey.Companion::parse) != null
    }
}
