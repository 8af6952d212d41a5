package unnamed

/** Kind 0: whether the link to [peer] is in the middle of a file (LinkManager.eventBus), as RadioSession asks it. */
class PeerStatusCallback(private val manager: LinkManager, private val peer: String, private val kind: Int) : () -> Boolean {
    override fun invoke(): Boolean = manager.eventBus(peer)
}

/** What a link asks to know whether it is in the middle of a file (RadioSession's natCheck). */
typealias NatCheckClient = () -> Boolean
