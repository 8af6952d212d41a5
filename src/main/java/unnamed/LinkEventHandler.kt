package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope

/** Where the Wi-Fi Aware data paths hand the envelopes they read: the transport, as from the sender itself. */
class LinkEventHandler(private val transport: WifiAwareTransport, private val kind: Int) : (WireEnvelope) -> Unit {
    override fun invoke(envelope: WireEnvelope) {
        transport.handleEnvelope(envelope, null)
    }
}
