package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * One link of the mesh (Bluetooth, Wi-Fi Aware, LoRa), or MeshRouter, which presents several links
 * as one. The members are those MeshRouter reads on each link and offers as the merged transport.
 */
interface MeshTransport {
    // the link's name in the per-link status
    val id: String

    // a fast link is called on the caller's thread, and counts for the router's fast peers
    val isFast: Boolean
    val isFastLink: Boolean

    // the link that holds attachments for a peer (MeshRouter.sendFile)
    val isHolder: Boolean

    val peerState: StateFlow<Set<Peer>>
    val dataPeers: StateFlow<Set<Peer>>
    val healthState: StateFlow<AdapterState>
    val fastState: StateFlow<Boolean>

    // payloads that arrived; one marked forward is passed on by its link, skipping exceptSource
    val inbound: Flow<InboundEnvelope>
    val outbound: Flow<Any>
    val events: Flow<Any>

    fun start()
    fun stop()
    fun connect()
    fun disconnect()
    fun reset()

    fun collectPeers(sink: MutableSet<Peer>)
    fun hasPeer(peerId: String): Boolean

    fun dispatch(envelope: WireEnvelope)
    suspend fun deliverTo(peer: Peer, payload: List<WireEnvelope>)
    suspend fun forwardToPeers(envelope: WireEnvelope, peer: Peer?)
    fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin)
    fun relay(envelope: WireEnvelope, peer: Peer)
    suspend fun sendFile(file: File, peer: Peer, meta: FileMeta): Boolean
}
