package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.PeerConnection

/**
 * Yields true only when awaitConnected returns true within 10 s; a timeout gives null, which
 * compares as false.
 */
suspend fun ConnectionManager.checkConnection(monitor: ConnectionMonitor): Boolean {
    return withTimeoutOrNull(10_000L) {
        monitor.awaitConnected(this@checkConnection)
    } == true
}

/**
 * Unlike checkConnection, a timeout surfaces here as null rather than false.
 */
suspend fun waitForConnection(manager: ConnectionManager, monitor: ConnectionMonitor): Boolean? {
    return withTimeoutOrNull(10_000L) {
        monitor.awaitConnected(manager)
    }
}

/**
 * Convert IceServerConfig list to WebRTC IceServer list.
 */
fun List<unnamed.IceServerConfig>.toWebRTCIceServers(): List<PeerConnection.IceServer> {
    return this.map { config ->
        val builder = PeerConnection.IceServer.builder(config.urls)
        // Username and password are set only when a username is present.
        if (config.username.isNotEmpty()) {
            builder.setUsername(config.username)
            builder.setPassword(config.password)
        }
        builder.createIceServer()
    }
}
