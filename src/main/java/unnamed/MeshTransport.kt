package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * One link of the mesh (Bluetooth, Wi-Fi Aware, LoRa), or MeshRouter, which presents several links
 * as one. The members are those MeshRouter reads on each link and offers as the merged transport.
 */
interface MeshTransport {
    // the link's kind in the per-link status; the router itself is none of the kinds
    val id: TransportKind get() = TransportKind.Other

    // a fast link is called on the caller's thread, and counts for the router's fast peers
    val isFast: Boolean
    val isFastLink: Boolean get() = false

    // the link that holds attachments for a peer (MeshRouter.sendFile)
    val isHolder: Boolean

    val peerState: StateFlow<Set<PeerInfo>>
    val dataPeers: StateFlow<Set<PeerInfo>>
    val healthState: StateFlow<AdapterState>
    val fastState: StateFlow<Boolean> get() = NOT_FAST

    // payloads that arrived; one marked forward is passed on by its link, skipping exceptSource
    val inbound: Flow<InboundEnvelope>
    val outbound: Flow<Any>
    val events: Flow<Any>

    fun start()
    fun stop()
    // only Wi-Fi Aware pauses and resumes its link; the others keep running
    fun connect() {}
    fun disconnect() {}
    fun reset()

    fun collectPeers(sink: MutableSet<PeerInfo>)
    fun hasPeer(peerId: String): Boolean

    fun dispatch(envelope: WireEnvelope)
    suspend fun deliverTo(peer: PeerInfo, payload: List<WireEnvelope>)
    suspend fun forwardToPeers(envelope: WireEnvelope, peer: PeerInfo?)
    fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin)
    fun relay(envelope: WireEnvelope, peer: PeerInfo)
    suspend fun sendFile(file: File, peer: PeerInfo, meta: FileMeta): Boolean

    companion object {
        private val NOT_FAST: StateFlow<Boolean> = MutableStateFlow(false).asStateFlow()
    }
}
