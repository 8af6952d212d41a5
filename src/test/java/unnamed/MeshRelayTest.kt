package unnamed

import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Relaying a broadcast over the mesh (MeshRelay): delivered once, rebroadcast after a short wait unless two others hold it. */
@RunWith(RobolectricTestRunner::class)
class MeshRelayTest {

    @Test
    fun broadcastIsRebroadcastUnlessTwoOtherPeersAlreadyHoldIt() = runBlocking {
        // The rebroadcast timers run only when the test pumps them, so the second copy always comes first.
        val queued = LinkedBlockingQueue<Runnable>()
        val scope = CoroutineScope(Executor { queued.put(it) }.asCoroutineDispatcher())
        fun pump() {
            while (true) (queued.poll(400, TimeUnit.MILLISECONDS) ?: break).run()
        }
        val link = MeshRouterTest.RecordingLink(emptySet())
        val delivered = ArrayList<String>()
        val metrics = KeyManager()
        val relay = MeshRelay(link, scope, SeenIdCache(100), metrics, RateLimiter2(null, 4),
            PersistentSpool(java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ForwardRepository::class.java)) { _, _, _ -> null } as ForwardRepository),
            IngressSink { _, envelope, source, _, _ -> synchronized(delivered) { delivered += "${envelope.id} from $source" } })
        val wire = WireEnvelope(sig = ByteArray(0), signed = byteArrayOf(1))
        val first = RelayEnvelope("chat", FrameId.new(), "ann", 1L, null, null, ByteArray(0))
        val second = RelayEnvelope("chat", FrameId.new(), "ann", 2L, null, null, ByteArray(0))

        // heard from ann alone: delivered once, then sent on to everyone but ann after a short wait
        relay.ingest(wire, first, "ann", TransportKind.Bluetooth, false)
        relay.ingest(wire, first, "ann", TransportKind.Bluetooth, false)
        pump()
        assertEquals(listOf("except [ann]"), link.sent)
        assertEquals(1L, metrics.framesRelayed.get())
        assertEquals(1L, metrics.framesDeduped.get())

        // heard from ann and then bob before the wait ends: two holders, the rebroadcast is cancelled
        relay.ingest(wire, second, "ann", TransportKind.Bluetooth, false)
        relay.ingest(wire, second, "bob", TransportKind.WifiAware, false)
        pump()
        assertEquals(listOf("except [ann]"), link.sent)
        assertEquals(1L, metrics.framesSuppressed.get())
        assertEquals(listOf("${first.id} from ann", "${second.id} from ann"), delivered)
    }
}
