package unnamed

/** Takes each direct link that comes up: its byte streams, and whether this side dialed it. */
interface LinkListener {
    fun onLinkUp(peer: String, transport: FetchSource, outbound: Boolean)
}
