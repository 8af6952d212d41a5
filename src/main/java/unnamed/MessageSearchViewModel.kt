package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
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
    flowSource: PresenceStore,
    val context: Context,
    repository: Repository?,
    @JvmField val scopeFilter: String?
) : ViewModel() {

    /**
     * Raw input; uiState echoes it at once while results follow the debounced copy.
     */
    @JvmField val query = MutableStateFlow("")
    val selection = MutableStateFlow<String?>(null)
    @JvmField val uiState: StateFlow<SearchUiState>

    init {
        viewModelScope.launch(block = ViewModelJob(this, keyCache, null, 22.toByte()))
        val conversations = conversationsFlow(peerLookup, pageOf(0), settings.accountFlow, selection)
        val sources = combine(
            appRepository.observeGroups(),
            repository?.items() ?: flowOf(emptyList()),
            CombineStep(6.toByte())
        )
        val filters = combine(
            settings.preferencesFlow.distinctUntilChanged(),
            sources,
            peerLookup.peers().distinctUntilChanged(),
            settings.moderationFlow.distinctUntilChanged(),
            SourceFlow(flowSource, 6.toByte()).distinctUntilChanged(),
            FiltersCombiner(null)
        )
        // Debounced so typing does not start a search per keystroke; repeated identical text is
        // skipped.
        val debouncedQuery = QueryFlow(query, 2.toByte())
            .debounce(SearchStep(20.toByte()))
            .distinctUntilChanged()
        // mapLatest cancels a search still running when any input changes.
        val results = combine(
            debouncedQuery,
            conversations,
            peerSync.syncState(),
            filters,
            StateCombiner(1.toByte())
        ).mapLatest(SearchJob(this, null, 27.toByte()))
        // Upstream stays active 5000 ms after the last subscriber leaves; starts from an empty
        // SearchUiState.
        uiState = combine(query, results, CombineStep(5.toByte()))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), SearchUiState(null, null, null, null, 15))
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
        val blockedIds = state.account.blockedIds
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
                        state.account.userId,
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
        val conversations = buildConversationItems(
            context,
            state.account,
            state.preferences.pinnedIds,
            state.directory,
            state.preferences.mutedIds,
            state.preferences.sortOrder,
            state.preferences.archivedIds
        )
        if (scopeFilter == null) {
            val searchText = state.query
            // Conversations must match the terms; ranked, then capped at 10.
            val conversationMatches = conversations.asSequence()
                .map(SearchStep(22.toByte()))
                .filter(TermStep(terms, 2.toByte()))
                .sortedWith(rankingComparator(TermStep(terms, 3.toByte()), SearchStep(23.toByte())))
                .take(10)
                .map(SearchStep(24.toByte()))
                .toList()
            val userId = state.account.userId
            // Without a signed-in user id the people section stays empty.
            val peopleMatches = if (userId == null) {
                emptyList()
            } else {
                relatedUserIds(
                    state.account.friendIds,
                    state.account.requestIds,
                    state.preferences.pinnedIds,
                    state.account.pendingIds,
                    state.preferences.mutedIds,
                    state.directory.userIds,
                    state.account.blockedIds,
                    userId
                ).asSequence()
                    .map(StateStep(state, 2.toByte()))
                    .map(SearchStep(25.toByte()))
                    .filter(TermStep(terms, 4.toByte()))
                    .sortedWith(rankingComparator(TermStep(terms, 5.toByte()), SearchStep(21.toByte())))
                    .take(10)
                    .map(ViewModelStep(this, state, 24.toByte()))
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

    companion object
}
