package unnamed

import kotlinx.coroutines.withTimeoutOrNull
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

object PeerConnectionHelper {
    /**
     * Yields true only when awaitConnected returns true within 10 s; a timeout gives null, which
     * compares as false.
     */
    @JvmStatic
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
    fun toIceServers(servers: List<unnamed.IceServerConfig>): List<PeerConnection.IceServer> {
        return servers.map { config ->
            val builder = PeerConnection.IceServer.builder(config.urls)
            // Username and password are set only when a username is present.
            if (config.username.isNotEmpty()) {
                builder.setUsername(config.username)
                builder.setPassword(config.password)
            }
            builder.createIceServer()
        }
    }

    /** Sets a description through the observer [register] hands to WebRTC: true once set, false when refused. */
    suspend fun awaitSet(logger: Logger3, register: (SessionSdpObserver) -> Unit): Boolean =
        awaitCallback(register, logger, 0) as Boolean

    /** Creates an offer or answer through the observer [register] hands to WebRTC: null when creation failed. */
    suspend fun awaitCreate(logger: Logger3, register: (SessionSdpObserver) -> Unit): SessionDescription? =
        awaitCallback(register, logger, 1) as SessionDescription?
}
