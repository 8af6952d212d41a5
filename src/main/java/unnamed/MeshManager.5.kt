package unnamed

import android.util.Log
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import java.util.LinkedHashSet
import kotlinx.coroutines.flow.first

internal class MeshManager(
    private val identity: IdSource,
    private val dispatchers: SettingsRepository,
    private val transport: Transport,
    private val contactLookup: Analytics,
    private val contactStore3: PeerRegistry,
    private val envelopeSender: RatchetSessionManager,
    private val deliveryQueue: MeshRelay,
    private val groupRepository: GroupRepository,
    private val stats: KeyManager,
    private val contentCodec: BoundedEntryCache,
    private val blobStore: BlobStore,
    private val attachmentStore: AttachmentStore,
    private val logger: ReceiptRelayCache,
    private val deliveryTracker: GroupSeedSync,
    private val keyCache: NotificationHelper,
  ) {

  /**
   * Example: a message sent 49 h before wallMs is ignored entirely and is not counted toward a
   * request.
   */
  suspend fun requestGroupKey(envelope: RelayEnvelope, groupId: String, conversationId: String, wallMs: Long) {
    // Never request for messages older than 48 h.
    if (wallMs - envelope.sentAt <= 48 * 3600_000L) {
      val epochKey = groupId to envelope.senderId
      val count = synchronized(deliveryTracker.epochCache) {
        val set = deliveryTracker.epochCache.getOrPut(epochKey) { LinkedHashSet() }
        set.add(envelope.id)
        // Keeps only the 8 most recent message ids per (group, sender); LinkedHashSet drops the
        // oldest first and ignores a repeated id.
        while (set.size > 8) set.remove(set.first())
        set.size
      }
      // A key request needs at least 3 distinct undecryptable messages from this sender for this
      // group.
      if (count < 3) return
      val pending = synchronized(deliveryTracker.pendingSeeds) { deliveryTracker.pendingSeeds[epochKey] ?: 0L }
      // At most one request per (group, sender) per hour; a missing entry counts as 0, so the
      // first request is never throttled here.
      if (wallMs - pending < 3600_000L) return

      val peer = contactLookup.loadPeer(envelope.senderId) ?: return
      // Skips peers whose capability bits lack 0x10, including peers with no capabilities
      // recorded.
      if ((peer.capabilities ?: 0L) and 0x10L == 0L) return
      val senderChatPub = peer.pubKey?.let { ChatKey.parse(it) } ?: return
      // A one-time prekey is only used when its public part decodes.
      val recipientBundle = peer.prekeyId?.let { prekeyId ->
        peer.prekeyPub?.let { prekeyPub ->
          runCatching { prekeyPub.decodeBase64() }.getOrNull()?.let {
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
        otherChatPubKey = senderChatPub.toByteArray(),
        recipientOneTimePrekey = recipientBundle,
        rawPayload = MessageContent(
          body = "",
          kind = 3,
          group = GroupKeyPayload(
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
      stats.keyRequests.incrementAndGet()
      val p = groupId to envelope.senderId
      // The timestamp is recorded and the counter cleared only after encryption succeeds, so a
      // failed encryption leaves both untouched and a later message can retry.
      synchronized(deliveryTracker.pendingSeeds) { deliveryTracker.pendingSeeds[p] = wallMs }
      synchronized(deliveryTracker.epochCache) { deliveryTracker.epochCache.remove(p) }
      transport.send(
        RelayEnvelope(
          type = "chat",
          id = messageId,
          conversationId = conversationId,
          sentAt = wallMs,
          senderId = envelope.senderId,
          payload = WireCodec.cbor.encodeToByteArray(
            ChatContent.serializer(),
            ChatContent(envelope = envelope2),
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
      val tooLate = if (session.wasInitiatedByUs) {
        // For 48 h after a session we started, only messages more than 5 min older than it are dropped.
        wallMs - session.establishedAtMs < 2L * 24 * 3600_000L &&
          envelope.sentAt < session.establishedAtMs - 5 * 60_000L
      } else {
        envelope.sentAt < session.establishedAtMs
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
  suspend fun deliverChatMessage(envelope: RelayEnvelope, content: ChatContent, channelId: String, uriPayload: String) {
    val ownId = identity.localId()
    val peer = contactLookup.loadPeer(envelope.senderId)
    val resolver = contactLookup.loadResolver()
    val sender = resolver.resolve(envelope.senderId, peer?.nickname)
    val avatar = peer?.avatarId?.let { blobStore.load(it) }

    // ---- Geo URIs in the body become a location label. ----------------
    val body = GeoPattern.replaceGeoUris(content.body, "\ud83d\udccd Location")
    // Falls back to a preview when the body is empty or held only whitespace after geo URIs were
    // replaced.
    val text = if (body.isBlank()) previewText(content, uriPayload) else body
    val message = chatListItemRow(
      senderId = envelope.senderId,
      body = text,
      sentAt = envelope.sentAt,
      ownId = ownId,
      senderName = sender.name,
      avatar = avatar,
      channelId = channelId,
    ) ?: return
    val conversation = resolveChannel(channelId, envelope.senderId, sender.name, avatar, ownId, resolver)
    // Reads only the current value of each setting before showing the notification.
    val ownAvatarId = dispatchers.avatarId.first()
    val ownAvatar = ownAvatarId?.let { blobStore.load(it) }
    val ownName = dispatchers.displayName.first()
    keyCache.show(conversation, true, item = message, ownId = ownId, ownName = ownName, ownAvatar = ownAvatar)
  }

  companion object {
    val CONTROL_TYPES = setOf("keyreq", "profile", "typing", "commons")
  }
}
