package unnamed

import android.util.Log
import app.valtalio.knit.data.KnitDatabase
import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.BlobReqContent
import app.valtalio.knit.mesh.protocol.ChatContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.KeyReqContent
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import kotlinx.coroutines.flow.first
import java.util.concurrent.ConcurrentHashMap

class MeshManager(
    val contactStore: SubscriptionTable,
    val ackTracker: MessageDao,
    val contactStore2: ContactStore,
    val groupRepository: GroupRepository,
    val contactStore3: KeyStore2,
    val contactLookup: Analytics,
    val blobStore: BlobStore,
    val contactStore4: LinkPreviewRepo,
    val attachmentStore: AttachmentStore,
    val database: KnitDatabase,
    val identity: IdSource,
    val dispatchers: SettingsRepository,
    val clock: Crypto,
    val keyCache: NotificationHelper,
    val stats: MessengerStats,
    val transport: MeshRelay,
    val avatarFetcher: BlobRequestManager,
    val blockList: KeyRequestRouter,
    val logger: ReceiptRelayCache,
    val frameCodec: FrameCodec,
    val contentCodec: CborCodec,
    val contactStore5: Placeholder,
    val envelopeSender: RatchetSessionManager,
    val deliveryTracker: GroupSeedSync,
    val clock2: Clock2,
    val envelopeRelay: SessionSender,
    val inbox: MeshPostOrigin,
    val dispatcher: SessionSender2,
    val groupCache: MeshControls,
    val peerSync: RelayTask,
    val groupMembers: MeshControls,
    val chatHandler: MeshControls2,
    val ackQueue: MeshControls2,
    val chatStore: MeshControls2,
    val draftStore: MeshControls,
    val relayQueue: RelayTask,
    val groups: RelayTask,
    val ratchet: MeshPostOrigin,
    val contentStore: ContentStore,
    val channelFetcher: ChannelFetcher,
    val meshOptions: MeshOptions,
) {
    val plaintextMirror = ConcurrentHashMap<String, ChatContent>()

    val pending = ConcurrentHashMap<String, RelayEnvelope>()

    val frameBytes = ConcurrentHashMap<String, ByteArray>()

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
        fun membershipLists(group: GroupRow?, nodeId: String, joined: Boolean): Pair<List<String>, List<String>> {
            // A missing group yields two empty lists, even when [joined] is set.
            if (group == null) {
                return Pair(emptyList(), emptyList())
            }
            val members = decodeStringList(group.members)
            val removed = decodeStringList(group.removed)
            if (joined) {
                // The node is appended without a duplicate check, so joining twice lists it twice;
                // list subtraction removes only its first occurrence from the removed list.
                return Pair(members + nodeId, removed - nodeId)
            }
            return Pair(members, removed)
        }
    }

    suspend fun handleMeshPost(post: MeshPost) {
        val localId = identity.nodeId()
        var contact = contactLookup.contactForMeshNode(post.from)
        val encodedKey = contact?.boardKey
        // An undecodable board key is treated as no key, which leaves a signed post at
        // verification 1 rather than failing the post.
        val boardKey = if (encodedKey != null) runCatching { decodeKey(encodedKey) }.getOrNull() else null
        val signature = post.signature
        // 0 = unsigned, 1 = signed but no board key to check against, 2 = verified, 3 = mismatch
        var verification = 1
        if (boardKey != null && signature != null) {
            // Node id and packet id are narrowed to Int before verification, so the signature
            // covers the same numbers as those values truncated to 32 bits.
            if (BoardSignature.verify(boardKey, post.from.toInt(), post.packetId.toInt(), post.payload, signature)) {
                stats.meshPostsVerified.incrementAndGet()
                verification = 2
            } else {
                stats.meshPostsSigMismatch.incrementAndGet()
                Log.w(
                    "MeshManager",
                    "mesh post from ${formatNodeId(post.from)}: signature does not match ${contact?.nodeId}'s board key",
                )
                verification = 3
            }
        } else if (post.isSigned) {
            stats.meshPostsUnverified.incrementAndGet()
        } else {
            verification = 0
        }
        // A mismatched signature drops the contact match, so the post is stored as from an unknown
        // node and the block-list check below is skipped for it.
        if (verification == 3) {
            contact = null
        }
        if (contact != null) {
            if (dispatchers.blockedContacts.first().contains(contact.nodeId)) {
                stats.drop("BLOCKED_CONTACT")
                return
            }
            stats.meshPostsFromContacts.incrementAndGet()
        }
        // Mesh posts carry their text in ChatContent, so the envelope payload is empty; the frame
        // id comes from sender and packet id, so a repeated packet yields the same id.
        val envelope = RelayEnvelope(
            "chat",
            FrameId.forMeshPost(post.from, post.packetId),
            localId,
            clock2.now(),
            payload = ByteArray(0),
        )
        val content = ChatContent(post.text)
        val meta = MeshPostMeta(
            post.from,
            post.channelIndex,
            post.rxTime,
            post.rxSnr,
            post.rxRssi,
            post.hopStart,
            contact?.nodeId,
            verification,
        )
        // Mesh posts always go to the "m-public" conversation without a notification, whether or
        // not the sender is a contact.
        storeIncomingChat(envelope, content, localId, "m-public", Transport.LoRa, meshPost = meta, notify = false)
    }

    suspend fun deriveVoiceMetadata(hash: String) {
        runCatching {
            val mime = ackTracker.attachmentMime(hash)
            if (mime == null || !mime.startsWith("audio/")) {
                return
            }
            // A missing blob or a failed decryption ends the step silently; only thrown exceptions
            // reach the failure log below.
            var bytes = blobStore.read(hash) ?: return
            val key = ackTracker.attachmentKey(hash)
            if (key != null) {
                bytes = decryptAttachment(bytes, decodeKey(key)) ?: return
            }
            val meta = VoiceMetadata.derive(bytes)
            val durationMs = meta.durationMs
            val waveform = meta.waveform
            // Storage is skipped only when both values are missing; one present value is still
            // written, with the other as null.
            if (durationMs == null && waveform == null) {
                return
            }
            ackTracker.setVoiceMetadata(durationMs, waveform, hash)
        }.onFailure { e ->
            Log.w("MeshManager", "voice metadata derivation failed: " + e.javaClass.simpleName)
        }
    }

    suspend fun dispatchEnvelope(envelope: RelayEnvelope, wire: WireEnvelope, source: String, link: LinkType) {
        // Spooled frames count as Internet delivery whatever link carried them; otherwise LoRa
        // links map to LoRa and every other link to Nearby.
        val via = if (source.startsWith("spool:")) {
            Transport.Internet
        } else if (link == LinkType.LoRa) {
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
                    blockList.onKeyRequest(source, content.nodeIds)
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
                    avatarFetcher.onBlobRequest(content.hash, source)
                }
            }
            "chat" -> {
                // A chat frame counts as signed whenever the wire signature is non-empty; the
                // signature itself is not checked here.
                val signed = wire.sig.isNotEmpty()
                handleChat(envelope, via, signed, InboundFrame(wire, envelope, source, link))
            }
            "commons" -> {}
            "receipt" -> handleReceipt(envelope, via)
            "groupleave" -> handleGroupLeave(envelope)
            "groupupdate" -> handleGroupUpdate(envelope)
        }
    }
}
