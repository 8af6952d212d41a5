package unnamed

import java.io.IOException
import java.net.DatagramSocket
import java.net.InetSocketAddress
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Measures each TURN server of [servers] at once with the meter's round-trip probe (ProbeClient over UDP), and gives
 * each server with what it gave. A server is a TURN URL ("turn:host:3478?transport=udp") or "host:port"; without a
 * port 3478, TURN's default, is probed (guess: TCP and TLS servers are probed on the same port over UDP).
 */
internal class ServerProbe(
    private val servers: List<*>,
    private val syncer: DedupingSyncer<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") arity: Int,
) : suspend (CoroutineScope) -> List<Pair<String, TurnProbeResult>> {
    override suspend fun invoke(scope: CoroutineScope): List<Pair<String, TurnProbeResult>> =
        servers.map { server -> scope.async { (server as String) to probe(server) } }.awaitAll()

    private suspend fun probe(server: String): TurnProbeResult = withContext(Dispatchers.IO) {
        // "turn:host:3478?transport=udp" and "turns:host" lose the scheme and the query; "host:port" stays.
        val hostPort = (if (server.startsWith("turn:") || server.startsWith("turns:")) server.substringAfter(':') else server).substringBefore('?')
        val colon = hostPort.lastIndexOf(':')
        val host = if (colon > 0) hostPort.substring(0, colon) else hostPort
        val port = (if (colon > 0) hostPort.substring(colon + 1).toIntOrNull() else null) ?: 3478
        try {
            DatagramSocket().use { socket ->
                socket.connect(InetSocketAddress(host, port))
                when (val latency = syncer.settings.probeServers(socket)) {
                    null -> TurnUnanswered
                    else -> TurnAnswered(latency)
                }
            }
        } catch (e: IOException) {
            TurnDropped
        } catch (e: IllegalArgumentException) {
            TurnDropped
        }
    }
}
