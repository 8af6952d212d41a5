@file:JvmName("NearbyDevicesScreenKt")

package unnamed

import app.valtalio.knit.R
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The message-requests route's screen (SceneActionHandler kind 23; declared nowhere, written from its call): the
 * title, a back button and one row a request, the conversations the "message requests" notification counts
 * (MeshManager.refreshRequestNotifications: a conversation that holds a message, neither the nearby room nor
 * archived, and hidden from the chat list). A row shows the person's name as the peer store knows it and opens the
 * chat (NavigationResultAction 5, an accepted request); its "Profile" button opens the person's profile
 * (NavigationResultAction 6). Each row offers the request's three answers, as the request list of another version
 * labels them (ComposeScreenLambda 1, DialogContentLambda 8, 10, 12): Accept adds the conversation to the accepted
 * ones (DatabaseQuery2 27), Block blocks the sender (SqliteDaoLambda 7) and removes the request's messages, Delete
 * removes them (MessageDao.deleteConversation). The list is read again whenever the settings change (a chat
 * accepted, a person blocked) and after an answer. Guess: the view model that the call leaves to its default is
 * known by no file, so the screen reads the stores itself; a row holds the name only (no preview, time or avatar),
 * and an accepted conversation is no request any more (it counts as the muted ones do).
 */
fun NearbyDevicesScreen(onBack: fe4, onOpenChat: he4, onOpenProfile: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.message_requests_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    var requests = c.rememberedValue()
    if (requests === ComposerConstants.Empty) {
        val settings = GlobalKoin.instance().get<SettingsStore>(SettingsStore::class, null, null)
        val answered = MutableStateFlow(0)
        requests = combine(settings.dataStore.data, answered) { _, _ -> requestConversationIds(settings) } to answered
        c.updateRememberedValue(requests)
    }
    val (list, answered) = requests as Pair<*, *>
    var peers = c.rememberedValue()
    if (peers === ComposerConstants.Empty) {
        peers = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null).observePeers()
        c.updateRememberedValue(peers)
    }
    @Suppress("UNCHECKED_CAST")
    val ids = (EffectOps.collectAsState(list as Flow<*>, c) as State).getValue() as List<String>?
    val data = (EffectOps.collectAsState(peers as Flow<*>, c) as State).getValue() as? ChatDataSource
    if (ids == null) return
    if (ids.isEmpty()) {
        TextComposables.Text(
            StringResources.get<String>(R.string.message_requests_empty, c), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
        )
        return
    }
    for (id in ids) {
        val name = data?.peer(id)?.displayName() ?: id
        Buttons.textButton<Any?>({ onOpenChat.invoke(id) }, null, false, null, null, null, textLabel(name), c, 805306368, 510)
        Buttons.textButton<Any?>(
            { onOpenProfile.invoke(id) }, null, false, null, null, null,
            TranslationBannerLambda.label(R.string.profile_title), c, 805306368, 510
        )
        Buttons.textButton<Any?>({ answer(id, 27, false, answered) }, null, false, null, null, null,
            TranslationBannerLambda.label(R.string.message_requests_accept), c, 805306368, 510)
        Buttons.textButton<Any?>({ answer(id, 7, true, answered) }, null, false, null, null, null,
            TranslationBannerLambda.label(R.string.message_requests_block), c, 805306368, 510)
        Buttons.textButton<Any?>({ answer(id, null, true, answered) }, null, false, null, null, null,
            TranslationBannerLambda.label(R.string.chat_list_delete_action), c, 805306368, 510)
    }
}

/**
 * Answers a request: the settings edit (27 accepts the conversation, 7 blocks its sender), then, where asked, the
 * removal of its messages; the list and the requests notification (MeshManager.refreshRequestNotifications) are
 * read again after.
 */
@Suppress("UNCHECKED_CAST")
private fun answer(id: String, edit: Int?, remove: Boolean, answered: Any?) {
    val settings = GlobalKoin.instance().get<SettingsStore>(SettingsStore::class, null, null)
    GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch {
        when (edit) {
            27 -> settings.dataStore.edit(DatabaseQuery2(id, null, 27.toByte()) as suspend (MutablePreferences) -> Unit)
            7 -> settings.dataStore.edit(SqliteDaoLambda(id, null, null, 7.toByte()) as suspend (MutablePreferences) -> Unit)
        }
        if (remove) GlobalKoin.instance().get<MessageRepository>(MessageRepository::class, null, null).dao.deleteConversation(id)
        (answered as MutableStateFlow<Int>).value++
        // the requests notification is counted again, and goes once no request is left
        MeshServiceHelper.resolve(MeshManager::class.java)
            .refreshRequestNotifications(GlobalKoin.instance().get<KeyCache>(KeyCache::class, null, null).getCachedKey())
    }
}

/** The request conversations, as MeshManager.refreshRequestNotifications counts them. */
private suspend fun requestConversationIds(settings: SettingsStore): List<String> {
    val dao = GlobalKoin.instance().get<MessageRepository>(MessageRepository::class, null, null).dao
    val muted = settings.mutedConversationIds.first() + settings.acceptedConversations.first()
    val blocked = settings.blockedNodeIds.first()
    val archived = settings.archivedConversationIds.first()
    val seen = dao.seenConversationIds(GlobalKoin.instance().get<KeyCache>(KeyCache::class, null, null).getCachedKey()).toSet()
    return dao.requestConversationIds().filter {
        val members = if (it.startsWith("g-")) dao.groupMemberIds(it).toSet() else emptySet()
        it != "nearby" && it !in archived && !PolicyKind.isVisibleGroup(it, muted, blocked, seen, members)
    }
}
