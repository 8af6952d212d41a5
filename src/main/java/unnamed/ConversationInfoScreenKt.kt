@file:JvmName("ConversationInfoScreenKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The commons details route's screen (SceneActionHandler kind 5; declared nowhere, written from its call): the
 * room's name (its topic, "Commons" while it has none), a back button, the members seen in the room as the commons
 * store keeps them (CommonsRepository.observeMembers), one row each that opens the member's profile
 * (NavigationResultAction 0), and Leave, which forgets the room, its members and its outbox (CommonsDao.deleteById,
 * as leaving does) and then hands on to the route's after-leaving callback. Guess: the view model that the call
 * leaves to its default is known by no file, so the screen reads the stores itself; the relay and the stale state of
 * CommonsDetailsUiState are not shown, and Leave asks for no confirmation.
 */
fun ConversationInfoScreen(conversationId: String, onBack: fe4, onOpenProfile: he4, onLeft: fe4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    var store = c.rememberedValue()
    if (store === ComposerConstants.Empty) {
        store = GlobalKoin.instance().get<CommonsRepository>(CommonsRepository::class, null, null)
        c.updateRememberedValue(store)
    }
    val commons = store as CommonsRepository
    var topic = c.rememberedValue()
    if (topic === ComposerConstants.Empty) {
        topic = commons.observeTopic(conversationId)
        c.updateRememberedValue(topic)
    }
    var members = c.rememberedValue()
    if (members === ComposerConstants.Empty) {
        members = commons.observeMembers(conversationId)
        c.updateRememberedValue(members)
    }
    var peers = c.rememberedValue()
    if (peers === ComposerConstants.Empty) {
        peers = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null).observePeers()
        c.updateRememberedValue(peers)
    }
    val name = (EffectOps.collectAsState(topic as Flow<*>, c) as State).getValue() as String?
    @Suppress("UNCHECKED_CAST")
    val ids = (EffectOps.collectAsState(members as Flow<*>, c) as State).getValue() as List<String>?
    val data = (EffectOps.collectAsState(peers as Flow<*>, c) as State).getValue() as? ChatDataSource
    TextComposables.Text(
        if (name.isNullOrBlank()) StringResources.get<String>(R.string.commons_title, c) else name, null, 0L, null, 0L,
        null, null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    for (id in ids ?: emptyList()) {
        val member = data?.peer(id)?.displayName() ?: id
        Buttons.textButton<Any?>({ onOpenProfile.invoke(id) }, null, false, null, null, null, textLabel(member), c, 805306368, 510)
    }
    val leave: () -> Unit = {
        GlobalKoin.instance().get<CoroutineScope>(CoroutineScope::class, null, null).launch(Dispatchers.Main) {
            commons.dao.deleteById(conversationId)
            onLeft.invoke()
        }
    }
    Buttons.textButton<Any?>(leave, null, false, null, null, null, TranslationBannerLambda.label(R.string.relays_commons_leave), c, 805306368, 510)
}
