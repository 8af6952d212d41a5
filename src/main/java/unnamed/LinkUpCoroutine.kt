/*
 * Brings up a peer link by running the key handshake under a ten-second watchdog, then building a
 * framed BlobStreamer session for it. If the handshake fails or handshakes are disabled, the
 * connection is closed and nothing is registered. Otherwise a coroutine is launched to relay take
 * responses from an unbounded channel. The session is stored in the manager's peer map, the
 * manager's states are published, and then the session's jobs start.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.Protocol
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

class LinkUpCoroutine(
    private val manager: PeerLinkManager,
    private val linkName: String,
    private val connection: FetchSource,
    private val outbound: Boolean,
) {
    suspend fun run() {
        val timedOut = AtomicBoolean(false)
        // After 10000 ms the watchdog closes the connection under acquireKey. Any exception this
        // causes becomes a null wire below.
        val timeout = manager.scope.launch {
            delay(10000L)
            timedOut.set(true)
            runCatching { connection.close() }
        }
        // Any failure during the handshake is handled as "no handshake".
        val wire: Protocol.PeerWire? = runCatching { manager.acquireKey(connection, linkName, outbound) }.getOrNull()
        timedOut.set(true)
        // Cancelling the watchdog once the handshake returns stops it from closing a live
        // connection later.
        timeout.cancel()
        if (wire == null || !manager.handshakeEnabled) {
            manager.loggerHook.info("link ${shortId(6, linkName)}: no handshake")
            connection.close()
            return
        }
        val proto = wire.protoVersion
        val caps = wire.capabilities
        val info = PeerInfo(caps, linkName, proto)
        val peers = manager.peers
        // Filled in once the session exists, so the response handler can reach it.
        val sessionRef = arrayOfNulls<BlobStreamer>(1)
        val bx = Channel<Any?>(Int.MAX_VALUE)
        manager.scope.launch { manager.relayTakeResponses(bx, info) }
        val scope = manager.scope
        val session = BlobStreamer(
            linkId = linkName,
            peer = info,
            connection = connection,
            joinContext = scope,
            cacheDir = manager.cacheDir,
            sessionCache = manager.sessionCache,
            counters = manager.deliveryCounters,
            onTakeResponse = LoadParams(bx, manager, sessionRef),
            clock = manager.clock,
            store = StoreFactory(26),
            logger = manager.loggerHook,
            seenLog = manager.seenLog,
            framed = true,
        )
        sessionRef[0] = session
        // The put returns any session already held under this link name, and that session is shut
        // down. This leaves one live session per name.
        peers.put(linkName, session)?.shutdown()
        manager.pendingLinks.names.remove(linkName)
        manager.runCatching { linkState.clearLink(linkName) }
            .onFailure {
                val t = it
                manager.loggerHook.error("link ${shortId(6, linkName)}: link-up hook failed: $t")
            }
        if ((info.capabilities and 262144L) != 0L) {
            manager.sessionStore
                ?.get(linkName, "link", false)
        }
        manager.publishStates()
        session.startJobs()
        manager.loggerHook.info("link ${shortId(6, linkName)}: framed")
    }
}
