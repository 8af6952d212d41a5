package unnamed

import app.valtalio.knit.mesh.link.FileHeaderWire
import app.valtalio.knit.mesh.link.TransferManager
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.File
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
 * under [cacheDir]) to [onFile]. Files go out in parts of at most [chunkSize] bytes (0: 64 KiB): a header
 * ([FileHeaderWire]), the parts and an end; the link's [TransferManager] receives them (its ceilings, and a cut-short
 * attachment kept in the [PartialFileCache] for a resume).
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

    /** The link ended (closed here, or its read or write failed): it carries nothing more. */
    @Volatile
    var closed = false
        private set
    private var writer: Job? = null
    private var reader: Job? = null

    // Receives the files this peer sends (guess: each link keeps its own resume index).
    val receiver by lazy {
        TransferManager(File(cacheDir, "bt-in").apply { mkdirs() }, MeshServiceHelper.resolve(PartialFileCache::class.java), id,
            LocalDefaultProvider(17), object : Logger2 { override fun invoke(p1: Any?): Any? = this@PeerWire.log(p1.toString()) }, PairKeyedCache(0))
    }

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
                        FILE_PART -> receiver.appendChunk(bytes)
                        FILE_END -> finishFile()
                    }
                }
            } catch (error: Exception) {
                log("link $id read ended: ${error.message}")
            }
            // A cut-short attachment is kept for a resume; anything else goes.
            if (receivingFile) runCatching { receiver.finishPartial() }
            close()
        }
    }

    private fun writeFile(file: File, meta: FileMeta) {
        val head = FileHeaderWire(meta.kind.wireName, meta.key, meta.mime, file.length())
        channel.writeFrame(FILE_HEAD, RecordIo.codec.encodeToString(FileHeaderWire.serializer(), head).encodeToByteArray())
        file.inputStream().use { input ->
            val buffer = ByteArray(if (chunkSize > 0) chunkSize else 65536)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                channel.writeFrame(FILE_PART, buffer.copyOf(read))
            }
        }
        channel.writeFrame(FILE_END, ByteArray(0))
    }

    private fun beginFile(bytes: ByteArray) {
        receivingFile = true
        // A resume first copies the kept prefix (as the first commit's BlobStreamer.receiveFrame does).
        val resume = receiver.startReceive(bytes) ?: return
        resume.copyBody()
        receiver.resumeSend(resume)
    }

    /** The whole file goes under the link's folder (TransferManager.tempFileFor) and on to [onFile]. */
    private fun finishFile() {
        receivingFile = false
        val node = receiver.finishReceive() ?: return
        val received = node.primary as File
        val entry = node.secondary as FileEntry
        val target = runCatching { receiver.tempFileFor(entry) }.getOrNull()
        if (target == null || !received.renameTo(target)) {
            log("link $id: received ${entry.key} not kept")
            received.delete()
            target?.delete()
            return
        }
        onFile(ReceivedFile(id, target.path, entry.kind, entry.key, entry.mime, entry.offset, TransportKind.Bluetooth))
    }

    fun close() {
        if (closed) return
        closed = true
        commands.close()
        channel.close()
        writer?.cancel()
        reader?.cancel()
    }

    private companion object {
        const val ENVELOPE = 1
        const val FILE_HEAD = 2
        const val FILE_PART = 3
        const val FILE_END = 4
    }
}
