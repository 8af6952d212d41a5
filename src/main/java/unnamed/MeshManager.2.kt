package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.GroupLeaveContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import kotlinx.coroutines.flow.first

class MeshManager(
    private val ackTracker: MessageDao,
    private val contactStore2: ContactStore,
    private val groupRepository: GroupRepository,
    private val contactStore3: PeerRegistry,
    private val attachmentStore: AttachmentStore,
    private val identity: IdSource,
    private val dispatchers: SettingsRepository,
    private val logger: ReceiptRelayCache,
    private val contentCodec: BoundedEntryCache,
    private val groupCache: KeyCache,
    private val peerSync: ConnectionProvider2,
    private val groupMembers: RetryPolicy3,
    private val chatHandler: RetryPolicy3,
    private val ackQueue: RetryPolicy3,
    private val chatStore: ConnectionProvider2,
    private val draftStore: KeyCache,
    private val groupKeyCache: KeyCache,
    private val channelFetcher: ChannelFetcher,
) {
    /** Inserts messages describing what changed in a group's metadata. */
    suspend fun applyGroupInfo(
        info: GroupInfo,
        ownerId: String,
        sentAt: Long,
        old: GroupRecord?,
        newPhotoHash: String?,
        oldPhotoHash: String?,
        isNewPhoto: Boolean,
        photo: KeyBundle,
        timestamp: Long,
    ) {
        // With no previous record the group is new: only a "created" message (kind 6) is written
        // and rename/photo messages are skipped.
        if (old == null) {
            ackTracker.insertMessage(
                MessageRecord(
                    id = "created:${info.id}",
                    senderId = info.createdBy,
                    recipientId = null,
                    groupId = info.id,
                    text = "",
                    timestamp = timestamp,
                    isIncoming = true,
                    kind = 6,
                ),
            )
            return
        }
        // The rename message id embeds sentAt, so the same change replayed with the same sentAt
        // produces the same id.
        if (isNewPhoto && newPhotoHash != null && newPhotoHash != oldPhotoHash) {
            ackTracker.insertMessage(
                MessageRecord(
                    id = "grename:${info.id}:$sentAt",
                    senderId = ownerId,
                    recipientId = null,
                    groupId = info.id,
                    text = newPhotoHash,
                    timestamp = sentAt,
                    isIncoming = true,
                    kind = 4,
                ),
            )
        }
        // The photo message id is keyed by the photo hash, so one hash yields at most one message
        // id per group regardless of how often it is relayed.
        photo.newPhotoHashKey
            ?.let { newHashKey ->
                ackTracker.insertMessage(
                    MessageRecord(
                        id = "gphoto:${info.id}:${newHashKey}",
                        senderId = ownerId,
                        recipientId = null,
                        groupId = info.id,
                        text = "",
                        timestamp = sentAt,
                        isIncoming = true,
                        kind = 5,
                    ),
                )
            }
    }

    /** Works out the group photo state after applying [info] on top of [group]. */
    suspend fun photoChanged(
        group: GroupRecord?,
        info: GroupInfo,
    ): KeyBundle {
        val otherPhoto = info.photoHash
        val otherAt = info.photoUpdatedAt
        // A missing photoUpdatedAt counts as time 0, so incoming info without a timestamp can only
        // win against a local group that also has 0.
        val otherPhotoAt = clampTime(otherAt ?: 0L)
        val myPhotoHash = group?.photoHash
        val myPhotoAt = group?.photoUpdatedAt ?: 0L

        // If the incoming info carries no photo hash, or the same hash, or is older than ours,
        // don't change photo state.
        if (otherPhoto == null || otherPhoto == myPhotoHash || otherPhotoAt < myPhotoAt) return KeyBundle(myPhotoAt, myPhotoHash, null, null)
        // Otherwise adopt the incoming value. Only fetch the blob when we don't already have it.
        val alreadyHave = attachmentStore.blobStore.exists(otherPhoto)
        // When the blob is missing, the hash stays at ours and photoToFetch names the new one;
        // newPhotoHashKey is set either way, so applyGroupInfo still records a photo-change
        // message.
        return KeyBundle(
            newPhotoUpdatedAt = otherPhotoAt,
            newPhotoHash = if (alreadyHave) otherPhoto else myPhotoHash,
            photoToFetch = if (alreadyHave) null else otherPhoto,
            newPhotoHashKey = otherPhoto,
        )
    }

    /**
     * Only group conversations ("g-" prefix) return ids from hideConversation; every other kind
     * returns an empty set. "nearby" and "m-public" are matched before the prefix checks, and
     * anything unmatched is treated as a DM.
     */
    suspend fun loadConversations(s: String): Collection<Any?> {
        val conversation: ConversationKind =
            when {
                s == "nearby" -> {
                    ConversationKind.NEARBY
                }

                s == "m-public" -> {
                    ConversationKind.MESHTASTIC
                }

                s.startsWith("g-") -> {
                    ConversationKind.GROUP
                }

                s.startsWith("c-") -> {
                    ConversationKind.COMMONS
                }

                else -> {
                    ConversationKind.DM
                }
            }

        if (conversation != ConversationKind.GROUP) {
            return emptySet()
        } else {
            return ackTracker.hideConversation(s).toSet()
        }
    }

    suspend fun handleChatRelay(
        envelope: RelayEnvelope,
        callContext: CallContext,
        flagged: Boolean,
        context: DeliveryContext?,
    ) {
        val localId = identity.localId()
        val groupIds = dispatchers.groupIds.first()
        // Envelopes sent by a group id are handed to the group router.
        if (envelope.senderId in groupIds) {
            routeGroupEnvelope(envelope)
            return
        }
        // A payload that fails to decode as ChatContent is dropped silently rather than throwing,
        // so one malformed envelope cannot abort relay handling.
        val content = runCatching { WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload) }.getOrNull() ?: return
        val info = envelope.group

        if (info == null) {
            // DM: ignore payloads addressed to someone else.
            if (envelope.recipientId != null && envelope.recipientId != localId) return
            // Drop our own sender+recipient echo.
            if (envelope.senderId == localId && envelope.recipientId == localId) return
            // This payload belongs to the thread with whoever *isn't* us; payloads without a
            // recipient go to the nearby thread.
            val recipientId = envelope.recipientId
            val convo = if (recipientId == null) {
                "nearby"
            } else if (envelope.senderId == localId) {
                // For our own outgoing copy the thread is keyed by the recipient; for incoming
                // payloads it is keyed by the sender.
                recipientId
            } else {
                envelope.senderId
            }
            decryptChatContent(envelope, content, localId, convo, callContext, flagged, context)
        } else {
            val ownerId = envelope.senderId
            val sentAt = clampTime(envelope.sentAt)
            // Group messages are decrypted only when refreshGroup accepts the carried group info;
            // a false result drops the message. The conversation key is the group id, and no
            // delivery context is passed on.
            if (!refreshGroup(info, ownerId, sentAt, localId)) return
            decryptChatContent(envelope, content, localId, info.id, callContext, flagged, null)
        }
    }

    /** Dispatches control [MessageContent] unwrapped from a [RelayEnvelope] by its ctl code. */
    suspend fun handleRelayContent(
        envelope: RelayEnvelope,
        content: MessageContent,
        peerId: String,
        timestamp: Long,
        callContext: CallContext,
        decryptor: RelayDecryptCoroutine,
    ) {
        val keyHolder = ResultHolder<ContentCheck>(ContentCheck())
        val decrypt =
            RelayDeliveryCoroutine(
                keyHolder = keyHolder,
                emit = this@MeshManager,
                context = envelope,
                content = content,
                timestamp = timestamp,
                callContext = callContext,
            )
        // Control handling runs only if the decryptor reports success; keyHolder is filled in
        // during that call and read afterwards.
        val applied = decryptor(decrypt)
        if (!applied) return
        when (content.ctl) {
            1 -> {
                val readerId = envelope.senderId
                peerSync.refresh(readerId)
                chatHandler.submit(readerId, true)
            }

            2 -> {
                // The group key is sent back and queued only when a key index was resolved; the
                // received key is stored in every case where gk is present, with the verified flag
                // from the same check.
                val keyIndex = keyHolder.value.keyIndex
                if (keyIndex != null) {
                    sendGroupKey(envelope.senderId, content.gk?.groupId, keyIndex, peerId, timestamp)
                    content.gk?.let { ackQueue.submit(it.groupId, envelope.senderId) }
                }
                content.gk?.let { gk ->
                    groupKeyCache.storeGroupKey(envelope.senderId, gk, keyHolder.value.verified)
                }
            }

            3 -> {
                content.gk?.let { groupMembers.submit(it.groupId, envelope.senderId) }
            }

            8 -> {
                val hash = keyHolder.value.avatarHash
                // The avatar is cached only when decryption produced a hash; the false argument is
                // passed unchanged.
                if (hash != null) cacheAvatar(envelope.senderId, hash, false)
            }

            9 -> {
                content.xf?.let { tp ->
                    showTransferOffer(envelope, tp, peerId)
                }
            }
        }
    }

    suspend fun handleGroupLeave(envelope: RelayEnvelope) {
        val groupIds = dispatchers.groupIds.first()
        // Leave notices whose sender is itself a group id are ignored; only individual members can
        // leave.
        if (envelope.senderId in groupIds) return
        val content = runCatching { WireCodec.cbor.decodeFromByteArray(GroupLeaveContent.serializer(), envelope.payload) }.getOrNull() ?: return
        val groupId = content.groupId ?: return
        val leaverId = envelope.senderId
        // The clamped send time is what removeMember orders the leave by, matching how group info
        // times are clamped elsewhere.
        val timestamp = clampTime(envelope.sentAt)
        groupRepository.removeMember(groupId, leaverId, timestamp)
    }

    /** Applies the group info carried by [envelope]. */
    suspend fun handleGroupRelay(envelope: RelayEnvelope) {
        val group = envelope.group ?: return
        val ownerId = envelope.senderId
        val timestamp = clampTime(envelope.sentAt)
        // The result of refreshGroup is ignored here because no message follows the group info.
        refreshGroup(group, ownerId, timestamp, identity.localId())
    }

}
