@file:JvmName("MeshWifiFragKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The message details route's screen (SceneActionHandler kind 2; declared nowhere, written from its call): the
 * title, a back button and the message's reactions as the reaction store keeps them (ReactionDao.observeReactions,
 * updated as they change), one row each, the emoji and the reactor's name, which opens the reactor's profile
 * (NavigationResultAction 9); "No reactions yet." while there are none; then "Not yet delivered to" and who the
 * message still waits on (waitingOn). Guess: the view model that the call leaves to its default is known by no
 * file, so the screen reads the stores itself; the emoji filter chips of the other pieces (MessageFilterLambda) are
 * not shown.
 */
fun ViewModelScreen(messageId: String, onBack: fe4, onOpenProfile: he4, viewModel: Any?, composer: cg4, changed: Int) {
    val c = composer as Composer
    TextComposables.Text(
        StringResources.get<String>(R.string.message_details_title, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    screenButton(onBack, R.string.action_back, c)
    var reactions = c.rememberedValue()
    if (reactions === ComposerConstants.Empty) {
        reactions = GlobalKoin.instance().get<ReactionDao>(ReactionDao::class, null, null).observeReactions(messageId)
        c.updateRememberedValue(reactions)
    }
    var peers = c.rememberedValue()
    if (peers === ComposerConstants.Empty) {
        peers = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null).observePeers()
        c.updateRememberedValue(peers)
    }
    var waiting = c.rememberedValue()
    if (waiting === ComposerConstants.Empty) {
        waiting = waitingOn(messageId)
        c.updateRememberedValue(waiting)
    }
    @Suppress("UNCHECKED_CAST")
    val rows = (EffectOps.collectAsState(reactions as Flow<*>, c) as State).getValue() as List<ReactionEntity>?
    val data = (EffectOps.collectAsState(peers as Flow<*>, c) as State).getValue() as? ChatDataSource
    @Suppress("UNCHECKED_CAST")
    val pending = (EffectOps.collectAsState(waiting as Flow<*>, c) as State).getValue() as List<String>?
    if (rows == null) return
    if (rows.isEmpty()) {
        TextComposables.Text(
            StringResources.get<String>(R.string.message_details_no_reactions, c), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
        )
    }
    for (reaction in rows) {
        val name = data?.peer(reaction.reactorNodeId)?.displayName() ?: reaction.reactorNodeId
        Buttons.textButton<Any?>(
            { onOpenProfile.invoke(reaction.reactorNodeId) }, null, false, null, null, null,
            textLabel("${reaction.emoji} $name"), c, 805306368, 510
        )
    }
    if (pending.isNullOrEmpty()) return
    // Who the message still waits on: a header (DialogContentLambda 7's wording), then each of them, opening the profile.
    TextComposables.Text(
        StringResources.get<String>(R.string.message_details_waiting_on, c), null, 0L, null, 0L, null,
        null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
    )
    for (peer in pending) {
        Buttons.textButton<Any?>(
            { onOpenProfile.invoke(peer) }, null, false, null, null, null,
            textLabel(data?.peer(peer)?.displayName() ?: PeerNames.displayName(null, peer)), c, 805306368, 510
        )
    }
}

/**
 * The own message's recipients that sent no receipt for it yet, again as receipts come in: the peer of a direct
 * chat, a group's other members; none for a received message or a room's (nearby, commons), which has no fixed
 * recipients (guess).
 */
private fun waitingOn(messageId: String): Flow<List<String>> {
    val koin = GlobalKoin.instance()
    // A container that serves no message or receipt store (the reaction and peer stores alone) lists nobody.
    val messages = koin.getOrNull<MessageDao>(MessageDao::class, null, null) ?: return flowOf(emptyList())
    val me = koin.getOrNull<IdSource>(IdSource::class, null, null) ?: return flowOf(emptyList())
    val store = koin.getOrNull<MessageReceiptDao>(MessageReceiptDao::class, null, null) ?: return flowOf(emptyList())
    return store.observeReceipts(messageId).map { receipts ->
        val conversation = messages.ownConversationOf(messageId, me.currentId()) ?: return@map emptyList()
        val recipients = when (ChatTypeResolver.classify(conversation)) {
            ConversationKind.DM -> listOf(conversation)
            ConversationKind.GROUP -> messages.groupMemberIds(conversation)
            else -> emptyList()
        }
        val acked = receipts.map { it.ackerNodeId }.toSet()
        recipients.filter { it != me.currentId() && it !in acked }
    }
}
