/*
 * Builds live search results from the typed query. The trimmed, debounced query is combined with
 * account state, contacts and a filter bundle. Each combined state is turned into results by
 * createResults, and mapLatest cancels any computation that is still running when a newer state
 * arrives. createResults ranks matching conversations and people, then calls
 * searchConversationMessages. That function runs a prefix-match database search and cuts each hit
 * into a snippet with a highlight range. The exposed results flow also reads the raw query, so
 * clearing it blanks the results without waiting for the debounce.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SearchViewModel(
    val messageRepository: MessageRepository,
    contactRepository: ContactRepository,
    groupRepository: GroupRepository,
    settingsRepository: SettingsStore,
    sessionManager: SessionManager,
    presenceStore: PresenceStore,
    val appContext: Context,
    searchRepository: SearchRepository?,
) : ViewModel() {
    /**
     * Raw, untrimmed query text. It is read twice: through the trimmed and debounced path, and
     * directly by results to detect an empty query at once.
     */
    val queryText = MutableStateFlow("")
    /**
     * Mirrors sessionManager.activeConversationId through the coroutine started first in init, and
     * is passed to observeAccountState.
     */
    val selectedConversationId = MutableStateFlow<String?>(null)
    val results: StateFlow<SearchResult>

    init {
        viewModelScope.launch {
            sessionManager.activeConversationId.collect { selectedConversationId.value = it }
        }
        val accountState = observeAccountState(
            messageRepository,
            startOffset(0),
            settingsRepository.profileSettings,
            selectedConversationId
        )
        val groups = groupRepository.observeGroups()
        // Without a SearchRepository this falls back to a one-shot empty list, so the combine
        // below still emits.
        val commons = searchRepository?.observeAllCommons() ?: flowOf(emptyList())
        val groupsWithCommons = combine(groups, commons) { groupList, commonList -> groupList + commonList }
        // combine waits until all five flows have emitted once. distinctUntilChanged keeps a
        // repeated equal value from causing a new search. The muted conversation ids arrive as
        // SearchFilters' first argument.
        val filters = combine(
            settingsRepository.mutedConversationIds.distinctUntilChanged(),
            groupsWithCommons,
            messageRepository.observeRecent().distinctUntilChanged(),
            settingsRepository.hideModerated.distinctUntilChanged(),
            PresenceFlow(presenceStore).distinctUntilChanged(),
        ) { memberIds, groupList, recent, hideModerated, presence ->
            SearchFilters(memberIds, groupList, hideModerated, presence, recent)
        }
        // Trimming comes before distinctUntilChanged, so an edit that only adds or removes outer
        // spaces yields an equal value and starts no new search. The debounce delay depends on the
        // trimmed text through searchDebounceMillis.
        val queryFlow = queryText
            .map { it.trim() }
            .debounce { searchDebounceMillis(it) }
            .distinctUntilChanged()
        val sources = combine(
            queryFlow,
            accountState,
            contactRepository.observeContacts(),
            filters,
        ) { query, account, contacts, filterState ->
            SearchSourceState(query, account, contacts, filterState)
        }
        // mapLatest cancels an unfinished createResults, including its database search, as soon as
        // any source changes.
        val latestResults = sources.mapLatest { createResults(it) }
        // A query that is empty before trimming gives an empty result immediately. Upstream stays
        // active for 5 seconds after the last collector leaves, and starts from an empty
        // SearchResult.
        results = combine(queryText, latestResults) { query, result ->
            if (query.isEmpty()) SearchResult() else result
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), SearchResult())
    }

    suspend fun searchConversationMessages(
        state: SearchSourceState,
        conversations: ArrayList<ConversationOption>,
        terms: List<String>,
    ): List<MessageSearchResult> {
        // Returns nothing when the query has no searchable content, without touching the database.
        if (!hasSearchContent(state.query)) return emptyList()
        val conversationsById = conversations.associateBy { it.id }
        val conversationIds = conversationsById.keys
        val tokens = tokenizeSearchQuery(state.query)
        // Full-text match expression; null when no token has searchable content
        val matchQuery = if (tokens.any { hasSearchContent(it) }) {
            tokens.joinToString(" ") { "\"" + it.replace("\"", "\"\"") + "\"*" }
        } else {
            null
        }
        // The database is skipped when there is no match expression or no conversation to search
        // in.
        val messages = if (matchQuery == null || conversationIds.isEmpty()) {
            emptyList()
        } else {
            messageRepository.dao.search(
                matchQuery,
                state.filters.hideModerated,
                state.account.blockedIds,
                conversationIds
            )
        }
        // Hits whose conversation is not among the given options are dropped by mapNotNull.
        return messages.mapNotNull { message ->
            val conversation = conversationsById[message.conversationId]
            if (conversation != null) {
                // Runs matched by SearchSnippets.whitespace collapse to one space, so all snippet
                // and highlight indices refer to this normalized text, not the raw body.
                val text = SearchSnippets.whitespace.replace(message.body.trim(), " ")
                // Fold the text per code point and remember which source range each folded char came from
                val folded = StringBuilder(text.length)
                val starts = ArrayList<Int>(text.length)
                val ends = ArrayList<Int>(text.length)
                var index = 0
                // Steps by code point so a surrogate pair is folded as one unit. If folding one
                // code point gives two chars, both map back to the same source range, so folded
                // and source indices can drift apart.
                while (index < text.length) {
                    val codePoint = text.codePointAt(index)
                    val charCount = Character.charCount(codePoint)
                    val piece = foldSearchText(String(Character.toChars(codePoint)))
                    for (j in 0 until piece.length) {
                        folded.append(piece[j])
                        starts.add(index)
                        ends.add(index + charCount)
                    }
                    index += charCount
                }
                val foldedText = folded.toString()
                val startIndices = starts.toIntArray()
                val endIndices = ends.toIntArray()
                var matchStart: Int? = null
                var matchLength = 0
                // Keeps the earliest word-start match across all terms. On equal positions the
                // earlier term wins, because only a strictly smaller position replaces it.
                for (term in terms) {
                    if (term.length != 0) {
                        var position = foldedText.indexOf(term, 0, false)
                        // Only a match at the start of a word counts; marks and numbers belong to the word
                        while (position >= 0 && position != 0) {
                            // A preceding letter or digit means a mid-word hit, so the search
                            // continues. A preceding non-letter that is a mark or a number also
                            // continues. Anything else accepts the position. Example: in "foo
                            // bar", the term bar at 4 follows a space and is accepted. The term ar
                            // at 5 follows b and is rejected, after which the next search returns
                            // -1.
                            val before = Character.codePointBefore(foldedText, position)
                            if (!Character.isLetterOrDigit(before)) {
                                when (Character.getType(before).toByte()) {
                                    Character.NON_SPACING_MARK,
                                    Character.ENCLOSING_MARK,
                                    Character.COMBINING_SPACING_MARK,
                                    Character.LETTER_NUMBER,
                                    Character.OTHER_NUMBER -> {
                                    }
                                    else -> break
                                }
                            }
                            // Searching resumes one char later, so overlapping occurrences are
                            // also tried.
                            position = foldedText.indexOf(term, position + 1, false)
                        }
                        val earliest = matchStart
                        if (position >= 0 && (earliest == null || position < earliest)) {
                            matchStart = position
                            matchLength = term.length
                        }
                    }
                }
                val foundStart = matchStart
                val highlight = if (foundStart != null) {
                    // The folded match is mapped back to an inclusive source range, from the start
                    // of its first folded char to the end of its last. Example: a 1:1 match at 4
                    // with length 3 gives 4 until 7, which is 4..6.
                    startIndices[foundStart] until endIndices[foundStart + matchLength - 1]
                } else {
                    null
                }
                // Long texts are cut to a window of 160 chars around the match
                val snippet = if (text.length <= 160) {
                    Snippet(text, highlight)
                } else {
                    // Without a highlight the window starts at 0.
                    val matchFrom = highlight?.first ?: 0
                    // Starts up to 32 chars before the match, then moves just past the first space
                    // found before the match so no word is cut. Example: matchFrom 100 gives from
                    // 68; a space at 75 moves from to 76.
                    var from = (matchFrom - 32).coerceAtLeast(0)
                    if (from > 0) {
                        val space = text.indexOf(' ', from)
                        if (from <= space && space < matchFrom) {
                            from = space + 1
                        }
                    }
                    // Steps back one so the window does not start inside a surrogate pair.
                    if (from > 0 && Character.isLowSurrogate(text[from])) {
                        from--
                    }
                    var to = (from + 160).coerceAtMost(text.length)
                    // matchEnd is the exclusive end of the highlight. Without one it equals from,
                    // so it can never widen the window.
                    val matchEnd = if (highlight != null) highlight.last + 1 else from
                    if (to < matchEnd) {
                        to = matchEnd.coerceAtMost(text.length)
                    }
                    // When text remains, the end is pulled back to the last space at or before to.
                    // This happens only if that space lies after the highlight end, so the match
                    // stays whole, and the space itself is left out.
                    if (to < text.length) {
                        val space = text.lastIndexOf(' ', to)
                        if (space > (highlight?.last ?: from)) {
                            to = space
                        }
                    }
                    // Moves forward one so the cut does not fall inside a surrogate pair.
                    if (to < text.length && Character.isLowSurrogate(text[to])) {
                        to++
                    }
                    val prefix = if (from > 0) "\u2026" else ""
                    val suffix = if (to < text.length) "\u2026" else ""
                    val shiftedHighlight = if (highlight != null) {
                        // Shifts the highlight into snippet coordinates. Example: from 76,
                        // highlight 100..102 and a one-char ellipsis prefix give 25..27.
                        IntRange(prefix.length + (highlight.first - from), prefix.length + (highlight.last - from))
                    } else {
                        null
                    }
                    Snippet(prefix + text.substring(from, to) + suffix, shiftedHighlight)
                }
                // The last argument tells describeSender whether the conversation is a direct
                // message.
                val senderLabel = describeSender(
                    appContext,
                    message,
                    state.contacts,
                    state.account.currentUserId,
                    conversation.kind == ConversationKind.DM
                )
                MessageSearchResult(
                    message.id,
                    message.conversationId,
                    conversation.title,
                    conversation.kind,
                    conversation.avatar,
                    conversation.members,
                    senderLabel,
                    snippet.text,
                    snippet.highlight,
                    message.sentAt
                )
            } else {
                null
            }
        }
    }

    suspend fun createResults(state: SearchSourceState): SearchResult {
        val query = state.query
        val account = state.account
        val filters = state.filters
        // An empty query gives a blank result, and a query with no tokens gives a result that
        // carries only the query.
        if (query.isEmpty()) {
            return SearchResult()
        }
        val tokens = tokenizeSearchQuery(query)
        if (tokens.isEmpty()) {
            return SearchResult(state.query)
        }
        // All conversation options are built once. They are used both for title matching and, in
        // full rather than only the top ten, as the scope of the message search.
        val conversationOptions = buildConversationOptions(
            appContext,
            state.account,
            filters.groups,
            state.contacts,
            filters.memberIds,
            filters.presence,
            filters.recent
        )
        // Titles are folded and kept only if they contain every token. They are ranked by how many
        // tokens are not a prefix of the whole title, fewest first, then by unfolded title, and
        // the top ten are kept. Example: for tokens ja and do, the folded title "jane doe" scores
        // 1, since do is not a prefix of the title.
        val conversations = conversationOptions.asSequence()
            .map { option -> option to foldSearchText(option.title) }
            .filter { (_, title) -> tokens.all { title.contains(it) } }
            .sortedWith(
                compareBy<Pair<ConversationOption, String>> { (_, title) -> tokens.count { !title.startsWith(it) } }
                    .then(compareBy { it.first.title })
            )
            .take(10)
            .map { it.first }
            .toList()
        val currentUserId = account.currentUserId
        // Without a signed-in user id, no people are searched.
        val people = if (currentUserId == null) {
            emptyList()
        } else {
            val candidateIds = collectPeopleIds(
                account.friendIds,
                account.requestIds,
                filters.groups,
                filters.memberIds,
                state.contacts.userIds(),
                account.blockedIds,
                currentUserId
            )
            // People are ranked by the same containment and prefix rule as conversations, applied
            // to folded display names, with ties broken by the folded name. The top ten become
            // person results.
            candidateIds.asSequence()
                .map { id -> id to state.contacts.displayName(id) }
                .map { (id, name) -> id to foldSearchText(name) }
                .filter { (_, name) -> tokens.all { name.contains(it) } }
                .sortedWith(
                    compareBy<Pair<String, String>> { (_, name) -> tokens.count { !name.startsWith(it) } }
                        .then(compareBy { it.second })
                )
                .take(10)
                .map { (id, _) -> personResult(appContext, state, id) }
                .toList()
        }
        // The query tokens serve as highlight terms for the message snippets.
        val messages = searchConversationMessages(state, conversationOptions, tokens)
        return SearchResult(query, conversations, people, messages)
    }

    companion object
}
