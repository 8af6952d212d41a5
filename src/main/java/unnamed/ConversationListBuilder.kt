package unnamed

import android.content.Context
import app.valtalio.knit.R

/**
 * The chat list's rows: which conversations the list shows, in order, and each one's title. R8 had merged these
 * into ChatScreenHelpers' static members; SetMembershipChecker (the conversation shortcuts' pass) builds the list
 * here to learn which conversations still exist.
 */
object ConversationListBuilder {
    /**
     * Returns true when a channel that is not blocked is rejected by [ChatTypeResolver].
     */
    fun filterByVisibility(
        filterPeers: ConversationTable,
        channelId: String,
        authoredDms: Set<String>,
        groupSenders: Set<String>
    ): Boolean {
        // Blocked channels return false here, so this never excludes them. Callers that must
        // hide blocked ids check the blocked set themselves.
        if (!filterPeers.blocked.contains(channelId)) {
            val authored = filterPeers.authored as Set<String>
            val members = filterPeers.groupSenders[channelId] as Set<String>?
            // A channel with no entry in groupSenders is checked against an empty member set.
            if (!ChatTypeResolver.isAllowed(channelId, authoredDms, groupSenders, authored, members ?: emptySet())) {
                return true
            }
        }
        return false
    }

    /**
     * Builds the conversation list: nearby, the mesh channel when enabled, commons channels,
     * visible groups and the remaining direct messages.
     */
    fun buildConversationList(
        context: Context,
        table: ConversationTable,
        groups: List<GroupRecord>,
        data: ChatDataSource,
        authoredDms: Set<String>,
        meshSettings: MeshRoomInputs,
        commonsChannels: List<CommonRecord>
    ): List<ConversationItem> {
        val knownChannels = table.conversations as Set<String>
        val groupSenders = data.senderIds()
        val groupIds = HashSet<String>()
        val groupIterator = groups.iterator()
        while (groupIterator.hasNext()) {
            groupIds.add(groupIterator.next().groupId)
        }
        val nearby = buildConversationItem(context, "nearby", null, data, table.tag, null, null)
        val hasMeshChannel = knownChannels.contains("m-public")
        var mesh: ConversationItem? = null
        // The mesh entry appears only when mesh is enabled, and then only if its mode is not
        // Off or the "m-public" channel is already known.
        if (meshSettings.enabled && (meshSettings.plane != ConnectionState.Off || hasMeshChannel)) {
            var meshTitle = meshSettings.liveChannel
            val fallbackName = meshSettings.newestChannel
            // A blank channel name counts as missing. The fallback is used only when it is
            // non-blank, and a null title makes buildConversationItem use the string resource.
            if (meshTitle != null) {
                if (meshTitle.isBlank()) {
                    meshTitle = null
                }
                if (meshTitle == null) {
                    meshTitle = if (fallbackName != null && !fallbackName.isBlank()) fallbackName else null
                }
            } else {
                meshTitle = if (fallbackName != null && !fallbackName.isBlank()) fallbackName else null
            }
            mesh = buildConversationItem(context, "m-public", null, data, table.tag, meshTitle, null)
        }
        val commonsItems = commonsChannels.map { channel ->
            buildConversationItem(context, channel.conversationId, null, data, table.tag, null, channel.name)
        }
        val visibleGroups = groups.filter { group ->
            !group.left && !filterByVisibility(table, group.groupId, authoredDms, groupSenders)
        }
        val groupItems = visibleGroups.map { group ->
            buildConversationItem(context, group.groupId, group, data, table.tag, null, null)
        }
        // Known channels are classified with the same id rule as buildConversationItem, and
        // only direct-message ids are kept. Blocked ids, ids that are also groups and ids
        // rejected by filterByVisibility are dropped, so a group never also appears as a
        // direct message.
        val directIds = knownChannels.filter { channelId ->
            val type = if (channelId == "nearby") {
                ConversationKind.NEARBY
            } else if (channelId == "m-public") {
                ConversationKind.MESHTASTIC
            } else if (channelId.startsWith("g-")) {
                ConversationKind.GROUP
            } else if (channelId.startsWith("c-")) {
                ConversationKind.COMMONS
            } else {
                ConversationKind.DM
            }
            type == ConversationKind.DM &&
                !table.blocked.contains(channelId) &&
                !groupIds.contains(channelId) &&
                !filterByVisibility(table, channelId, authoredDms, groupSenders)
        }
        val directItems = directIds.map { channelId ->
            buildConversationItem(context, channelId, null, data, table.tag, null, null)
        }
        // Order is fixed: nearby always comes first, then mesh if present, commons channels,
        // groups and direct messages. Direct messages keep the iteration order of
        // knownChannels.
        return listOf(nearby) + listOfNotNull(mesh) + commonsItems + groupItems + directItems
    }

    /** A group row's members as it shows them: the members other than this device, in list order. */
    fun buildMembers(members: List<String>, localPeerId: String?, data: ChatDataSource): List<PeerMeta> =
        members.filter { it != localPeerId }.map { data.peer(it) }

    fun buildConversationItem(
        context: Context,
        channelId: String,
        group: GroupRecord?,
        data: ChatDataSource,
        localPeerId: String?,
        meshTitle: String?,
        commonsTitle: String?
    ): ConversationItem {
        // The channel type is derived from the id prefix
        val type = if (channelId == "nearby") {
            ConversationKind.NEARBY
        } else if (channelId == "m-public") {
            ConversationKind.MESHTASTIC
        } else if (channelId.startsWith("g-")) {
            ConversationKind.GROUP
        } else if (channelId.startsWith("c-")) {
            ConversationKind.COMMONS
        } else {
            ConversationKind.DM
        }
        // Members stay empty for every type except groups with decodable member keys.
        var members: List<*> = emptyList<Any?>()
        return when (type) {
            ConversationKind.NEARBY -> {
                val title = context.getString(R.string.nearby_title)
                ConversationItem(channelId, type, title, null, null, null, members)
            }
            ConversationKind.GROUP -> {
                val decoded = if (group != null) JsonListCodec.parse(group.members) else null
                if (decoded != null) {
                    members = decoded
                }
                val name = group?.name
                // A group without a name is looked up as an empty string.
                val resolvedName = data.groupName(name ?: "")
                val fallbackTitle = context.getString(R.string.group_unnamed)
                val title = GroupTitles.compose(resolvedName, members as List<String>, localPeerId, fallbackTitle) { data.peer(it).displayName() }
                // The groups table keeps no subtitle, so a group row shows none.
                val subtitle: String? = null
                val memberItems = buildMembers(members as List<String>, localPeerId, data)
                ConversationItem(channelId, type, title, null, subtitle, group, memberItems)
            }
            ConversationKind.DM -> {
                val peer = data.peer(channelId)
                val displayName = peer.displayName()
                val avatar = peer.avatar
                val meta = data.peerMetas()[channelId] as PeerMeta?
                val status = meta?.status
                ConversationItem(channelId, type, displayName, avatar, status, null, members)
            }
            ConversationKind.MESHTASTIC -> {
                val title = meshTitle ?: context.getString(R.string.meshtastic_title)
                ConversationItem(channelId, type, title, null, null, null, members)
            }
            ConversationKind.COMMONS -> {
                val title = if (commonsTitle != null && !commonsTitle.isBlank()) {
                    commonsTitle
                } else {
                    context.getString(R.string.commons_title)
                }
                ConversationItem(channelId, type, title, null, null, null, members)
            }
        }
    }
}
