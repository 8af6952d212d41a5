@file:JvmName("MeshWifiFragKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.Flow

/**
 * The message details route's screen (SceneActionHandler kind 2; declared nowhere, written from its call): the
 * title, a back button and the message's reactions as the reaction store keeps them (ReactionDao.observeReactions,
 * updated as they change), one row each, the emoji and the reactor's name, which opens the reactor's profile
 * (NavigationResultAction 9); "No reactions yet." while there are none. Guess: the view model that the call leaves
 * to its default is known by no file, so the screen reads the stores itself; the emoji filter chips and the
 * "Not yet delivered to" list of the other pieces (MessageFilterLambda, DialogContentLambda) are not shown, as
 * nothing built maps a message to its conversation's members.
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
    @Suppress("UNCHECKED_CAST")
    val rows = (EffectOps.collectAsState(reactions as Flow<*>, c) as State).getValue() as List<ReactionEntity>?
    val data = (EffectOps.collectAsState(peers as Flow<*>, c) as State).getValue() as? ChatDataSource
    if (rows == null) return
    if (rows.isEmpty()) {
        TextComposables.Text(
            StringResources.get<String>(R.string.message_details_no_reactions, c), null, 0L, null, 0L, null,
            null, null, 0L, null, 0L, 0, false, 1, 0, null, c, 0, 0, 131066
        )
        return
    }
    for (reaction in rows) {
        val name = data?.peer(reaction.reactorNodeId)?.displayName() ?: reaction.reactorNodeId
        Buttons.textButton<Any?>(
            { onOpenProfile.invoke(reaction.reactorNodeId) }, null, false, null, null, null,
            textLabel("${reaction.emoji} $name"), c, 805306368, 510
        )
    }
}
