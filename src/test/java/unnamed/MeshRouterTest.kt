package unnamed

import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Sending over the mesh's links as one transport (MeshRouter): merged peers, each peer reached once. In the sandbox:
 * the coroutines' Android check, run outside it before any test in it, would leave android.os.Build unusable there.
 */
@RunWith(RobolectricTestRunner::class)
class MeshRouterTest {

    /** A link that lists fixed peers and records what it is asked to send. */
    class RecordingLink(peers: Set<PeerInfo>) : MeshTransport {
        val sent = ArrayList<String>()
        override val isFast = true
        override val isHolder = false
        override val peerState: StateFlow<Set<PeerInfo>> = MutableStateFlow(peers)
        override val dataPeers: StateFlow<Set<PeerInfo>> = peerState
        override val healthState: StateFlow<AdapterState> = MutableStateFlow(AdapterState.Healthy)
        override val inbound: Flow<InboundEnvelope> = emptyFlow()
        override val outbound: Flow<Any> = emptyFlow()
        override val events: Flow<Any> = emptyFlow()
        override fun start() {}
        override fun stop() {}
        override fun connect() {}
        override fun disconnect() {}
        override fun reset() {}
        override fun collectPeers(sink: MutableSet<PeerInfo>) { sink += peerState.value }
        override fun hasPeer(peerId: String) = peerState.value.any { it.id == peerId }
        override fun dispatch(envelope: WireEnvelope) { sent += "all" }
        override suspend fun deliverTo(peer: PeerInfo, payload: List<WireEnvelope>) { sent += "batch ${peer.id}" }
        override suspend fun forwardToPeers(envelope: WireEnvelope, peer: PeerInfo?) { sent += "to ${peer?.id}" }
        override fun forward(envelope: WireEnvelope, exceptSource: EnvelopeOrigin) { sent += "except $exceptSource" }
        override fun relay(envelope: WireEnvelope, peer: PeerInfo) { sent += "relay ${peer.id}" }
        override suspend fun sendFile(file: File, peer: PeerInfo, meta: FileMeta) = false
    }

    @Test
    fun eachPeerIsReachedOnceOverTheFirstLinkThatListsIt() = runBlocking {
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val ann = PeerInfo(0L, "ann", 1)
        val bob = PeerInfo(0L, "bob", 1)
        val bluetooth = RecordingLink(setOf(ann))
        val wifi = RecordingLink(setOf(PeerInfo(3L, "ann", 2), bob))
        val router = MeshRouter(listOf(bluetooth, wifi), scope, KeyManager(), {})
        // ann is on both links but counts once; the later link's richer entry wins
        val merged = router.dataPeers.first { it.size == 2 }
        assertEquals(setOf(PeerInfo(3L, "ann", 2), bob), merged)

        val envelope = WireEnvelope(sig = ByteArray(0), signed = byteArrayOf(1))
        router.forwardToPeers(envelope, null)
        assertEquals(listOf("to ann"), bluetooth.sent)
        assertEquals(listOf("to bob"), wifi.sent)

        // a targeted send goes to the first link listing the peer only; an unknown peer is dropped
        router.forwardToPeers(envelope, bob)
        router.forwardToPeers(envelope, PeerInfo("cid"))
        assertEquals(listOf("to bob", "to bob"), wifi.sent)
        assertEquals(listOf("to ann"), bluetooth.sent)
        scope.cancel()
    }
}
