package unnamed

import android.content.pm.PackageManager
import android.net.wifi.aware.PeerHandle
import android.net.wifi.aware.PublishDiscoverySession
import android.net.wifi.aware.WifiAwareManager
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.valtalio.knit.mesh.link.FileHeaderWire
import app.valtalio.knit.mesh.protocol.Protocol
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Envelopes and discovery tokens over Wi-Fi Aware discovery messages, as the transport sends and reads them. */
@RunWith(RobolectricTestRunner::class)
class WifiAwareFramesTest {
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val transport = WifiAwareTransport(
        RuntimeEnvironment.getApplication(),
        object : IdSource { override fun currentId() = "bob" },
        scope,
        KeyManager(),
        PoolStateHolder(),
        TimeProvider(),
        SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) { File.createTempFile("aware", ".preferences_pb") }),
    ).apply { localNodeId = NodeIdCodec.encode(ByteArray(16) { 2 }) }
    private val session = PublishDiscoverySession(null as WifiAwareManager?, 1, 1)

    @After
    fun stop() {
        session.setTerminated()
        scope.cancel()
    }

    @Test
    fun aLargeEnvelopeGoesOutInFragmentsForACompactPeerAndArrivesWhole() = runBlocking {
        val signed = WireCodec.encodeEnvelope(RelayEnvelope("chat", "m1", "ann", 1700000000000L, null, null, kotlin.random.Random(1).nextBytes(600)))
        val envelope = WireEnvelope(ttl = 5, hops = 1, sig = ByteArray(64) { 7 }, signed = signed)
        val outbound = OutboundEnvelope(transport, envelope)
        outbound.prepare()
        val plan = PeerPolicy.selectEncoding(
            Protocol.CAP_FAST_COMPACT or Protocol.CAP_FRAME_TRANSCODE,
            WireModeEncoder(outbound, 0),
            WireModeEncoder(outbound, 1),
            WireModeEncoder(outbound, 2),
        )!!
        val messages = plan.chunks()
        assertTrue(messages.size > 1 && messages.all { it[0] == PayloadCodec.TAG_FRAGMENT && it.size <= transport.maxServiceInfoLength })
        // A legacy-only peer cannot take a frame this long.
        assertNull(PeerPolicy.selectEncoding(0L, WireModeEncoder(outbound, 0), WireModeEncoder(outbound, 1), WireModeEncoder(outbound, 2)))

        val received = scope.async { transport.inbound.first() }
        for (message in messages.reversed()) {
            transport.onMessageReceived(PeerHandle(4), message, session)
        }
        val inbound = withTimeout(5_000) { received.await() }
        assertEquals(envelope, inbound.envelope)
        assertEquals(1L, transport.metrics.fastReassembled.get())
    }

    @Test
    fun aDiscoveryTokenMakesItsSenderAKnownPeer() {
        val ann = NodeIdCodec.encode(ByteArray(16) { 1 })
        transport.onMessageReceived(PeerHandle(5), KnitUtil.encodeTimestampedKey(1700000000000L, ann), session)
        assertTrue(transport.knownPeers.containsKey(ann))
        assertEquals(setOf(ann), transport.dataPeers.value.map { it.id }.toSet())
        // Not a token: a frame tag with nothing behind it, and text without a time.
        assertNull(KnitUtil.parseTimestampedToken("$ann|soon".encodeToByteArray()))
        assertNull(ByteArrayUtils.decode(byteArrayOf(PayloadCodec.TAG_TRANSCODED, 1, 2, 3)))
    }

    @Test
    fun aStoppedTransportAttachesTheRadioNoMore() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WIFI_AWARE, true)
        val aware = WifiAwareTransport(
            RuntimeEnvironment.getApplication(),
            object : IdSource { override fun currentId() = "bob" },
            scope,
            KeyManager(),
            PoolStateHolder(),
            TimeProvider(),
            SettingsStore(PreferenceDataStoreFactory.create(null, emptyList(), scope) { File.createTempFile("aware", ".preferences_pb") }),
        )
        // the mesh is switched on and off again; a wake-up afterwards (a peer change, a send) attaches nothing
        aware.start()
        aware.stop()
        aware.wakeChannel.trySend(Unit)
        for (i in 0 until 20) {
            if (aware.session != null) break
            Thread.sleep(50)
        }
        assertNull(aware.session)
    }

    @Test
    fun aDataPathThatEndsWhileAFileComesLeavesThePeersInReach() = runBlocking {
        val ann = NodeIdCodec.encode(ByteArray(16) { 1 })
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val far = L2capConnection(Socket(server.inetAddress, server.localPort))
            // ann's data path, as the responder takes it: she is in reach, and a blob request to her goes on it
            transport.addPeer(ann, Protocol.PeerWire(ann, 1, 0L), L2capConnection(server.accept()), null)
            assertEquals(setOf(ann), transport.peerState.value.map { it.id }.toSet())
            // she starts a photo and her side of the link ends before its end
            val head = FileHeaderWire(MessageKind.ATTACHMENT.wireName, "ab".repeat(32), "image/jpeg", 4096L)
            far.writeFrame(2, RecordIo.codec.encodeToString(FileHeaderWire.serializer(), head).encodeToByteArray())
            far.close()
            // past the idle limits she is out of reach, so what is asked of her waits for the next data path
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
            withTimeout(5_000) { while (transport.peerState.value.isNotEmpty()) delay(50) }
        }
    }
}
