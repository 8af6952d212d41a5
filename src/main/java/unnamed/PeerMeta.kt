package unnamed

/** A peer as the chat list shows it: its label, its avatar's blob hash and its status line. */
class PeerMeta(val label: PeerLabel, val avatar: String?, val status: String?) {
    /** The label's name, with the discriminator that tells peers of one name apart (PeerLabel.computeKey). */
    fun displayName(): String = label.computeKey()
}
