/*
 * Builds the NotifConversation for a thread id by classifying the id into a ConversationKind and
 * filling in title, avatar and member faces as that kind needs. Direct messages take their label
 * from PeerLabelIndex and their avatar from the peer record in remoteStore, fetched through
 * httpClient.getBlob. Groups are looked up through api, their JSON member list parsed, and a title
 * composed from the group name and member labels; member faces are fetched only when the group has
 * no photo. NEARBY and MESHTASTIC ids get no title or avatar, and COMMONS ids take their title
 * from nameResolver.
 */
package unnamed

import java.util.LinkedHashMap

internal class ChannelSetResolver(
    private val api: GroupRepository,
    private val remoteStore: PeerSyncStore,
    private val httpClient: AttachmentRepository2,
    private val nameResolver: suspend (String) -> String?,
) {

    suspend fun resolveChannel(
        threadChannelId: String,
        peerPartnerId: String?,
        labelIndex: PeerLabelIndex,
    ): NotifConversation {
        // Exact ids are checked before prefixes: g-42 becomes GROUP, c-7 becomes COMMONS, and any
        // id matching none of these is treated as DM.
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
                // With no peer record or no avatarHash the avatar stays null; otherwise it is
                // whatever getBlob returns for the hash.
                val avatarId = remoteStore.fetchByKey(threadChannelId)?.avatarHash
                val avatar = if (avatarId != null) httpClient.getBlob(avatarId) else null
                NotifConversation(
                    threadChannelId,
                    PeerLabelIndex.labelFor(labelIndex, threadChannelId).computeKey(),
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
                nameResolver(threadChannelId),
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
        // A missing group or a null parse result gives no members, which leaves both the label map
        // and the face list empty.
        val members = (if (group != null) JsonListCodec.parse(group.members) as List<String>? else null)
            ?: emptyList()
        // Insertion order follows the member list, and duplicate members collapse into a single
        // key.
        val labels = LinkedHashMap<String, String?>()
        for (member in members) {
            labels[member] = PeerLabelIndex.labelFor(labelIndex, member).computeKey()
        }
        val title = if (group != null) {
            // Members without a label fall back to their raw id when the title is composed, and a
            // blank result becomes a null title.
            val composed = GroupTitles.compose(
                labelIndex.groupPresenter.map(group.name),
                members,
                localPartnerId,
                "",
            ) { labels[it] ?: it }
            if (composed.isBlank()) null else composed
        } else {
            null
        }
        val groupAvatarId = group?.photoHash
        val avatar = if (groupAvatarId != null) httpClient.getBlob(groupAvatarId) else null
        // Member avatars are only collected when the group has no avatar of its own.
        if (avatar != null) {
            return NotifConversation(threadChannelId, title, avatar, ConversationKind.GROUP, emptyList())
        }
        // The local partner is left out, and nobody is when localPartnerId is null; each remaining
        // member costs a peer lookup and possibly a blob fetch, in member order.
        val memberAvatars = members.filter { it != localPartnerId }.map { member ->
            val label = labels[member] ?: member
            val peerAvatarId = remoteStore.fetchByKey(member)?.avatarHash
            val bytes = if (peerAvatarId != null) httpClient.getBlob(peerAvatarId) else null
            NotifFace(member, label, bytes)
        }
        return NotifConversation(threadChannelId, title, avatar, ConversationKind.GROUP, memberAvatars)
    }

    companion object {
        private val INITIAL_STATE = GroupRepository.INITIAL_STATE
    }
}
