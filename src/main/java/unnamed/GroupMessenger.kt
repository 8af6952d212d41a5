package unnamed

import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.crypto.PublicKeyBundleCodec
import app.valtalio.knit.mesh.protocol.ReactionContent
import app.valtalio.knit.mesh.protocol.StyleSpan
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.CommonsPost
import app.valtalio.knit.mesh.protocol.EncEnvelope
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.FrameType
import app.valtalio.knit.mesh.protocol.GroupInfo
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.Mention
import app.valtalio.knit.mesh.protocol.PrekeyInfo
import app.valtalio.knit.mesh.protocol.ProfileContent
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TransferPayload
import app.valtalio.knit.mesh.protocol.ReplyRef
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import androidx.room.util.performSuspending
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit

/**
 * The mesh's send side: a chat line from the chat screen (sendChat) or a mesh post
 * (broadcastMessage) becomes a signed [WireEnvelope] on the transports. A direct message is sealed
 * with the ratchet session of its recipient, a group message once for each member, a line to the
 * nearby channel goes out as it is. ComponentFactory2 kind 1 builds the one instance; kinds 2 and 6
 * hand it out as [Node2] and [Handler2], BindingFactory 3 as the file transfers' message sink.
 */
class GroupMessenger(
    @JvmField val transport: MeshTransport,
    val messageDao: MessageDao,
    val contactStore: ContactStore,
    val groupRepository: GroupRepository,
    val peerRegistry: PeerRegistry,
    val contacts: Analytics,
    val metPeers: MetPeerDao,
    val idSource: IdSource,
    val settings: SettingsStore,
    val blobStore: BlobStore,
    val encoder: Encoder,
    val attachmentStore: AttachmentStore,
    val companionHolder: CompanionHolder2,
    val notificationHelper: NotificationHelper,
    // the content filter: source is the text check (word list, then the model)
    val contentFilter: SourceTargetPair,
    // this device's identity key pair (ComponentFactory2 kind 14): signs each envelope
    val crypto: Crypto,
    val sessions: RatchetSessionManager,
    val groupSeedSync: GroupSeedSync,
    // the link preview store (MeshManager's linkPreviews): the send side reads nothing from it
    val linkPreviews: LinkPreviewRepo,
    private val scope: CoroutineScope,
    val stats: KeyManager,
    val deliveryTracker: DeliveryTracker2,
    val database: KnitDatabase,
    val timeouts: TimeoutConfig,
    // the mesh post over LoRa (MessageSendSuspend kind 2): null when the text went out, else the
    // SendStatus that refused it
    val meshPost: suspend (String) -> Any?,
    val provider: Provider3,
) : Node2, Handler2, MessageSink {

    init {
        // Every node that comes into reach is recorded as met (the met peers screen counts them), and is sent the own
        // profile on the links, whose prekey opens a first message from there (as each relay scope is sent it).
        scope.launch {
            var inReach: Set<String> = emptySet()
            transport.peerState.collect { peers ->
                val now = crypto.now()
                for (peer in peers) metPeers.recordMet(peer.id, now)
                val ids = peers.mapTo(HashSet()) { it.id }
                if (!inReach.containsAll(ids)) ownProfile()?.let { transport.dispatch(it) }
                // and is asked for the blobs still awaited here (BlobRequestManager.flushPending: a request went only to
                // the nodes in reach when it was made)
                val fetcher = runCatching { MeshServiceHelper.resolve(MeshManager::class.java).avatarFetcher }.getOrNull()
                for (peer in peers) if (peer.id !in inReach) fetcher?.flushPending(peer)
                inReach = ids
            }
        }
        // The attachments a Download approved and not stored yet are asked for again, as at the tap (MeshRoomTask): a run
        // keeps its requests in memory only, so after a restart the relays and each peer that comes into reach are asked.
        scope.launch {
            val fetcher = MeshServiceHelper.resolve(MeshManager::class.java).avatarFetcher
            for (missing in messageDao.missingAttachments(idSource.currentId()))
                if (missing.approved && !missing.own) fetcher.broadcastRequest(missing.hash)
        }
        // A changed own profile (name, status, photo, open to chat, the calls it takes) goes out again, on the links
        // and into each scope.
        scope.launch {
            combine(settings.displayName, settings.status, settings.ownAvatarHash, settings.openToChat,
                settings.dataStore.data.map { callCapabilities() }) { name, status, avatar, open, calls ->
                listOf(name, status, avatar, open, calls)
            }.distinctUntilChanged().drop(1).collect {
                ownProfile()?.let { transport.dispatch(it) }
                flushOutbox(true)
            }
        }
        // The open-to-chat cue: while this device is open to chat, each peer in reach whose profile says it is open
        // to chat too is cued (OpenToChatCueTracker), and posted by its stored name. The posts' times and the last
        // post are kept in the open_to_chat_named and open_to_chat_last_post_at settings ("id|time", as stored), and
        // read back first, so the hour between posts holds across a restart.
        val names = HashMap<String, String>()
        scope.launch {
            val kept = settings.openToChatNamed.first().groupByTo(LinkedHashMap(), { it.substringBeforeLast('|') },
                { it.substringAfterLast('|').toLong() })
            val cues = OpenToChatCueTracker(
                { posted -> settings.dataStore.edit { prefs ->
                    @Suppress("UNCHECKED_CAST")
                    val history = posted.values as Map<String, List<*>>
                    prefs[SettingsStore.openToChatNamedKey] = history.flatMapTo(LinkedHashSet<String>()) { (id, times) -> times.map { "$id|$it" } }
                    prefs[SettingsStore.openToChatLastPostAtKey] = posted.timestamp
                } },
                { ids -> notificationHelper.postOpenToChat(ids.map { names[it as String] ?: it }) },
                { notificationHelper.cancelOpenToChat() },
                { crypto.now() },
                { line -> android.util.Log.i("OpenToChatCue", line) },
                TypingState(kept, settings.openToChatLastPostAt.first(), 0),
            )
            combine(transport.peerState, database.getPeerDao().observePeerRows(), settings.openToChat) { near, rows, open ->
                val inReach = near.mapTo(HashSet()) { it.id }
                rows.forEach { names[it.nodeId] = it.name.ifBlank { it.nodeId } }
                val ids: Set<String> = if (open) rows.filter { it.openToChat && it.nodeId in inReach }.mapTo(HashSet()) { it.nodeId } else emptySet()
                open to ids
            }.distinctUntilChanged().collect { (open, ids) -> cues.updateQualifying(scope, open, ids) }
        }
    }

    /** The peers in reach, which the group details page combines with the group (PageRepository). */
    fun getScope(): StateFlow<Set<PeerInfo>> = transport.peerState

    /**
     * Sends a chat line: to the nearby channel when neither [recipientId] nor [groupInfo] is given,
     * to one peer, or to every member of a group. The own copy is stored first, so it shows at once;
     * true when at least one envelope went out.
     */
    override suspend fun sendChat(
        text: String,
        attachment: IngestedMedia?,
        media: List<*>,
        recipientId: String?,
        groupInfo: GroupInfo?,
        replyRef: ReplyRef?,
    ): Boolean {
        val senderId = idSource.currentId()
        val sentAt = crypto.now()
        // The id is both the envelope's and the stored message's, and the sealed content is bound to it.
        val messageId = FrameId.new()
        // The list beside the attachment carries the mentions of the line.
        val mentions = media.filterIsInstance<Mention>()
        // and the style spans the input's formatting menu set on it (SendAction), kept on the own copy as JSON
        // (the column the chat list reads as stylesJson) and carried on the open nearby channel's ChatContent.
        // Guess: the JSON is a list of start, end and style name; MessageContent, the sealed form, holds no spans.
        val styles = media.filterIsInstance<StyleSpan>()
        val stylesJson = stylesJson(styles)
        val content = MessageContent(
            body = text,
            mentions = mentions,
            attachmentHash = attachment?.hash,
            attachmentMime = attachment?.mime,
            attachmentName = attachment?.name,
            attachmentSize = attachment?.sizeBytes?.toLong()?.takeIf { attachment.hash != null },
            replyTo = replyRef,
        )
        val conversationId = groupInfo?.id ?: recipientId ?: "nearby"
        messageDao.insertMessage(
            withReply(MessageEntity(
                messageId, senderId, recipientId, conversationId, text, sentAt, false, 0, null,
                MentionCodec.serializeMentions(mentions),
                // a voice note's length and peaks, as the chat read them from its clip (the peer reads its own copy's)
                content.attachmentHash, content.attachmentMime, null, attachment?.voice?.durationMs, attachment?.voice?.waveform, content.attachmentName,
                content.attachmentSize, 0, 0, null, null, null, null, null, false, null, 0, false, null, null,
                false, stylesJson, null, null, null, 0, 0,
            ), replyRef),
        )
        // A direct line's attachment goes into the conversation's relay scope too, for a peer reached only there.
        if (groupInfo == null && recipientId != null) content.attachmentHash?.let { queueUpload(recipientId, it) }
        return when {
            groupInfo != null -> deliverToMembers(groupInfo, messageId, content, senderId, sentAt) > 0
            // Without the peer's keys (its profile's prekey not yet here) the line waits, marked pendingKey, until
            // its profile arrives (sendPending); it stands as sent from the screen's side.
            recipientId != null -> sendEncrypted(recipientId, messageId, content, senderId, sentAt, null) ||
                setPendingKey(messageId)
            else -> {
                // The nearby channel is open to all in reach: the line travels unsealed.
                val chat = ChatContent(
                    body = text,
                    mentions = mentions,
                    attachmentHash = content.attachmentHash,
                    attachmentMime = content.attachmentMime,
                    replyTo = replyRef,
                    attachmentSize = content.attachmentSize,
                    attachmentName = content.attachmentName,
                    styles = styles,
                )
                sendEnvelope(RelayEnvelope("chat", messageId, senderId, sentAt, null, null, encodeChat(chat)))
                true
            }
        }
    }

    /** Marks the stored line [messageId] as waiting for its recipient's keys; true. */
    suspend fun setPendingKey(messageId: String): Boolean {
        performSuspending(messageDao.db, false, true) { connection ->
            connection.prepare("UPDATE messages SET pendingKey = 1 WHERE id = ?").use { statement ->
                statement.bindText(1, messageId)
                statement.step()
            }
        }
        return true
    }

    /**
     * The key lines that wait for a member's keys (deliverToMembers: its profile's prekey had not arrived), by member: a
     * new chain's seed goes out once, so a member missed then could never open the group's lines. Guess: kept while
     * the app runs, as the outbox is.
     */
    val pendingSeeds = java.util.concurrent.ConcurrentHashMap<String, MutableList<MessageContent>>()

    /**
     * Sends the key lines and then the direct lines that wait for [peerId]'s keys (DatabaseQuery 7), once MeshManager
     * stored its profile: each line goes out as first written, under its id and time, and its pendingKey is cleared
     * (DatabaseQuery2 0).
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun sendPending(peerId: String) {
        for (keyLine in pendingSeeds.remove(peerId).orEmpty()) {
            if (!sendEncrypted(peerId, FrameId.new(), keyLine, idSource.currentId(), crypto.now(), null)) {
                pendingSeeds.getOrPut(peerId) { ArrayList() }.add(keyLine)
            }
        }
        val waiting = performSuspending(messageDao.db, true, false) { DatabaseQuery(peerId, null, 7).invoke(it, null) } as List<MessageRecord>
        for (m in waiting) {
            val reply = m.replyToId?.let { ReplyRef(it, m.replyToAuthorId ?: "", m.replyToAuthor ?: "", m.replyToSnippet ?: "", m.replyToHasAttachment) }
            val content = MessageContent(
                body = m.body,
                mentions = MentionCodec.parseMentions(m.mentions) as List<Mention>,
                attachmentHash = m.attachmentHash,
                attachmentMime = m.attachmentMime,
                attachmentName = m.attachmentName,
                attachmentSize = m.attachmentSize,
                replyTo = reply,
            )
            if (!sendEncrypted(peerId, m.id, content, m.senderId, m.sentAt, null)) continue
            performSuspending(messageDao.db, false, true) { DatabaseQuery2(m.id, null, 0).invoke(it, null) }
        }
    }

    /** The own copy of a line with the message it replies to, as the line carries it (the other fields kept). */
    fun withReply(message: MessageEntity, replyRef: ReplyRef?): MessageEntity = if (replyRef == null) message else
        MessageEntity.copy(message, replyRef.messageId, replyRef.authorId, replyRef.author, replyRef.snippet,
            replyRef.hasAttachment, false, 0, false, null, null, null, null, false, 0x800000, 0x4007b0)

    /**
     * Sends a group line as the receivers open it (MeshManager.handleGroupChat): sealed once with this device's sending
     * chain of the group (GroupEnvelopeBuilder, a version 2 envelope with its group header), bound to the group's id in
     * the recipient's place, and sent with the group's info. Where the builder started a new chain, its seed goes first
     * to each other member in a key line (ctl 2, MeshManager.importGroupKeys) over their direct session, or, for a member
     * whose keys are not here yet, once they are ([pendingSeeds]). The count of
     * the other members.
     */
    suspend fun deliverToMembers(
        groupInfo: GroupInfo,
        messageId: String,
        content: MessageContent,
        senderId: String,
        sentAt: Long,
    ): Int {
        val aad = Crypto.buildAad(sentAt, messageId, senderId, groupInfo.id)
        val sealed = GroupEnvelopeBuilder(groupSeedSync, groupInfo.id, sentAt, senderId, content.encode(), aad).create()
            as EnvelopeSeedPair? ?: return 0
        val others = groupInfo.members.filter { it != senderId }
        val seed = sealed.seed
        if (seed != null) {
            val keyLine = MessageContent(body = "", ctl = 2, gk = GroupKeyPayload(groupInfo.id, keys = listOf(seed)))
            for (member in others) {
                if (!sendEncrypted(member, FrameId.new(), keyLine, senderId, sentAt, null)) pendingSeeds.getOrPut(member) { ArrayList() }.add(keyLine)
            }
        }
        sendEnvelope(RelayEnvelope("chat", messageId, senderId, sentAt, null, groupInfo, encodeChat(ChatContent(enc = sealed.envelope))))
        return others.size
    }

    /**
     * Seals [content] with the ratchet session of [recipientId] and sends it; false when the peer's
     * key is unknown or the ratchet gives no envelope.
     */
    suspend fun sendEncrypted(
        recipientId: String,
        messageId: String,
        content: MessageContent,
        senderId: String,
        sentAt: Long,
        groupInfo: GroupInfo?,
    ): Boolean {
        val enc = createEncryptedEnvelope(recipientId, messageId, content, senderId, sentAt) ?: return false
        sendEnvelope(
            RelayEnvelope("chat", messageId, senderId, sentAt, recipientId, groupInfo, encodeChat(ChatContent(enc = enc))),
        )
        stats.dmSealedV3.incrementAndGet()
        return true
    }

    /**
     * The ratchet envelope of [content] for [recipientId], bound to the envelope's id, time and ends. The peer's
     * one-time prekey from its profile opens a session where none is stored yet, as MeshManager's receipts do.
     */
    suspend fun createEncryptedEnvelope(
        recipientId: String,
        messageId: String,
        content: MessageContent,
        senderId: String,
        sentAt: Long,
    ): EncEnvelope? {
        val peer = contacts.lookupPeer(recipientId) ?: return null
        val chatKey = PublicKeyBundleCodec.decodeBundle(peer.pubKey ?: return null) ?: return null
        val prekeyId = peer.prekeyId
        val prekeyPub = peer.prekeyPub
        val prekey = if (prekeyId != null && prekeyPub != null) {
            runCatching { Base64Utils.decodeBase64(prekeyPub) }.getOrNull()?.let { OneTimePrekey(7, prekeyId, it) }
        } else null
        val associatedData = Crypto.associatedData(sentAt, messageId, senderId, recipientId)
        // The last argument tells the payload's form: 1 is the plain encoded MessageContent (2 is a key line).
        return sessions.encryptMessage(
            recipientId, chatKey.primaryKey, prekey, content.encode(), associatedData, sentAt, 1,
        ) as EncEnvelope?
    }

    /** Signs the encoded envelope and hands the frame to the transports. */
    suspend fun sendEnvelope(envelope: RelayEnvelope) {
        val signed = WireCodec.encodeEnvelope(envelope)
        val wire = WireEnvelope(sig = crypto.sign(signed), signed = signed)
        dispatchWireEnvelope(wire, envelope, PayloadKind.CONTENT)
        // A direct or group frame (a group's leave notice too) and a commons post also go to the relays, for a peer out
        // of the radios' reach.
        if (envelope.recipientId != null || envelope.group != null || envelope.type == FrameType.GROUP_LEAVE ||
            envelope.type == FrameType.COMMONS) queueForRelays(wire, envelope)
    }

    /**
     * A group's rename (its settings' Rename, VerifyViewModel.rename): the stored group takes the name, cut to 32
     * characters as the members' GroupRosterCoroutine keeps it, with its time, and its info goes to the members
     * ([sendGroupUpdate] of the group alone). False for a blank name or a group not held.
     */
    suspend fun sendGroupUpdate(groupId: String?, name: String?): Any? {
        val group = groupRepository.findGroup(groupId ?: return false) ?: return false
        val newName = name?.trim()?.take(32)?.ifEmpty { null } ?: return false
        groupRepository.saveGroup(
            GroupRecord(group.groupId, newName, group.members, group.createdBy, group.createdAt, crypto.now(), group.left,
                group.departed, group.photoHash, group.photoUpdatedAt, group.photoShownHash),
        )
        return sendGroupUpdate(groupId)
    }

    /**
     * The stored info of group [groupId] (name, roster, photo) to its members: a groupupdate frame, which their
     * MeshManager.handleGroupRelay applies (a newer name or photo is kept, with its notice), on the mesh and into the
     * group's relay scope, where the photo's blob goes too. False for a group not held, or left.
     */
    suspend fun sendGroupUpdate(groupId: String?): Any? {
        val group = groupRepository.findGroup(groupId ?: return false)?.takeIf { !it.left } ?: return false
        // with its photo, put into the group's relay scope for the members the radios don't reach
        val policy = groupPolicy(group.groupId, emptySet())
        group.photoHash?.let { attachmentStore.a(it) }?.let { uploads.add(CacheEntry6(policy.scope, policy.keys, it.name, it)) }
        sendEnvelope(RelayEnvelope(FrameType.GROUP_UPDATE, FrameId.new(), idSource.currentId(), crypto.now(), null,
            group.toGroupInfo(), ByteArray(0)))
        return true
    }

    /**
     * Puts a frame on the transports, which reach every peer in range. A content frame is counted for
     * the peers it reached: as originated when this device sent it, else as a relayed chat
     * (DeliveryTracker2 leaves out frames from or to this device).
     */
    suspend fun dispatchWireEnvelope(wire: WireEnvelope, envelope: RelayEnvelope, kind: PayloadKind) {
        val reached = transport.peerState.value.map { it.id }
        transport.dispatch(wire)
        stats.bytesSent.addAndGet(wire.signed.size.toLong())
        if (kind != PayloadKind.CONTENT) return
        if (envelope.senderId == idSource.currentId()) {
            stats.framesOriginated.incrementAndGet()
        } else {
            deliveryTracker.trackRelay(envelope, reached)
        }
    }

    /**
     * The file transfers' control line (FileTransferManager): the transfer payload goes to the peer
     * sealed like a direct message, as control code 9, which the peer's MeshManager shows as an offer.
     */
    override suspend fun sendTransfer(peerId: String, payload: TransferPayload): Boolean {
        val content = MessageContent(body = "", ctl = 9, xf = payload)
        return sendEncrypted(peerId, FrameId.new(), content, idSource.currentId(), crypto.now(), null)
    }

    /** The notification's reply: a plain line to the peer or group, or to the nearby channel. */
    override suspend fun send(text: String, groupUuid: String?, groupInfo: GroupInfo?): Any? =
        sendChat(text, null, emptyList<Any?>(), groupUuid, groupInfo, null)

    /**
     * A post to a commons channel: the own copy is stored under the channel's id, and the line goes out
     * unsealed as a "commons" frame whose scope is the channel's id, on the mesh and into the room's relay scope
     * ([commonsPolicies]).
     */
    override suspend fun sendCommonsPost(conversationId: String, text: String, attachments: List<*>, replyRef: ReplyRef?): Any? {
        val senderId = idSource.currentId()
        val sentAt = crypto.now()
        val messageId = FrameId.new()
        val mentions = attachments.filterIsInstance<Mention>()
        messageDao.insertMessage(
            withReply(MessageEntity(
                messageId, senderId, null, conversationId, text, sentAt, false, 0, null,
                MentionCodec.serializeMentions(mentions),
                null, null, null, null, null, null,
                null, 0, 0, null, null, null, null, null, false, null, 0, false, null, null,
                false, null, null, null, null, 0, 0,
            ), replyRef),
        )
        val post = CommonsPost(conversationId.toByteArray(), ChatContent(body = text, mentions = mentions, replyTo = replyRef))
        val payload = WireCodec.cbor.encodeToByteArray(CommonsPost.`$serializer`.INSTANCE, post)
        sendEnvelope(RelayEnvelope("commons", messageId, senderId, sentAt, null, null, payload))
        return true
    }

    /**
     * The own reaction to [messageId] ([emoji], null once taken back): to the peer of a direct chat ([destination]) sealed
     * as a control line (ctl 6, which MeshManager.forwardReaction stores), else as a reaction frame to the group
     * ([targetGroup]) or the nearby channel (MeshManager.handleReaction). True when it went out.
     */
    override suspend fun sendReaction(messageId: String, emoji: String?, destination: String?, targetGroup: GroupInfo?): Any? {
        val senderId = idSource.currentId()
        val reaction = ReactionContent(messageId, emoji)
        if (destination != null) {
            return sendEncrypted(destination, FrameId.new(), MessageContent(body = "", ctl = 6, rp = reaction), senderId, crypto.now(), null)
        }
        sendEnvelope(RelayEnvelope("reaction", FrameId.new(), senderId, crypto.now(), null, targetGroup,
            WireCodec.cbor.encodeToByteArray(ReactionContent.serializer(), reaction)))
        return true
    }

    /**
     * A commons post's reaction: a "commons" frame in the room's scope, like a post, whose CommonsPost carries the
     * reaction (as RelayRules, left out, reads it) beside an empty chat, which RelayEnvelopeFilter asks of a room's post.
     */
    override suspend fun sendCommonsReaction(conversationId: String, messageId: String, emoji: String?): Boolean {
        val post = CommonsPost(conversationId.toByteArray(), ChatContent(), ReactionContent(messageId, emoji))
        sendEnvelope(RelayEnvelope("commons", FrameId.new(), idSource.currentId(), crypto.now(), null, null,
            WireCodec.cbor.encodeToByteArray(CommonsPost.`$serializer`.INSTANCE, post)))
        return true
    }

    /**
     * A mesh post (PostMessageJob): refused by the text moderation, refused by the radio with its
     * [SendStatus], or posted.
     */
    suspend fun broadcastMessage(text: String): Any {
        if (!contentFilter.source.load(text).allowed) return elementId
        val status = meshPost(text) as SendStatus?
        if (status != null) return elementType(status)
        // The post went on air: its own copy shows in the public room, where the chat scrolls to it.
        messageDao.insertMessage(MessageEntity(
            FrameId.new(), idSource.currentId(), null, "m-public", text, crypto.now(), false, 0, null, MentionCodec.serializeMentions(emptyList<Mention>()),
            null, null, null, null, null, null, null, 0, 0, null, null, null, null, null, false, null, 0, false, null, null,
            false, null, null, null, null, 0, 0,
        ))
        return unknownId
    }

    private fun encodeChat(chat: ChatContent): ByteArray =
        WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), chat)

    /**
     * Direct frames waiting for a relay, each sealed into its conversation's scope: a frame stays until a ready relay
     * session took it (flushOutbox), so one sent while no relay is reachable goes once one is back. Guess: the outbox
     * lives while the app runs (no table of this version holds it).
     */
    val outbox = java.util.concurrent.ConcurrentLinkedQueue<Pair<DeliveryPolicy, SealedPayload>>()

    /** Attachments waiting for a ready relay session to put them into their scope (flushOutbox), as the outbox is. */
    val uploads = java.util.concurrent.ConcurrentLinkedQueue<CacheEntry6>()

    /** The blobs asked of the relays and not stored yet: asked again at each flush, until one comes (receiveAttachment). */
    val awaited: MutableSet<String> = java.util.concurrent.ConcurrentHashMap.newKeySet()

    /** Queues the blob [hash] for the direct scope with [peerId] (none while its keys or the blob are missing). */
    suspend fun queueUpload(peerId: String, hash: String) {
        val policy = relayPolicy(peerId) ?: return
        uploads.add(CacheEntry6(policy.scope, policy.keys, hash, attachmentStore.a(hash) ?: return))
    }

    /** Asks each ready relay session for the blob [hash] in every scope (only the one it was put into holds it). */
    suspend fun fetchFromRelays(hash: String) {
        awaited.add(hash)
        val ready = relays()?.sessions?.values?.filter { it.isReady() }.orEmpty()
        if (ready.isEmpty()) return
        for (policy in relayPolicies()) for (session in ready) session.fetch(AttachmentInfo(hash, policy.scope, policy.keys))
    }

    /** A blob a relay session fetched whole: stored as a file a link received is (MeshManager.receiveFile). */
    suspend fun receiveAttachment(url: String, info: AttachmentInfo) {
        val bytes = info.bytes() ?: return
        if (!awaited.remove(info.hash)) return
        val file = java.io.File(attachmentStore.dir, "relay-" + info.hash)
        attachmentStore.dir.mkdirs()
        file.writeBytes(bytes)
        MeshServiceHelper.resolve(MeshManager::class.java)
            .receiveFile(ReceivedFile("spool:$url", file.path, MessageKind.ATTACHMENT, info.hash, "image/jpeg", 0, TransportKind.Other))
        file.delete()
    }

    /** The relays' sessions, which the mesh graph makes beside MeshManager (none before it is built). */
    private fun relays(): RelayTicketCoordinator? =
        runCatching { MeshServiceHelper.resolve(MeshManager::class.java).relayCoordinator }.getOrNull()

    /**
     * The relay scope of the direct conversation with [peerId] (KnitCrypto's dm scope). Guess: the pair secret is the
     * X25519 agreement of this device's identity key with the peer's (the primary key of the bundle its card carried),
     * which both sides reach alone; null while the peer's key is unknown.
     */
    suspend fun relayPolicy(peerId: String): DeliveryPolicy? {
        val peerKey = PublicKeyBundleCodec.decodeBundle(contacts.lookupPeer(peerId)?.pubKey ?: return null)?.primaryKey ?: return null
        val secret = runCatching {
            com.google.crypto.tink.subtle.X25519.computeSharedSecret(sessions.keyStrategy.instanceIdSalt(), peerKey)
        }.getOrNull() ?: return null
        return DeliveryPolicy.forPeer(idSource.currentId(), peerId, secret)
    }

    /**
     * The relay scope of group [groupId] with its [members] (KnitCrypto's group scope, which RelayEnvelopeFilter admits
     * the group's frames into). Guess: every member reaches it from the group's id alone, which a key line names before
     * the group's info arrives: the secret is the SHA-256 of the id, and the id stands for the scope's name with 0.
     */
    fun groupPolicy(groupId: String, members: Set<String>): DeliveryPolicy {
        val secret = KnitCrypto.sha256(groupId.toByteArray())
        val keys = KnitCrypto.deriveGroupSecrets(groupId, 0, secret)
        return DeliveryPolicy(null, groupId, null, members, KnitCrypto.deriveGroupId(groupId, 0, secret),
            DeliveryPolicy.Keys(keys.primaryBytes, keys.secondaryBytes))
    }

    /**
     * The scopes of the groups this device is in (not left), and of each group a held key line names before its info
     * came (MeshManager.acceptGroupKey holds it; its senders stand for the members until then).
     */
    suspend fun groupPolicies(): List<DeliveryPolicy> {
        val members = HashMap<String, MutableSet<String>>()
        for (group in groupRepository.observeGroups().first()) {
            if (!group.left) members[group.groupId] = JsonListCodec.parse(group.members).mapTo(HashSet()) { it as String }
        }
        val held = runCatching { MeshServiceHelper.resolve(MeshManager::class.java).contentCodec }.getOrNull()
        if (held != null) synchronized(held) {
            for (entry in held.entries.values) members.getOrPut(entry.owner) { HashSet() }.add(entry.bundle.relay.senderId)
        }
        return members.map { (id, ids) -> groupPolicy(id, ids) }
    }

    /**
     * The scopes of the commons rooms joined (CommonsDao): a room's scope is its id, as its posts name it
     * (sendCommonsPost), sealed with the keys its secret gives (KnitCrypto.deriveCommonsKeyPair), which each member holds.
     */
    suspend fun commonsPolicies(): List<DeliveryPolicy> = database.getCommonsDao().observeAll().first().mapNotNull { room ->
        val keys = KnitCrypto.deriveCommonsKeyPair(room.secret) ?: return@mapNotNull null
        DeliveryPolicy(null, null, room, emptySet(), room.conversationId.toByteArray(), DeliveryPolicy.Keys(keys.primaryBytes, keys.secondaryBytes))
    }

    /** The scopes of every known peer's direct conversation, then those of the groups ([groupPolicies]) and rooms. */
    suspend fun relayPolicies(): List<DeliveryPolicy> =
        contacts.observePeers().first().mapNotNull { if (it.pubKey != null) relayPolicy(it.nodeId) else null } + groupPolicies() +
            commonsPolicies()

    /**
     * Whether [policy]'s scope takes [envelope]: what RelayEnvelopeFilter.shouldDeliver admits, and in a direct scope a
     * call signal ("talk", MeshManager.sendCallPayload) between its two ends, ungrouped, as the relay rules of the
     * first commit admit talk (RelayRules.isTalkAllowed, of the version left out).
     */
    private fun admits(envelope: RelayEnvelope, own: String, policy: DeliveryPolicy): Boolean {
        if (RelayEnvelopeFilter.shouldDeliver(envelope, own, policy)) return true
        val peer = policy.peerId ?: return false
        return envelope.type == FrameType.TALK && envelope.group == null &&
            (envelope.senderId == own && envelope.recipientId == peer || envelope.senderId == peer && envelope.recipientId == own)
    }

    /** Queues a frame for the relays, sealed into each direct scope that admits it ([admits]). */
    suspend fun queueForRelays(wire: WireEnvelope, envelope: RelayEnvelope) {
        val own = idSource.currentId()
        for (policy in relayPolicies()) {
            if (admits(envelope, own, policy)) outbox.add(Pair(policy, RelayEnvelopeFilter.seal(policy, wire.sig, wire.signed)))
        }
        flushOutbox(false)
    }

    /**
     * The call bits of the own profile: CAP_CALL while this phone takes live calls, CAP_WALKIE while it takes walkie
     * calls (the calls_take_live and calls_take_walkie switches, CallsTakeFeature, on until set), which a peer's chat
     * asks before it offers a call (ChatViewModel's canCall, CallController.startCall). Guess: no file of this version
     * advertises them; the profile is what reaches a peer over the relays.
     */
    private suspend fun callCapabilities(): Long {
        val prefs = settings.dataStore.data.first()
        @Suppress("UNCHECKED_CAST")
        fun takes(key: Any?) = prefs[key as androidx.datastore.preferences.core.Preferences.Key<Boolean>] != false
        return (if (takes(CallsTakeFeature.takeLiveFlag)) Protocol.CAP_CALL else 0L) or
            (if (takes(CallsTakeFeature.takeWalkieFlag)) Protocol.CAP_WALKIE else 0L)
    }

    /**
     * This device's profile as a signed frame: its name, key bundle and current signed prekey, which a peer that holds
     * our card needs to open a ratchet session (MeshManager.handleProfile stores it). Guess: no file of this version
     * sends the own profile; each direct scope admits it from its two ends, so it goes into each as it is subscribed,
     * and on the links to each peer that comes into reach; it goes again once it changes. The status, the avatar's hash
     * (own_avatar_hash) and open to chat go with it, as ProfileContent carries them. Its capabilities are the bits the
     * peers' checks read: the bits this build advertises on its links (Protocol.LOCAL_CAPABILITIES: ratchet, files, link
     * previews that ChatViewModel.checkRecipients asks for, direct transfers, ...) and the calls taken.
     */
    suspend fun ownProfile(): WireEnvelope? {
        val keys = idSource as? KeyCache ?: return null
        val now = crypto.now()
        val prekey = keys.keyStore.currentPrekeyBundle(now)
        val profile = ProfileContent(
            name = settings.displayName.first(), status = settings.status.first(), version = now, pubKey = keys.loadDeviceId(), capabilities = Protocol.LOCAL_CAPABILITIES or callCapabilities(),
            prekey = PrekeyInfo(prekey.id, prekey.publicKey, prekey.signature),
            avatarHash = settings.ownAvatarHash.first().ifEmpty { null }, openToChat = settings.openToChat.first(),
        )
        val signed = WireCodec.encodeEnvelope(RelayEnvelope("profile", FrameId.new(), keys.currentId(), now, null, null,
            WireCodec.cbor.encodeToByteArray(ProfileContent.serializer(), profile)))
        return WireEnvelope(sig = crypto.sign(signed), signed = signed)
    }

    /**
     * Hands the outbox to each ready relay session. A session is first subscribed to every direct scope (which also
     * pulls what the relay kept of them) where its scopes changed, or with [force] (its relay just said hello), and
     * the own profile goes into each scope; a frame leaves the outbox once a session took it.
     */
    suspend fun flushOutbox(force: Boolean) {
        val ready = relays()?.sessions?.values?.filter { it.isReady() }.orEmpty()
        if (ready.isEmpty()) return
        val policies = relayPolicies()
        val scopes = policies.map { it.scope }
        val hex = scopes.mapTo(HashSet()) { scope -> scope.joinToString("") { "%02x".format(it) } }
        for (session in ready) {
            if (!force && session.subscribed == hex || !session.subscribe(*scopes.toTypedArray())) continue
            val profile = ownProfile() ?: continue
            // with the own photo, which the profile names
            val avatar = settings.ownAvatarHash.first().ifEmpty { null }?.let { attachmentStore.a(it) }
            for (policy in policies) {
                val sealed = RelayEnvelopeFilter.seal(policy, profile.sig, profile.signed)
                session.push(policy.scope, sealed.blob, sealed.key)
                if (avatar != null) uploads.add(CacheEntry6(policy.scope, policy.keys, avatar.name, avatar))
            }
        }
        val pending = uploads.iterator()
        while (pending.hasNext()) {
            val entry = pending.next()
            val sent = ready.map { session ->
                runCatching { suspendCoroutineUninterceptedOrReturn<Any?> { session.upload(entry, it) } == true }.getOrDefault(false)
            }
            if (sent.any { it }) pending.remove()
        }
        for (hash in awaited.toList()) {
            if (attachmentStore.store.exists(hash)) awaited.remove(hash) else fetchFromRelays(hash)
        }
        val iterator = outbox.iterator()
        while (iterator.hasNext()) {
            val (policy, sealed) = iterator.next()
            // SealedPayload holds the blob's id (its digest) first, then the blob.
            if (ready.map { it.push(policy.scope, sealed.blob, sealed.key) }.any { it }) iterator.remove()
        }
    }

    /**
     * A frame a relay session heard: opened with the seal keys of the direct scope it came in, it goes through the
     * relay's ingress as a frame from the spool (MeshRelay counts "spool:" sources apart), when the scope admits it
     * and another device sent it.
     */
    suspend fun receiveRelayed(url: String, event: SpoolEvent) {
        val policy = relayPolicies().firstOrNull { it.scope.contentEquals(event.scope) } ?: return
        val opened = runCatching {
            KnitCrypto.openSeal(TaggedHolder2(policy.keys.aesKey, policy.keys.macKey), policy.scope, event.data)
        }.getOrNull() ?: return
        val wire = WireEnvelope(sig = opened.sig, signed = opened.signed)
        val envelope = WireCodec.decodeEnvelope(wire.signed) ?: return
        val own = idSource.currentId()
        if (envelope.senderId == own || !admits(envelope, own, policy)) return
        MeshServiceHelper.resolve(MeshManager::class.java).transport.ingest(wire, envelope, "spool:$url", TransportKind.Other, false)
    }
}

/** broadcastMessage's outcome: the post went out. */
object unknownId

/** broadcastMessage's outcome: the text moderation refused the post. */
object elementId

/** broadcastMessage's outcome: the radio refused the post, for the reason [elementType] tells. */
class elementType(val elementType: SendStatus)

/** Style spans as a stored message keeps them (its styles column): a JSON list of start, end and style name; null for none. */
fun stylesJson(styles: List<StyleSpan>): String? = if (styles.isEmpty()) null else org.json.JSONArray(styles.map {
    org.json.JSONObject().put("start", it.start).put("end", it.end).put("style", it.style.name)
}).toString()
