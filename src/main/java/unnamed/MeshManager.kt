package unnamed

import android.app.PendingIntent
import android.content.Intent
import android.text.format.Formatter
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.room.util.performSuspending
import androidx.room.withTransaction
import app.valtalio.knit.MainActivity
import app.valtalio.knit.R
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.data.settings.BluetoothDownloadLimit
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.MessageContentCompanion
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.BlobCancelContent
import app.valtalio.knit.mesh.protocol.BlobHasContent
import app.valtalio.knit.mesh.protocol.BlobHasItem
import app.valtalio.knit.mesh.protocol.BlobHaveContent
import app.valtalio.knit.mesh.protocol.BlobProgressContent
import app.valtalio.knit.mesh.protocol.BlobReqContent
import app.valtalio.knit.mesh.protocol.CallPayload
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.CommonsPost
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.GroupLeaveContent
import app.valtalio.knit.mesh.protocol.KeyReqContent
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.ProfilePayload
import app.valtalio.knit.mesh.protocol.ReactionContent
import app.valtalio.knit.mesh.protocol.ReactionPayload
import app.valtalio.knit.mesh.protocol.ReceiptContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.ReplyRef
import app.valtalio.knit.mesh.protocol.TransferPayload
import app.valtalio.knit.mesh.protocol.TypingContent
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import app.valtalio.knit.mesh.protocol.WireKt
import java.io.Serializable
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MeshManager(
    val contactStore: ContactStore,
    val contactStore2: ContactStore,
    val groupRepository: GroupRepository,
    val contactLookup: Analytics,
    val blobStore: BlobStore,
    val attachmentStore: AttachmentRepository2,
    val database: KnitDatabase,
    val identity: KeyCache,
    val clock: Crypto,
    val stats: KeyManager,
    val transport: MeshRelay,
    val avatarFetcher: BlobRequestManager,
    val blockList: KeyRequestRouter,
    val logger: ReceiptRelayCache,
    val contentCodec: BoundedEntryCache,
    val envelopeSender: RatchetSessionManager,
    val clock2: Clock2,
    val inbox: BoundedKeyedCache,
    val dispatcher: SessionSender2,
    val groupCache: KeywordFilter,
    val peerSync: RelayTask,
    val groupMembers: RetryPolicy3,
    val chatHandler: MeshControls2,
    val ackQueue: MeshControls2,
    val groups: RelayTask,
    val ratchet: RatchetSessionManager,
    val contentStore: FileTransferManager,
    val channelFetcher: ChannelFetcher,
    val groupKeyCache: GroupKeyVerifier,
    val reactionStore: ReactionStore,
    val localIdentity: KeyCache,
    val peerFilter: PeerFilter,
    val settings: SettingsStore,
    val messageDao: MessageDao,
    val avatarCache: AvatarCache,
    val selfIdProvider: KeyCache,
    val notificationHelper: NotificationHelper,
    val routingState: GroupRepository,
    val contacts: Analytics,
    val blobFetcher: BlobFetcher,
    val linkPreviews: LinkPreviewRepo,
    val pendingAvatars: ConcurrentHashMap<String, String>,
    val pendingGroupOwners: ConcurrentHashMap<String, InFlightRequest>,
    val groupDao: GroupRepository,
    val peerRegistry: PeerRegistry,
    val relayClient: RelayClient,
    val groupSeedSync: GroupSeedSync,
    val groupNotifier: GroupNotifier,
    val groupKeyVerifier: GroupKeyVerifier,
    val linkPreviewStore: LinkPreviewRepo,
    val sessions: RatchetSessionManager,
    val relayControl: suspend (RelayEnvelope) -> Unit,
    val replayGuard: ReplayGuard,
    val preferenceStore: SettingsStore,
    val typingTracker: TypingTracker,
    val receipts: MessageReceiptDao,
    val peerDao: PeerDatabase,
) : IngressSink, Closeable2 {
    companion object {
        @JvmField
        val CONTROL_TYPES = setOf("keyreq", "profile", "typing", "commons")

        @JvmField
        val RATCHET_FAILURES = setOf(
            DropReason.RATCHET_NO_SESSION,
            DropReason.RATCHET_EPOCH_GONE,
            DropReason.RATCHET_AEAD_FAIL,
        )

        @JvmStatic
        fun withMessageContent(content: ChatContent, messageContent: MessageContent): ChatContent =
            content.copy(
                messageContent.body,
                messageContent.mentions,
                messageContent.attachmentHash,
                messageContent.attachmentMime,
                null,
                messageContent.replyTo,
            )

        @JvmStatic
        fun previewText(content: ChatContent, fileName: String?): String {
            // Any attachment replaces the body in the preview, even when the body has text. A file
            // name wins over the mime checks, and unmatched or missing mime types fall back to the
            // photo label.
            if (content.attachmentHash == null) {
                return content.body
            }
            if (fileName != null) {
                return "\ud83d\udcce " + fileName
            }
            val attachmentMime = content.attachmentMime
            if (attachmentMime != null && attachmentMime.startsWith("audio/")) {
                return "\ud83c\udfa4 Voice message"
            }
            if (content.attachmentMime == "application/vnd.knit.link-preview") {
                return "\ud83d\udd17 Link"
            }
            return "\ud83d\udcf7 Photo"
        }

        /** With [joined], [nodeId] is added to the member list and taken off the removed list. */
        @JvmStatic
        fun membershipLists(group: GroupRecord?, nodeId: String, joined: Boolean): Pair<List<String>, List<String>> {
            // A missing group yields two empty lists, even when [joined] is set.
            if (group == null) {
                return Pair(emptyList(), emptyList())
            }
            val members = (JsonListCodec.parse(group.members) as List<String>)
            val removed = (JsonListCodec.parse(group.departed) as List<String>)
            if (joined) {
                // The node is appended without a duplicate check, so joining twice lists it twice;
                // list subtraction removes only its first occurrence from the removed list.
                return Pair(members + nodeId, removed - nodeId)
            }
            return Pair(members, removed)
        }

        const val TAG = "MeshManager"

        @JvmField
        val SystemTopics: Set<String> = setOf("keyreq", "profile", "typing", "commons")

        // Ratchet drop reasons after which a signed frame triggers
        // requestSessionReset.
        val IgnoredTypes: Set<DropReason> = RATCHET_FAILURES
    }

    // The app's scope (the one the container hands the typing tracker), on which the chat's mesh work runs.
    val scope: CoroutineScope get() = typingTracker.scope

    val plaintextMirror = ConcurrentHashMap<String, ChatContent>()

    val pending = ConcurrentHashMap<String, RelayEnvelope>()

    val frameBytes = ConcurrentHashMap<String, ByteArray>()

    /** Call signals addressed to this device, as they arrive; the call engine reads them through MeshRelay2.inbound. */
    val callSignals = MutableSharedFlow<ForwardRequest>(extraBufferCapacity = 64)

    /** The relays' sessions (ServiceFactory kind 10 asks it for a ready relay); BindingFactory makes and starts it. */
    @JvmField
    var relayCoordinator: RelayTicketCoordinator? = null

    /** The peers connected now (the transport's peer state), as the service, its screens and the link choice read them. */
    val storeContext: StateFlow<Set<PeerInfo>>
        get() = transport.transport.peerState

    /** The node ids of the peers connected now. */
    fun getLiveSet(): Set<String> = storeContext.value.mapTo(HashSet()) { it.nodeId }

    /** Whether [nodeId] is in [liveSet]: a node connected now needs no reconnect and no other route. */
    fun isRecentlySeen(nodeId: String, liveSet: Set<String>): Boolean = nodeId in liveSet

    /**
     * Whether the attachment [hash] of a message this device sent to [peerId] can still go to that peer over a link:
     * the blob is held here (ReactionFeedSuspendLambda 4, the link-demand sync's check that makes the peer a FILE
     * target). Guess from that one caller: the first commit's body is not in this version.
     */
    suspend fun send(peerId: String?, hash: String?): Boolean =
        peerId != null && hash != null && attachmentStore.blobStore.exists(hash)

    suspend fun handleMeshPost(post: MeshPost) {
        val localId = identity.getCachedKey()
        var contact = peerDao.contactForMeshNode(post.from)
        val encodedKey = contact?.loraKey
        // An undecodable board key is treated as no key, which leaves a signed post at
        // verification 1 rather than failing the post.
        val boardKey = if (encodedKey != null) runCatching { Base64Utils.decodeBase64(encodedKey) }.getOrNull() else null
        val signature = post.signature
        // 0 = unsigned, 1 = signed but no board key to check against, 2 = verified, 3 = mismatch
        var verification = 1
        if (boardKey != null && signature != null) {
            // Node id and packet id are narrowed to Int before verification, so the signature
            // covers the same numbers as those values truncated to 32 bits.
            if (SignatureVerifier.verify(boardKey, post.from.toInt(), post.packetId.toInt(), post.payload, signature)) {
                stats.meshPostBoardVerified.incrementAndGet()
                verification = 2
            } else {
                stats.meshPostSignatureMismatch.incrementAndGet()
                Log.w(
                    "MeshManager",
                    "mesh post from ${NodeId.format(post.from)}: signature does not match ${contact?.nodeId}'s board key",
                )
                verification = 3
            }
        } else if (post.isSigned) {
            stats.meshPostsUnverified.incrementAndGet()
        } else {
            verification = 0
        }
        // A mismatched signature drops the contact match, so the post is stored as from an unknown
        // node; a post from a blocked contact is still dropped first.
        if (verification == 3) {
            if (contact != null && settings.blockedNodeIds.first().contains(contact.nodeId)) {
                stats.recordLoad("BLOCKED_CONTACT")
                return
            }
            contact = null
        }
        if (contact != null) {
            if (settings.blockedNodeIds.first().contains(contact.nodeId)) {
                stats.recordLoad("BLOCKED_CONTACT")
                return
            }
            stats.meshPostMatched.incrementAndGet()
        }
        // Mesh posts carry their text in ChatContent, so the envelope payload is empty; the frame
        // id comes from sender and packet id, so a repeated packet yields the same id.
        val envelope = RelayEnvelope(
            "chat",
            FrameId.forMeshPost(post.from, post.packetId),
            localId,
            clock2.now() as Long,
            null,
            null,
            ByteArray(0),
        )
        val content = ChatContent(post.text)
        // The post's origin as the message row keeps it: the node, its hops, the SNR in tenths of
        // a dB, the matched contact and the verification level; the board gives no name or channel.
        val meta = MeshPostOrigin(
            post.from,
            null,
            null,
            post.hopStart,
            (post.rxSnr * 10).toInt(),
            false,
            contact?.nodeId,
            verification,
        )
        // Mesh posts always go to the "m-public" conversation with no receipt, whether or not the
        // sender is a contact.
        handleChatMessage(envelope, content, localId, "m-public", Transport.LoRa, origin = meta, acknowledge = false)
    }

    suspend fun deriveVoiceMetadata(hash: String) {
        runCatching {
            val mime = messageDao.attachmentMime(hash)
            if (mime == null || !mime.startsWith("audio/")) {
                return
            }
            // A missing blob or a failed decryption ends the step silently; only thrown exceptions
            // reach the failure log below.
            var bytes = blobStore.load(hash) ?: return
            val key = messageDao.attachmentKey(hash)
            if (key != null) {
                bytes = AttachmentCipher.decryptAesGcm(bytes, Base64Utils.decodeBase64(key)) ?: return
            }
            val meta = VoiceAudio.transcodeForDuration(bytes)
            val durationMs = meta.durationMs
            val waveform = meta.waveform
            // Storage is skipped only when both values are missing; one present value is still
            // written, with the other as null.
            if (durationMs == null && waveform == null) {
                return
            }
            messageDao.setVoiceMetadata(durationMs, waveform, hash)
        }.onFailure { e ->
            Log.w("MeshManager", "voice metadata derivation failed: " + e.javaClass.simpleName)
        }
    }

    suspend fun dispatchEnvelope(envelope: RelayEnvelope, wire: WireEnvelope, source: String, link: TransportKind) {
        // Spooled frames count as Internet delivery whatever link carried them; otherwise LoRa
        // links map to LoRa and every other link to Nearby.
        val via = if (source.startsWith("spool:")) {
            Transport.Internet
        } else if (link == TransportKind.LoRa) {
            Transport.LoRa
        } else {
            Transport.Nearby
        }
        when (envelope.type) {
            "keyreq" -> {
                // An undecodable payload is dropped silently, and the same holds for "blobreq"
                // below.
                val content = runCatching {
                    WireCodec.cbor.decodeFromByteArray(KeyReqContent.serializer(), envelope.payload)
                }.getOrNull()
                if (content != null) {
                    blockList.requestMissingKeys(source, content.nodeIds ?: emptyList())
                }
            }
            "reaction" -> handleReaction(envelope)
            "typing" -> handleTyping(envelope)
            "profile" -> handleProfile(envelope, wire)
            "blobreq" -> {
                val content = runCatching {
                    WireCodec.cbor.decodeFromByteArray(BlobReqContent.serializer(), envelope.payload)
                }.getOrNull()
                if (content != null) {
                    avatarFetcher.deliverFile(content.hash, source)
                }
            }
            FrameType.BLOB_HAVE, FrameType.BLOB_HAS -> {
                // A peer that names blobs it holds (blobhave's hashes, blobhas's items in state HAVE) is asked for
                // every blob still awaited here (BlobRequestManager.flushPending). Guess: that request is the
                // answer both announcements mean.
                val held = runCatching {
                    if (envelope.type == FrameType.BLOB_HAVE) {
                        WireCodec.cbor.decodeFromByteArray(BlobHaveContent.serializer(), envelope.payload).hashes
                    } else {
                        WireCodec.cbor.decodeFromByteArray(BlobHasContent.serializer(), envelope.payload).items
                            .filter { it.state == BlobHasItem.HAVE }.map { it.hash }
                    }
                }.getOrNull()
                if (!held.isNullOrEmpty()) avatarFetcher.flushPending(PeerInfo(source))
            }
            FrameType.BLOB_CANCEL -> {
                // A peer that withdraws a blob's transfer clears its request here (BlobRequestManager.forgetPending),
                // so the next request for it (a message naming it, the tap to download) is sent again. Guess.
                val content = runCatching {
                    WireCodec.cbor.decodeFromByteArray(BlobCancelContent.serializer(), envelope.payload)
                }.getOrNull()
                if (content != null) avatarFetcher.forgetPending(content.hash)
            }
            FrameType.BLOB_PROGRESS -> {
                // A peer's report of how much of a blob it holds (blobprog) is the progress of that blob on its way
                // here (BlobRequestManager.handleProgress), which the attachment's row shows. Guess.
                val content = runCatching {
                    WireCodec.cbor.decodeFromByteArray(BlobProgressContent.serializer(), envelope.payload)
                }.getOrNull()
                if (content != null) avatarFetcher.handleProgress(source, content)
            }
            "chat" -> {
                // A chat frame counts as signed whenever the wire signature is non-empty; the
                // signature itself is not checked here.
                val signed = wire.sig.isNotEmpty()
                handleChatRelay(envelope, via, signed, InboundFrame(wire, envelope, source, link, 0))
            }
            "commons" -> {
                // A commons post (GroupMessenger.sendCommonsPost) goes into its room's conversation, the post's scope.
                val post = runCatching { WireCodec.cbor.decodeFromByteArray(CommonsPost.`$serializer`.INSTANCE, envelope.payload) as CommonsPost }.getOrNull()
                // One that carries a reaction (GroupMessenger.sendCommonsReaction) is stored as a direct one is.
                if (post?.reaction != null) forwardReaction(envelope, post.reaction)
                else if (post != null) dispatchEnvelope(envelope, post.chat, String(post.scope))
            }
            "receipt" -> handleReceipt(envelope, via)
            FrameType.TALK -> {
                // A call signal (sendCallPayload's envelope) for this device goes to the call engine; one for
                // another node is dropped here. One that is no call signal is a walkie burst's packet (sendTalk's),
                // which the walkie session plays.
                if (envelope.recipientId == identity.getCachedKey()) {
                    val payload = runCatching {
                        WireCodec.cbor.decodeFromByteArray(CallPayload.serializer(), envelope.payload)
                    }.getOrNull()
                    if (payload != null) callSignals.emit(ForwardRequest(envelope.senderId, payload, envelope.sentAt))
                    else GlobalKoin.instance().getOrNull<WalkieSession>(WalkieSession::class, null, null)
                        ?.decode(envelope.senderId, envelope.sentAt, envelope.payload, via)
                }
            }
            "groupleave" -> handleGroupLeave(envelope)
            "groupupdate" -> handleGroupRelay(envelope)
        }
    }

    /** Inserts messages describing what changed in a group's metadata. */
    suspend fun applyGroupInfo(
        info: GroupInfo,
        ownerId: String,
        sentAt: Long,
        old: GroupRecord?,
        newPhotoHash: String?,
        oldPhotoHash: String?,
        isNewPhoto: Boolean,
        photo: PhotoChange,
        timestamp: Long,
    ) {
        // With no previous record the group is new: only a "created" message (kind 6) is written
        // and rename/photo messages are skipped.
        if (old == null) {
            messageDao.insertMessage(
                noticeRecord(
                    "created:${info.id}",
                    info.createdBy,
                    info.id,
                    "",
                    timestamp,
                    6,
                ),
            )
            return
        }
        // The rename message id embeds sentAt, so the same change replayed with the same sentAt
        // produces the same id.
        if (isNewPhoto && newPhotoHash != null && newPhotoHash != oldPhotoHash) {
            messageDao.insertMessage(
                noticeRecord(
                    "grename:${info.id}:$sentAt",
                    ownerId,
                    info.id,
                    newPhotoHash,
                    sentAt,
                    4,
                ),
            )
        }
        // The photo message id is keyed by the photo hash, so one hash yields at most one message
        // id per group regardless of how often it is relayed.
        photo.newPhotoHashKey
            ?.let { newHashKey ->
                messageDao.insertMessage(
                    noticeRecord(
                        "gphoto:${info.id}:${newHashKey}",
                        ownerId,
                        info.id,
                        "",
                        sentAt,
                        5,
                    ),
                )
            }
    }

    /** Works out the group photo state after applying [info] on top of [group]. */
    suspend fun photoChanged(
        group: GroupRecord?,
        info: GroupInfo,
    ): PhotoChange {
        val otherPhoto = info.photoHash
        val otherAt = info.photoUpdatedAt
        // A missing photoUpdatedAt counts as time 0, so incoming info without a timestamp can only
        // win against a local group that also has 0.
        val otherPhotoAt = clampTime(otherAt ?: 0L)
        val myPhotoHash = group?.photoHash
        val myPhotoAt = group?.photoUpdatedAt ?: 0L

        // If the incoming info carries no photo hash, or the same hash, or is older than ours,
        // don't change photo state.
        if (otherPhoto == null || otherPhoto == myPhotoHash || otherPhotoAt < myPhotoAt) return PhotoChange(myPhotoAt, myPhotoHash, null, null)
        // Otherwise adopt the incoming value. Only fetch the blob when we don't already have it.
        val alreadyHave = attachmentStore.blobStore.exists(otherPhoto)
        // When the blob is missing, the hash stays at ours and photoToFetch names the new one;
        // newPhotoHashKey is set either way, so applyGroupInfo still records a photo-change
        // message.
        return PhotoChange(
            newPhotoUpdatedAt = otherPhotoAt,
            newPhotoHash = if (alreadyHave) otherPhoto else myPhotoHash,
            photoToFetch = if (alreadyHave) null else otherPhoto,
            newPhotoHashKey = otherPhoto,
        )
    }

    /**
     * Only group conversations ("g-" prefix) return ids, their members; every other kind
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
            return messageDao.groupMemberIds(s).toSet()
        }
    }

    suspend fun handleChatRelay(
        envelope: RelayEnvelope,
        callContext: Transport,
        flagged: Boolean,
        context: InboundFrame?,
    ) {
        val localId = identity.getCachedKey()
        val groupIds = settings.groupIds.first()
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
            // Messages from blocked senders are dropped before anything is stored, as dispatchEnvelope drops them; a
            // ratchet frame is dropped once opened (handleRatchetChat), so that its step marks it handled.
            if (envelope.senderId in settings.blockedNodeIds.first() && content.enc?.r == null) return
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
            // Group messages are decrypted only when applyGroupInfo accepts the carried group info;
            // a false result drops the message. The conversation key is the group id, and no
            // delivery context is passed on.
            if (!applyGroupInfo(info, ownerId, sentAt, localId)) return
            decryptChatContent(envelope, content, localId, info.id, callContext, flagged, null)
        }
    }

    /** Dispatches control [MessageContent] unwrapped from a [RelayEnvelope] by its ctl code. */
    suspend fun handleRelayContent(
        envelope: RelayEnvelope,
        content: MessageContent,
        peerId: String,
        timestamp: Long,
        callContext: Transport,
        decryptor: RelayDecryptCoroutine,
    ) {
        val keyHolder = ResultHolder<ControlResult>(ControlResult())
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
                peerSync.run(readerId)
                chatHandler.submit(readerId, true)
            }

            2 -> {
                // The group key is sent back and queued only when a key index was resolved; the
                // received key is stored in every case where gk is present, with the verified flag
                // from the same check.
                val keyIndex = keyHolder.value.epoch
                if (keyIndex != null) {
                    sendGroupKey(envelope.senderId, content.gk?.groupId, keyIndex, peerId, timestamp)
                    content.gk?.let { ackQueue.submit(it.groupId, envelope.senderId) }
                }
                content.gk?.let { gk ->
                    groupKeyCache.storeGroupKey(envelope.senderId, gk, keyHolder.value.accepted)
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
        val groupIds = settings.groupIds.first()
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
        // The result of applyGroupInfo is ignored here because no message follows the group info.
        applyGroupInfo(group, ownerId, timestamp, identity.getCachedKey())
    }

    /**
     * Handles profile and reaction envelopes received over the mesh.
     */
    suspend fun handleProfile(envelope: RelayEnvelope, wire: WireEnvelope) {
        val sender = envelope.senderId
        if (sender == localIdentity.getCachedKey()) return

        val profile = try {
            WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), envelope.payload)
        } catch (e: Throwable) {
            null
        }
        if (profile == null) return

        val key = profile.pubKey
        // A profile is only accepted when its key hashes to the envelope's sender id, so one node
        // cannot publish a profile under another node's id.
        if (key == null || NodeIdCodec.nodeIdFor(key) != envelope.senderId) {
            Log.w("MeshManager", "drop profile from ${envelope.senderId}: key does not derive to its nodeId")
            return
        }

        val existing = contacts.lookupPeer(sender)
        val effectiveTs = clampTime(profile.version ?: envelope.sentAt)
        val identityStale = existing != null && effectiveTs < existing.updatedAt
        val prekeyStale = existing != null && effectiveTs < (existing.prekeyProfileAt ?: 0L)
        // Identity fields and prekey fields age separately; the profile is dropped only when both
        // are older than what is stored, otherwise the fresher half is still applied.
        if (identityStale && prekeyStale) return

        val existingKey = existing?.pubKey
        // Once a key is stored for a contact it is never replaced; a different key only produces a
        // system notice in that chat.
        if (existingKey != null && existingKey != key) {
            Log.w("MeshManager", "drop profile from $sender: pinned key change refused (collision/impersonation?)")
            stats.recordDrop(DropReason.PIN_CHANGE_REFUSED)
            val sentAt = clampTime(envelope.sentAt)
            // The id is built from sender and send time, so a repeated refused profile with the
            // same time yields the same notice id.
            val notice = noticeRecord(
                "pinrefused:$sender:$sentAt",
                sender,
                sender,
                "",
                sentAt,
                7,
            )
            setChannelMuted(sender, notice, false)
            return
        }

        var avatarChanged = false
        profile.avatarHash?.let { h -> avatarChanged = attachmentStore.blobStore.exists(h) }

        // A prekey is only accepted when signed by the profile's key and 32 bytes long.
        val verifiedPrekey = profile.prekey?.let { p ->
            val chat = PublicKeyBundleCodec.decodeBundle(key) ?: return@let null
            val tag = DoubleRatchetKdf.spkInfo + DoubleRatchetKdf.intToBytes(p.id)
            if (!SignatureVerifier.verify(chat, p.sig, tag + p.pub) || p.pub.size != 32) {
                Log.w("MeshManager", "ignore prekey from $sender: bad signature or shape")
                null
            } else p
        }

        val base = existing ?: PeerEntity(sender)
        val clippedName = TextLimits.truncate(32, profile.name)
        // Fields guarded by identityStale keep their stored values when this profile is older than
        // the contact's updatedAt, so a late-arriving old profile cannot roll back name, status or
        // avatar.
        val updated = base.copy(
            name = if (identityStale) base.name else clippedName,
            status = if (identityStale) base.status else TextLimits.truncate(100, profile.status),
            avatarHash = when {
                identityStale -> base.avatarHash
                avatarChanged -> profile.avatarHash
                profile.avatarHash == null -> null
                else -> existing?.avatarHash
            },
            pubKey = key,
            verified = existing?.verified ?: false,
            deviceTag = profile.deviceTag ?: existing?.deviceTag,
            protoVersion = profile.protoVersion ?: existing?.protoVersion,
            capabilities = profile.capabilities ?: existing?.capabilities,
            updatedAt = maxOf(base.updatedAt, effectiveTs),
            prekeyId = if (prekeyStale) base.prekeyId else verifiedPrekey?.id,
            prekeyPub = if (prekeyStale) base.prekeyPub else verifiedPrekey?.pub?.let(Base64Utils::encodeBase64),
            prekeySig = if (prekeyStale) base.prekeySig else verifiedPrekey?.sig?.let(Base64Utils::encodeBase64),
            prekeyProfileAt = if (prekeyStale) base.prekeyProfileAt else effectiveTs,
            openToChat = if (identityStale) base.openToChat else profile.openToChat,
            loraNode = if (identityStale) base.loraNode else profile.loraNode,
            loraKey = if (identityStale) base.loraKey else profile.loraKey,
        )
        // The contact is stored before the follow-up handlers and the buffered envelopes run, so
        // they see the new key.
        contacts.savePeer(updated)
        updateContact(sender, existing, clippedName, profile.avatarHash, avatarChanged, effectiveTs, identityStale)
        revokeMember(sender, profile.deviceTag)
        dispatcher.send(sender)
        // The direct lines written before this peer's keys were known go now (GroupMessenger.sendPending).
        MeshServiceHelper.resolve(GroupMessenger::class.java).sendPending(sender)
        chatHandler.handle(sender, false)
        blockList.handleEnvelope(sender, wire)
        groups.run(sender)
        // Envelopes held back for this sender are taken out and handled again.
        val bufferedEnvs = synchronized(replayGuard) {
            val out = ArrayList<EnvelopeBundle>()
            val it = replayGuard.pending.values.iterator()
            while (it.hasNext()) {
                val p = it.next()
                if (p.relayEnvelope.senderId == sender) {
                    out.add(p)
                    it.remove()
                }
            }
            out
        }
        for (p in bufferedEnvs) {
            stats.framesReplayed.incrementAndGet()
            handleIncoming(p.wireEnvelope, p.relayEnvelope, p.peerId, p.payload)
        }
    }

    suspend fun handleReaction(envelope: RelayEnvelope) {
        if (envelope.senderId in peerFilter.ignoredIds.first()) return
        val content = try {
            WireCodec.cbor.decodeFromByteArray(ReactionContent.serializer(), envelope.payload)
        } catch (e: Throwable) {
            null
        }
        if (content == null) return
        val emoji = content.emoji
        // A null emoji is stored as is; only a present emoji has to pass validation.
        if (emoji != null && !InputValidation.isValidInput(emoji)) {
            stats.recordDrop(DropReason.REACTION_REFUSED)
            return
        }
        reactionStore.store(
            ReactionEntity(clampTime(envelope.sentAt), content.messageId, envelope.senderId, emoji),
        )
    }

    suspend fun handleReceipt(envelope: RelayEnvelope, callContext: Transport) {
        // An undecodable payload or a receipt without an ackId is dropped silently.
        val receipt = runCatching {
            WireCodec.cbor.decodeFromByteArray(ReceiptContent.serializer(), envelope.payload)
        }.getOrNull() ?: return
        val ackId = receipt.ackId ?: return
        val storedPeer = messageDao.senderFor(ackId)
        // A receipt from anyone but the stored peer skips the status update; the ack is still recorded
        if (storedPeer == null || storedPeer == envelope.senderId) {
            // The receipt row names the acknowledging node; a sender that resolves to none leaves no row.
            val acker = resolveSender(envelope, ackId, storedPeer)
            if (acker != null) {
                receipts.insertReceipt(MessageReceipt(callContext.kind, clock2.now() as Long, ackId, acker))
            }
        }
        // The ack is marked for any decodable receipt with an ackId, even when the sender check
        // above fails.
        transport.markAcked(ackId, envelope.senderId)
    }

    suspend fun handleTyping(envelope: RelayEnvelope) {
        val selfId = identity.getCachedKey()
        if (envelope.senderId == selfId) return
        val typing = runCatching {
            WireCodec.cbor.decodeFromByteArray(TypingContent.serializer(), envelope.payload)
        }.getOrNull()
        val typingGroupId = typing?.groupId
        val groupId = if (typingGroupId == null) {
            // No group: either a nearby broadcast or a direct chat that must be addressed to us
            if (envelope.recipientId == null) {
                "nearby"
            } else if (envelope.recipientId != selfId) {
                return
            } else {
                // In a direct chat the conversation is keyed by the sender's id.
                envelope.senderId
            }
        } else {
            // A typing event for a group that isn't stored locally is ignored.
            groupRepository.findGroup(typingGroupId) ?: return
            typingGroupId
        }
        val senderId = envelope.senderId
        val key = TypingKey(groupId, senderId)
        // At most 64 typing entries are tracked; known entries are always refreshed
        if (!typingTracker.typing.containsKey(key) && typingTracker.typing.size >= 64) return
        val seq = typingTracker.counter.incrementAndGet()
        typingTracker.typing[key] = seq
        // The sender is added to the group's typing set only after its sequence number is stored,
        // so the expiry job can compare against the latest seq.
        typingTracker.state.update { state ->
            val existing = state[groupId] ?: emptySet()
            state + (groupId to (existing + senderId))
        }
        typingTracker.scope.launch {
            // Expiry gets this call's seq, so a newer typing event for the same key (higher seq)
            // stops an older timer from clearing it.
            typingTracker.expireTyping(key, seq, groupId, senderId)
        }
    }

    suspend fun buildNotification(origin: MeshPostOrigin, titleResolver: (String, String?) -> String?): PostNotification {
        val record = origin.channel?.let { contactLookup.lookupPeer(it) }
        val handle = origin.channel ?: NodeId.format(origin.node)
        // The title falls back from the resolved channel title, to a non-blank origin name, to the
        // short node label.
        val title = origin.channel?.let { titleResolver(it, record?.name) }
            ?: origin.name?.takeIf { !it.isBlank() }
            ?: NodeId.format(origin.node)
        // The avatar is fetched only when the channel resolves to a record with an avatar hash;
        // otherwise it stays null.
        val avatarBytes = record?.avatarHash?.let { blobStore.load(it) }
        return PostNotification(
            handle = handle,
            title = title,
            avatarBytes = avatarBytes,
        )
    }

    suspend fun acceptGroupKey(context: InboundFrame, content: MessageContent): Boolean {
        // Only control type 2 with a group key and group id is handled; anything else returns
        // false.
        if (content.ctl != 2) return false
        val gk = content.gk ?: return false
        val groupId = gk.groupId ?: return false
        val group = groupRepository.findGroup(groupId)
        // A known group only takes keys from its own members
        if (group != null) {
            val inMembers = (JsonListCodec.parse(group.members) as List<String>).contains(context.envelope.senderId)
            if (!inMembers) return false
            // A member's key for a known group is taken at once (handleControl imports it); only a key for a group not
            // known yet is held until the group's info comes (replayQueued).
            return false
        }
        // A rejected add returns false, and the key counts as accepted only when tryAdd succeeds.
        val accepted = contentCodec.tryAdd(groupId, context)
        if (!accepted) return false
        context.envelope.id
        context.envelope.senderId
        return true
    }

    suspend fun collectRecipients(userId: String, conversationId: String): Boolean {
        return PolicyKind.isVisibleGroup(
            userId,
            settings.acceptedConversations.first(),
            contactLookup.allIds().toSet(),
            messageDao.idsFor(conversationId).toSet(),
            loadConversations(userId).toSet(),
        )
    }

    suspend fun isDirectToSelf(envelope: RelayEnvelope, wire: WireEnvelope): Boolean {
        val s = identity.getCachedKey()
        // Only a direct chat not relayed, outside any group, addressed to us and not sent by us
        // qualifies.
        return envelope.type == "chat" &&
            !wire.relay &&
            envelope.group == null &&
            envelope.recipientId == s &&
            envelope.senderId != s
    }

  /**
   * Example: a message sent 49 h before wallMs is ignored entirely and is not counted toward a
   * request.
   */
  suspend fun requestGroupKey(envelope: RelayEnvelope, groupId: String, conversationId: String, wallMs: Long) {
    // Never request for messages older than 48 h.
    if (wallMs - envelope.sentAt <= 48 * 3600_000L) {
      val epochKey = groupId to envelope.senderId
      val count = synchronized(groupSeedSync.epochCache) {
        val set = groupSeedSync.epochCache.getOrPut(epochKey) { LinkedHashSet() }
        set.add(envelope.id)
        // Keeps only the 8 most recent message ids per (group, sender); LinkedHashSet drops the
        // oldest first and ignores a repeated id.
        while (set.size > 8) set.remove(set.first())
        set.size
      }
      // A key request needs at least 3 distinct undecryptable messages from this sender for this
      // group.
      if (count < 3) return
      val pending = synchronized(groupSeedSync.pendingSeeds) { groupSeedSync.pendingSeeds[epochKey] ?: 0L }
      // At most one request per (group, sender) per hour; a missing entry counts as 0, so the
      // first request is never throttled here.
      if (wallMs - pending < 3600_000L) return

      val peer = contactLookup.lookupPeer(envelope.senderId) ?: return
      // Skips peers whose capability bits lack 0x10, including peers with no capabilities
      // recorded.
      if ((peer.capabilities ?: 0L) and 0x10L == 0L) return
      val senderChatPub = peer.pubKey?.let { PublicKeyBundleCodec.decodeBundle(it) } ?: return
      // A one-time prekey is only used when its public part decodes.
      val recipientBundle = peer.prekeyId?.let { prekeyId ->
        peer.prekeyPub?.let { prekeyPub ->
          runCatching { Base64Utils.decodeBase64(prekeyPub) }.getOrNull()?.let {
            // If the prekey id is present but the public part fails to decode, the message is
            // encrypted without a one-time prekey.
            OneTimePrekey(
              type = 7,
              preKeyId = prekeyId.toInt(),
              preKeyPublic = it,
            )
          }
        }
      }

      val messageId = FrameId.new_()
      val envelope2 = envelopeSender.encryptMessage(
        senderId = envelope.senderId,
        otherChatPubKey = senderChatPub.primaryKey,
        recipientOneTimePrekey = recipientBundle,
        rawPayload = MessageContent(
          body = "",
          ctl = 3,
          gk = GroupKeyPayload(
            groupId = groupId,
          ),
        ).encode(),
        signedHeaderBytes = Crypto.buildHeader(
          wallMs = wallMs,
          messageId = messageId,
          conversationId = conversationId,
          senderId = envelope.senderId,
        ),
        wallMs = wallMs,
        purpose = 2,
      ) ?: return
      Log.w("MeshManager", "requesting group key for $groupId from ${envelope.senderId}")
      stats.groupKeyRequestsSent.incrementAndGet()
      val p = groupId to envelope.senderId
      // The timestamp is recorded and the counter cleared only after encryption succeeds, so a
      // failed encryption leaves both untouched and a later message can retry.
      synchronized(groupSeedSync.pendingSeeds) { groupSeedSync.pendingSeeds[p] = wallMs }
      synchronized(groupSeedSync.epochCache) { groupSeedSync.epochCache.remove(p) }
      relayControl(
        // From us (conversationId is our own id here) to the sender, outside any group.
        RelayEnvelope(
          "chat",
          messageId,
          conversationId,
          wallMs,
          envelope.senderId,
          null,
          WireCodec.cbor.encodeToByteArray(
            ChatContent.serializer(),
            ChatContent(enc = envelope2),
          ),
        ),
      )
    }
  }

  /**
   * Drops a message that predates the current session with its sender;
   * otherwise asks for a session reset when one is due.
   */
  suspend fun processIncoming(envelope: RelayEnvelope, conversationId: String, wallMs: Long) {
    val session = envelopeSender.runLocked { envelopeSender.loadSession(envelope.senderId) }
    if (session != null) {
      // The 5-minute grace and 48 h window apply only to sessions we started; for a session the
      // peer started, anything sent before it is dropped.
      val tooLate = if (session.weAreInitiator) {
        // For 48 h after a session we started, only messages more than 5 min older than it are dropped.
        wallMs - session.establishedAt < 2L * 24 * 3600_000L &&
          envelope.sentAt < session.establishedAt - 5 * 60_000L
      } else {
        envelope.sentAt < session.establishedAt
      }
      if (tooLate) {
        return
      }
    }
    // Runs for every message not dropped, including those from senders with no stored session.
    val triggered = envelopeSender.isRekeyDue(envelope.senderId, envelope.id, wallMs)
    if (triggered) {
      requestSessionReset(envelope.senderId, conversationId, wallMs)
    }
  }

  /**
   * Shows a notification for a decrypted peer-channel ChatContent.
   */
  suspend fun deliverChatMessage(envelope: RelayEnvelope, content: ChatContent, channelId: String, uriPayload: String?) {
    val ownId = identity.getCachedKey()
    val peer = contactLookup.lookupPeer(envelope.senderId)
    val resolver = contactLookup.loadResolver()
    val sender = resolver.buildLabel(envelope.senderId, peer?.name)
    val avatar = peer?.avatarHash?.let { blobStore.load(it) }

    // ---- Geo URIs in the body become a location label. ----------------
    val body = GeoUris.replaceGeoUris(content.body, "\ud83d\udccd Location")
    // Falls back to a preview when the body is empty or held only whitespace after geo URIs were
    // replaced.
    val text = if (body.isBlank()) previewText(content, uriPayload) else body
    // Our own messages raise no notification.
    if (envelope.senderId == ownId) return
    val message = NotificationMessage(envelope.senderId, sender.name, text, envelope.sentAt, channelId, avatar)
    val conversation = resolveChannel(channelId, envelope.senderId, sender.name, avatar, ownId, resolver)
    // Reads only the current value of each setting before showing the notification.
    val ownAvatarId = settings.ownAvatarHash.first()
    val ownAvatar = ownAvatarId?.let { blobStore.load(it) }
    val ownName = settings.displayName.first()
    notificationHelper.onMessageReceived(conversation, true, message, ownId, ownName, ownAvatar)
  }

    // Keyed by sender id; an entry is dropped once that sender's avatar is saved.
    val avatarUrls = ConcurrentHashMap<String, String>()

    /**
     * A profile from a device whose tag is blocked: the node id it now uses is blocked as well
     * (SqliteDaoLambda 7, as the block action writes it), so a blocked device stays blocked under a
     * new id.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun revokeMember(nodeId: String, deviceTag: String?) {
        if (deviceTag == null || deviceTag !in settings.blockedDeviceTags.first()) return
        if (nodeId in settings.blockedNodeIds.first()) return
        settings.dataStore.edit(SqliteDaoLambda(nodeId, deviceTag, null, 7) as suspend (MutablePreferences) -> Unit)
    }

    /** Posts (or cancels) the "message requests" notification with the number of
     *  request conversations that are not hidden. */
    suspend fun refreshRequestNotifications(viewedConversationId: String?) {
        // An accepted conversation is no request any more, as the requests screen counts it.
        val muted = settings.mutedConversationIds.first() + settings.acceptedConversations.first()
        val blocked = settings.blockedNodeIds.first()
        val seen = messageDao.seenConversationIds(viewedConversationId).toSet()
        val archived = settings.archivedConversationIds.first()
        val conversationIds = messageDao.requestConversationIds()
        // Group conversations need their member sets for the hidden check.
        val groupMembers = conversationIds.filter {
            // Exact ids are checked before the prefix rules, so "nearby" and "m-public" never fall
            // into the group or commons kinds.
            when {
                it == "nearby" -> ConversationKind.NEARBY
                it == "m-public" -> ConversationKind.MESHTASTIC
                it.startsWith("g-") -> ConversationKind.GROUP
                it.startsWith("c-") -> ConversationKind.COMMONS
                else -> ConversationKind.DM
            } == ConversationKind.GROUP
        }.associateWith { messageDao.groupMemberIds(it).toSet() }
        val count = conversationIds.count {
            // "nearby" and archived conversations never count toward the badge, whatever their
            // hidden state.
            it != "nearby" && it !in archived &&
                !PolicyKind.isVisibleGroup(it, muted, blocked, seen, groupMembers[it] ?: emptySet<String>())
        }
        val n = notificationHelper
        if (count > 0 && !n.isVisible) {
            val builder = NotificationCompat.Builder(n.appContext, "knit_msg_requests_v2")
            builder.setSmallIcon(app.valtalio.knit.R.drawable.ic_stat_mesh)
            builder.setContentTitle(n.appContext.getString(app.valtalio.knit.R.string.notif_requests_title))
            builder.setContentText(
                n.appContext.resources
                    .getQuantityString(app.valtalio.knit.R.plurals.notif_requests_body, count, count)
            )
            builder.setCategory("msg")
            val context = n.appContext
            val intent = Intent(context, MainActivity::class.java)
                .setAction("app.valtalio.knit.NOTIF_OPEN_REQUESTS").addFlags(536870912)
                .putExtra("app.valtalio.knit.NOTIF_ROUTE", "requests")
            builder.setContentIntent(PendingIntent.getActivity(context, 2, intent, 201326592))
            builder.setAutoCancel(true)
            // Repeated refreshes with a new count update the text without alerting again.
            builder.setOnlyAlertOnce(true)
            // Posting and cancelling both use id 8, so a count of zero removes the notification
            // shown earlier.
            n.postNotification(null, 8, builder.build())
            return
        }
        // A failing cancel is ignored, so refreshing never throws here.
        runCatching { n.notifierWrapper.cancel(8, null) }
    }

    /** Builds the incoming message for an envelope and shows it as a notification. */
    suspend fun handleEnvelope(
        envelope: RelayEnvelope,
        transportSource: String,
        relaySource: String?,
        peerOrigin: MeshPostOrigin?,
    ) {
        val selfId = selfIdProvider.getCachedKey()
        val result = contactLookup.lookupPeer(envelope.senderId)
        val channelSettings = contactLookup.channelSettings()
        val senderLabel = channelSettings.buildLabel(envelope.senderId, result?.name)
        val avatarHash = result?.avatarHash
        var avatarBytes: ByteArray? = null
        if (avatarHash != null) {
            avatarBytes = blobStore.load(avatarHash)
        }
        var peerResult: PostNotification? = null
        if (peerOrigin != null) {
            peerResult = buildNotification(peerOrigin) { id, nickname ->
                channelSettings.buildLabel(id, nickname).computeKey()
            }
        }
        val senderName = peerResult?.handle ?: envelope.senderId
        val sentAt = envelope.sentAt
        val label = peerResult?.title ?: senderLabel.name
        // Once a peer origin resolves, its avatar wins even when it is null. The envelope sender's
        // avatar is not used as a fallback.
        val avatar = if (peerResult != null) peerResult.avatarBytes else avatarBytes
        // Without a preview text, or for our own message, nothing is notified, and the own-profile
        // lookups below are skipped.
        if (relaySource == null || senderName == selfId) return
        val message = NotificationMessage(senderName, label, relaySource, sentAt, transportSource, avatar)

        // The conversation is keyed by the envelope sender, not by the peer-resolved sender used
        // for the message itself.
        val conversation = resolveChannel(
            transportSource,
            envelope.senderId,
            senderLabel.name,
            avatarBytes,
            selfId,
            channelSettings
        )
        val ownAvatarHash = settings.ownAvatarHash.first()
        val ownAvatar = if (ownAvatarHash != null) blobStore.load(ownAvatarHash) else null
        val ownName = settings.displayName.first()
        notificationHelper.onMessageReceived(conversation, false, message, selfId, ownName, ownAvatar)
    }

    suspend fun saveAvatar(senderId: String, handle: String, url: String, local: String) {
        // If the file can't be read, this returns early and the temp file and the pending URL
        // entry both stay.
        val bytes = try {
            java.io.File(local).readBytes()
        } catch (_: Throwable) {
            return
        }
        // The bytes are kept only when the handle is SHA-256 hex and the bytes actually hash to
        // it. Otherwise the temp file is deleted and the contact's avatar is left unchanged.
        if (FileUtilsKt.isSha256Hex(handle) && FileUtilsKt.sha256Hex(bytes) == handle) {
            blobStore.store(handle, url, bytes)
        } else {
            // The bytes don't hash to the claimed value; discard them.
            android.util.Log.w("MeshManager", "Dropping avatar from $senderId: bytes do not match claimed hash")
            java.io.File(local).delete()
            return
        }
        java.io.File(local).delete()
        // The entry is removed only after a verified store, so a rejected download leaves the
        // sender's URL in place.
        avatarUrls.remove(senderId)
        val heldBefore = avatarCache.contains(handle)
        avatarCache.put(handle, bytes)
        // With the avatar cache enabled and already holding the handle, the blob is released and
        // the contact record is never pointed at the new hash.
        if (settings.avatarCacheEnabled.first() && heldBefore) {
            blobStore.delete(handle)
            return
        }
        val existing = contactLookup.lookupPeer(senderId)
        val previousHash = existing?.avatarHash
        contactLookup.savePeer((existing ?: PeerEntity(senderId)).copy(avatarHash = handle))
        // Release the blob of the avatar that was replaced.
        if (previousHash != handle) {
            // This releases only when the hash really changed, so saving the same avatar twice
            // never frees the blob now in use.
            if (previousHash != null) blobStore.delete(previousHash)
        }
        identity.announceAvatar(handle)
    }

    // This part handles incoming chat
    // attachments, routes group and incoming envelopes, and sends receipts, transfer
    // offers and group keys.
    suspend fun onChatAttachment(envelope: RelayEnvelope) {
        if (envelope.type != "chat") return
        // A payload that does not decode as chat content is ignored instead of throwing.
        val chat = runCatching { WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload) }.getOrNull()
            ?: return
        val hash = chat.attachmentHash ?: return
        // Already stored blobs are never requested again.
        if (!attachmentStore.blobStore.exists(hash)) {
            // Request the blob only while the store holds less than 128 MiB.
            if (blobStore.totalSize() >= 128L * 1024 * 1024) return
            avatarFetcher.broadcastRequest(hash)
        }
    }

    /** MeshRelay's local delivery: an envelope taken in for the first time. */
    override suspend fun deliver(wire: WireEnvelope, envelope: RelayEnvelope, source: String, link: TransportKind, direct: Boolean) =
        handleIncoming(wire, envelope, source, link)

    suspend fun handleIncoming(envelope: WireEnvelope, relayEnvelope: RelayEnvelope, viaPeer: String, kind: TransportKind) {
        // Nothing is stored, forwarded or routed unless the envelope passes verification.
        if (!verifyIncoming(relayEnvelope, envelope, viaPeer, kind)) return

        // Storable profiles are kept even when not marked for relay, so they stay available to
        // later peers.
        if (WireKt.isStorable(relayEnvelope) && (envelope.relay || relayEnvelope.type == "profile")) {
            transport.storeEnvelope(envelope, relayEnvelope, 0)
        }

        // Forwarding, queueing and recording below all apply only to envelopes marked for relay;
        // anything else is only stored when it is a profile and then routed.
        if (envelope.relay && relayEnvelope.isForwardable()) {
            contactStore.forward(envelope)
        }

        // Queue directed envelopes for their recipient unless it is the peer they came from.
        if (envelope.relay) {
            val recipientId = relayEnvelope.recipientId
            if (recipientId != null && relayEnvelope.isDirected() && recipientId != viaPeer) {
                transport.spool.store(relayEnvelope, setOf(recipientId))
            }
        }
        // Only relayed one-to-one chats are recorded as content; group chats and chats without a
        // recipient are left out.
        if (envelope.relay && relayEnvelope.type == "chat" && relayEnvelope.recipientId != null && relayEnvelope.group == null) {
            contactStore.record(envelope, PayloadKind.CONTENT)
        }

        // A failing handler is logged and swallowed, so one bad envelope cannot abort the caller
        // after it has already been stored and forwarded.
        runCatching { dispatchEnvelope(relayEnvelope, envelope, viaPeer, kind) }
            .onFailure { Log.w("MeshManager", "handler error on ${relayEnvelope.type} ${relayEnvelope.id} from ${relayEnvelope.senderId}: ${it.message}") }
        // The sender is seen at the frame's time: PeerSyncStore writes it as his lastSeenAt (its batch, once the frame's
        // handling has stored his row), so an unverified peer heard within seven days keeps his name (observePeers).
        val peerStore = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null)
        peerStore.pendingUpdates.merge(relayEnvelope.senderId, clampTime(relayEnvelope.sentAt), ::maxOf)
        peerStore.flushPendingTimestamps()
    }

    suspend fun routeGroupEnvelope(envelope: RelayEnvelope) {
        val gm = envelope.group
        // Envelopes without group data are reported as non-group only when they are also
        // undirected; directed ones are skipped here.
        if (gm == null) {
            if (envelope.recipientId == null) {
                logger.onIncoming(envelope.id, envelope.senderId, directLink = false)
            }
            return
        }
        val group = groupRepository.findGroup(gm.id) ?: return
        // Archived or unknown groups produce no incoming record.
        if (group.left) return
        logger.onIncoming(envelope.id, envelope.senderId, directLink = true)
    }

    suspend fun processMessage(id: String) {
        removeByValue(id)
        removeByOwner(id)
        deriveSessionKeys(id)
        deriveVoiceMetadata(id)
    }

    /**
     * Sends a call signal to [nodeId] (the call engine's callRemote, through MeshRelay2): a "talk" envelope from this
     * device carrying the CBOR [payload], signed and put on the transports like the other control envelopes. Guess:
     * call signals travel as FrameType.TALK, the ungrouped point-to-point kind the relay rules admit between two peers.
     */
    suspend fun sendCallPayload(nodeId: String, payload: CallPayload) {
        relayControl(
            RelayEnvelope(
                FrameType.TALK,
                FrameId.new(),
                identity.getCachedKey(),
                clock.now(),
                nodeId,
                null,
                WireCodec.cbor.encodeToByteArray(CallPayload.serializer(), payload),
            ),
        )
    }

    /**
     * Sends one walkie burst frame to [peerId] (UploadLambda, WalkieSession's upload): a "talk" envelope from this device
     * carrying the encoded [data] as it is, on the control path the call signals take. Guess from that one caller: the two
     * flags (WalkieTurns passes both off) change nothing on this path.
     */
    suspend fun sendTalk(peerId: String, data: ByteArray, doFlag: Boolean, keepAlive: Boolean) {
        relayControl(
            RelayEnvelope(FrameType.TALK, FrameId.new(), identity.getCachedKey(), clock.now(), peerId, null, data),
        )
    }

    /**
     * The chat's typing signal (TypingCoroutine), in the form handleTyping reads: to everyone near for "nearby", to
     * the group without a recipient for a "g-" conversation (its id as the group id, guess), else to the peer the
     * direct chat is keyed by.
     */
    suspend fun sendTyping(conversationId: String) {
        val group = conversationId.startsWith("g-")
        val recipient = if (conversationId == "nearby" || group) null else conversationId
        relayControl(
            RelayEnvelope(
                FrameType.TYPING,
                FrameId.new(),
                identity.getCachedKey(),
                clock.now(),
                recipient,
                null,
                WireCodec.cbor.encodeToByteArray(TypingContent.serializer(), TypingContent(if (group) conversationId else null)),
            ),
        )
    }

    suspend fun sendReceipt(sessionId: String, senderId: String) {
        relayControl(
            RelayEnvelope(
                "receipt",
                FrameId.new(),
                senderId,
                clock.now(),
                null,
                null,
                WireCodec.cbor.encodeToByteArray(ReceiptContent.serializer(), ReceiptContent(sessionId)),
            ),
        )
        // The key is renewed only after the receipt has been handed to send.
        transport.markAcked(sessionId, senderId)
    }

    suspend fun showTransferOffer(envelope: RelayEnvelope, payload: TransferPayload, viaPeer: String) {
        if (!collectRecipients(envelope.senderId, viaPeer)) return
        if (!contentStore.handlePayload(envelope.senderId, payload, envelope.sentAt)) return
        // Only phase 1 of a transfer is shown; later phases are stored without a notification.
        if (payload.phase != 1) return

        val name = contactLookup.lookupPeer(envelope.senderId)
        val displayName = contactLookup.resolver().buildLabel(envelope.senderId, name?.name).computeKey()
        val largeIcon = name?.avatarHash?.let { blobStore.load(it) }

        // A missing name shows as an empty file name rather than skipping the notification.
        val fileName = payload.name ?: ""
        // No notification for offers sent by this device itself.
        if (envelope.senderId == identity.getCachedKey()) return
        // A null, zero or negative size drops the size from the text, e.g. 2_500_000 bytes shows
        // with a short size like "2.5 MB".
        val sizeText = payload.size
            ?.takeIf { it > 0 }
            ?.let { Formatter.formatShortFileSize(notificationHelper.appContext, it) }
        val text = if (sizeText == null) {
            notificationHelper.appContext.getString(R.string.notif_transfer_offer, fileName)
        } else {
            notificationHelper.appContext.getString(R.string.notif_transfer_offer_sized, fileName, sizeText)
        }
        // One tag per sender, so a newer offer from the same peer replaces the earlier
        // notification instead of adding another.
        val tag = "xfer:${envelope.senderId}"
        val notification = NotificationCompat.Builder(notificationHelper.appContext, "knit_msg_dms")
            .setSmallIcon(R.drawable.ic_direct_transfer)
            .setLargeIcon(
                notificationHelper.avatarLoader.fromBytes(largeIcon)
                    ?: notificationHelper.avatarLoader.createPlaceholderBitmap(displayName, envelope.senderId),
            )
            .setContentTitle(displayName)
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(notificationHelper.openChatPendingIntent(tag, envelope.senderId))
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)
            .build()
        notificationHelper.postNotification(tag, 10, notification)
    }

    suspend fun sendGroupKey(peerId: String, groupId: String?, version: Int, senderId: String, sentAt: Long) {
        // Without a group id there is nothing to send.
        groupId ?: return

        val peer = contactLookup.lookupPeer(peerId) ?: return

        val key = peer.pubKey ?: return
        // A peer without a parsable public key gets no group key; this returns silently.
        val chatKey = PublicKeyBundleCodec.decodeBundle(key) ?: return

        // The same id is used both for sealing and as the envelope id, so the two must not be
        // generated separately.
        val messageId = FrameId.new()
        val ratchet = Crypto.seal(sentAt, messageId, senderId, peerId)
        val file = MessageContent(
            body = "",
            ctl = 4,
            gk = GroupKeyPayload(groupId, version = version),
        ).encode()
        val session = chatKey.primaryKey

        // If encryption yields nothing, no envelope is sent.
        val encryptMessage = envelopeSender.encryptMessage(peerId, session, null, file, ratchet, sentAt, 2) ?: return
        val dm = RelayEnvelope(
            "chat",
            messageId,
            senderId,
            sentAt,
            peerId,
            null,
            WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(
                enc = encryptMessage
            )),
        )
        relayControl(dm)
    }

    suspend fun updateProfile(
        nodeId: String,
        record: PeerEntity?,
        name: String,
        avatarHash: String?,
        at: Long
    ) {
        val c = record ?: return
        // An empty stored name means no earlier name, so no rename entry is written.
        if (c.name.isNotEmpty() && c.name != name)
            setChannelMuted(
                nodeId,
                noticeRecord(
                    "rename:$nodeId:$at",
                    nodeId,
                    nodeId,
                    PeerRenameCodec.encode(c.name, name),
                    at,
                    2,
                ),
                false
            )
        if (avatarHash != null && avatarHash != c.avatarHash)
            setChannelMuted(
                nodeId,
                noticeRecord("avatar:$nodeId:$avatarHash", nodeId, nodeId, "", at, 3),
                true
            )
    }

    suspend fun cacheAvatar(nodeId: String, hash: String?, isGroup: Boolean) {
        if (hash == null || isGroup) return

        pendingAvatars[nodeId] = hash
        avatarFetcher.broadcastRequest(hash)
    }


    suspend fun resolveSender(
        env: RelayEnvelope,
        cid: String,
        authorCheck: String?
    ): String? {
        // The conversation of the acknowledged message (DatabaseQuery2 opcode 1).
        val c = performSuspending(messageDao.db, true, false) { DatabaseQuery2(cid, null, 1).invoke(it, null) } as String?
            ?: return null
        // With an author to check, the sender must match it exactly and group membership is not
        // consulted.
        if (authorCheck != null) {
            val sender = env.senderId

            return sender.takeIf { it == authorCheck }
        }
        // The "nearby" channel accepts any sender.
        if (c == "nearby") return env.senderId
        val members = routingState.findGroup(c)
            ?.let { (JsonListCodec.parse(it.members) as List<String>) }
            ?: emptyList()
        // An unknown group gives an empty member list, so the sender is rejected.
        return env.senderId.takeIf { it in members }
    }

    /** The sender's pinned public chat key (the primary key of its bundle), or null when none is pinned. */
    suspend fun loadSenderKey(senderId: String): ByteArray? =
        contacts.lookupPeer(senderId)?.pubKey?.let { PublicKeyBundleCodec.decodeBundle(it) }?.primaryKey

    suspend fun contactIdentityKey(nodeId: String): Serializable? {
        val key = contacts.lookupPeer(nodeId)?.pubKey ?: return null
        // The contact's identity is the signing half of its key bundle (the key its envelopes verify against).
        return PublicKeyBundleCodec.decodeBundle(key)?.secondaryKey()
    }

    suspend fun removeByValue(value: String) {
        val nodeIds = pendingAvatars.filterValues { it == value }.keys
        if (nodeIds.isEmpty()) return

        // When cleanup is on and moderation has flagged the blob, the pending entries are
        // dropped and the blob is purged without updating any contact.
        if (settings.cleanupEnabled.first() && linkPreviews.isCachedAllowed(value)) {
            nodeIds.forEach { pendingAvatars.remove(it) }

            blobFetcher.purge(value)
            return
        }
        for (nodeId in nodeIds) {

            pendingAvatars.remove(nodeId)
            val c = contacts.lookupPeer(nodeId) ?: continue

            val oldHash = c.avatarHash
            // If the avatar is already current, nothing changes, so the blob still in use is not
            // purged.
            if (oldHash == value) continue
            contacts.savePeer(c.copy(avatarHash = value))
            blobFetcher.purge(oldHash)
        }
    }

    suspend fun removeByOwner(owner: String) {
        val cids = pendingGroupOwners.filterValues { it.owner() == owner }.keys
        if (cids.isEmpty()) return

        // Same cleanup shortcut as for avatars: drop every pending request for this owner and
        // purge its blob.
        if (settings.cleanupEnabled.first() && linkPreviews.isCachedAllowed(owner)) {
            cids.forEach { pendingGroupOwners.remove(it) }

            blobFetcher.purge(owner)
            return
        }
        for (cid in cids) {

            // Re-reads the entry instead of trusting the snapshot, because the map can change
            // between the filter and this loop.
            val pending = pendingGroupOwners[cid] ?: continue
            if (pending.owner() != owner) continue

            pendingGroupOwners.remove(cid)
            val group = routingState.findGroup(cid) ?: continue
            val expiredCreatorDevice = group.photoHash
            // Applies the photo only if the group is still at the photo time recorded with the
            // request and the photo actually changes. A newer photo or an unchanged one leaves the
            // group untouched.
            if (group.photoUpdatedAt != pending.version() || expiredCreatorDevice == owner) continue
            routingState.saveGroup(
                GroupRecord(
                    group.groupId, group.name, group.members, group.createdBy, group.createdAt, group.nameUpdatedAt,
                    group.left, group.departed, owner, group.photoUpdatedAt, group.photoShownHash,
                ),
            )
            if (expiredCreatorDevice != null && expiredCreatorDevice != owner)
                blobFetcher.purge(expiredCreatorDevice)
        }
    }

    suspend fun handleIncoming(env: RelayEnvelope, localNodeId: String, transport: Transport) {
        // Envelopes addressed elsewhere are only logged, flagged when they belong to a group or
        // "commons", and never get a receipt.
        if (env.recipientId != localNodeId) {
            logger.onIncoming(
                env.id, env.senderId,
                env.group != null || env.type == "commons"
            )
            return
        }


        // LoRa envelopes from ratchet-capable senders go to the inbox and are counted, with no
        // receipt sent.
        if (transport == Transport.LoRa && hasRatchetSupport(env.senderId)) {
            inbox.add(env.senderId, env.id)
            stats.loraDmReceived.incrementAndGet()
            return
        }
        // A relayed encrypted chat ends handling here, with no receipt.
        if (relayEncryptedChat(env, localNodeId)) return

        sendReceipt(env.id, localNodeId)
    }

    /**
     * Receives group membership and key-control messages, records who holds which group keys, and
     * replays messages queued until a sender's membership was known.
     */
    /**
     * Maps a group id to the photo still to fetch for it (its time and hash); the blob's arrival
     * (removeByOwner) applies it and takes the entry out.
     */
    val inFlight: ConcurrentHashMap<String, GroupKeyEntry> = pendingGroupOwners

    /** When a member's expired leave was last notified, by (group id, member id). */
    val notifyTimes: ConcurrentHashMap<Pair<String, String>, Long> = ConcurrentHashMap<Pair<String, String>, Long>()

    suspend fun applyGroupInfo(info: GroupInfo, senderId: String, timestamp: Long, sourceTag: String): Boolean {
        val known = peerRegistry.knownIds.first()
        // The merge runs inside one transaction so a group and its members are written together; a
        // null result means nothing was applied and no subscription or replay follows.
        val result = database.withTransaction {
            GroupRosterCoroutine(this, info, senderId, known, timestamp, sourceTag)
        } ?: return false
        val group = result.group
        val members = result.members
        val changed = result.changed
        val topic = group.photoToFetch
        if (topic != null) {
            inFlight[info.id] = GroupKeyEntry(group.newPhotoUpdatedAt, topic)
            relayClient.subscribe(topic)
            avatarFetcher.broadcastRequest(topic)
        }
        // Messages queued while the membership was unknown can be processed now.
        replayQueued(info.id, members)
        if (changed) {
            groupNotifier.notifyChanged(info.id)
        }
        return true
    }

    suspend fun importGroupKeys(envelope: RelayEnvelope, content: MessageContent, receivedAt: Long): Int? {
        val payload = content.gk
        if (payload == null || payload.keys.isEmpty()) {
            return null
        }
        val group = groupDao.findGroup(payload.groupId)
        if (group == null || group.left) {
            return null
        }
        // Only current members may distribute group keys.
        if (!(JsonListCodec.parse(group.members) as List<String>).contains(envelope.senderId)) {
            return null
        }
        val result = groupSeedSync.syncGroupSeeds(payload.groupId, envelope.senderId, payload.keys, receivedAt)
        repeat(result.accepted) {
            stats.groupSeedsAdopted.incrementAndGet()
        }
        return result.epoch
    }

    /**
     * True only when the member had left, appears again in the new member list, and the update is
     * newer than the recorded leave time; with no recorded time any positive timestamp counts.
     */
    suspend fun isRejoinAfterLeave(info: GroupInfo, memberId: String, group: GroupRecord, timestamp: Long): Boolean {
        if (!(JsonListCodec.parse(group.departed) as List<String>).contains(memberId)) {
            return false
        }
        if (!info.members.contains(memberId)) {
            return false
        }
        val leftAt = messageDao.memberLeftAt(info.id, memberId)
        return timestamp > (leftAt ?: 0L)
    }

    suspend fun handleControl(
        envelope: RelayEnvelope,
        content: MessageContent,
        receivedAt: Long,
        callContext: Transport,
    ): ControlResult {
        // An unknown or null control code falls through to an empty ControlResult.
        when (content.ctl) {
            2 -> {
                val epoch = importGroupKeys(envelope, content, receivedAt)
                var accepted = false
                val payload = content.gk
                if (payload != null) {
                    // Verification runs even when the seed import returned null, so accepted and
                    // epoch can disagree.
                    if (groupKeyVerifier.verifyAndStore(envelope.senderId, payload, receivedAt)) {
                        accepted = true
                    }
                }
                return ControlResult(epoch, accepted)
            }
            4 -> {
                val payload = content.gk
                if (payload != null) {
                    val ackEpoch = payload.ackEpoch
                    if (ackEpoch != null) {
                        groupSeedSync.acks.recordAck(payload.groupId, envelope.senderId, ackEpoch.toInt(), receivedAt)
                    }
                }
            }
            5 -> {
                // At most 128 distinct acknowledged ids are handled per message.
                val ids = (listOfNotNull(content.ack) + (content.acks ?: emptyList()))
                    .toSet()
                    .toList()
                    .take(128)
                for (id in ids) {
                    processKeyExchange(envelope, id, callContext)
                }
            }
            6 -> forwardReaction(envelope, content.rp)
            8 -> return ControlResult(avatarHash = applyProfile(envelope, content.pr))
        }
        return ControlResult()
    }

    suspend fun replayQueued(groupId: String, members: Set<String>) {
        // Only queued items whose sender is now a member are taken; the others stay queued.
        for (item in contentCodec.removeMatching(groupId) { (it as EnvelopeBundle).relay.senderId in members } as List<EnvelopeBundle>) {
            stats.framesReplayed.incrementAndGet()
            // The stored signature and signed bytes are replayed as an uncompressed envelope.
            val wire = WireEnvelope(relay = false, sig = item.wire.sig, signed = item.wire.signed)
            handleIncoming(wire, item.relay, item.peerId, item.payload)
        }
    }

    /**
     * Confirms only a peer that is not yet known and whose code is still pending; a null code does
     * nothing.
     */
    suspend fun confirmPending(peerId: String, code: String?) {
        if (code == null) {
            return
        }
        if (peerRegistry.knownIds.first().contains(peerId)) {
            return
        }
        if (!peerRegistry.pendingIds.first().contains(code)) {
            return
        }
        peerRegistry.confirm(peerId, code)
    }

    suspend fun resolveChannel(
        chatId: String, peerHash: String, peerName: String,
        avatar: ByteArray?, myHash: String,
        displayNames: PeerLabelIndex,
    ): NotifConversation {
        // The chat id's prefix tells which kind of conversation it is.
        val kind = when {
            chatId == "nearby" -> ConversationKind.NEARBY
            chatId == "m-public" -> ConversationKind.MESHTASTIC
            chatId.startsWith("g-") -> ConversationKind.GROUP
            chatId.startsWith("c-") -> ConversationKind.COMMONS
            else -> ConversationKind.DM
        }
        return when (kind) {
            ConversationKind.COMMONS -> {
                val title = channelFetcher.fetchChannelName(chatId)
                NotifConversation(chatId, title, null, ConversationKind.COMMONS)
            }

            ConversationKind.DM ->
                NotifConversation(chatId, PeerNames.displayName(peerName, peerHash), avatar, ConversationKind.DM)

            ConversationKind.NEARBY ->
                NotifConversation(chatId, null, null, ConversationKind.NEARBY)

            ConversationKind.GROUP -> {
                val group = groupRepository.findGroup(chatId)
                val memberHashes = group?.let { (JsonListCodec.parse(it.members) as List<String>) } ?: emptyList()
                val displayNamesMap = memberHashes.associateWith {
                    displayNames.buildLabel(it, displayNames.storedNames[it] as String?).computeKey()
                }
                val groupName = group?.let {
                    GroupTitles.compose(it.name, memberHashes, myHash, "") { hash -> displayNamesMap[hash] ?: hash }
                        .takeIf { n -> n.isNotBlank() }
                }
                // A stored group avatar takes priority; member faces are built only when it is
                // absent.
                val blob = group?.photoHash?.let { blobStore.load(it) }
                if (blob != null) {
                    NotifConversation(chatId, groupName, blob, ConversationKind.GROUP, emptyList())
                } else {
                    val faces = memberHashes.filter { it != myHash }.map { hash ->
                        val name = displayNamesMap[hash] ?: hash
                        val contact = contactLookup.lookupPeer(hash)
                        val avatar = contact?.avatarHash?.let { blobStore.load(it) }
                        NotifFace(hash, name, avatar)
                    }
                    NotifConversation(chatId, groupName, null, ConversationKind.GROUP, faces)
                }
            }

            ConversationKind.MESHTASTIC ->
                NotifConversation(chatId, null, null, ConversationKind.MESHTASTIC)
        }
    }

    /**
     * Processes the piggybacked acks in message content: each of at most 128
     * distinct acks is handed to [processKeyExchange].
     */
    suspend fun processAcks(
        env: RelayEnvelope,
        content: MessageContent,
        dao: Transport,
    ) {
        val acks = content.acks ?: return
        // Duplicates are dropped before the cap, so up to 128 distinct prefixes are processed
        // however many repeats arrive.
        for (prefix in acks.distinct().take(128)) {
            processKeyExchange(env, prefix, dao)
        }
    }

    /**
     * Writes [notice] for [chatId] once the chat is known. Either value of [muted] writes through
     * MessageDao's one insert, which keeps a notice already stored under the same id.
     */
    suspend fun setChannelMuted(chatId: String, notice: MessageEntity, muted: Boolean) {
        // Nothing is written when the query returns false.
        if (!(performSuspending(messageDao.db, true, false) { DatabaseQuery(chatId, null, 4).invoke(it, null) } as Boolean)) return
        messageDao.insertMessage(notice)
    }

    suspend fun updateContact(
        hash: String,
        existing: PeerEntity?,
        displayName: String,
        avatarHash: String?,
        hadBlob: Boolean,
        version: Long,
        countAsNewConnection: Boolean,
    ) {
        // A new connection skips the whole update, including avatar cleanup and caching.
        if (countAsNewConnection) return
        updateProfile(hash, existing, displayName, avatarHash, version)
        val previousAvatarHash = existing?.avatarHash
        // The old blob is deleted only when the avatar is removed, not when it is replaced by
        // another hash.
        if (avatarHash == null && previousAvatarHash != null) {
            avatarUrls.remove(hash)
            blobStore.delete(previousAvatarHash)
        }
        cacheAvatar(hash, avatarHash, hadBlob)
    }

    suspend fun storeLinkPreview(linkPreviewHash: String?, linkPreviewJpegBase64: String?, mimeType: String?) {
        if (linkPreviewHash == null) return
        val jpegBytes = blobStore.get(linkPreviewHash) ?: return
        val composite = when {
            // An encrypted attachment is opened with the key it came with, as voice notes are.
            linkPreviewJpegBase64 != null -> {
                val key = Base64Utils.decodeBase64(linkPreviewJpegBase64)
                AttachmentCipher.decryptAesGcm(jpegBytes, key)
                    ?: return
            }
            // Without a key the stored JPEG is used as is, but only for the link-preview mime
            // type; any other case stores nothing.
            mimeType == "application/vnd.knit.link-preview" -> jpegBytes
            else -> return
        }
        // A key supplied means the image is not link-only; the flag is stored only for
        // link-preview mime types.
        val linkOnly = linkPreviewJpegBase64 == null
        if (mimeType == "application/vnd.knit.link-preview") {
            linkPreviewStore.moderateLinkPreview(linkPreviewHash, composite, linkOnly)
        } else {
            linkPreviewStore.cacheImage(linkPreviewHash, composite)
        }
    }

    /**
     * Applies a piggybacked [ProfilePayload] to the sender's contact.
     * Returns the avatar blob hash still to fetch, or null when nothing
     * needs fetching (no profile, unknown contact, stale, or blob already on disk).
     */
    suspend fun applyProfile(env: RelayEnvelope, profile: ProfilePayload?): String? {
        if (profile == null) return null
        val existing = contactLookup.lookupPeer(env.senderId) ?: return null
        val version = clampTime(profile.version)
        // A version of zero or below, or one older than the stored updatedAt, leaves the contact
        // untouched; an equal version is applied again.
        if (version <= 0L || version < existing.updatedAt) return null
        val avatarHash = profile.avatarHash
        val avatarOnDisk = avatarHash != null && attachmentStore.blobStore.exists(avatarHash)
        // Name and status are truncated to 32 and 100 characters before both the save and the
        // profile update, so the two agree.
        val display = profile.name.take(32)

        val state = profile.status.take(100)
        val previousAvatarHash = existing.avatarHash
        val updated = existing.copy(
            name = display,
            status = state,
            avatarHash = if (avatarOnDisk) avatarHash
            else if (avatarHash != null) previousAvatarHash else null,
            updatedAt = version,
            openToChat = profile.openToChat,
            loraNode = profile.loraNode,
            loraKey = profile.loraKey,
        )
        contactLookup.savePeer(updated)
        updateProfile(env.senderId, existing, display, avatarHash, version)
        // Only an explicit removal (null hash) deletes the old blob and its cached entry; a
        // pending new hash keeps the old one in place.
        if (avatarHash == null && previousAvatarHash != null) {
            avatarUrls.remove(env.senderId)
            blobStore.delete(previousAvatarHash)
        }
        // The caller fetches this hash; once the blob is stored, a later profile with the same or
        // newer version sets it as the avatar.
        return if (avatarHash != null && !avatarOnDisk) avatarHash else null
    }

    suspend fun deriveSessionKeys(peerId: String) {
        // Both results are taken before the status check, so the check sees the conversation state
        // from each call in this order.
        val first = messageDao.attachmentKey(peerId)
        val second = messageDao.attachmentMime(peerId)
        storeLinkPreview(peerId, first, second)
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
        val row = contactLookup.lookupPeer(peerId) ?: return "no peer row"
        // Capability bit 0x10 marks a ratchet-capable peer.
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return "peer is not ratchet-capable"
        val pubKey = row.pubKey ?: return "no pinned pubKey"
        val chatPub = PublicKeyBundleCodec.decodeBundle(pubKey) ?: return "no pinned pubKey"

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
            body = "",
            ctl = 1,
        ).encode()
        val prekey = OneTimePrekey(7, prekeyId, prekeyBytes)
        val envelope = sessions.sealResetDm(prekey, peerId, chatPub.primaryKey, nowMs, resetContent, ourProfileSig)
            ?: return "sealResetDm refused (unusable prekey)"
        Log.w("MeshManager", "requesting ratchet session reset with $peerId")
        val payload = WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = envelope))
        relayControl(RelayEnvelope("chat", seed, sessionId, nowMs, peerId, null, payload))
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
        reactionStore.store(
            ReactionEntity(clampTime(message.sentAt), payload.messageId, message.senderId, emoji),
        )
    }

    /**
     * Seals a batch of pending log entries for the sender of [message] into a ratchet chat and
     * hands it to [relayControl]. Returns false when the sender is not ratchet-capable or the seal fails.
     */
    suspend fun relayEncryptedChat(message: RelayEnvelope, sessionId: String): Boolean {
        val row = contactLookup.lookupPeer(message.senderId) ?: return false
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return false
        val pubKey = row.pubKey ?: return false
        val chatPub = PublicKeyBundleCodec.decodeBundle(pubKey) ?: return false

        val prekeyId = row.prekeyId
        val prekeyPub = row.prekeyPub
        // The peer prekey is optional here: a missing id, missing pub or undecodable Base64 all
        // yield null, and the seal still runs with only the pinned chat key.
        val peerPrekey = prekeyId?.let { id -> prekeyPub?.let { keyBytes -> try {
            Base64Utils.decodeBase64(keyBytes)
        } catch (_: Throwable) { null }?.let { OneTimePrekey(7, id, it) } } }

        val now = clock.now()
        val seed = FrameId.new_()
        val sessionSeed = Crypto.associatedData(now, seed, sessionId, message.senderId)
        // Takes up to 11 pending log entries for this sender; they must be requeued if the seal
        // fails or they would never be carried.
        val fps = logger.takeBatch(11, message.senderId)

        val encoded = ContentEncoder.encode(
            MessageContent(
                body = "",
                ctl = 5,
                ack = message.id,
                acks = fps.takeIf { it.isNotEmpty() },
            ),
            listOf(row),
        )
        val encodedPayload = encoded.bytes
        val tag = encoded.format
        val cipher = sessions.encryptMessage(message.senderId, chatPub.primaryKey, peerPrekey, encodedPayload, sessionSeed, now, tag)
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
            "chat", seed, sessionId, now, message.senderId, null,
            WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(enc = cipher)),
        )
        relayControl(envelope)
        stats.receiptsRidden.incrementAndGet()
        // Entries are marked delivered only after relayControl has taken the envelope, so a throw
        // before this leaves them pending.
        logger.markDelivered(fps)
        stats.relayEntriesCarried.addAndGet(fps.size.toLong())
        return true
    }

    suspend fun processKeyExchange(
        envelope: RelayEnvelope,
        registered: String?,
        inner: Transport,
    ) {
        // Without a registered id there is nothing to record, so the exchange is ignored.
        if (registered == null) return
        // Looks up which sender is already recorded for this registered id; null means none is
        // recorded yet, so any sender may claim it.
        val resolvedId: String? = messageDao.senderFor(registered)
        // Only the peer already recorded for this id may update it.
        if (resolvedId != null && resolvedId != envelope.senderId) return
        val resolved = resolveSender(envelope, registered, resolvedId)
        // The ack is kept as a receipt row naming the acknowledging node, as handleReceipt keeps one; a sender that
        // resolves to none leaves no row.
        if (resolved != null) {
            receipts.insertReceipt(MessageReceipt(inner.kind, clock.now(), registered, resolved))
        }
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
        if (chatKey != null && NodeIdCodec.nodeIdFor(chatKey.encodedKey) == clock.senderId) {
            if (!SignatureVerifier.verify(chatKey, envelope.sig, envelope.signed)) {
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
        direct.senderId == identity.getCachedKey() -> PublicKeyBundleCodec.decodeBundle(identity.loadDeviceId())
        // For a profile envelope the key comes from the payload itself, so a bad or missing
        // profile payload yields null and the envelope is refused.
        direct.type == "profile" -> try {
            WireCodec.cbor.decodeFromByteArray(ProfileContent.serializer(), direct.payload)
        } catch (_: Throwable) { null }?.pubKey?.let(PublicKeyBundleCodec::decodeBundle)
        else -> contactLookup.lookupPeer(direct.senderId)?.pubKey?.let(PublicKeyBundleCodec::decodeBundle)
    }

    suspend fun hasRatchetSupport(peerId: String): Boolean {
        val row = contactLookup.lookupPeer(peerId) ?: return false
        // Capability bit 0x10 must be set and a parseable pinned key present; a null capability
        // counts as zero.
        if (((row.capabilities ?: 0L) and 0x10L) == 0L) return false
        return row.pubKey?.let(PublicKeyBundleCodec::decodeBundle) != null
    }

    // Checks the signature and sender key of incoming frames, decrypts chat content,
    // and routes decrypted chats to the group, ratchet or plain handlers.
    val pendingKeys = ConcurrentHashMap<String, CompletableDeferred<ChatKey>>()


    suspend fun verifyIncoming(
        envelope: RelayEnvelope, f: WireEnvelope,
        absence: String, windowVerdict: TransportKind,
    ): Boolean = try {
            // Blob requests skip all sender-key and signature checks.
            if (envelope.type == "blobreq") true
            else {
            when (val sid = lookupSenderPubKey(envelope)) {
            null -> {
                // Can't even try to verify. Record the drop and, outside the
                // system topics, request the sender's key.
                stats.recordDrop(DropReason.NO_SENDER_KEY)
                // System-topic frames from an unknown sender are dropped without a key request or
                // replay check.
                if (envelope.type !in SystemTopics) {
                    blockList.requestKeyIfNeeded(envelope.senderId)
                    // Replayable frames are still handed to the replay guard.
                    if (FrameType.INSTANCE.isReplayable(envelope.type)) {
                        // The frame is still dropped below; this only lets the replay guard see
                        // its id and window verdict.
                        replayGuard.checkReplay(f, envelope, absence, windowVerdict)
                    }
                }
                Log.w(TAG,
                    "drop ${envelope.type} ${envelope.id} " +
                        "from ${envelope.senderId}: no key to verify it")
                false
            }
            else -> {
                // Binding: senderId must actually be this key's nodeId.
                if (NodeIdCodec.nodeIdFor(sid.encodedKey) != envelope.senderId) {
                    stats.recordDrop(DropReason.KEY_NODEID_MISMATCH)
                    Log.w(TAG,
                        "drop ${envelope.type} ${envelope.id} from ${envelope.senderId}: " +
                        "key does not match nodeId")
                    false
                } else if (f.sig.isNotEmpty()) {
                    // The signature covers the envelope bytes as the sender signed them.
                    if (Crypto.verifyEnvelopeSignature(sid, f.sig, f.signed)) {
                        true
                    } else {
                        stats.recordDrop(DropReason.SIG_INVALID)
                        Log.w(TAG,
                            "drop ${envelope.type} ${envelope.id} " +
                                "from ${envelope.senderId}: bad/missing signature")
                        false
                    }
                } else if (FrameType.INSTANCE.isUnsignedPointToPoint(envelope.type)) {
                    true
                } else {
                    stats.recordDrop(DropReason.UNSIGNED_REFUSED)
                    false
                }
            }
        } }
    } catch (t: Throwable) {
        // Treat any verification error as "drop this one frame".
        stats.recordDrop(DropReason.VERIFY_ERROR)
        Log.w(TAG, "drop frame ${envelope.id} from ${envelope.senderId}: " +
            "verification error ${t.message}")
        false
    }

    /**
     * Clamps incoming timestamps to now + 5 min.
     */
    fun clampTime(remoteMillis: Long): Long {
        // Only future times are limited; a timestamp far in the past is returned unchanged. For
        // example, with now = 1,000,000 a remote 2,000,000 becomes 1,300,000.
        val now = clock2() as Long
        val maxDrift = 5 * 60 * 1000L // 5 minutes
        return minOf(remoteMillis, now + maxDrift)
    }


    // ---- Encryption helpers ----

    /**
     * Decrypts a chat's E2E [EncEnvelope] addressed to [recipient]:
     * `unwrap` the per-recipient wrapped CEK with the AAD, then decrypt the
     * body. Returns the recovered [MessageContent] or null on any failure
     * (no wrap for the recipient, bad wrap, wrong AAD, failed decrypt). An
     * envelope version above 3 is dropped here.
     */
    fun decryptChat(
        envelope: RelayEnvelope, enc: EncEnvelope, recipient: String,
    ): MessageContent? {
        // This check runs before the try block, so an unknown version is counted as
        // UNKNOWN_ENVELOPE_VERSION rather than DECRYPT_FAILED.
        if (enc.v > 3) {
            // An envelope version this node does not know.
            stats.recordDrop(DropReason.UNKNOWN_ENVELOPE_VERSION)
            Log.w(TAG, "drop encrypted chat ${envelope.id}: unsupported " +
                "envelope v=${enc.v}")
            return null
        }
        // An envelope with neither group nor recipient binds the AAD to an empty context, so the
        // sender must have used the same fallback for the unwrap and decrypt to match.
        val batchCtx = envelope.group?.id ?: envelope.recipientId ?: ""
        val aad = Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, batchCtx)
        val content = try {
            // Only the first wrap addressed to the recipient is tried; a later duplicate entry for
            // the same recipient is ignored.
            val myWrap = enc.keys.firstOrNull { it.to == recipient }
            if (myWrap == null) {
                null
            } else {
                val cek = clock.keyHolder.value.decrypt(myWrap.wk, aad)
                MessageContentCompanion.decode(
                    WindowBounds.decryptAesGcm(cek, enc.nonce, enc.ct, aad),
                )
            }
        } catch (_: Throwable) {
            null
        }
        if (content == null) {
            stats.recordDrop(DropReason.DECRYPT_FAILED)
            return null
        }
        // Content that decrypts correctly can still be dropped if its version is not supported.
        if (!content.isSupported()) {
            stats.recordDrop(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}")
            return null
        }
        return content
    }

    /**
     * Per-envelope dispatcher for a decoded chat: v2 group chats go to the
     * group ratchet path, DM ratchet versions to the ratchet DM path, and the
     * rest to the decrypt → merge → ingest pipeline.
     */
    suspend fun decryptChatContent(
        envelope: RelayEnvelope,
        chat: ChatContent,
        myPeerKey: String,
        myDisplayName: String,
        callContext: Transport,
        signed: Boolean,
        dmReplayWindow: InboundFrame?,
    ) {
        val enc = chat.enc
        // Integrity gate: an unsigned chat is dropped unless it is a v3
        // ratchet DM (ratchet header present, no group key id).
        val ratchetDm = enc != null && enc.v == 3 &&
            enc.r != null && enc.g == null
        // Only a v3 DM with a ratchet header and no group key id may arrive unsigned; a v3
        // envelope carrying a group key id still needs a signature.
        if (!signed && !ratchetDm) {
            stats.recordDrop(DropReason.UNSIGNED_REFUSED)
            return
        }
        // Plaintext chat (no E2E envelope): pass through.
        if (enc == null) {
            handleChatMessage(envelope, chat, myPeerKey, myDisplayName, callContext)
            return
        }
        // Short-circuit before any unwrap/decrypt work.
        if (signed && messageDao.seenBefore(envelope.id)) {
            handleIncoming(envelope, myPeerKey, callContext)
            return
        }
        // Group ratchet chat (v2).
        if (enc.v == 2 && envelope.group != null) {
            try {
                handleGroupChat(envelope, chat, enc, myPeerKey, myDisplayName, callContext)
            } catch (t: Throwable) {
                Log.w(TAG, "drop group ratchet chat ${envelope.id}: ${t.message}")
                stats.recordDrop(DropReason.DECRYPT_FAILED)
            }
            return
        }
        // 1:1 DM ratchet versions.
        if (enc.v == EncEnvelope.VERSION_RATCHET || enc.v == EncEnvelope.VERSION_DM_V3) {
            try {
                handleRatchetChat(envelope, chat, enc, myPeerKey, myDisplayName,
                    callContext, signed, dmReplayWindow)
            } catch (t: Throwable) {
                Log.w(TAG, "drop v2 chat ${envelope.id}: ${t.message}")
                stats.recordDrop(DropReason.DECRYPT_FAILED)
            }
            return
        }
        // The try only covers throws that escape decryptChat; a null result from decryptChat has
        // already been counted there, so nothing is recorded here.
        val myContent = try {
            decryptChat(envelope, enc, myPeerKey)
        } catch (t: Throwable) {
            Log.w(TAG, "drop encrypted chat ${envelope.id}: ${t.message}")
            null
        }
        // Merge the plaintext shell with the decrypted content.
        if (myContent != null) {
            val merged = withMessageContent(chat, myContent)
            handleChatMessage(envelope, merged, myPeerKey, myDisplayName,
                callContext, myContent)
        }
    }

    // ── group ratchet chat ──────────────────────────────────────────
    suspend fun handleGroupChat(
        envelope: RelayEnvelope,
        parsed: ChatContent,
        enc: EncEnvelope,
        parcelHex: String,
        transports: String,
        sk: Transport,
    ) {
        val header = enc.g ?: run {
            stats.recordDrop(DropReason.GROUP_RATCHET_BAD_HEADER); return
        }
        // A group frame without a group id is counted as a bad header, the same as a missing
        // ratchet header.
        val groupId = envelope.group?.id ?: run {
            stats.recordDrop(DropReason.GROUP_RATCHET_BAD_HEADER); return
        }
        // The group id takes the recipient's place in the aad, so the same ciphertext cannot
        // verify under another group.
        val aad = Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, groupId)
        val now = System.currentTimeMillis()
        // GroupSeedSync opens the frame with the sender's chain for the header's epoch and index (KeysetDecryptor takes
        // the ciphertext before the nonce).
        val result = groupSeedSync.processRatchetHeader(groupId, envelope.senderId, header, enc.ct, enc.nonce, aad, now)
        if (result !is ExchangeSuccess) {
            val reason = when (result) {
                ParseFailure.NO_KEY -> DropReason.GROUP_RATCHET_NO_KEY
                ParseFailure.DUPLICATE -> DropReason.GROUP_RATCHET_DUPLICATE
                ParseFailure.BAD_HEADER -> DropReason.GROUP_RATCHET_BAD_HEADER
                ParseFailure.AEAD_FAIL -> DropReason.GROUP_RATCHET_AEAD_FAIL
                else -> DropReason.DECRYPT_FAILED
            }
            stats.recordDrop(reason)
            Log.w(TAG, "drop group ratchet chat ${envelope.id}: $result")
            // Only a missing key or an AEAD failure asks the sender for the group key; duplicates
            // and bad headers are dropped without a request.
            if (reason == DropReason.GROUP_RATCHET_NO_KEY || reason == DropReason.GROUP_RATCHET_AEAD_FAIL) {
                requestGroupKey(envelope, groupId, parcelHex, now)
            }
            return
        }
        val content = MessageContentCompanion.decode(result.bytes) ?: run {
            stats.recordDrop(DropReason.DECRYPT_FAILED); return
        }
        if (!content.isSupported()) {
            stats.recordDrop(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}"); return
        }
        // Both branches below run their work through this continuation, whether the content is a
        // ctl frame or a chat message.
        val groupContinuation = GroupChatContinuation(this, groupId, envelope, header, enc, aad, now)
        // Frames with ctl set go to processAcks and never reach handleChatMessage or withMessageContent.
        if (content.ctl != null) {
            groupContinuation { processAcks(envelope, content, sk) }
        } else {
            handleChatMessage(
                envelope, withMessageContent(parsed, content), parcelHex, transports, sk, content,
                { block -> groupContinuation(block) },
            )
        }
    }

    // ── v2 ratchet-wrapped chat ─────────────────────────────────────
    suspend fun handleRatchetChat(
        envelope: RelayEnvelope,
        parsed: ChatContent,
        enc: EncEnvelope,
        parcelHex: String,
        transports: String,
        sk: Transport,
        signatureValid: Boolean,
        dedupGuard: InboundFrame?,
    ) {
        val header = enc.r ?: run {
            stats.recordDrop(DropReason.RATCHET_BAD_HEADER); return
        }
        // Group chats never use the 1:1 ratchet.
        if (envelope.group != null) {
            stats.recordDrop(DropReason.RATCHET_BAD_HEADER); return
        }
        // Version 3 is the only wire version that routes to decodeV3 and expects an empty nonce;
        // every other value of enc.v, including unknown ones, takes the 12-byte nonce path.
        val isV3 = enc.v == 3
        // v3 carries no nonce; older versions carry a 12-byte one.
        val nonceValid = if (isV3) enc.nonce.isEmpty() else enc.nonce.size == 12
        if (!nonceValid) {
            stats.recordDrop(DropReason.RATCHET_BAD_HEADER); return
        }
        val nonce = if (isV3) null else enc.nonce
        val senderSpkiBytes = loadSenderKey(envelope.senderId) ?: run {
            stats.recordDrop(DropReason.NO_SENDER_KEY); return
        }
        // A missing recipient is bound into the aad as an empty string, so both ends must build
        // the aad the same way for the tag to verify.
        val recipientId = envelope.recipientId ?: ""
        val aad = Crypto.buildAad(envelope.sentAt, envelope.id, envelope.senderId, recipientId)
        val receivedAt = System.currentTimeMillis()
        val result = ratchet.decryptMessage(
            parcelHex,
            envelope.senderId,
            senderSpkiBytes,
            header,
            nonce,
            enc.ct,
            aad,
            receivedAt,
            false,
        )
        if (result !is RatchetDecryptSuccess) {
            val reason = when (result) {
                RatchetResult.NO_SESSION -> DropReason.RATCHET_NO_SESSION
                RatchetResult.EPOCH_GONE -> DropReason.RATCHET_EPOCH_GONE
                RatchetResult.DUPLICATE -> DropReason.RATCHET_DUPLICATE
                RatchetResult.BAD_HEADER -> DropReason.RATCHET_BAD_HEADER
                RatchetResult.AEAD_FAIL -> DropReason.RATCHET_AEAD_FAIL
                else -> DropReason.DECRYPT_FAILED
            }
            stats.recordDrop(reason)
            // The logged header fields come from a fresh decode of the raw payload.
            val loggedHeader = runCatching {
                WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload)
            }.getOrNull()?.enc?.r
            Log.w(TAG, buildString {
                append("drop v2 chat ${envelope.id}: $result")
                append(" se=").append(loggedHeader?.se)
                append(" pe=").append(loggedHeader?.pe)
                append(" n=").append(loggedHeader?.n)
                append(" init=").append(loggedHeader?.init != null)
            })
            // Only signed frames may trigger requestSessionReset, so an unsigned frame that fails
            // to decrypt cannot force a reset.
            if (signatureValid && reason in IgnoredTypes) {
                requestSessionReset(envelope.senderId, parcelHex, receivedAt)
            }
            return
        }

        // v3 payloads use their own content encoding.
        val content = if (enc.v == 3) {
            decodeV3(result.bytes)
        } else {
            MessageContentCompanion.decode(result.bytes)
        } ?: run {
            stats.recordDrop(DropReason.DECRYPT_FAILED); return
        }
        if (!content.isSupported()) {
            stats.recordDrop(DropReason.UNKNOWN_CONTENT_VERSION)
            Log.w(TAG, "drop chat ${envelope.id}: unsupported content v=${content.v}"); return
        }
        // The signature check runs after decryption because the exemption depends on the decrypted
        // ctl value.
        if (!signatureValid) {
            // Unsigned frames are only accepted for ctl 5.
            val ctl = content.ctl
            if (ctl == 5) {
                // Continue processing.
            } else {
                stats.recordDrop(DropReason.UNSIGNED_REFUSED)
                return
            }
        }
        // A blocked sender's frame is dropped before anything is stored, its step kept (the commit, with no handling),
        // so the copy a relay keeps is refused as a duplicate when it comes again after an unblock.
        if (envelope.senderId in settings.blockedNodeIds.first()) {
            RelayDecryptCoroutine(this, envelope, header, result.keep).invoke { }
            return
        }
        // Stop here when the guard reports the message as already handled.
        if (dedupGuard != null && acceptGroupKey(dedupGuard, content)) {
            return
        }
        // The commit carries the header of this decrypt: an init header is recorded as a session
        // start once the handling is accepted, and the decrypt's session step is kept then (a key
        // line held above is opened again when replayed).
        val commit = RelayDecryptCoroutine(this, envelope, header, result.keep)
        // Ctl messages go to handleRelayContent instead of the chat path.
        if (content.ctl != null) {
            handleRelayContent(envelope, content, parcelHex, receivedAt, sk, commit)
        } else {
            handleChatMessage(
                envelope, withMessageContent(parsed, content), parcelHex, transports, sk, content,
                { store -> commit { store() } },
            )
        }
    }

    val cache = ConcurrentHashMap<Any, Any>()

    /**
     * Stores a received chat line: a MessageRecord holds the first 33 columns of a message, and the
     * later columns take their empty values but the line's [styles] (its spans as JSON, stylesJson). A message already
     * stored is kept (INSERT OR IGNORE).
     */
    suspend fun storeMessage(r: MessageRecord, styles: String? = null) {
        messageDao.insertMessage(
            MessageEntity(
                r.id, r.senderId, r.recipientId, r.conversationId, r.body, r.sentAt, r.received, r.receivedVia,
                r.arrivedAt, r.mentions, r.attachmentHash, r.attachmentMime, r.attachmentKey, r.replyToId,
                r.replyToAuthorId, r.replyToAuthor, r.replyToSnippet, r.replyToHasAttachment, r.voiceDurationMs,
                r.voicePeaks, r.attachmentName, r.attachmentSize, r.moderation, r.pendingKey, r.kind, r.originNode,
                r.originName, r.originChannel, r.originHops, r.originSnrDeci, r.originViaMqtt, r.originPeerId,
                r.originSigned,
                false, null, null, 0, false, false, null, null, null, null, false, null, styles, null, null, null,
                false, false, null, null, null, false,
            ),
        )
    }

    /** Frames with no ratchet step to commit store the line as it is. */
    val messageWriter = MessageWriter { store -> store() }

    /**
     * A file a link received (PeerSessionHook): an attachment is stored under its hash once its bytes prove it, and
     * handed on to the peers waiting for it (BlobRequestManager.storeAndDeliver, the sender left out); a failure is
     * logged as SingletonFactory 15 words it ("incoming attachment <key>… from <peer> failed").
     */
    suspend fun receiveFile(file: ReceivedFile) {
        runCatching { avatarFetcher.storeAndDeliver(file.key, file.mime, file.path, file.fromNodeId) }
            .onFailure { SingletonFactory(15.toByte()).invoke(file, it) }
        // The stored blob is handled by its id (a photo that waits for it, a voice note's metadata), as the blob
        // ingest's listener of the left-out SingletonFactory piece hands it on (ServiceCoroutine 4).
        if (attachmentStore.blobStore.exists(file.key)) processMessage(file.key)
    }

    // Stores an incoming chat message, fetches or keeps its attachment and raises the matching notification.
    /**
     * Whether an attachment announced over [via] is asked of the peers as soon as its message arrives: over the nearby
     * links (Bluetooth) only up to the chat settings' Bluetooth download limit, so "never" fetches none and a blob of
     * unknown size counts as above it; the rest waits for the chat's download (MeshRoomTask). Other links fetch all.
     */
    suspend fun fetchesAtOnce(via: Transport, size: Long?): Boolean {
        if (via != Transport.Nearby) return true
        val limit = when (settings.bluetoothDownloadLimit.first()) {
            BluetoothDownloadLimit.NEVER -> return false
            BluetoothDownloadLimit.MB_1 -> 1L shl 20
            BluetoothDownloadLimit.MB_5 -> 5L shl 20
        }
        return size != null && size <= limit
    }

    /** The notifications' labels (ServiceFactory 25), read once, in the locale then active. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    val notificationLabels by lazy { ServiceFactory(GlobalKoin.instance().scopeRegistry.rootScope, 25).create() as NotificationLabels }

    suspend fun handleChatMessage(
        envelope: RelayEnvelope,
        content: ChatContent,
        localId: String,
        channel: String,
        callContext: Transport,
        attachment: MessageContent? = null,
        onMessage: MessageWriter = messageWriter,
        origin: MeshPostOrigin? = null,
        acknowledge: Boolean = true,
    ) {
        val senderId = envelope.senderId
        // Removing the sender from both structures happens before the write, so a message from
        // this sender is not also held as a pending entry for this channel.
        typingTracker.typing.remove(TypingKey(channel, senderId))
        typingTracker.removeFromSet(channel, senderId)
        // Checked before the write so a replayed envelope is still stored and acknowledged but
        // raises no second notification.
        val alreadyProcessed = messageDao.seenBefore(envelope.id)
        val attachmentHash = content.attachmentHash
        val storedContent = TextLimits.truncate(2000, content.body)
        val timestamp = clampTime(envelope.sentAt)
        // Only our own locally composed messages (no origin) get no expiry; anything received or
        // relayed is stamped with the current time.
        val expiresAt = if (senderId == localId && origin == null) null else clock.now()
        val mentions = MentionCodec.serializeMentions(content.mentions)
        // Channels "nearby", "m-public" and any "c-" prefix count as internet traffic for
        // filtering.
        val isInternet = channel == "nearby" || channel == "m-public" || channel.startsWith("c-")
        val filtered = groupCache.isFiltered(content.body, "incoming", isInternet)
        val replyTo: ReplyRef? = content.replyTo
        onMessage.write { storeMessage(MessageRecord(
            envelope.id,
            senderId,
            envelope.recipientId,
            channel,
            storedContent,
            timestamp,
            false,
            callContext.kind,
            expiresAt,
            mentions,
            attachmentHash,
            content.attachmentMime,
            attachment?.attachmentKey,
            replyTo?.messageId,
            replyTo?.authorId,
            replyTo?.author,
            replyTo?.snippet,
            replyTo?.hasAttachment == true,
            null,
            null,
            attachment?.attachmentName ?: content.attachmentName,
            attachment?.attachmentSize ?: content.attachmentSize,
            if (filtered) 1 else 0,
            false,
            0,
            origin?.node,
            origin?.name,
            origin?.channel,
            origin?.hops,
            origin?.snrDeci,
            origin != null && origin.viaMqtt,
            origin?.peerId,
            origin?.signed?.toInt() ?: 0,
        ), stylesJson(content.styles)) }

        // A known attachment is linked at once; an unknown one is requested from peers and the
        // sender's peer entry refreshed instead.
        if (attachmentHash != null) {
            if (attachmentStore.blobStore.exists(attachmentHash)) {
                storeLinkPreview(attachmentHash, attachment?.attachmentKey, content.attachmentMime)
            } else {
                // A link preview waits for no tap (ChatSnapshotBuilder's row offers none for it): it is asked for at once.
                if (content.attachmentMime == LinkPreviewUploader.MIME ||
                    fetchesAtOnce(callContext, attachment?.attachmentSize ?: content.attachmentSize)) avatarFetcher.broadcastRequest(attachmentHash)
                blockList.requestKeyIfNeeded(envelope.senderId)
            }
        }

        // Notification work runs only once per envelope id, regardless of how often the message is
        // written.
        if (!alreadyProcessed) {
            // With content filtering on, a flagged line is notified under the hidden label, as the chat and the list show it.
            val content = if (filtered && settings.contentFilteringEnabled.first()) content.copy(body = notificationLabels.hidden) else content
            if (collectRecipients(channel, localId)) {
                // A mention of the local id takes the direct delivery path; our own messages never
                // do.
                if (senderId != localId && WireKt.mention(content.mentions, localId)) {
                    deliverChatMessage(envelope, content, channel, attachment?.attachmentName)
                } else {
                    val preHashText = GeoUris.replaceGeoUris(content.body, "📍 Location")
                    // When the formatted body is blank, as for an attachment-only message, the
                    // preview falls back to text built from the content and attachment name.
                    val previewText = if (preHashText.isBlank()) previewText(content, attachment?.attachmentName) else preHashText
                    handleEnvelope(envelope, channel, previewText, origin)
                }
            } else if (senderId != localId) {
                refreshRequestNotifications(localId)
            }
        }
        // Callers pass false to store a message without sending an acknowledgement back.
        if (acknowledge) {
            handleIncoming(envelope, localId, callContext)
        }
    }

    suspend fun dispatchEnvelope(envelope: RelayEnvelope, content: ChatContent, channel: String) {
        // Messages from blocked senders are dropped before anything is stored.
        if (envelope.senderId in preferenceStore.blockedNodeIds.first()) return
        val keyHolder = Transport.Internet
        val localId = identity.getCachedKey()
        handleChatMessage(envelope, content, localId, channel, keyHolder)
    }
}

/** A copy of the peer row with the named fields replaced; the node id and the last-seen columns stay. */
private fun PeerEntity.copy(
    name: String = this.name,
    status: String = this.status,
    avatarHash: String? = this.avatarHash,
    pubKey: String? = this.pubKey,
    verified: Boolean = this.verified,
    deviceTag: String? = this.deviceTag,
    protoVersion: Int? = this.protoVersion,
    capabilities: Long? = this.capabilities,
    updatedAt: Long = this.updatedAt,
    prekeyId: Int? = this.prekeyId,
    prekeyPub: String? = this.prekeyPub,
    prekeySig: String? = this.prekeySig,
    prekeyProfileAt: Long? = this.prekeyProfileAt,
    openToChat: Boolean = this.openToChat,
    loraNode: Long? = this.loraNode,
    loraKey: String? = this.loraKey,
): PeerEntity = PeerEntity(
    nodeId, name, status, avatarHash, pubKey, verified, deviceTag, protoVersion, capabilities, updatedAt, prekeyId,
    prekeyPub, prekeySig, prekeyProfileAt, openToChat, loraNode, loraKey, lastSeenAt, advertisedAvatar, advertisedKnown,
)

