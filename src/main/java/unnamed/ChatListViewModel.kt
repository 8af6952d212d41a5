package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import app.valtalio.knit.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The chat list screen's view model (LambdaFactory 20 makes it, ChatUiUtilsKt.ChatListContent resolves it):
 * [uiState] is the list ConversationListBuilder builds from the sources SetMembershipChecker reads (the conversation
 * table, the peers, the radio channel, the groups, the accepted conversations and the commons channels), rebuilt
 * whenever one of them or a read watermark changes.
 */
class ChatListViewModel internal constructor(
    private val context: Context,
    private val lookup: PeerLookup,
    private val peers: PeerSyncStore,
    private val groups: GroupRepository,
    @JvmField val settings: SettingsStore,
    private val keyCache: KeyCache,
    private val updates: Flow<SyncPolicy>,
    private val commons: CommonsRepository?,
    private val mesh: MeshTransport?,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(ChatListState(emptyList(), 0, false))

    init {
        viewModelScope.launch {
            // A flagged newest message's text is hidden while content filtering is on, as the chat hides it.
            val previews = settings.contentFilteringEnabled.flatMapLatest { filtering -> newestMessages(filtering) }
            val table = combine(lookup.observeTable(settings.blockedNodeIds, flowOf(keyCache.getCachedKey())), previews, incomingTimes()) {
                    conversations, newest, incoming -> Triple(conversations, newest, incoming)
            }
            // The radio channel's row is named after the board's channel, else the newest radio message's.
            val meshInputs = combine(updates, lookup.observeName()) { policy, name ->
                MeshRoomInputs(policy.enabled, policy.plane, policy.liveChannel, name)
            }
            val sources = combine(table, peers.observePeers(), meshInputs, groups.observeGroups(), settings.acceptedConversations) {
                    conversations, data, mesh, groupList, accepted ->
                ListSources(conversations.first, conversations.second, data as ChatDataSource, mesh, groupList, accepted, conversations.third)
            }
            val commonsChannels = commons?.observeCommons() ?: flowOf(emptyList())
            val list = combine(sources, commonsChannels, readWatermarks(), settings.mutedConversationIds, settings.archivedConversationIds) {
                    source, channels, read, muted, archived ->
                buildState(source, channels, read, muted, archived)
            }
            // The mesh banner's inputs: whether the mesh is on, and until when it is paused.
            combine(list, settings.meshEnabled, settings.meshPauseUntil) { state, enabled, pauseUntil ->
                state.copy(meshOff = !enabled, meshPauseUntil = pauseUntil)
            }.collect { uiState.value = it }
        }
    }

    /** Each conversation's read watermark, as SettingsStore.setReadWatermark stores it (last_read_<conversationId>). */
    private fun readWatermarks(): Flow<Map<String, Long>> = settings.dataStore.data.map { preferences ->
        val marks = HashMap<String, Long>()
        for ((key, value) in preferences.asMap()) {
            if (key.name.startsWith("last_read_") && value is Long) {
                marks[key.name.removePrefix("last_read_")] = value
            }
        }
        marks
    }

    private fun buildState(
        source: ListSources,
        channels: List<CommonRecord>,
        read: Map<String, Long>,
        muted: Set<String>,
        archived: Set<String>,
    ): ChatListState {
        val entries = ConversationListBuilder.buildConversationList(
            context, source.table, source.groups, source.data, source.accepted, source.mesh, channels
        )
        val heads = source.table.heads as Map<String, Long>
        val selfId = source.table.tag
        // A conversation is unread when its newest message is newer than its watermark; muted ones never count, and
        // archived groups and the two public rooms are not counted either.
        var unreadTotal = 0
        for (entry in entries) {
            val id = entry.key
            if (id == "nearby" || id == "m-public" || id in muted || id in archived) continue
            if (isUnread(id, heads, read, source.newest, selfId)) unreadTotal++
        }
        // Only public rows without activity and nothing unread count as an empty list.
        val nothingToShow = unreadTotal == 0 && entries.all { entry -> isPublic(entry) && heads[entry.key] == null }
        // The rows as the list draws them (ChatListItem): the newest message is the row's preview, after its sender
        // ("You" for this device, nobody in a direct chat); a row has no delivery status here and, while its newest
        // message from someone else is unread, counts the messages of others newer than its read watermark.
        val rows = entries.map { entry ->
            val newest = source.newest[entry.key]
            val preview = newest?.let { message ->
                val sender = when {
                    message.senderId == selfId -> context.getString(R.string.chat_self_name)
                    entry.kind == ConversationKind.DM -> null
                    else -> source.data.peer(message.senderId).displayName()
                }
                val text = ChatRelayBody.noticeText(context, message.kind, message.text, sender ?: source.data.peer(message.senderId).displayName())
                    ?: message.text
                if (sender == null) text else context.getString(R.string.chat_list_preview_with_sender, sender, text)
            }
            ConversationRow(
                entry.key, entry.title, entry.avatar as? String, isPublic(entry), entry.kind == ConversationKind.GROUP,
                entry.members, preview, null, heads[entry.key], if (isUnread(entry.key, heads, read, source.newest, selfId))
                    source.incoming[entry.key].orEmpty().count { it > (read[entry.key] ?: 0L) } else 0,
                null, null, null, null, entry.kind == ConversationKind.MESHTASTIC
            )
        }
        return ChatListState(rows, unreadTotal, nothingToShow)
    }

    private fun isPublic(entry: ConversationItem) = entry.kind == ConversationKind.NEARBY ||
        entry.kind == ConversationKind.MESHTASTIC || entry.kind == ConversationKind.COMMONS

    /** Unread: the newest message is someone else's and newer than the conversation's read watermark. */
    private fun isUnread(id: String, heads: Map<String, Long>, read: Map<String, Long>, newest: Map<String, NewestMessage>, selfId: String?): Boolean {
        val newestAt = heads[id] ?: return false
        if (newest[id]?.senderId == selfId) return false
        return newestAt > (read[id] ?: 0L)
    }

    /**
     * Each conversation's newest message, again whenever the messages change: its sender, its text, or the word
     * for its attachment (photo, file) when it has no text, and its kind (a profile notice's line, ChatRelayBody); with
     * [hideFlagged], "Message hidden" for one the content filter flagged.
     */
    private fun newestMessages(hideFlagged: Boolean): Flow<Map<String, NewestMessage>> = createFlow(lookup.dao.db, false, arrayOf("messages")) { connection ->
        val statement = connection.prepare(
            "SELECT conversationId, senderId, body, attachmentMime, attachmentHash, moderation, kind FROM messages m " +
                "WHERE sentAt = (SELECT MAX(sentAt) FROM messages WHERE conversationId = m.conversationId)"
        )
        try {
            val newest = HashMap<String, NewestMessage>()
            while (statement.step()) {
                // A transfer record (kind 8) tells its state, a shared place reads as a location (as the other version's
                // list, BackgroundWorkContinuation.2, words them).
                val record = if (statement.getLong(6) == 8L) TransferRecordCodec.decode(statement.getText(2)) else null
                var text = if (record != null) context.getString(transferPreview(record))
                    else GeoUris.replaceGeoUris(statement.getText(2), context.getString(R.string.chat_list_preview_location))
                if (text.isBlank() && !statement.isNull(4)) {
                    val image = !statement.isNull(3) && statement.getText(3).startsWith("image/")
                    text = context.getString(if (image) R.string.chat_list_preview_photo else R.string.chat_list_preview_file)
                }
                if (hideFlagged && statement.getLong(5) != 0L) text = context.getString(R.string.moderation_preview_hidden)
                newest[statement.getText(0)] = NewestMessage(statement.getText(1), text, statement.getLong(6).toInt())
            }
            newest
        } finally {
            statement.close()
        }
    }

    private class NewestMessage(val senderId: String, val text: String, val kind: Int)

    /** A transfer record's preview by its state and direction (BackgroundWorkContinuation.2's kind 4). */
    private fun transferPreview(record: TransferRecord): Int = when (record.phase) {
        TransferState.Offered -> if (record.outgoing) R.string.chat_list_preview_transfer_offered else R.string.chat_list_preview_transfer_incoming
        TransferState.Connecting -> if (record.outgoing) R.string.chat_list_preview_transfer_connecting_send
            else R.string.chat_list_preview_transfer_connecting_receive
        TransferState.Transferring -> if (record.outgoing) R.string.chat_list_preview_transfer_sending else R.string.chat_list_preview_transfer_receiving
        TransferState.Done -> if (record.outgoing) R.string.chat_list_preview_transfer_sent else R.string.chat_list_preview_transfer_received
        TransferState.Declined -> if (record.outgoing) R.string.chat_list_preview_transfer_declined
            else R.string.chat_list_preview_transfer_declined_by_you
        TransferState.Expired -> R.string.chat_list_preview_transfer_expired
        TransferState.Cancelled -> R.string.chat_list_preview_transfer_cancelled
        else -> if (record.outgoing) R.string.chat_list_preview_transfer_failed_send else R.string.chat_list_preview_transfer_failed_receive
    }

    /** The send times of the messages of others, by conversation, again whenever the messages change. */
    private fun incomingTimes(): Flow<Map<String, List<Long>>> = createFlow(lookup.dao.db, false, arrayOf("messages")) { connection ->
        val statement = connection.prepare("SELECT conversationId, sentAt FROM messages WHERE senderId != ?")
        try {
            statement.bindText(1, keyCache.getCachedKey() ?: "")
            val times = HashMap<String, ArrayList<Long>>()
            while (statement.step()) times.getOrPut(statement.getText(0)) { ArrayList() }.add(statement.getLong(1))
            times
        } finally {
            statement.close()
        }
    }

    /**
     * The what's-new entry to show: the one recorded as shown (whats_new_shown) until it is dismissed, when
     * whats_new_seen takes the same id.
     */
    @JvmField
    val whatsNew: StateFlow<WhatsNewState?> = combine(settings.whatsNewShown, settings.whatsNewSeen) { shown, seen ->
        if (shown.isNotEmpty() && shown != seen) WhatsNewState(shown) else null
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * The peers around now (the mesh's peer set, while a transport runs), by node id: a direct conversation's row
     * shows its avatar as nearby while its peer is among them.
     */
    @JvmField
    val typingPeers: StateFlow<Set<String>> = (mesh?.peerState?.map { peers -> peers.map { it.nodeId }.toSet() } ?: flowOf(emptySet()))
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptySet())

    /** The radio notice the user dismissed; the notice stays hidden while the same radios stay off. */
    @JvmField
    val radioNotice = MutableStateFlow<RadioOffReason?>(null)

    /** Hides the radio notice now shown; the notice for all radios off cannot be dismissed. */
    fun dismissRadioWarning() {
        val shown = uiState.value.radioState
        if (shown != null && shown != RadioOffReason.AllRadiosOff) {
            radioNotice.compareAndSet(null, shown)
        }
    }

    /**
     * Turns the mesh on (mesh_enabled), for the list's banner shown while it is off, and starts the mesh service now
     * (the app's start starts it only while the setting is on).
     */
    fun startMesh() {
        viewModelScope.launch {
            settings.dataStore.edit { it[SettingsStore.meshEnabledKey] = true }
            MeshOrchestrator(context).controller.launch(null, true)
        }
    }

    fun dismissWhatsNew() {
        viewModelScope.launch {
            val shown = settings.whatsNewShown.first()
            settings.dataStore.edit { it[SettingsStore.whatsNewSeenKey] = shown }
        }
    }

    /** Hides the banner that warns of this identity running on a second device, from now on. */
    fun dismissClone() {
        viewModelScope.launch {
            settings.dataStore.edit { it[SettingsStore.cloneDismissedAtKey] = System.currentTimeMillis() }
        }
    }

    /** Ends a pause of the mesh (mesh_pause_until) at once. */
    fun resumeMesh() {
        viewModelScope.launch {
            settings.dataStore.edit { it[SettingsStore.meshPauseUntilKey] = 0L }
        }
    }

    /** Removes every message of the conversation (MessageRepository, with its notifications); its row leaves the list with them. */
    fun deleteConversation(conversationId: String) {
        viewModelScope.launch { org.koin.core.context.GlobalContext.get().get<MessageRepository>().deleteConversation(conversationId) }
    }

    private class ListSources(
        val table: ConversationTable,
        val newest: Map<String, NewestMessage>,
        val data: ChatDataSource,
        val mesh: MeshRoomInputs,
        val groups: List<GroupRecord>,
        val accepted: Set<String>,
        val incoming: Map<String, List<Long>>,
    )
}
