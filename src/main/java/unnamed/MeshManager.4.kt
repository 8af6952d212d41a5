package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ReceiptContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TypingContent
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MeshManager internal constructor(
    val ackTracker: MessageDao,
    val contactStore: ContactStore,
    val groupRepository: GroupRepository,
    val settings: SettingsRepository,
    val contactLookup: Analytics,
    val blobStore: BlobStore,
    val identity: IdSource,
    val contentStore: ContentStore,
    val ratchet: SettingWriter,
    val transport: MeshRelay,
    val logger: ReceiptRelayCache,
    val contentCodec: BoundedEntryCache,
    val stats: KeyManager,
    val clock2: Clock2,
    val groupMembers: RetryPolicy3,
    val subscriptions: SubscriptionRegistry,
    val peers: PeerRegistry,
    val channelFetcher: ChannelFetcher,
    val avatarUrls: ConcurrentHashMap<String, String>,
    val inFlight: ConcurrentHashMap<String, Unit>,
    val keyRequests: ConcurrentHashMap<String, Long>,
) {

    suspend fun handleReceipt(envelope: RelayEnvelope, callContext: CallContext) {
        // An undecodable payload or a receipt without an ackId is dropped silently.
        val receipt = runCatching {
            WireCodec.cbor.decodeFromByteArray(ReceiptContent.serializer(), envelope.payload)
        }.getOrNull() ?: return
        val ackId = receipt.ackId ?: return
        val storedPeer = ackTracker.senderFor(ackId)
        // A receipt from anyone but the stored peer skips the status update; the ack is still recorded
        if (storedPeer == null || storedPeer == envelope.senderId) {
            contactStore.update(
                ackId,
                callContext,
                resolveSender(envelope, ackId, storedPeer),
                clock2.now(),
            )
        }
        // The ack is marked for any decodable receipt with an ackId, even when the sender check
        // above fails.
        transport.markAcked(ackId, envelope.senderId)
    }

    suspend fun handleTyping(envelope: RelayEnvelope) {
        val selfId = identity.currentId()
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
            groupRepository.loadGroup(typingGroupId) ?: return
            typingGroupId
        }
        val senderId = envelope.senderId
        val key = TypingKey(groupId, senderId)
        // At most 64 typing entries are tracked; known entries are always refreshed
        if (!stats.typing.containsKey(key) && stats.typing.size >= 64) return
        val seq = stats.counter.incrementAndGet()
        stats.typing[key] = seq
        // The sender is added to the group's typing set only after its sequence number is stored,
        // so the expiry job can compare against the latest seq.
        stats.state.update { state ->
            val existing = state[groupId] ?: emptySet()
            state + (groupId to (existing + senderId))
        }
        stats.scope.launch {
            // Expiry gets this call's seq, so a newer typing event for the same key (higher seq)
            // stops an older timer from clearing it.
            stats.expireTyping(key, seq, groupId, senderId)
        }
    }

    suspend fun buildNotification(origin: MeshPostOrigin, titleResolver: ChatComposeLambda2): PostNotification {
        val record = origin.channel?.let { contactLookup.lookup(it) }
        val handle = origin.channel ?: shortNodeLabel(origin.node)
        // The title falls back from the resolved channel title, to a non-blank origin name, to the
        // short node label.
        val title = origin.channel?.let { titleResolver.resolve(it, record?.name) }
            ?: origin.name?.takeIf { !it.isBlank() }
            ?: shortNodeLabel(origin.node)
        // The avatar is fetched only when the channel resolves to a record with an avatar hash;
        // otherwise it stays null.
        val avatarBytes = record?.avatarHash?.let { blobStore.fetch(it) }
        return PostNotification(
            handle = handle,
            title = title,
            avatarBytes = avatarBytes,
        )
    }

    suspend fun acceptGroupKey(context: EnvelopeContext, content: MessageContent): Boolean {
        // Only control type 2 with a group key and group id is handled; anything else returns
        // false.
        if (content.ctl != 2) return false
        val gk = content.gk ?: return false
        val groupId = gk.groupId ?: return false
        val group = groupRepository.loadGroup(groupId)
        // A known group only takes keys from its own members
        if (group != null) {
            val inMembers = decodeMemberIds(group.members).contains(context.envelope.senderId)
            if (!inMembers) return false
        }
        // A rejected add returns false, and the key counts as accepted only when tryAdd succeeds.
        val accepted = contentCodec.tryAdd(groupId, context)
        if (!accepted) return false
        context.envelope.id
        context.envelope.senderId
        return true
    }

    suspend fun collectRecipients(userId: String, conversationId: String): RecipientSnapshot {
        return RecipientSnapshot.of(
            userId,
            contentStore.ids.first(),
            contactLookup.allIds().toSet(),
            ackTracker.idsFor(conversationId).toSet(),
            loadConversations(userId),
        )
    }

    suspend fun isDirectToSelf(envelope: RelayEnvelope, wire: WireEnvelope): Boolean {
        val s = identity.currentId()
        // Only a direct chat not relayed, outside any group, addressed to us and not sent by us
        // qualifies.
        return envelope.type == "chat" &&
            !wire.relay &&
            envelope.group == null &&
            envelope.recipientId == s &&
            envelope.senderId != s
    }
}
