package unnamed

/** The bridging gateways the LoRa bridge has heard: each one's [PeerHash] and when it was last heard (monotonic ms). */
class GatewayTable {
    val lastSeen = HashMap<Long, Long>()
}
