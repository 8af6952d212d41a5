package unnamed

import android.content.Context
import androidx.sqlite.SQLiteConnection
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * With scopeFilter (a conversation id) null it searches conversations, people and messages; otherwise it searches
 * only that conversation's messages.
 */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class MessageSearchViewModel(
    val peerLookup: PeerLookup,
    peerSync: PeerSyncStore,
    appRepository: GroupRepository,
    settings: SettingsStore,
    keyCache: KeyCache,
    flowSource: Flow<*>,
    val context: Context,
    repository: CommonsRepository?,
    @JvmField val scopeFilter: String?
) : ViewModel() {

    /**
     * Raw input; uiState echoes it at once while results follow the debounced copy.
     */
    @JvmField val query = MutableStateFlow("")
    val selection = MutableStateFlow<String?>(null)
    @JvmField val uiState: StateFlow<SearchUiState>

    init {
        // The conversation table is read for the own node id, which the key cache holds.
        viewModelScope.launch { selection.value = keyCache.getCachedKey() }
        // The search reads the chat list's sources (SetMembershipChecker's): the conversation table, the peer
        // directory, the groups beside the commons rooms, the accepted conversations and the radio room's inputs.
        val conversations = peerLookup.observeTable(settings.blockedNodeIds, selection.filterNotNull())
        val sources = combine(
            appRepository.observeGroups(),
            repository?.observeCommons() ?: flowOf(emptyList()),
        ) { groups, commons -> groups to commons }
        val filters = combine(
            settings.acceptedConversations.distinctUntilChanged(),
            sources,
            peerLookup.observeName().distinctUntilChanged(),
            settings.contentFilteringEnabled.distinctUntilChanged(),
            flowSource.distinctUntilChanged(),
        ) { accepted, (groups, commons), name, hideFlagged, policy ->
            policy as SyncPolicy
            SearchFilters(accepted, groups, commons, MeshRoomInputs(policy.enabled, policy.plane, policy.liveChannel, name), hideFlagged)
        }
        // Debounced so typing does not start a search per keystroke (an emptied field at once); repeated
        // identical text is skipped.
        val debouncedQuery = query.map { it.trim() }
            .debounce { if (it.isEmpty()) 0L else 300L }
            .distinctUntilChanged()
        // mapLatest cancels a search still running when any input changes.
        val results = combine(
            debouncedQuery,
            conversations,
            peerSync.observePeers(),
            filters,
        ) { text, table, directory, filterState -> SearchState(text, table, directory, filterState) }
            .mapLatest { search(it) }
        // Upstream stays active 5000 ms after the last subscriber leaves; starts from an empty
        // SearchUiState. An emptied field clears the results at once; otherwise the last results show,
        // searching while they are for another text.
        uiState = combine(query, results) { text, result ->
            if (text.isEmpty()) {
                SearchUiState(null, null, null, null, 15)
            } else {
                SearchUiState(text, result.chats, result.people, result.messages, result.forQuery != text.trim())
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchUiState(null, null, null, null, 15))
    }

    /** The search field's text, as the screen's field hands it on. */
    fun setQuery(text: String) {
        query.value = text
    }

    /** Empties the search field. */
    fun clear() {
        query.value = ""
    }

    suspend fun searchMessages(
        state: SearchState,
        conversations: ArrayList<SearchListItem>,
        terms: List<String>,
    ): List<MessageId> {
        // Returns an empty list for an unsearchable query, a query with no FTS form, or no
        // conversations.
        if (!isSearchable(state.query)) return emptyList()
        val conversationsById = conversations.associateBy { it.id }
        val searchText = state.query
        val conversationIds = conversationsById.keys
        val blockedIds = state.account.blocked as Set<String>
        val hideFlagged = state.preferences.hideFlagged
        val matchQuery = toFtsQuery(searchText)
        val rows = if (matchQuery != null && conversationIds.isNotEmpty()) {
            val dao = peerLookup.dao
            val builder = StringBuilder()
            // Bind order must follow the placeholders: match text, hideFlagged flag, blocked ids,
            // conversation ids, then limit. A flag binding to 0 keeps moderated rows.
            builder.append("SELECT * FROM messages WHERE rowid IN (SELECT rowid FROM messages_fts WHERE messages_fts MATCH ?) AND kind = 0 AND (? = 0 OR (moderation = 0 AND replyToFlagged = 0)) AND senderId NOT IN (")
            val blockedCount = blockedIds.size
            appendPlaceholders(builder, blockedCount)
            builder.append(") AND conversationId IN (")
            val conversationCount = conversationIds.size
            appendPlaceholders(builder, conversationCount)
            // Newest first; id breaks ties between equal sentAt values. The limit is bound as a
            // parameter.
            val sql = builder.append(") ORDER BY sentAt DESC, id DESC LIMIT ").append("?").toString()
            performSuspending(
                dao.db,
                true,
                false,
                MessageSearchStatement(
                    sql,
                    matchQuery,
                    hideFlagged,
                    blockedIds,
                    blockedCount,
                    conversationIds,
                    conversationCount,
                    null
                )
            )
        } else {
            emptyList()
        }

        // Rows whose conversation is not in the given list are dropped
        return rows.mapNotNull { row ->
            val conversation = conversationsById[row.conversationId]
            if (conversation != null) {
                val highlight = MatchHighlighter.highlight(row.text, terms)
                MessageId(
                    row.id,
                    row.conversationId,
                    conversation.title,
                    conversation.type,
                    conversation.imageUrl,
                    conversation.members,
                    senderLabel(
                        context,
                        row,
                        state.directory,
                        state.account.tag,
                        conversation.type == ConversationKind.DM
                    ),
                    highlight.text,
                    highlight.hit,
                    row.sentAt,
                )
            } else {
                null
            }
        }
    }

    suspend fun search(state: SearchState): SearchUiState {
        // Empty text gives an empty result; text yielding no terms returns only the echoed query.
        if (state.query.isEmpty()) return SearchUiState(null, null, null, null, 15)
        val terms = searchTerms(state.query)
        if (terms.isEmpty()) return SearchUiState(state.query, null, null, null, 14)
        val conversations = ConversationListBuilder.buildConversationList(
            context,
            state.account,
            state.preferences.groups,
            state.directory,
            state.preferences.accepted,
            state.preferences.meshRoom,
            state.preferences.commons
        ).mapTo(ArrayList()) { SearchListItem(it.key, it.title, it.kind, it.avatar as? String, it.members) }
        if (scopeFilter == null) {
            val searchText = state.query
            // Conversations must match every term; those matching at a word start rank first, then by title,
            // capped at 10.
            val conversationMatches = conversations.asSequence()
                .map { it to foldSearchText(it.title) }
                .filter { (_, title) -> terms.all { title.contains(it) } }
                .sortedWith(rankingComparator(terms))
                .take(10)
                .map { (item, _) ->
                    val discriminator = if (item.type == ConversationKind.DM) state.directory.peer(item.id).label.discriminator else null
                    ChatHit(item.id, item.title, discriminator, item.imageUrl, item.type, item.members)
                }
                .toList()
            val userId = state.account.tag
            // Without the own node id the people section stays empty.
            val peopleMatches = if (userId == null) {
                emptyList()
            } else {
                // The peers the directory holds, but for the blocked ones and this device.
                state.directory.peerMetas().keys.asSequence()
                    .filter { it != userId && it !in state.account.blocked }
                    .map { id -> state.directory.peer(id) to foldSearchText(state.directory.peer(id).displayName()) }
                    .filter { (_, name) -> terms.all { name.contains(it) } }
                    .sortedWith(rankingComparator(terms))
                    .take(10)
                    .map { (meta, _) -> PersonHit(meta.label.nodeId, meta.label.name, meta.label.alias, meta.avatar) }
                    .toList()
            }
            val messages = searchMessages(state, conversations, terms)
            return SearchUiState(searchText, conversationMatches, peopleMatches, messages, false)
        }

        // Restricted to a single conversation: only its messages are searched
        val searchText = state.query
        // If the id is not among the built conversations the list is empty and no messages are
        // returned.
        val inConversation = conversations.filterTo(ArrayList()) { it.id == scopeFilter }
        return SearchUiState(searchText, null, null, searchMessages(state, inConversation, terms), 6)
    }

    /** Fewest terms that miss a word start in the folded text first, then by that text. */
    private fun <T> rankingComparator(terms: List<String>): Comparator<Pair<T, String>> =
        compareBy<Pair<T, String>> { (_, text) -> terms.count { !text.startsWith(it) && !text.contains(" $it") } }
            .thenBy { it.second }

    /** Who wrote a found message: "You" for this device, nobody in a direct conversation, else the peer's name. */
    private fun senderLabel(context: Context, row: MessageSearchStatement.Row, directory: ChatDataSource, userId: String?, isDm: Boolean): String? =
        when {
            row.senderId == userId -> context.getString(app.valtalio.knit.R.string.chat_self_name)
            isDm -> null
            else -> directory.peer(row.senderId).displayName()
        }

    companion object
}

/** The inputs one search runs on: the trimmed query, the conversation table, the peer directory and the filters. */
class SearchState(@JvmField val query: String, @JvmField val account: ConversationTable, @JvmField val directory: ChatDataSource, @JvmField val preferences: SearchFilters)

/** The chat list's other sources, as the search reads them, and whether flagged messages are hidden. */
class SearchFilters(
    @JvmField val accepted: Set<String>,
    @JvmField val groups: List<GroupRecord>,
    @JvmField val commons: List<CommonRecord>,
    @JvmField val meshRoom: MeshRoomInputs,
    @JvmField val hideFlagged: Boolean,
)

/**
 * The message search's statement: binds the MATCH text, the hide-flagged flag, the blocked ids, the conversation ids
 * and the limit (100, guess) in the placeholders' order and reads the rows.
 */
class MessageSearchStatement(
    val sql: String,
    val matchQuery: String,
    val hideFlagged: Boolean,
    val blockedIds: Set<String>,
    val blockedCount: Int,
    val conversationIds: Set<String>,
    val conversationCount: Int,
    continuation: Any?,
) : (SQLiteConnection) -> List<MessageSearchStatement.Row> {
    class Row(val id: String, val conversationId: String, val senderId: String, val text: String, val sentAt: Long)

    override fun invoke(connection: SQLiteConnection): List<Row> {
        val statement = connection.prepare(sql)
        try {
            var index = 1
            statement.bindText(index++, matchQuery)
            statement.bindLong(index++, if (hideFlagged) 1L else 0L)
            for (id in blockedIds) statement.bindText(index++, id)
            for (id in conversationIds) statement.bindText(index++, id)
            statement.bindLong(index, 100L)
            val id = statement.getColumnNames().indexOf("id")
            val conversationId = statement.getColumnNames().indexOf("conversationId")
            val senderId = statement.getColumnNames().indexOf("senderId")
            val body = statement.getColumnNames().indexOf("body")
            val sentAt = statement.getColumnNames().indexOf("sentAt")
            val rows = ArrayList<Row>()
            while (statement.step()) {
                rows.add(Row(statement.getText(id), statement.getText(conversationId), statement.getText(senderId), statement.getText(body), statement.getLong(sentAt)))
            }
            return rows
        } finally {
            statement.close()
        }
    }
}
