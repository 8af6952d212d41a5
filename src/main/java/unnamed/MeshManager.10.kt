package unnamed

import app.valtalio.knit.mesh.crypto.MessageContent
import app.valtalio.knit.mesh.protocol.ProfilePayload
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import java.util.concurrent.ConcurrentHashMap

class MeshManager(
    private val messageStore: MessageStore,
    private val groupRepository: GroupRepository,
    private val contactLookup: ContactStore,
    private val blobStore: BlobStore,
    private val linkPreviewStore: LinkPreviewStore,
    private val attachmentStore: AttachmentStore,
    private val clock: Crypto,
    private val stats: MessengerStats,
    private val settings: MeshSettings,
    private val notifier: MeshNotifier,
    private val scope: MeshScope,
    private val channelFetcher: ChannelFetcher,
) {
    private val avatarUrls = ConcurrentHashMap<String, Any>()

    suspend fun resolveChannel(
        chatId: String, peerHash: String, peerName: String,
        avatar: ByteArray?, myHash: String,
        displayNames: DisplayNameResolver,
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
                val group = groupRepository.fetchGroup(chatId)
                val memberHashes = group?.let { parseMembers(it.membersJson) } ?: emptyList()
                val displayNamesMap = memberHashes.associateWith {
                    displayNames.resolve(it, displayNames.names[it]).text()
                }
                val groupName = group?.let {
                    loadGroupName(it.name, memberHashes, myHash, "") { hash -> displayNamesMap[hash] }
                        .takeIf { n -> n.isNotBlank() }
                }
                // A stored group avatar takes priority; member faces are built only when it is
                // absent.
                val blob = group?.avatarHash?.let { blobStore.get(it) }
                if (blob != null) {
                    NotifConversation(chatId, groupName, blob, ConversationKind.GROUP, emptyList())
                } else {
                    val faces = groupMemberHashes(myHash, memberHashes).map { hash ->
                        val name = displayNamesMap[hash] ?: hash
                        val contact = contactLookup.find(hash)
                        val avatar = contact?.avatarHash?.let { blobStore.get(it) }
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
        dao: MessageDao,
    ) {
        val acks = content.acks ?: return
        // Duplicates are dropped before the cap, so up to 128 distinct prefixes are processed
        // however many repeats arrive.
        for (prefix in acks.distinct().take(128)) {
            processKeyExchange(env, prefix, dao)
        }
    }

    /**
     * Writes [notice] for [chatId] once the chat is known; [muted] picks
     * which insert is used.
     */
    suspend fun setChannelMuted(chatId: String, notice: MessageRecord, muted: Boolean) {
        // Nothing is written when the query returns false.
        if (!Placeholder.runQuery(DatabaseQuery(chatId, null, 4), messageStore.dao.database, true, false)) return
        if (muted) {
            messageStore.insertMessageIfNew(notice)
        } else {
            messageStore.insertMessage(notice)
        }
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
            linkPreviewJpegBase64 != null -> {
                val favicon = Base64Text.decode(linkPreviewJpegBase64)
                Defaults3.compose(jpegBytes, favicon)
                    ?: return
            }
            // Without a favicon the stored JPEG is used as is, but only for the link-preview mime
            // type; any other case stores nothing.
            mimeType == "application/vnd.knit.link-preview" -> jpegBytes
            else -> return
        }
        // A favicon supplied means the composite is not link-only; the flag is stored only for
        // link-preview mime types.
        val linkOnly = linkPreviewJpegBase64 == null
        if (mimeType == "application/vnd.knit.link-preview") {
            linkPreviewStore.encodeWithFlag(linkPreviewHash, composite, linkOnly)
        } else {
            linkPreviewStore.encode(linkPreviewHash, composite)
        }
    }

    /**
     * Applies a piggybacked [ProfilePayload] to the sender's contact.
     * Returns the avatar blob hash still to fetch, or null when nothing
     * needs fetching (no profile, unknown contact, stale, or blob already on disk).
     */
    suspend fun applyProfile(env: RelayEnvelope, profile: ProfilePayload?): String? {
        if (profile == null) return null
        val existing = contactLookup.find(env.senderId) ?: return null
        val version = clampTime(profile.version)
        // A version of zero or below, or one older than the stored updatedAt, leaves the contact
        // untouched; an equal version is applied again.
        if (version <= 0L || version < existing.updatedAt) return null
        val avatarHash = profile.avatarHash
        val avatarOnDisk = avatarHash != null && attachmentStore.store.has(avatarHash)
        // Name and status are truncated to 32 and 100 characters before both the save and the
        // profile update, so the two agree.
        val display = profile.name.take(32)

        val state = profile.status.take(100)
        val previousAvatarHash = existing.avatarHash
        val updated = existing.copy(
            nickname = display,
            status = state,
            avatarHash = if (avatarOnDisk) avatarHash
            else if (avatarHash != null) previousAvatarHash else null,
            updatedAt = version,
            openToChat = profile.openToChat,
            loraNode = profile.loraNode,
            loraKey = profile.loraKey,
        )
        contactLookup.save(updated)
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
}
