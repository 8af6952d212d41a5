package unnamed

import app.valtalio.knit.mesh.protocol.TransferPayload

/**
 * Where the file transfers send their control lines (offer, accept, cancel): the mesh messenger,
 * which the mesh module hands out under this name (BindingFactory 3, DispatchTask3).
 */
interface MessageSink {
    /** True when the payload went out to [peerId]. */
    suspend fun sendTransfer(peerId: String, payload: TransferPayload): Boolean
}
