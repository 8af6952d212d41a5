package unnamed

import android.bluetooth.BluetoothSocket
import app.valtalio.knit.mesh.protocol.Protocol
import java.io.Closeable
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

/**
 * One L2CAP channel between two nodes, framed: each frame is a type byte, a 4-byte length and the
 * bytes. The dialling side's first frame is its HELLO (the advertised `nodeId|VERSION|capsHex`),
 * which the accepting side reads with [readHello] to learn who it is talking to. The Wi-Fi Aware
 * data path's socket (PeerLink there) is framed the same way.
 */
class L2capConnection(input: InputStream, output: OutputStream, private val socket: Closeable) {
    constructor(socket: BluetoothSocket) : this(socket.inputStream, socket.outputStream, socket)

    constructor(socket: Socket) : this(socket.getInputStream(), socket.getOutputStream(), socket)

    private val input = DataInputStream(input.buffered())
    private val output = DataOutputStream(output.buffered())

    fun writeHello(hello: String) = writeFrame(HELLO, hello.toByteArray(Charsets.UTF_8))

    /** The dialler's id and peer info, or null when the first frame is no valid HELLO. */
    fun readHello(): Pair<String, Protocol.PeerWire>? {
        val frame = runCatching { readFrame() }.getOrNull()
        if (frame == null || frame.first != HELLO) {
            close()
            return null
        }
        val wire = Protocol.parse(String(frame.second, Charsets.UTF_8))
        if (wire == null) {
            close()
            return null
        }
        return wire.nodeId to wire
    }

    fun writeFrame(type: Int, bytes: ByteArray) {
        synchronized(output) {
            output.writeByte(type)
            output.writeInt(bytes.size)
            output.write(bytes)
            output.flush()
        }
    }

    /** The next frame's type and bytes; null at the end of the stream. */
    fun readFrame(): Pair<Int, ByteArray>? {
        val type = input.read()
        if (type < 0) return null
        val size = input.readInt()
        if (size < 0 || size > MAX_FRAME) throw IOException("frame of $size bytes")
        val bytes = ByteArray(size)
        input.readFully(bytes)
        return type to bytes
    }

    fun close() {
        runCatching { socket.close() }
    }

    companion object {
        const val HELLO = 0
        /** Larger than any frame a link writes (its chunk size), with room for an envelope. */
        const val MAX_FRAME = 1 shl 20
    }
}
