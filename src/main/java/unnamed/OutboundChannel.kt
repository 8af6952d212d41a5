package unnamed

import app.valtalio.knit.mesh.link.DigestWire
import app.valtalio.knit.mesh.link.FileHeaderWire
import app.valtalio.knit.mesh.protocol.WireCodec
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * One peer link. A single writer coroutine sends queued frames, digests and
 * files over [transport]; incoming file records are streamed into a temp file
 * in [storageDir].
 */
internal class OutboundChannel(
    private val peerId: String,
    private val identity: RecipientHint?,
    private val transport: Connection,
    private val scope: CoroutineScope,
    private val storageDir: File,
    private val errorHandler: KeyManager,
    private val router: PacketSink,
    private val clock: () -> Long,
    rateLimit: Int,
    private val logger: (String) -> Unit,
) {
    /**
     * Stored as an Int and passed to the RateLimiter that each file transfer builds.
     */
    private val rateLimit = rateLimit
    private var timerJob: Job? = null
    private var heartbeatJob: Job? = null

    @Volatile
    var lastAckTime: Long = 0L
    @Volatile var lastActivity: Long = 0L
    @Volatile var sending = false
    @Volatile var fileActive = false

    // ---- incoming file streaming; the finished temp file is handed off on IO ----
    private var fileStream: BufferedOutputStream? = null
    private var tempFile: File? = null
    private var incomingFile: FileMeta? = null
    private var bytesReceived = 0L
    private var rejected = false

    private val outbound = Channel<OutItem>(capacity = Channel.UNLIMITED)
    // Files set aside while queued frames and digests were drained mid-transfer.
    private val pendingQueue = ArrayDeque<OutItem.FileItem>()

    fun start() {
        lastActivity = clock()
        lastAckTime = lastActivity
        timerJob = scope.launch(Dispatchers.IO) { writeLoop() }
        heartbeatJob = scope.launch(Dispatchers.IO) { touch() }
    }

    fun close() {
        timerJob?.cancel()
        heartbeatJob?.cancel()
        outbound.close()
        sending = false
        // Close any half-open incoming file; the partial temp file is deleted.
        try { fileStream?.close() } catch (e: Throwable) {}
        fileStream = null
        tempFile?.delete(); tempFile = null
        incomingFile = null
        transport.close()
    }

    // ---- incoming file / record dispatch ----
    private fun writeChunk(chunk: ByteArray) {
        if (rejected) return
        val out = fileStream ?: return // not inside a file -> ignore stray chunks
        bytesReceived += chunk.size
        // The ceiling is 8_454_144 bytes, which is 516 full 16384-byte chunks. A file that crosses
        // it is dropped, and later chunks are ignored until the next header.
        if (bytesReceived > 8_454_144L) {
            logger("incoming file from $peerId exceeds ceiling; aborting")
            // Setting rejected makes finishFile delete the temp file instead of delivering it,
            // even though fileStream is already null.
            rejected = true
            sending = false
            try { fileStream?.close() } catch (e: Throwable) {}
            fileStream = null
            tempFile?.delete(); tempFile = null   // the partial is not persisted
            return
        }
        try {
            out.write(chunk)
        } catch (e: Throwable) {
            rejected = true
            sending = false
            try { fileStream?.close() } catch (e: Throwable) {}
            fileStream = null
            tempFile?.delete(); tempFile = null
        }
    }

    private fun openFile(headerPayload: ByteArray) {
        sending = false
        // Abort any half-open previous file without copying it.
        try { fileStream?.close() } catch (e: Throwable) {}
        fileStream = null
        tempFile?.delete(); tempFile = null
        incomingFile = null

        // A header that fails to decode marks the transfer rejected without opening a temp file,
        // so the chunks that follow are discarded.
        val ok = runCatching {
            RecordIo.codec.decodeFromString(FileHeaderWire.serializer(), headerPayload.decodeToString())
        }.getOrNull()
        if (ok == null) {
            rejected = true
            return
        }

        val temp = File.createTempFile("link-rx-", ".tmp", storageDir).also { tempFile = it }
        fileStream = BufferedOutputStream(FileOutputStream(temp))
        incomingFile = FileMeta(
            kind = MessageKind.entries.firstOrNull { it.wireName == ok.kind } ?: MessageKind.ATTACHMENT,
            key = ok.key,
            mime = ok.mime,
        )
        bytesReceived = 0L
        // Clears any rejection left from the previous file, so each header starts a fresh
        // transfer.
        rejected = false
        sending = true
    }

    private fun finishFile() {
        val stream = fileStream
        val temp = tempFile
        val meta = incomingFile
        // Fields are cleared before closing, so a failing close cannot leave this file attached to
        // the next transfer.
        fileStream = null; tempFile = null; incomingFile = null
        sending = false
        // Close here, then hand the finished file off on the IO dispatcher.
        try { stream?.close() } catch (e: Throwable) {}
        if (!rejected && temp != null && meta != null) {
            // Delivery runs off this call, so the receive path is not blocked by the router.
            scope.launch(Dispatchers.IO) {
                router.deliverFile(temp, meta)
            }
        } else {
            // Rejected or incomplete transfers never reach the router, and their temp file is
            // removed.
            temp?.delete()
        }
    }

    private fun handleWire(payload: ByteArray) {
        // Each decode failure is reported once to the error handler and the payload is dropped
        // without routing.
        val wire = WireCodec.decodeWire(payload) ?: return errorHandler.recordDrop(DropReason.DECODE_FAILED)
        val sw = WireCodec.decodeEnvelope(wire.signed) ?: return errorHandler.recordDrop(DropReason.DECODE_FAILED)
        router.route(InboundPacket(wire, sw, peerId))
    }

    /** Anti-entropy digest from the peer; undecodable digests are ignored. */
    private fun handleDigest(payload: ByteArray) {
        val dw = runCatching {
            RecordIo.codec.decodeFromString(DigestWire.serializer(), payload.decodeToString())
        }.getOrNull() ?: return
        router.handle(Message(peerId, dw.ids))
    }

    private fun touch() {
        lastActivity = clock()
    }

    /**
     * Sends one file as a header, its chunks and an end record. When
     * [rateLimit] is positive, the transfer is paced after each chunk.
     */
    private suspend fun sendFile(out: BufferedOutputStream, item: OutItem.FileItem) {
        fileActive = true
        val started = clock()
        val total = item.file.length()
        // Built once per file, so a pace that started with one transfer is not reset between its
        // chunks.
        val limit = RateLimiter(rateLimit.toInt())
        try {
            val headerBytes = RecordIo.codec.encodeToString(
                FileHeaderWire.serializer(),
                FileHeaderWire(item.meta.kind.wireName, item.meta.key, item.meta.mime),
            ).encodeToByteArray()
            RecordIo.writeRecord(out, RecordType.FILE_HEADER, headerBytes)

            // Stream from disk in fixed-size frames; never hold the whole file.
            val buf = ByteArray(16384)
            var sent = 0L
            FileInputStream(item.file).use { input ->
                while (true) {
                    // Drain queued frames and digests between chunks.
                    if (flushQueued(out)) out.flush()
                    val n = input.read(buf)
                    if (n == -1) break
                    // A short final read is copied so the record carries only n bytes. For
                    // example, a 20000-byte file sends 16384 and then 3616.
                    RecordIo.writeRecord(out, RecordType.FILE_CHUNK, if (n == buf.size) buf else buf.copyOf(n))
                    out.flush()
                    touch()
                    sent += n
                    // A rateLimit of zero or below sends chunks back to back with no pacing.
                    if (rateLimit > 0) {
                        Logger2.pacingDelay(sent, clock() - started, limit)
                            .takeIf { it > 0L }?.let { delay(it) }
                    }
                }
            }
            RecordIo.writeRecord(out, RecordType.FILE_END, RecordIo.EMPTY_PAYLOAD)
            out.flush()
            touch()
            logger("file ${item.meta.kind.wireName}/${item.meta.key} ${total}B in ${clock() - started}ms → $peerId")
        } finally {
            // Cleared on every path, including an IOException or a cancellation mid-stream.
            fileActive = false
        }
    }

    internal suspend fun nextOutbound(): OutItem? {
        // Deferred files go before newer queue items. Files set aside while a file was sending
        // keep their order.
        if (pendingQueue.isNotEmpty()) return pendingQueue.removeFirst()
        // Returns null once the channel is closed, which ends writeLoop.
        return outbound.receiveCatching().getOrNull()
    }

    private suspend fun writeLoop() {
        try {
            val out = BufferedOutputStream(transport.openOutputStream())
            while (scope.isActive) {
                val item = nextOutbound() ?: break
                when (val o = item) {
                    is OutItem.FrameItem -> {
                        // Uses the local wrapper, so an oversized frame is logged and skipped
                        // rather than ending the loop. Inside sendFile, RecordIo.writeRecord is
                        // called directly.
                        writeRecord(out, RecordType.FRAME, o.bytes)
                        out.flush()
                        touch()
                    }
                    is OutItem.DigestItem -> {
                        val dw = DigestWire(o.ids)
                        val dwBytes = RecordIo.codec.encodeToString(DigestWire.serializer(), dw).encodeToByteArray()
                        writeRecord(out, RecordType.DIGEST, dwBytes)
                        out.flush()
                        touch()
                    }
                    is OutItem.FileItem -> sendFile(out, o)
                }
            }
        } catch (e: IOException) {
            logger("write loop ended for $peerId: ${e.message}")
            // Only I/O failures drop the peer. Cancellation from close() leaves the loop without
            // calling drop.
            router.drop(peerId)
        }
    }

    /**
     * Writes one record, skipping it (rather than ending the write loop) if
     * it is rejected as too large to frame.
     */
    private fun writeRecord(out: OutputStream, type: RecordType, payload: ByteArray) =
        try {
            RecordIo.writeRecord(out, type, payload)
        } catch (e: IllegalArgumentException) {
            logger("dropping oversized $type record for $peerId: ${e.message}")
        }

    private fun flushQueued(out: OutputStream): Boolean {
        var wrote = false
        while (true) {
            // tryReceive never suspends, so this drains only what is already queued.
            val item = outbound.tryReceive().getOrNull() ?: break
            when (item) {
                is OutItem.FrameItem -> {
                    writeRecord(out, RecordType.FRAME, item.bytes)
                    wrote = true
                }
                is OutItem.DigestItem -> {
                    val dwBytes = RecordIo.codec.encodeToString(DigestWire.serializer(), DigestWire(item.ids)).encodeToByteArray()
                    writeRecord(out, RecordType.DIGEST, dwBytes)
                    wrote = true
                }
                // Files wait in pendingQueue; nextOutbound hands them out first.
                is OutItem.FileItem -> {
                    pendingQueue.addLast(item)
                }
            }
        }
        // Reports true only when a frame or digest was written. Deferring a file alone does not
        // trigger a flush.
        return wrote
    }
}
