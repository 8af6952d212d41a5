package unnamed

import app.valtalio.knit.mesh.protocol.LinkSignal
import java.io.DataInputStream
import java.security.SecureRandom
import java.time.Duration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowSystemClock

/**
 * A direct peer link: one side dials, the offer and answer travel over the mesh, the two
 * punch a UDP path on this machine, and bytes written on one side's stream arrive on the other's.
 */
@RunWith(RobolectricTestRunner::class)
class DirectLinkTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @Volatile
    private var running = true

    @After
    fun stop() {
        running = false
        scope.cancel()
    }

    /** The mesh between the two sides: a signal is handed straight to the other side's manager. */
    class Mesh(private val self: String, private val managers: Map<String, LinkManager>) : MeshNode, MeshNode.Mesh {
        override fun mesh() = this
        override fun canSignal(peer: String) = peer in managers
        override fun stunServers() = emptyList<String>()
        override suspend fun sendSignal(peer: String, signal: LinkSignal): Boolean {
            managers.getValue(peer).handleIncomingSignal(self, signal, System.currentTimeMillis())
            return true
        }
        override fun isQualified(peer: String) = true
        override val routes: MeshNode.Routes? = null
    }

    private fun managers(answererMetered: Boolean): Pair<Map<String, LinkManager>, List<String>> {
        val context = RuntimeEnvironment.getApplication()
        val random = SecureRandom()
        val ids = List(2) { NodeIdCodec.encode(ByteArray(16).also { random.nextBytes(it) }) }
        val managers = HashMap<String, LinkManager>()
        for (id in ids) {
            val metered = answererMetered && id == ids[1]
            val log = object : CallListener {
                override fun emit(event: StreamWritable) {}
            }
            managers[id] = LinkManager({ id }, NetworkInfo(context), Mesh(id, managers), { true }, scope, { true },
                { metered }, { metered }, null, { false }, log, {})
        }
        return managers to ids
    }

    @Test(timeout = 30_000)
    fun aMeteredPeerRefusesAndIsNotDialedAgainSoon() = runBlocking {
        val (managers, ids) = managers(answererMetered = true)
        val dialer = managers.getValue(ids[0])
        assertEquals(LinkOutcome.METERED, dialer.dial(ids[1], null))
        // The refusal is remembered: no new dial is started for ten minutes.
        assertEquals(false, dialer.checkPeer(ids[1]))
    }

    @Test(timeout = 60_000)
    fun aDialedPeerAnswersAndBytesCrossTheLink() = runBlocking {
        // The streams' timers run on the device's elapsed time, which Robolectric holds still.
        Thread {
            while (running) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(2))
                Thread.sleep(2)
            }
        }.apply { isDaemon = true }.start()

        val context = RuntimeEnvironment.getApplication()
        val random = SecureRandom()
        val (dialer, answerer) = List(2) { NodeIdCodec.encode(ByteArray(16).also { random.nextBytes(it) }) }
        val managers = HashMap<String, LinkManager>()
        val streams = HashMap<String, CompletableDeferred<FetchSource>>()
        for (id in listOf(dialer, answerer)) {
            val stream = CompletableDeferred<FetchSource>()
            streams[id] = stream
            val listener = object : LinkListener {
                override fun onLinkUp(peer: String, transport: FetchSource, outbound: Boolean) {
                    stream.complete(transport)
                }
            }
            val log = object : CallListener {
                override fun emit(event: StreamWritable) {}
            }
            managers[id] = LinkManager({ id }, NetworkInfo(context), Mesh(id, managers), { true }, scope, { true },
                { false }, { false }, listener, { false }, log, {})
        }

        assertEquals(LinkOutcome.UP, managers.getValue(dialer).dial(answerer, FetchStatus.FILE))
        val out = withTimeout(10_000) { streams.getValue(dialer).await() }
        val into = withTimeout(10_000) { streams.getValue(answerer).await() }
        val sent = ByteArray(20_000).also { random.nextBytes(it) }
        out.outputStream.write(sent)
        out.outputStream.flush()
        val received = ByteArray(sent.size)
        DataInputStream(into.inputStream).readFully(received)
        assertArrayEquals(sent, received)
        // A second dial while the link is up does not open another.
        assertEquals(LinkOutcome.UP, managers.getValue(dialer).dialPrecheck(answerer))
    }
}
