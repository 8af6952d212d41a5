package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/**
 * One envelope on its way out over Wi-Fi Aware discovery messages: [prepare] builds its messages in
 * each wire mode once (PayloadCodec; 0 legacy, 1 compact, 2 transcoded), under one frame number
 * from the transport's send counter, for every peer it then goes to.
 */
class OutboundEnvelope(private val transport: WifiAwareTransport, val envelope: WireEnvelope) {
    /** Each mode's messages; null where the mode cannot carry this envelope. */
    val messages = arrayOfNulls<List<ByteArray>>(3)

    fun prepare() {
        val subKey = transport.sendCounter.getAndIncrement() and 0xffff
        for (mode in 0..2) {
            val frame = PayloadCodec.encode(envelope, mode) ?: continue
            messages[mode] = PayloadCodec.split(frame, subKey, transport.maxServiceInfoLength)
        }
    }
}

/** One wire mode of an [OutboundEnvelope], as PeerPolicy weighs it for a peer. */
class WireModeEncoder(val encoder: OutboundEnvelope, val mode: Int) {
    /** Whether the envelope can go out in this mode. */
    val available: Boolean get() = encoder.messages[mode] != null

    /** The messages to send, in order. */
    fun chunks(): List<ByteArray> = encoder.messages[mode] ?: emptyList()
}
