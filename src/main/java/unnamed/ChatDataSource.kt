package unnamed

/**
 * The peer directory that PeerSyncStore.observePeers emits: the label index that names every peer (and holds the
 * content filter's group-name policy), with the stored peers' rows for their avatars, statuses and verification.
 * The chat list (ConversationListBuilder) names its rows with it; SetMembershipChecker hands the index on.
 */
class ChatDataSource(val index: PeerLabelIndex, private val rows: List<PeerEntity>) {
    private val metas: Map<String, PeerMeta> by lazy {
        rows.associate { it.nodeId to PeerMeta(PeerLabelIndex.labelFor(index, it.nodeId), it.avatarHash, it.status) }
    }

    /**
     * The verified peers: a direct conversation with one shows in the chat list without being accepted
     * (guess from ChatTypeResolver's pass rule: verified peers are the contacts).
     */
    fun senderIds(): Set<String> = rows.filter { it.verified }.mapTo(HashSet()) { it.nodeId }

    /** A group's name as shown, through the group-name policy (as ChannelSetResolver names a group). */
    fun groupName(name: String): String = index.groupPresenter.map(name)

    /** The stored peers by node id. */
    fun peerMetas(): Map<String, PeerMeta> = metas

    /** The peer [id]: a stored one, else its label alone (a peer not stored has no avatar or status). */
    fun peer(id: String): PeerMeta = metas[id] ?: PeerMeta(PeerLabelIndex.labelFor(index, id), null, null)
}