/** A group photo's state after an update is applied: what is stored, and the blob still to fetch. */
data class PhotoChange(
    val newPhotoUpdatedAt: Long,
    val newPhotoHash: String?,
    val photoToFetch: String?,
    val newPhotoHashKey: String?,
)

/** What a control message did: the group key epoch it imported, whether the key was stored, a profile's avatar hash still to fetch. */
data class ControlResult(val epoch: Int? = null, val accepted: Boolean = false, val avatarHash: String? = null)

/** A group photo still to fetch (the roster merge's photoToFetch), as processMessage's removeByOwner reads it. */
typealias GroupKeyEntry = InFlightRequest

/** The parts of a mesh post's notification: the conversation handle, its title and the sender's avatar. */
data class PostNotification(val handle: String, val title: String, val avatarBytes: ByteArray?)


/**
 * A system line in a conversation (group created, renamed, new photo, refused key change): received, with no
 * mentions, attachment or origin; [kind] tells the line's sort.
 */
internal fun noticeRecord(id: String, senderId: String, conversationId: String, body: String, sentAt: Long, kind: Int) =
    MessageEntity(
        id, senderId, null, conversationId, body, sentAt, true, 0, null, "[]", null, null, null, null, null, null, null,
        0, kind, null, null, null, null, null, false, null, 0, false, null, null, false, null, null, null, null, 0, 0,
    )
