package unnamed

import android.text.format.Formatter
import android.util.Log
import androidx.core.app.NotificationCompat
import app.valtalio.knit.R
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.GroupKeyPayload
import app.valtalio.knit.mesh.protocol.ReceiptContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.TransferPayload
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import app.valtalio.knit.mesh.protocol.isStorable
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job

// This file shows part of the class MeshManager. This part handles incoming chat
// attachments, routes group and incoming envelopes, and sends receipts, transfer
// offers and group keys. Members used here but declared in other parts:
//   suspend fun deriveVoiceMetadata(id: String)
//   suspend fun routeEnvelope(relayEnvelope: RelayEnvelope, envelope: WireEnvelope, viaPeer: String, kind: AbsenceKind)
//   suspend fun collectRecipients(senderId: String, viaPeer: String): Boolean
//   suspend fun removeByValue(id: String)
//   suspend fun removeByOwner(id: String)
//   suspend fun deriveSessionKeys(id: String)
//   suspend fun verifyIncoming(relayEnvelope: RelayEnvelope, envelope: WireEnvelope, viaPeer: String, kind: AbsenceKind): Boolean
class MeshManager(
    val contactStore: MeshTransport,
    val dispatcher: Dispatcher,
    val groupRepository: GroupRepository,
    val deliveryQueue2: Transport,
    val contactLookup: Analytics,
    val blobStore: BlobStore,
    val attachmentStore: AttachmentStore,
    val contactStore2: Clock2,
    val keyCache: NotificationHelper,
    val inbox: MeshRelay,
    val avatarFetcher: BlobRequestManager,
    val logger: ReceiptRelayCache,
    val envelopeSender: RatchetSessionManager,
    val clock: Clock,
    val contactStore3: ContentStore,
    val dispatchers: ConnectionProvider2,
    val clock2: ContactStore,
    val contentStore: PeerRegistry,
) {

    val inFlight = ConcurrentHashMap<String, Job>()

    suspend fun onChatAttachment(envelope: RelayEnvelope) {
        if (envelope.type != "chat") return
        // A payload that does not decode as chat content is ignored instead of throwing.
        val chat = runCatching { WireCodec.cbor.decodeFromByteArray(ChatContent.serializer(), envelope.payload) }.getOrNull()
            ?: return
        val hash = chat.attachmentHash ?: return
        // Already stored blobs are never requested again.
        if (!attachmentStore.dao.stored(hash)) {
            // Request the blob only while the store holds less than 128 MiB.
            if (blobStore.totalSize() >= 128L * 1024 * 1024) return
            avatarFetcher.broadcastRequest(hash)
        }
    }

    suspend fun handleIncoming(envelope: WireEnvelope, relayEnvelope: RelayEnvelope, viaPeer: String, kind: AbsenceKind) {
        // Nothing is stored, forwarded or routed unless the envelope passes verification.
        if (!verifyIncoming(relayEnvelope, envelope, viaPeer, kind)) return

        // Storable profiles are kept even when not marked for relay, so they stay available to
        // later peers.
        if (relayEnvelope.isStorable() && (envelope.relay || relayEnvelope.type == "profile")) {
            inbox.storeEnvelope(envelope, relayEnvelope, 0)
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
                contactStore.enqueue(envelope, DeliveryTarget(recipientId, 0, 0L))
            }
        }
        // Only relayed one-to-one chats are recorded as content; group chats and chats without a
        // recipient are left out.
        if (envelope.relay && relayEnvelope.type == "chat" && relayEnvelope.recipientId != null && relayEnvelope.group == null) {
            contactStore.record(envelope, PayloadKind.CONTENT)
        }

        // A failing handler is logged and swallowed, so one bad envelope cannot abort the caller
        // after it has already been stored and forwarded.
        runCatching { routeEnvelope(relayEnvelope, envelope, viaPeer, kind) }
            .onFailure { Log.w("MeshManager", "handler error on ${relayEnvelope.type} ${relayEnvelope.id} from ${relayEnvelope.senderId}: ${it.message}") }
    }

    suspend fun routeGroupEnvelope(envelope: RelayEnvelope) {
        val gm = envelope.group
        // Envelopes without group data are reported as non-group only when they are also
        // undirected; directed ones are skipped here.
        if (gm == null) {
            if (envelope.recipientId == null) {
                logger.onIncoming(envelope.id, envelope.senderId, groupMessage = false)
            }
            return
        }
        val group = groupRepository.fetchGroup(gm.id) ?: return
        // Archived or unknown groups produce no incoming record.
        if (group.archived) return
        logger.onIncoming(envelope.id, envelope.senderId, groupMessage = true)
    }

    suspend fun processMessage(id: String) {
        removeByValue(id)
        removeByOwner(id)
        deriveSessionKeys(id)
        deriveVoiceMetadata(id)
    }

    suspend fun sendReceipt(sessionId: String, senderId: String) {
        contactStore3.send(
            RelayEnvelope(
                type = "receipt",
                id = FrameId.new(),
                senderId = senderId,
                sentAt = clock.now(),
                payload = WireCodec.cbor.encodeToByteArray(ReceiptContent.serializer(), ReceiptContent(sessionId)),
            ),
        )
        // The key is renewed only after the receipt has been handed to send.
        inbox.renewKey(sessionId, senderId)
    }

    suspend fun showTransferOffer(envelope: RelayEnvelope, payload: TransferPayload, viaPeer: String) {
        if (!collectRecipients(envelope.senderId, viaPeer)) return
        if (!contentStore.store(envelope.senderId, payload, envelope.sentAt)) return
        // Only phase 1 of a transfer is shown; later phases are stored without a notification.
        if (payload.phase != 1) return

        val name = contactLookup.lookupPeer(envelope.senderId)
        val displayName = contactLookup.resolver().resolve(envelope.senderId, name?.name).displayName()
        val largeIcon = name?.avatarHash?.let { blobStore.load(it) }

        // A missing name shows as an empty file name rather than skipping the notification.
        val fileName = payload.name ?: ""
        // No notification for offers sent by this device itself.
        if (envelope.senderId == keyCache.ownId) return
        // A null, zero or negative size drops the size from the text, e.g. 2_500_000 bytes shows
        // with a short size like "2.5 MB".
        val sizeText = payload.size
            ?.takeIf { it > 0 }
            ?.let { Formatter.formatShortFileSize(keyCache.context, it) }
        val text = if (sizeText == null) {
            keyCache.context.getString(R.string.notif_transfer_offer, fileName)
        } else {
            keyCache.context.getString(R.string.notif_transfer_offer_sized, fileName, sizeText)
        }
        // One tag per sender, so a newer offer from the same peer replaces the earlier
        // notification instead of adding another.
        val tag = "xfer:${envelope.senderId}"
        val notification = NotificationCompat.Builder(keyCache.context, "knit_msg_dms")
            .setSmallIcon(R.drawable.ic_direct_transfer)
            .setLargeIcon(
                keyCache.avatarLoader.decodeAvatar(largeIcon)
                    ?: keyCache.avatarLoader.placeholder(displayName, envelope.senderId),
            )
            .setContentTitle(displayName)
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(keyCache.buildContentIntent(tag, envelope.senderId))
            .setAutoCancel(true)
            .setOnlyAlertOnce(false)
            .build()
        keyCache.postNotification(tag, 10, notification)
    }

    suspend fun sendGroupKey(peerId: String, groupId: String?, version: Int, senderId: String, sentAt: Long) {
        // Without a group id there is nothing to send.
        groupId ?: return

        val peer = contactLookup.lookupPeer(peerId) ?: return

        val key = peer.pubKey ?: return
        // A peer without a parsable public key gets no group key; this returns silently.
        val chatKey = ChatKey.parse(key) ?: return

        // The same id is used both for sealing and as the envelope id, so the two must not be
        // generated separately.
        val messageId = FrameId.new()
        val ratchet = Crypto.seal(sentAt, messageId, senderId, peerId)
        val file = MessageContent(
            text = "",
            kind = 4,
            groupKey = GroupKeyPayload(groupId, version = version),
        ).encode()
        val session = chatKey.encodedKey()

        // If encryption yields nothing, no envelope is sent.
        val encryptMessage = envelopeSender.encryptMessage(peerId, session, null, file, ratchet, sentAt, 2) ?: return
        val dm = RelayEnvelope(
            type = "chat",
            id = messageId,
            senderId = senderId,
            sentAt = sentAt,
            recipientId = peerId,
            payload = WireCodec.cbor.encodeToByteArray(ChatContent.serializer(), ChatContent(
                dm = encryptMessage
            )),
        )
        contactStore3.send(dm)
    }
}
