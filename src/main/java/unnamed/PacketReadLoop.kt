/*
 * Runs one side of a session's stream: mode 0 reads typed records from the transport and
 * dispatches each to the session until the stream or scope ends, while any other mode runs the
 * session's write loop.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class PacketReadLoop(
    private val session: OutboundChannel,
    private val mode: Byte,
) {
    suspend fun run(): Any? {
        if (mode.toInt() == 0) {
            val stream: InputStream = session.transport.openInputStream()
            val peer = session.router
            val peerId = session.peerId
            try {
                while (CoroutineHelpers.isActive(session.scope)) {
                    // A null record ends the loop normally.
                    val record = RecordIo.readRecord(stream) ?: break
                    val payload = record.payload
                    // Every handled type touches the session before dispatch; types 4 and 5 are
                    // skipped without touching, and unknown ordinals abort with BridgeException.
                    when (record.type.ordinal) {
                        0 -> {
                            session.touch()
                            session.handleWire(payload)
                        }
                        1 -> {
                            session.touch()
                            session.openFile(payload)
                        }
                        2 -> {
                            session.touch()
                            session.writeChunk(payload)
                        }
                        3 -> {
                            session.touch()
                            session.finishFile()
                        }
                        4, 5 -> {}
                        6 -> {
                            session.touch()
                            session.handleDigest(payload)
                        }
                        else -> throw BridgeException()
                    }
                }
            } catch (e: IOException) {
                // An IOException only ends the loop; other exceptions propagate.
                session.logger.i("read loop ended for " + peerId + ": " + e.message)
            } finally {
                // The peer is released on every exit, including thrown exceptions.
                peer.release(peerId)
            }
            return Unit
        }
        session.writeLoop()
        return Unit
    }
}
