package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.spool.`SpoolRecordHead$$serializer`
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.KSerializer
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString

/**
 * One relay's session in RelayTicketCoordinator.sessions: the WebSocket to the relay at [url]. It is ready once the
 * relay has said hello on the open socket, until the socket closes or fails (ServiceFactory kind 10 reads [isReady]:
 * a live call needs a ready relay). Declared nowhere in the first commit; written from its callers (the
 * coordinator's refresh attaches each wanted session and closes the stale ones; ChatSyncContinuation, the frame of
 * another version's process, names it too). Guess: the relay speaks first (its hello, as the spool relay does), so
 * the session sends nothing to become ready; a closed or failed socket is opened again on the next attach.
 */
class TransferCache(
    val url: String,
    private val client: OkHttpClient,
) {
    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var ready = false

    @Volatile
    private var closed = false

    fun isReady(): Boolean = ready && !closed

    /** Opens the socket unless it is open (or opening) already or the session was closed. */
    @Synchronized
    fun attach(scope: CoroutineScope) {
        if (closed || socket != null) return
        socket = client.newWebSocket(Request.Builder().url(url).build(), Listener())
    }

    /** Closes the socket; an attach afterwards opens a new one. */
    fun stop() {
        val current = synchronized(this) { socket.also { socket = null } }
        ready = false
        current?.close(1000, null)
    }

    /** Stops the session for good (its relay is no longer wanted). */
    fun close() {
        closed = true
        stop()
    }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            val label = try {
                WireCodec.cbor.decodeFromByteArray(
                    `SpoolRecordHead$$serializer`.INSTANCE as KSerializer<RecordHead>,
                    bytes.toByteArray(),
                ).label
            } catch (e: Exception) {
                return
            }
            if (label == "hello" && socket === webSocket) ready = true
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            lost(webSocket)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            lost(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            lost(webSocket)
        }
    }

    private fun lost(webSocket: WebSocket) {
        synchronized(this) {
            if (socket !== webSocket) return
            socket = null
        }
        ready = false
    }
}
