package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.ReplyRef
import app.valtalio.knit.mesh.protocol.mention
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

class MeshManager(
    val identity: IdentityProvider,
    val socketSource: SocketSource,
    val contactStore: SubscriptionTable,
    val groupCache: GroupCache,
    val deliveryTracker: OutboxQueue,
    val attachmentStore: GroupRepository,
    val groupRepository: ChannelLookup,
    val clock: Clock,
    val channelFetcher: ChannelFetcher?,
    val signMessage: suspend (ByteArray) -> ByteArray,
    val preferenceStore: Controls,
    val keyHierarchy: RootKeyHierarchy,
    val peers: PeerRegistry,
    val ackTracker: AckTracker,
    val avatarFetcher: AvatarFetcher,
) {

    val cache = ConcurrentHashMap<Any, Any>()

    // Stores an incoming chat message, fetches or keeps its attachment and raises the matching notification.
    suspend fun handleChatMessage(
        envelope: RelayEnvelope,
        content: ChatContent,
        localId: String,
        channel: String,
        callContext: ProfileKeyHolder,
        attachment: MessageContent? = null,
        onMessage: MessageWriter = messageWriter,
        origin: MeshPostOrigin? = null,
        acknowledge: Boolean = true,
    ) {
        val senderId = envelope.senderId
        // Removing the sender from both structures happens before the write, so a message from
        // this sender is not also held as a pending entry for this channel.
        contactStore.entries.remove(ChannelSender(channel, senderId))
        contactStore.removeFromSet(channel, senderId)
        // Checked before the write so a replayed envelope is still stored and acknowledged but
        // raises no second notification.
        val alreadyProcessed = ackTracker.seenBefore(envelope.id)
        val attachmentHash = content.attachmentHash
        val storedContent = truncate(2000, content.body)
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
        onMessage.write(MessageRecord(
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
            attachment?.attachmentName,
            attachment?.attachmentSize,
            filtered,
            false,
            0,
            origin?.timestamp,
            origin?.postId,
            origin?.sourceId,
            origin?.hops,
            origin?.ttl,
            origin != null && origin.relayed,
            origin?.relayId,
            origin?.depth ?: 0,
        ))

        // A known attachment is linked at once; an unknown one is requested from peers and the
        // sender's peer entry refreshed instead.
        if (attachmentHash != null) {
            if (attachmentStore.store.exists(attachmentHash)) {
                storeLinkPreview(attachmentHash, attachment?.attachmentKey, content.attachmentMime)
            } else {
                avatarFetcher.broadcastRequest(attachmentHash)
                peers.refresh(envelope.senderId)
            }
        }

        // Notification work runs only once per envelope id, regardless of how often the message is
        // written.
        if (!alreadyProcessed) {
            if (collectRecipients(channel, localId)) {
                // A mention of the local id takes the direct delivery path; our own messages never
                // do.
                if (senderId != localId && mention(content.mentions, localId)) {
                    deliverChatMessage(envelope, content, channel, attachment?.attachmentName)
                } else {
                    val preHashText = BodyFormatter.displayText(content.body, "📍 Location")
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
        if (envelope.senderId in preferenceStore.blockedIds.first()) return
        val keyHolder = ProfileKeyHolder.Internet
        val localId = identity.currentId()
        handleChatMessage(envelope, content, localId, channel, keyHolder)
    }

    companion object {
        val SystemTopics = setOf("keyreq", "profile", "typing", "commons")
    }
}
