package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The label a chat list row shows beside a contact's name (ChatUiUtilsKt.ChatListItem, direct chats only): the
 * status line the peer published in its profile, as the peer store keeps it (PeerSyncStore.observePeers); none
 * while the peer has no status. No file of this version says more of the label; the status line is the one
 * per-contact text the store holds that the row does not show otherwise.
 */
object ContactLabels {
    fun labelFor(peerId: String, composer: Composer): String? {
        var peers = composer.rememberedValue()
        if (peers === ComposerConstants.Empty) {
            peers = GlobalKoin.instance().get<PeerSyncStore>(PeerSyncStore::class, null, null).observePeers()
            composer.updateRememberedValue(peers)
        }
        val state = EffectOps.collectAsState(peers as Flow<*>, composer) as State
        val status = (state.getValue() as? ChatDataSource)?.peer(peerId)?.status
        return if (status.isNullOrEmpty()) null else status
    }
}
