package unnamed

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.valtalio.knit.MainActivity
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.first

class MeshManager(
    val messageDao: MessageDao,
    val contactLookup: ContactStore,
    val blobStore: BlobStore,
    val avatarCache: AvatarCache,
    val selfIdProvider: SelfIdProvider,
    val settings: SettingsRepository,
    val envelopeSender: EnvelopeSender,
    val notificationHelper: NotificationHelper,
    val avatarFetcher: BlobRequestManager,
    val identity: IdentityProvider,
    val channelFetcher: ChannelFetcher,
    val deliveryQueue: Transport,
    val logger: ReceiptRelayCache,
    val stats: KeyManager,
) {
    // Keyed by sender id; an entry is dropped once that sender's avatar is saved.
    val avatarUrls = ConcurrentHashMap<String, String>()

    /** Posts (or cancels) the "message requests" notification with the number of
     *  request conversations that are not hidden. */
    suspend fun refreshRequestNotifications(viewedConversationId: String?) {
        val muted = settings.mutedConversationIds.first()
        val blocked = contactLookup.blockedIds().toSet()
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
                !isRequestHidden(it, muted, blocked, seen, groupMembers[it] ?: emptySet())
        }
        val n = notificationHelper
        if (count > 0 && !n.suppressed) {
            val builder = NotificationCompat.Builder(n.context, "knit_msg_requests_v2")
            builder.setSmallIcon(app.valtalio.knit.R.drawable.ic_stat_mesh)
            builder.setContentTitle(n.context.getString(app.valtalio.knit.R.string.notif_requests_title))
            builder.setContentText(
                n.context.resources
                    .getQuantityString(app.valtalio.knit.R.plurals.notif_requests_body, count, count)
            )
            builder.setCategory("msg")
            val context = n.context
            val intent = Intent(context, MainActivity::class.java)
                .setAction("app.valtalio.knit.NOTIF_OPEN_REQUESTS").addFlags(536870912)
                .putExtra("app.valtalio.knit.NOTIF_ROUTE", "requests")
            builder.setContentIntent(PendingIntent.getActivity(context, 2, intent, 201326592))
            builder.setAutoCancel(true)
            // Repeated refreshes with a new count update the text without alerting again.
            builder.setOnlyAlertOnce(true)
            // Posting and cancelling both use id 8, so a count of zero removes the notification
            // shown earlier.
            n.post(null, 8, builder.build())
            return
        }
        // A failing cancel is ignored, so refreshing never throws here.
        runCatching { n.manager.cancel(8, null) }
    }

    /** Builds the incoming message for an envelope and shows it as a notification. */
    suspend fun handleEnvelope(
        envelope: RelayEnvelope,
        transportSource: String,
        relaySource: String?,
        peerOrigin: MeshPostOrigin?,
    ) {
        val selfId = selfIdProvider.currentId()
        val result = contactLookup.find(envelope.senderId)
        val channelSettings = contactLookup.channelSettings()
        val senderLabel = channelSettings.labelFor(envelope.senderId, result?.nickname)
        val avatarHash = result?.avatarHash
        var avatarBytes: ByteArray? = null
        if (avatarHash != null) {
            avatarBytes = blobStore.load(avatarHash)
        }
        var peerResult: PeerLabel? = null
        if (peerOrigin != null) {
            peerResult = buildNotification(peerOrigin) { id, nickname ->
                channelSettings.labelFor(id, nickname)
            }
        }
        val senderName = peerResult?.senderId ?: envelope.senderId
        val sentAt = envelope.sentAt
        val label = peerResult?.displayName ?: senderLabel.name
        // Once a peer origin resolves, its avatar wins even when it is null. The envelope sender's
        // avatar is not used as a fallback.
        val avatar = if (peerResult != null) peerResult.avatar else avatarBytes
        // A null message means nothing is notified, and the own-profile lookups below are skipped.
        val message = buildIncomingMessage(senderName, relaySource, sentAt, selfId, label, avatar, transportSource)
            ?: return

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
        val ownAvatarHash = settings.avatarHash.first()
        val ownAvatar = if (ownAvatarHash != null) blobStore.load(ownAvatarHash) else null
        val ownName = settings.displayName.first()
        notificationHelper.showMessage(conversation, false, message, selfId, ownName, ownAvatar)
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
        if (handle.isSha256Hex() && bytes.sha256Hex() == handle) {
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
        avatarCache.put(handle, bytes)
        // With the avatar cache enabled and holding the handle, the blob is released and the
        // contact record is never pointed at the new hash.
        if (settings.avatarCacheEnabled.first() && avatarCache.contains(handle)) {
            blobStore.release(handle)
            return
        }
        val existing = contactLookup.find(senderId)
        val previousHash = existing?.avatarHash
        contactLookup.save((existing ?: Contact(senderId)).copy(avatarHash = handle))
        // Release the blob of the avatar that was replaced.
        if (previousHash != handle) {
            // This releases only when the hash really changed, so saving the same avatar twice
            // never frees the blob now in use.
            blobStore.release(previousHash)
        }
        identity.announceAvatar(handle)
    }
}
