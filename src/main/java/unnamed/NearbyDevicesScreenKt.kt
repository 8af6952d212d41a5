@file:JvmName("NearbyDevicesScreenKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The message-requests route's screen (SceneActionHandler kind 23; declared nowhere, written from its call): the
 * title, a back button and one row a request, the conversations the "message requests" notification counts
 * (MeshManager.refreshRequestNotifications: a conversation that holds a message, neither the nearby room nor
 * archived, and hidden from the chat list). A row shows the person's name as the peer store knows it and opens the
 * chat (NavigationResultAction 5, an accepted request); its "Profile" button opens the person's profile
 * (NavigationResultAction 6). The list is read again whenever the settings change (a chat accepted, a person
 * blocked). Guess: the view model that the call leaves to its default is known by no file, so the screen reads the
 * stores itself; a row holds the name only (no preview, time or avatar).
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
        requests = settings.dataStore.data.map { requestConversationIds(settings) }
        c.updateRememberedValue(requests)
    }
    var peers = c.rememberedValue()
    if (peers === ComposerConstants.Empty) {
        peers = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null).observePeers()
        c.updateRememberedValue(peers)
    }
    @Suppress("UNCHECKED_CAST")
    val ids = (EffectOps.collectAsState(requests as Flow<*>, c) as State).getValue() as List<String>?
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
    }
}

/** The request conversations, as MeshManager.refreshRequestNotifications counts them. */
private suspend fun requestConversationIds(settings: SettingsStore): List<String> {
    val dao = GlobalKoin.instance().get<MessageRepository>(MessageRepository::class, null, null).dao
    val muted = settings.mutedConversationIds.first()
    val blocked = settings.blockedNodeIds.first()
    val archived = settings.archivedConversationIds.first()
    val seen = dao.seenConversationIds(null).toSet()
    return dao.requestConversationIds().filter {
        val members = if (it.startsWith("g-")) dao.groupMemberIds(it).toSet() else emptySet()
        it != "nearby" && it !in archived && !PolicyKind.isVisibleGroup(it, muted, blocked, seen, members)
    }
}
