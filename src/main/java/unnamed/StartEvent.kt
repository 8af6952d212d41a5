package unnamed

/**
 * A peer's Bluetooth link went down, written under "bt_down". The event store keeps its time per peer, and the
 * peer's next [BtUpEvent] gets the time between the two as its relink time.
 */
class StartEvent(val peer: String) : StreamWritable {
    override fun getName(): String = "bt_down"

    override fun writeTo(output: JsonWriter) {
        output.appendPeer(peer)
    }
}
