/*
 * Sends one packet directly through the relay and logs either success or the failure's class name.
 * It then records the peer if the packet is fresh and finishes the delivery in every case.
 */
package unnamed

class DirectMessageDeliveryHandler(
    private val relay: LoraMeshRelay,
    private val packet: BitMask,
    private val gatewayRouted: Boolean,
) {
    suspend fun deliver() {
        val peer = packet.peerId
        val log = relay.log
        val result = runCatching { relay.directSender.send(packet) }
        if (result.isSuccess) {
            ExceptionUnwrapper.logJoined("lora direct delivered ", packet.messageId, " from ", peer, log)
        }
        result.exceptionOrNull()?.let {
            log.write("lora direct delivery failed: " + it.javaClass.simpleName)
        }
        val ageMs = relay.clock.now() - packet.timestamp
        // An age from -300000 to 900000 ms counts as fresh; for example, timestamp 400000 at now
        // 1000000 gives 600000, which is inside the range.
        if (ageMs in -300000L..900000L) {
            relay.notePeer(PeerInfo(peer))
        }
        relay.finishDirectDelivery(peer, gatewayRouted)
    }
}
