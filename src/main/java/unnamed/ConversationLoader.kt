package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * Collects the names of the most recent chats, the plain messages of one chat
 * and the user's name into a conversation context.
 */
@Suppress("UNCHECKED_CAST")
class ConversationLoader(
    // The foreground call (CallController.callStateFlow, as the factory passes it): the key-terms job follows it.
    val callState: StateFlow<*>,
    val messageStore: ModelCacheManager,
    val peerStore: PeerSyncStore,
    val groupStore: MessageDao,
    val messageSource: MessageDao,
    val sessionRepo: SettingsStore,
    @JvmField val scope: CoroutineScope,
    val settings: Logger4?,
) {
    suspend fun loadConversations(chatKey: String): Any? {
        // Only the first emission is read, so later changes are not followed; at most 20 chat keys
        // are kept.
        val recentKeys = performSuspending(messageSource.db, true, false) { (PeerQuery(2, null, 20) as Function2<Any?, Any?, Any?>).invoke(it, null) as List<ConversationStats> }
            .sortedByDescending { it.lastSentAt }.map { it.conversationId }
            .take(20)
        val names = ArrayList<String>()
        for (key in recentKeys) {
            // The exact keys are checked before the prefixes, and any key that matches none of
            // them counts as a direct chat.
            val kind = when {
                key == "nearby" -> ConversationKind.NEARBY
                key == "m-public" -> ConversationKind.MESHTASTIC
                key.startsWith("g-") -> ConversationKind.GROUP
                key.startsWith("c-") -> ConversationKind.COMMONS
                else -> ConversationKind.DM
            }
            // Only groups and direct chats have a name to look up.
            val name = when (kind) {
                ConversationKind.GROUP ->
                    (performSuspending(groupStore.db, true, false) { DatabaseQuery(key, null, 2).invoke(it, null) } as GroupRecord2?)?.name
                ConversationKind.DM -> peerStore.fetchByKey(key)?.name
                else -> null
            }
            // Chats with no stored name are skipped, so names can be shorter than recentKeys.
            if (name != null) {
                names.add(name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        val messages = createFlow(
            messageSource.db,
            false,
            arrayOf("messages"),
        ) { MessageQuery(chatKey, 100, null, 0).invoke(it, null) }.first() as Iterable<MessageEntity>
        // Only messages of type 0 contribute text.
        val texts = messages.filter { it.kind == 0 }.map { it.body }
        // This is null when chatKey has no peer row, as for a group chat.
        val peerName = peerStore.fetchByKey(chatKey)?.name
        val userName = sessionRepo.displayName.first()
        return buildConversationContext(peerName, userName, names, texts)
    }
}
