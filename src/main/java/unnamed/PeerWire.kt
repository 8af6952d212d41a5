package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** What a link's writer is asked to send. */
sealed class LinkCommand

class SendBytesCommand(val bytes: ByteArray) : LinkCommand()

class SendFileCommand(val file: File, val meta: FileMeta) : LinkCommand()

class SendPayloadCommand(val payload: List<WireEnvelope>) : LinkCommand()

/**
 * A live link to one peer over a framed [L2capConnection]: [commands] are written in order by one
 * writer, and a reader hands each arriving envelope to [envelopeSink] and each whole file (written
 * under [cacheDir]) to [onFile]. Files go out in parts of at most [chunkSize] bytes (0: 64 KiB).
 */
class PeerWire(
    val id: String,
    val info: PeerInfo,
    private val channel: L2capConnection,
    private val scope: CoroutineScope,
    private val cacheDir: File,
    val metrics: KeyManager,
    private val envelopeSink: (WireEnvelope) -> Unit,
    private val onFile: (ReceivedFile) -> Unit,
    private val chunkSize: Int,
    private val log: (String) -> Unit,
) {
    val commands = Channel<LinkCommand>(Channel.UNLIMITED)

    val connectedAt: Long = android.os.SystemClock.elapsedRealtime()

    @Volatile
    var lastActivityAt: Long = connectedAt
        private set

    /** When a frame last arrived; the Wi-Fi Aware transport drops links that go quiet. */
    @Volatile
    var lastReceiveMs: Long = connectedAt
        private set

    /** A file is going out or coming in: the link is busy however quiet it looks. */
    @Volatile
    var sendingFile = false
        private set

    @Volatile
    var receivingFile = false
        private set

    @Volatile
    private var closed = false
    private var writer: Job? = null
    private var reader: Job? = null

    // The file being received: its header and where its bytes go.
    private var incoming: FileMeta? = null
    private var incomingFile: File? = null
    private var incomingOut: FileOutputStream? = null
    private var incomingLeft = 0L

    fun start() {
        writer = scope.launch(Dispatchers.IO) {
            try {
                for (command in commands) {
                    when (command) {
                        is SendBytesCommand -> channel.writeFrame(ENVELOPE, command.bytes)
                        is SendPayloadCommand -> command.payload.forEach { channel.writeFrame(ENVELOPE, WireCodec.encodeWire(it)) }
                        is SendFileCommand -> try {
                            sendingFile = true
                            writeFile(command.file, command.meta)
                        } finally {
                            sendingFile = false
                        }
                    }
                    lastActivityAt = android.os.SystemClock.elapsedRealtime()
                }
            } catch (error: Exception) {
                log("link $id write failed: ${error.message}")
                close()
            }
        }
        reader = scope.launch(Dispatchers.IO) {
            try {
                while (!closed) {
                    val (type, bytes) = channel.readFrame() ?: break
                    lastActivityAt = android.os.SystemClock.elapsedRealtime()
                    lastReceiveMs = lastActivityAt
                    when (type) {
                        ENVELOPE -> runCatching { WireCodec.decodeWire(bytes) }
                            .onSuccess(envelopeSink)
                            .onFailure { log("link $id: undecodable envelope dropped") }
                        FILE_HEAD -> beginFile(bytes)
                        FILE_PART -> appendFile(bytes)
                    }
                }
            } catch (error: Exception) {
                log("link $id read ended: ${error.message}")
            }
            close()
        }
    }

    private fun writeFile(file: File, meta: FileMeta) {
        val head = ByteArrayOutputStream()
        DataOutputStream(head).use {
            it.writeUTF(meta.kind.name)
            it.writeUTF(meta.key)
            it.writeUTF(meta.mime)
            it.writeLong(file.length())
        }
        channel.writeFrame(FILE_HEAD, head.toByteArray())
        file.inputStream().use { input ->
            val buffer = ByteArray(if (chunkSize > 0) chunkSize else 65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                channel.writeFrame(FILE_PART, buffer.copyOf(read))
            }
        }
    }

    private fun beginFile(bytes: ByteArray) {
        incomingOut?.close()
        val head = DataInputStream(bytes.inputStream())
        val meta = FileMeta(MessageKind.valueOf(head.readUTF()), head.readUTF(), head.readUTF())
        val length = head.readLong()
        val dir = File(cacheDir, "bt-in").apply { mkdirs() }
        val file = File(dir, "$id-" + meta.key.map { if (it.isLetterOrDigit() || it in "._-") it else '_' }.joinToString(""))
        incoming = meta
        incomingFile = file
        incomingOut = FileOutputStream(file)
        incomingLeft = length
        receivingFile = true
        if (length == 0L) finishFile()
    }

    private fun appendFile(bytes: ByteArray) {
        val out = incomingOut ?: return
        out.write(bytes)
        incomingLeft -= bytes.size
        if (incomingLeft <= 0L) finishFile()
    }

    private fun finishFile() {
        val meta = incoming ?: return
        val file = incomingFile ?: return
        incomingOut?.close()
        incomingOut = null
        receivingFile = false
        incoming = null
        incomingFile = null
        onFile(ReceivedFile(id, file.path, meta.kind, meta.key, meta.mime, 0L, TransportKind.Bluetooth))
    }

    fun close() {
        if (closed) return
        closed = true
        commands.close()
        channel.close()
        runCatching { incomingOut?.close() }
        writer?.cancel()
        reader?.cancel()
    }

    private companion object {
        const val ENVELOPE = 1
        const val FILE_HEAD = 2
        const val FILE_PART = 3
    }
}
