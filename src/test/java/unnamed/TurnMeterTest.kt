package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import java.io.File
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The TURN latency meter as the call service starts it (Syncer kind 6: MeasureTask 0 and 1 over DedupingSyncer): a
 * server list handed to it is probed once, a server that answers gets its round trip in the selector the calls rank
 * by, one that stays silent is recorded as measured without a latency.
 */
@RunWith(RobolectricTestRunner::class)
class TurnMeterTest {
    @Test
    fun measuresEachServerOnceAndRecordsAnsweredAndSilentOnes() {
        val loopback = InetAddress.getLoopbackAddress()
        val answering = DatagramSocket(0, loopback)
        val silent = DatagramSocket(0, loopback)
        // A STUN server of this test: each Binding request gets a success response with an XOR-MAPPED-ADDRESS.
        val requests = java.util.concurrent.atomic.AtomicInteger()
        val responder = Thread {
            val buffer = ByteArray(548)
            while (!answering.isClosed) {
                val request = DatagramPacket(buffer, buffer.size)
                try { answering.receive(request) } catch (e: Exception) { break }
                requests.incrementAndGet()
                val reply = ByteArray(32)
                reply[1] = 1; reply[0] = 1; reply[3] = 12
                System.arraycopy(buffer, 4, reply, 4, 16)
                reply[21] = 0x20; reply[23] = 8
                answering.send(DatagramPacket(reply, reply.size, request.socketAddress))
            }
        }
        responder.start()
        val selector = TimestampedSelector()
        val servers = MutableStateFlow<List<Any>>(emptyList())
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
        val network = MutableStateFlow(false)
        val syncer = DedupingSyncer<Any>(selector, ProbeClient(ProbeConfig()), network, servers, scope, Logger3(6))
        try {
            scope.launch(block = MeasureTask(syncer, null, 0))
            scope.launch(block = MeasureTask(syncer, null, 1))
            // The network's first value (none up) starts generation 1, its coming up generation 2; the servers come after
            // it, so no round is dropped or started again.
            while (syncer.timestamp < 1L) Thread.sleep(10)
            network.value = true
            while (syncer.timestamp < 2L) Thread.sleep(10)
            val fast = "turn:127.0.0.1:${answering.localPort}?transport=udp"
            val quiet = "127.0.0.1:${silent.localPort}"
            servers.value = listOf(fast, quiet)
            val deadline = System.currentTimeMillis() + 10_000
            while (!(selector.lastUsed.containsKey(fast) && selector.lastUsed.containsKey(quiet)) && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
            }
            assertNotNull(selector.getLastUsed(fast))
            assertTrue(selector.getLastUsed(fast)!! < 1000)
            assertEquals(-1L, selector.lastUsed[quiet])
            // The same list again measures nothing new: each server is probed once a generation (three probes).
            servers.value = listOf(quiet, fast)
            Thread.sleep(300)
            assertEquals(3, requests.get())
        } finally {
            scope.cancel()
            answering.close()
            silent.close()
        }
    }

    @Test
    fun meterMeasuresTheTurnServersOfTheRelaysInUse() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        val dataStore = PreferenceDataStoreFactory.create(null, emptyList(), scope) {
            File(context.filesDir, "datastore/settings.preferences_pb")
        }
        val settings = SettingsStore(dataStore)
        try {
            settings.writeSpoolUrls(setOf("wss://relay.one:8443/spool", "wss://relay.two"), setOf("wss://relay.two"))
            // While relays are off there is nothing to measure; once on, the relays not turned off are measured.
            assertEquals(emptyList<String>(), DedupingSyncer.relayTurnServers(settings).first())
            dataStore.edit { it[SettingsStore.spoolEnabledKey] = true }
            assertEquals(listOf("turn:relay.one:3478?transport=udp"), DedupingSyncer.relayTurnServers(settings).first())
        } finally {
            scope.cancel()
        }
    }
}
