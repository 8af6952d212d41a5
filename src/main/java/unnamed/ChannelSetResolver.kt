package unnamed

import java.util.LinkedHashMap

class ChannelSetResolver(
    private val api: GroupRepository,
    private val remoteStore: PeerSyncStore,
    private val httpClient: AttachmentRepository2,
    private val nameResolver: SuspendFunction2,
) {

    suspend fun resolveChannel(
        threadChannelId: String,
        peerPartnerId: String?,
        labelIndex: PeerLabelIndex,
    ): NotifConversation {
        // Exact ids are checked before the prefixes. Anything unmatched is a DM, for example "g-x"
        // is GROUP and "x" is DM.
        val type = when {
            threadChannelId == "nearby" -> ConversationKind.NEARBY
            threadChannelId == "m-public" -> ConversationKind.MESHTASTIC
            threadChannelId.startsWith("g-") -> ConversationKind.GROUP
            threadChannelId.startsWith("c-") -> ConversationKind.COMMONS
            else -> ConversationKind.DM
        }
        return when (type) {
            ConversationKind.NEARBY -> NotifConversation(
                threadChannelId,
                null,
                null,
                ConversationKind.NEARBY,
                emptyList(),
            )
            ConversationKind.GROUP -> resolveGroup(threadChannelId, peerPartnerId, labelIndex)
            ConversationKind.DM -> {
                val avatarId = remoteStore.findPeer(threadChannelId)?.avatarId
                // The avatar is loaded only when the stored peer has an avatar id. Otherwise it is
                // null.
                val avatar = if (avatarId != null) httpClient.loader.load(avatarId) else null
                NotifConversation(
                    threadChannelId,
                    labelIndex.labelFor(threadChannelId).buildLabel(),
                    avatar,
                    ConversationKind.DM,
                    emptyList(),
                )
            }
            ConversationKind.MESHTASTIC -> NotifConversation(
                threadChannelId,
                null,
                null,
                ConversationKind.MESHTASTIC,
                emptyList(),
            )
            ConversationKind.COMMONS -> NotifConversation(
                threadChannelId,
                nameResolver.resolveName(threadChannelId),
                null,
                ConversationKind.COMMONS,
                emptyList(),
            )
        }
    }

    suspend fun resolveGroup(
        threadChannelId: String,
        localPartnerId: String?,
        labelIndex: PeerLabelIndex,
    ): NotifConversation {
        val group = api.findGroup(threadChannelId)
        // A missing group, or members that fail to parse, give an empty member list.
        val members = (if (group != null) MemberListJson.parse(group.membersJson) else null)
            ?: emptyList()
        // LinkedHashMap keeps the members in list order. A duplicated member keeps one entry.
        val labels = LinkedHashMap<String, String?>()
        for (member in members) {
            labels[member] = labelIndex.labelFor(member).buildLabel()
        }
        val title = if (group != null) {
            val composed = GroupTitles.compose(
                labelIndex.groupNames.lookup(group.name),
                members,
                localPartnerId,
                "",
            ) { labels[it] ?: it }
            // A blank composed title is reported as null rather than an empty title.
            if (composed.isBlank()) null else composed
        } else {
            null
        }
        val groupAvatarId = group?.avatarId
        val avatar = if (groupAvatarId != null) httpClient.loader.load(groupAvatarId) else null
        // Member avatars are only collected when the group has no avatar of its own.
        if (avatar != null) {
            // Member avatars are skipped entirely here, so the list is empty.
            return NotifConversation(threadChannelId, title, avatar, ConversationKind.GROUP, emptyList())
        }
        // Avatars are loaded one member at a time. A member with no stored peer or avatar id gets
        // null bytes.
        val memberAvatars = ProtocolUtils.selectMembers(localPartnerId, members).map { member ->
            val label = labels[member] ?: member
            val peerAvatarId = remoteStore.findPeer(member)?.avatarId
            val bytes = if (peerAvatarId != null) httpClient.loader.load(peerAvatarId) else null
            MemberAvatar(member, label, bytes)
        }
        return NotifConversation(threadChannelId, title, avatar, ConversationKind.GROUP, memberAvatars)
    }

    companion object {
        private val INITIAL_STATE = GroupRepository.INITIAL_STATE
    }
}
