/*
 * Runs one peer's outbound link. A single writer coroutine takes queued items (frames, digest
 * nudges, keep-alives, tag records and files) and writes them as records on the source's output
 * stream. A file goes out as a header, paced or ack-windowed chunks and an end record. Between
 * chunks, the body loop drains the queue, writes small items inline and sets files aside so they
 * follow later in order. Per-statement bookkeeping (queued counts, withdrawals, completed ids, the
 * blob in flight) and the rate trackers share rateLock. Inbound chunks pass through the relay
 * under stateLock. start must run before anything is written, and shutdown stops both jobs and
 * closes the channel, relay and source.
 */
package unnamed

import app.valtalio.knit.mesh.link.DigestWire
import app.valtalio.knit.mesh.link.FileHeaderWire
import app.valtalio.knit.mesh.link.TransferManager
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Per-peer sender: queues frames, digests, keep-alives and files for [destination] and writes
 * them as records on [source]'s output stream.
 */
class BlobStreamer(
    val destination: String,
    val monitor: PeerInfo,
    val source: StreamFetchSource,
    val scope: CoroutineScope,
    filesDir: File,
    store: BlobStore4,
    val counters: CounterRegistry,
    val listener: FlowAdjuster,
    val now: () -> Long,
    val planProvider: () -> LinkStreamPlan = { LinkStreamPlan() },
    val log: (String) -> Unit,
    scheduler: BalancedHistogram,
    val onStateChanged: () -> Unit = {},
    val onProgress: () -> Unit = {},
    retryBackoff: (Int) -> Long = { 0L },
    retryHook: () -> Unit = {},
    val auxHook: () -> Unit = {},
    val onKeepAlive: () -> Unit = {},
    val auxFlag: Boolean,
    val auxCallback: () -> Unit = {},
    val auxSink: (String) -> Unit = {},
) {
    // Time from now() of the last chunk written, also stamped when a file starts; sendStatus
    // passes it on in the snapshot.
    @Volatile
    var lastChunkMs = 0L

    // Stamped after frames, digests and chunks are written and whenever a file is counted in;
    // sendStatus measures its 15000 window from here when nothing is streaming.
    @Volatile
    var lastSendNanos = 0L

    /** Number of chunks whose window rate was applied in the current file. */
    @Volatile
    var windowChanges = 0

    // True while the body loop is sending in ack-windowed mode; cleared when the file ends.
    @Volatile
    var streaming = false

    // Reference time that estimateRate subtracts from now().
    @Volatile
    var baselineNanos = 0L

    // Delivered-byte count at the reference point used by estimateRate.
    @Volatile
    var baselinePlain = 0L

    // Set by shutdown under stateLock; every relay call checks it under the same lock, so no relay
    // work starts after close.
    @Volatile
    var closed = false

    // Bit 1 means some file is counted in manifest, and bit 2 means the relay holds a pending
    // sample; guarded by flagsLock.
    var stateFlags = 0
    var flagged = false
    // Set by start and cancelled by shutdown.
    var writerJob: Job? = null
    var digestJob: Job? = null

    // Stamped once by start.
    @Volatile
    var startedNanos = 0L

    // Stamped by start and by markActive after each successful write.
    @Volatile
    var lastActivityNanos = 0L

    // True only while streamFile runs.
    @Volatile
    var active = false

    // Statement id being streamed; set by claimBlob and cleared in streamFile's finally, both
    // under rateLock.
    @Volatile
    var currentBlob: String? = null

    // Bytes of the current file not yet written; set from the file length and reduced per chunk.
    @Volatile
    var remainingBytes = 0L

    // Rate last applied by setWindowRate, reported by sendStatus.
    @Volatile
    var writeWindowBytes = 0

    // Unlimited, so trySend fails only once the channel is closed.
    val pendingSends = Channel<Outbound>(Channel.UNLIMITED)
    // Newest digest list not yet written; offerDigest replaces it and sendDigest takes and clears
    // it, so many offers collapse into one record.
    val refCounts = AtomicReference<List<String>?>(null)
    // Guarded by rateLock.
    val sessionDigest = DownloadRateTracker(now)
    // Guarded by rateLock, like sessionDigest.
    val windowRate = BandwidthEstimator2()

    /** Signalled whenever something is queued, so a paused file stream can interleave it. */
    val wakeups = Channel<Unit>(Channel.CONFLATED)
    // Runs as digestJob; its callback queues a keep-alive.
    val retrier = RetryScheduler(scope, now, retryHook, { sendKeepAlive() }, retryBackoff)
    // Guards closed and every relay call.
    val stateLock = Any()
    // Inbound side: receives and drains incoming chunks; closed by shutdown.
    val relay = TransferManager(filesDir, store, destination, now, log, scheduler)
    // Orders reset's read-compare-store of stateFlags; taken before rateLock.
    val flagsLock = Any()

    /** Files pulled off [pendingSends] while another file was streaming. */
    val deferredFiles = ArrayDeque<FileFrame>()
    // Statement id to number of queued copies, counting the one in flight; an entry is removed
    // when its count reaches zero.
    val manifest = HashMap<String, Int>()
    // Guards manifest, pendingDigest, completed, currentBlob, sessionDigest and windowRate.
    val rateLock = Any()
    // Statement id to number of queued copies withdrawn before streaming; claimBlob spends one per
    // skipped copy.
    val pendingDigest = HashMap<String, Int>()
    // Ids fully sent while other files were still queued; cleared whenever manifest becomes empty.
    val completed = HashSet<String>()

    // Counts the file in manifest before queuing so isPending and sendStatus see it at once; if
    // the closed channel rejects it, the count is undone. Returns whether it was queued.
    fun offerFile(file: File, lease: Lease): Boolean {
        writeLoopTag(1, lease.statementId)
        val rejected = pendingSends.trySend(FileFrame(file, lease)).isFailure
        if (rejected) {
            writeLoopTag(-1, lease.statementId)
        }
        reset()
        return !rejected
    }

    fun sendKeepAlive() {
        // The wake-up lets a file stream that is paused in awaitDelay send the keep-alive without
        // waiting out its timeout.
        if (!pendingSends.trySend(KeepAliveItem).isFailure) {
            wakeups.trySend(Unit)
        }
    }

    // Both loops run on the IO dispatcher in the caller's scope.
    fun start() {
        val at = now()
        startedNanos = at
        lastActivityNanos = at
        writerJob = scope.launch(Dispatchers.IO) { runWriter() }
        digestJob = scope.launch(Dispatchers.IO) { retrier.run() }
    }

    // Writes one leased file. The finally block always releases the lease's manifest count, even
    // if the file could not be opened or a write threw, and marks it completed only once FILE_END
    // was flushed.
    @Throws(IOException::class)
    suspend fun streamFile(stream: BufferedOutputStream, frame: FileFrame) {
        active = true
        remainingBytes = 0L
        writeWindowBytes = 0
        lastChunkMs = now()
        windowChanges = 0
        val startedAt = now()
        val lease = frame.lease
        var finished = false
        try {
            // An unreadable file is logged and skipped; finally still releases its count.
            val input = openLogged(frame.file, lease) ?: return
            input.use {
                val size = input.channel.size()
                // A resume offset counts only inside 1..size. With size 1000, offset 400 sends 600
                // bytes from 400; offset 1000 sends an empty body; offset 0 or 1200 restarts from
                // 0.
                val offset = lease.offset.takeIf { it in 1..size } ?: 0L
                if (offset > 0L) {
                    input.channel.position(offset)
                }
                val length = size - offset
                remainingBytes = length
                synchronized(rateLock) {
                    sessionDigest.startOffset = offset
                    sessionDigest.totalBytes = length
                    windowRate.start(offset, now())
                }
                // The offset goes in the header only when resuming, so a fresh send leaves it
                // null.
                val header = FileHeaderWire(
                    lease.blob.id, lease.statementId, lease.sha, length, offset.takeIf { it > 0L },
                )
                RecordIo.writeRecord(
                    stream,
                    RecordType.FILE_HEADER,
                    RecordIo.codec.encodeToString(FileHeaderWire.serializer(), header).encodeToByteArray(),
                )
                // Frames and other small items keep flowing during the body, and files queued
                // meanwhile land in deferredFiles.
                val result = streamBody(stream, input)
                RecordIo.writeRecord(stream, RecordType.FILE_END, RecordIo.EMPTY_BYTES)
                stream.flush()
                finished = true
                markActive()
                val resumed = if (offset > 0L) {
                    counters.resumedSends.incrementAndGet()
                    " from $offset"
                } else {
                    ""
                }
                // The logged rate is the acked rate if the last chunk was windowed and it is
                // positive; otherwise it is the plan's rate.
                val ackedRate = if (result.windowed) synchronized(rateLock) { windowRate.ackedRate } else 0
                val rate = ackedRate.takeIf { it > 0 } ?: result.plan.rate
                val mode = if (result.windowed) " window" else ""
                log(
                    "file ${lease.blob.id}/${lease.statementId} ${length}B in ${now() - startedAt}ms @$rate" +
                        " \u2192 $destination$resumed$mode"
                )
            }
        } finally {
            active = false
            streaming = false
            synchronized(rateLock) {
                currentBlob = null
                sessionDigest.clear()
                // Runs inside rateLock so currentBlob clearing and the manifest decrement are seen
                // together.
                releaseBlob(lease.statementId, finished)
            }
            onProgress()
            reset()
        }
    }

    fun markActive() {
        lastActivityNanos = now()
    }

    // The only consumer of pendingSends. It ends when the scope is cancelled or the channel is
    // closed and empty. An IOException is logged and reported to the listener, and other
    // exceptions propagate.
    suspend fun runWriter() {
        try {
            val sink = BufferedOutputStream(source.outputStream())
            while (scope.isActive) {
                val item = nextOutbound() ?: break
                when (item) {
                    is FrameItem -> {
                        writeRecord(sink, RecordType.FRAME, item.bytes)
                        sink.flush()
                        lastSendNanos = now()
                        markActive()
                    }
                    // Flushes and stamps only if a digest list was still waiting; a second nudge
                    // finds the slot empty.
                    NudgeItem -> if (sendDigest(sink)) {
                        sink.flush()
                        lastSendNanos = now()
                        markActive()
                    }
                    KeepAliveItem -> {
                        RecordIo.writeRecord(sink, RecordType.KEEPALIVE, RecordIo.EMPTY_BYTES)
                        sink.flush()
                        onKeepAlive()
                    }
                    is TagItem -> {
                        writeRecord(sink, RecordType.TAG_NEXT, item.payload)
                        sink.flush()
                    }
                    is FileFrame -> if (claimBlob(item.lease.statementId)) {
                        streamFile(sink, item)
                    } else {
                        // Withdrawn while still queued.
                        log("blob withdrawn ${item.lease.blob.id}/${item.lease.statementId} by $destination before it streamed")
                        onProgress()
                        reset()
                    }
                }
            }
        } catch (e: IOException) {
            log("write loop ended for $destination: ${e.message}")
            listener.onWriterEnded(destination)
        }
    }

    fun sendDigest(sink: BufferedOutputStream): Boolean {
        // getAndSet clears the slot in one step, so a list offered after this point queues a fresh
        // nudge.
        val ids = refCounts.getAndSet(null) ?: return false
        val bytes = RecordIo.codec.encodeToString(DigestWire.serializer(), DigestWire(ids)).encodeToByteArray()
        writeRecord(sink, RecordType.DIGEST, bytes)
        return true
    }

    /** Writes one record; a body over the size cap is dropped and logged. */
    fun writeRecord(sink: BufferedOutputStream, type: RecordType, bytes: ByteArray) {
        // An IOException is not caught here and ends the write loop.
        try {
            RecordIo.writeRecord(sink, type, bytes)
        } catch (e: IllegalArgumentException) {
            log("dropping oversized $type record for $destination: ${e.message}")
        }
    }

    fun enqueueChunk(bytes: ByteArray) {
        // Feeding under stateLock keeps chunks out of a relay that shutdown has closed.
        synchronized(stateLock) {
            if (!closed) {
                relay.feed(bytes)
            }
        }
    }

    /** Waits, up to [timeoutMs], while the receiver's acks are stale. */
    suspend fun holdWhileStale(timeoutMs: Long) {
        // Each wait can be cut short by a wake-up, after which staleness is checked again until
        // the deadline passes.
        val deadline = now() + timeoutMs
        while (true) {
            val left = deadline - now()
            if (left <= 0L) {
                return
            }
            val stale = synchronized(rateLock) { windowRate.isStale(now()) }
            if (!stale) {
                return
            }
            awaitDelay(left, true)
        }
    }

    /** Waits up to [timeoutMs] for a wake-up; time slept past the timeout is credited to the ack clock. */
    suspend fun awaitDelay(timeoutMs: Long, track: Boolean) {
        // Returns on the first wake-up or at the timeout. The finally block also runs on
        // cancellation, so a tracked pause is always ended.
        val startedAt = now()
        if (track) {
            synchronized(rateLock) {
                sessionDigest.pauseStartedAt = sessionDigest.clock()
                sessionDigest.pauseMs = timeoutMs
            }
        }
        try {
            withTimeoutOrNull(timeoutMs) { wakeups.receive() }
        } finally {
            synchronized(rateLock) {
                if (track) {
                    sessionDigest.endPause()
                }
                // With a 500 timeout that took 620, the overrun is 120. ackAt is moved 120 later
                // but never past now, and only when nothing is queued, so oversleeping is not read
                // as stale acks.
                val overrun = now() - startedAt - timeoutMs
                val at = now()
                if (overrun > 0L && windowRate.queued() == 0L) {
                    windowRate.ackAt = minOf(at, windowRate.ackAt + overrun)
                }
            }
        }
    }

    // Decides whether a dequeued file copy streams. With two copies queued and one withdrawn,
    // pendingDigest holds 1: the first claim skips and clears it, and the second streams.
    fun claimBlob(statementId: String): Boolean {
        synchronized(rateLock) {
            val withdrawn = pendingDigest[statementId]
            if (withdrawn != null) {
                if (withdrawn > 1) {
                    pendingDigest[statementId] = withdrawn - 1
                } else {
                    pendingDigest.remove(statementId)
                }
                return false
            }
            currentBlob = statementId
            sessionDigest.begin(statementId)
            return true
        }
    }

    @Throws(IOException::class)
    fun receiveFrame(bytes: ByteArray) {
        // Two phases: begin and complete run under stateLock, while prepare runs outside it. If
        // shutdown closed the relay in between, the chunk is discarded.
        val chunk = synchronized(stateLock) { if (closed) null else relay.begin(bytes) }
        if (chunk != null) {
            chunk.prepare()
            val done = synchronized(stateLock) {
                if (closed) {
                    chunk.discard()
                    false
                } else {
                    relay.complete(chunk)
                }
            }
            if (done) {
                counters.blobsReceived.incrementAndGet()
            }
        }
    }

    // Copies not yet streaming are the manifest count minus one if this id is in flight. With a
    // count of 1 and the id streaming, nothing is withdrawn and false is returned. A withdrawal
    // lowers the count now and leaves a pendingDigest mark, so claimBlob skips the copy without
    // decrementing again.
    fun withdrawBlob(statementId: String): Boolean {
        synchronized(rateLock) {
            val inFlight = if (currentBlob == statementId) 1 else 0
            val queued = (manifest[statementId] ?: 0) - inFlight > 0
            if (queued) {
                pendingDigest.merge(statementId, 1) { a, b -> a + b }
                writeLoopTag(-1, statementId)
                if (manifest.isEmpty()) {
                    completed.clear()
                }
            }
            return queued
        }
    }

    fun shutdown() {
        // The jobs are cancelled first and the channel is then closed, so later offers fail and
        // report false.
        writerJob?.cancel()
        digestJob?.cancel()
        synchronized(retrier.lock) {
            retrier.job?.cancel()
            retrier.job = null
        }
        pendingSends.close()
        synchronized(stateLock) {
            closed = true
            relay.close()
        }
        synchronized(rateLock) {
            manifest.clear()
            pendingDigest.clear()
            completed.clear()
        }
        // Recomputes the flags after the bookkeeping is cleared, so listeners see the queued bit
        // drop.
        reset()
        source.close()
    }

    fun drainRelay() {
        // Drains under stateLock but delivers on the IO dispatcher, so delivery does not hold the
        // lock.
        val batch = synchronized(stateLock) { if (closed) null else relay.drain() } ?: return
        scope.launch(Dispatchers.IO) { batch.deliver() }
    }

    // Returns null when the id is not counted or another blob is streaming. With nothing
    // streaming, a last send 4000 ago gives (true, 11000), and 16000 ago gives (false, null).
    // While this id streams, the rate is at least minRate until 2 window changes have passed (8
    // when elevated).
    fun sendStatus(statementId: String, minRate: Int, elevated: Boolean): SendStatus? {
        synchronized(rateLock) {
            if (!manifest.containsKey(statementId)) {
                return null
            }
            val current = currentBlob
            if (current == null) {
                val sinceSend = now() - lastSendNanos
                val remaining = 15000L - sinceSend
                return SendStatus(sinceSend <= 15000L, if (remaining > 0L) remaining else null)
            }
            if (current != statementId) {
                return null
            }
            val settled = windowChanges >= (if (elevated) 8 else 2)
            val rate = if (!settled) maxOf(writeWindowBytes, minRate) else writeWindowBytes
            return sessionDigest.snapshot(rate, remainingBytes, lastChunkMs, settled)
        }
    }

    /** Sends one FILE_CHUNK; returns false at end of input. */
    @Throws(IOException::class)
    suspend fun sendChunk(
        stream: BufferedOutputStream,
        input: FileInputStream,
        buffer: ByteArray,
        plan: LinkStreamPlan,
        windowed: Boolean,
        pacer: Pacer,
    ): Boolean {
        // Chunk size comes from the window tracker and is later clamped to 1..buffer.size.
        val chunkSize = synchronized(rateLock) { windowRate.chunkSize(plan, windowed) }
        var rate = plan.rate
        if (windowed) {
            val acked = synchronized(rateLock) { windowRate.ackedRate }
            if (acked > 0) {
                rate = acked
            }
            val current = writeWindowBytes
            // Ignore rate moves under a quarter of the current rate.
            if (current > 0 && abs(rate - current) shl 2 < current) {
                rate = current
            }
        }
        if (windowed && rate != writeWindowBytes) {
            val target: Long
            val queued: Long
            val rtt: Long
            synchronized(rateLock) {
                target = windowRate.target()
                queued = windowRate.queued()
                rtt = windowRate.rtt
            }
            log("bt file window rate=$rate target=$target queued=$queued rtt=$rtt \u2192 $destination")
        }
        setWindowRate(rate)
        if (!windowed) {
            pacer.update(plan, now())
        }
        // A read of -1 means the input is exhausted and ends the body loop.
        val read = input.read(buffer, 0, chunkSize.coerceIn(1, buffer.size))
        if (read == -1) {
            return false
        }
        // A short read is copied to its exact length; a full buffer is passed as is.
        RecordIo.writeRecord(stream, RecordType.FILE_CHUNK, if (read != buffer.size) Arrays.copyOf(buffer, read) else buffer)
        val sent: Long
        // Records queue depth, running sent total and send time per chunk for the window tracker's
        // history.
        synchronized(rateLock) {
            val at = now()
            windowRate.queuedHistory.addLast(windowRate.queued())
            sent = read.toLong()
            windowRate.sentTotal += sent
            windowRate.sentTotals.addLast(windowRate.sentTotal)
            windowRate.sentTimes.addLast(at)
            sessionDigest.sentBytes += sent
        }
        remainingBytes -= sent
        lastChunkMs = now()
        lastSendNanos = lastChunkMs
        stream.flush()
        markActive()
        // Paced mode only. The pacer's wait is either cut short by wake-ups and fresh acks
        // (ack-clocked plans) or slept in full.
        if (!windowed) {
            val wait = pacer.charge(read, now())
            if (wait > 0L) {
                if (plan.ackClocked) {
                    holdWhileStale(wait)
                } else {
                    pauseFor(wait)
                }
            }
        }
        return true
    }

    /** Streams the file body, interleaving queued frames, digests and keep-alives between chunks. */
    @Throws(IOException::class)
    suspend fun streamBody(stream: BufferedOutputStream, input: FileInputStream): StreamResult {
        // Each pass drains the queue without blocking, rereads the plan, chooses windowed or paced
        // mode, then either waits or sends one chunk. It ends when sendChunk hits end of input.
        var plan = LinkStreamPlan()
        val pacer = Pacer(plan, now())
        val buffer = ByteArray(16384)
        var windowed = false
        var mode = "back"
        while (true) {
            var wrote = false
            while (true) {
                // Keep-alives flush at once. Other records share one flush after the drain, and
                // files are set aside in order.
                val item = pendingSends.tryReceive().getOrNull() ?: break
                when (item) {
                    is FrameItem -> {
                        writeRecord(stream, RecordType.FRAME, item.bytes)
                        wrote = true
                    }
                    NudgeItem -> if (sendDigest(stream)) {
                        wrote = true
                    }
                    KeepAliveItem -> {
                        RecordIo.writeRecord(stream, RecordType.KEEPALIVE, RecordIo.EMPTY_BYTES)
                        stream.flush()
                        onKeepAlive()
                    }
                    is TagItem -> {
                        writeRecord(stream, RecordType.TAG_NEXT, item.payload)
                        wrote = true
                    }
                    is FileFrame -> deferredFiles.addLast(item)
                }
            }
            if (wrote) {
                stream.flush()
            }
            plan = planProvider()
            val wasWindowed = windowed
            val pause: Long
            synchronized(rateLock) {
                // segmentBytes is clamped to 1024..8192 before the tracker sees it.
                windowRate.headroom = plan.headroom.toInt().toShort()
                windowRate.segmentBytes = plan.segmentBytes.coerceIn(1024, 8192)
                // Windowed mode needs an ack-clocked plan and fresh acks. In it, a full window
                // (queued at or above target) waits up to 500 for a wake-up instead of sending.
                windowed = plan.ackClocked && !windowRate.isStale(now())
                pause = if (windowed) {
                    if (windowRate.queued() < windowRate.target()) 0L else 500L
                } else {
                    0L
                }
            }
            streaming = windowed
            // Leaving windowed mode resets the pacer so paced sending starts from now.
            if (wasWindowed && !windowed) {
                pacer.reset(plan, now())
            }
            val label = if (windowed) {
                "back"
            } else {
                synchronized(rateLock) {
                    if (windowRate.hasReporter) "paced: two-second reporter" else "paced: receiver silent"
                }
            }
            // mode starts as "back", so the first windowed pass logs nothing, and only ack-clocked
            // plans log changes.
            if (plan.ackClocked && label != mode) {
                log("bt file window $label \u2192 $destination")
            }
            if (pause > 0L) {
                awaitDelay(pause, false)
                mode = label
            } else {
                val more = sendChunk(stream, input, buffer, plan, windowed, pacer)
                mode = label
                if (!more) {
                    break
                }
            }
        }
        return StreamResult(plan, windowed)
    }

    // The relay's pending value cast to a sample; null when nothing is pending.
    fun currentSession(): TransferSample? = relay.pending.get() as TransferSample?

    fun hasSample(): Boolean = currentSession() != null

    fun handleDigest(bytes: ByteArray) {
        // A body that fails to decode is dropped without counting or logging.
        val wire = runCatching {
            RecordIo.codec.decodeFromString(DigestWire.serializer(), bytes.decodeToString())
        }.getOrNull() ?: return
        val ids: List<String> = wire.ids
        listener.onDigest(Command(destination, ids, TransportKind.Other))
    }

    /**
     * Decodes one wire envelope and its signed relay envelope and hands both to [listener]. A
     * failure at either step is counted as DECODE_FAILED.
     */
    fun handleWire(bytes: ByteArray) {
        val wire: WireEnvelope? = WireCodec.decodeWire(bytes)
        val reason = FailureReason.DECODE_FAILED
        val stats = counters
        if (wire == null) {
            stats.reject(reason)
            return
        }
        val envelope: RelayEnvelope? = WireCodec.decodeEnvelope(wire.signed)
        if (envelope == null) {
            stats.reject(reason)
            return
        }
        listener.onEnvelope(InboundFrame(wire, envelope, destination))
    }

    fun isPending(statementId: String): Boolean = synchronized(rateLock) {
        // True while the id is counted, or after it was fully sent for as long as other files
        // remain queued; && binds tighter than ||.
        manifest.containsKey(statementId) || statementId in completed && manifest.isNotEmpty()
    }

    // Files set aside during a stream come out before anything newer on the channel. Only the
    // writer coroutine touches deferredFiles, here and in streamBody. Returns null once the
    // channel is closed and empty.
    suspend fun nextOutbound(): Outbound? {
        val deferred = deferredFiles.removeFirstOrNull()
        if (deferred != null) {
            return deferred
        }
        return pendingSends.receiveCatching().getOrNull()
    }

    /** Recomputes the queued/sample flags and notifies [onStateChanged] when they change. */
    fun reset() {
        val changed: Boolean
        synchronized(flagsLock) {
            // Lock order is flagsLock then rateLock; onStateChanged is called after both are
            // released.
            val queued = synchronized(rateLock) { if (manifest.isEmpty()) 0 else 1 }
            val flags = queued or (if (hasSample()) 2 else 0)
            changed = flags != stateFlags
            stateFlags = flags
        }
        if (changed) {
            onStateChanged()
        }
    }

    // Records the rate for sendStatus and sessionDigest. onProgress fires when the rate moves
    // after the first chunk, or when the count reaches 2 or 8, the thresholds sendStatus uses for
    // settled.
    fun setWindowRate(rate: Int) {
        val changed = windowChanges > 0 && rate != writeWindowBytes
        writeWindowBytes = rate
        windowChanges++
        synchronized(rateLock) {
            val previous = sessionDigest.rate
            if (rate != previous) {
                sessionDigest.samplesSinceChange = 0
                // samplesSinceChange resets on any move, but steadySamples and rateChanged change
                // only when there was an earlier rate.
                if (previous > 0) {
                    sessionDigest.steadySamples = 0
                    sessionDigest.rateChanged = true
                }
            }
            sessionDigest.rate = rate
        }
        if (!changed && windowChanges != 2 && windowChanges != 8) {
            return
        }
        onProgress()
    }

    /** Adjusts the queued count of [transferId] by [direction]. */
    fun writeLoopTag(direction: Int, transferId: String) {
        synchronized(rateLock) {
            // A count at or below zero removes the entry, so decrementing an uncounted id leaves
            // no entry.
            val count = (manifest[transferId] ?: 0) + direction
            if (count > 0) {
                manifest[transferId] = count
            } else {
                manifest.remove(transferId)
            }
            if (direction > 0) {
                lastSendNanos = now()
            }
        }
    }

    // Marks completed only for a fully sent file. completed is cleared once nothing remains
    // queued, which ends isPending's completed case.
    fun releaseBlob(statementId: String, sent: Boolean) {
        synchronized(rateLock) {
            writeLoopTag(-1, statementId)
            if (sent) {
                completed.add(statementId)
            }
            if (manifest.isEmpty()) {
                completed.clear()
            }
        }
    }

    // Returns null after logging when the file cannot be opened.
    fun openLogged(file: File, lease: Lease): FileInputStream? =
        runCatching { FileInputStream(file) }.onFailure { e ->
            log("source of ${lease.blob.id}/${lease.statementId} unreadable, not sent \u2192 $destination: ${e.message}")
        }.getOrNull()

    // Records the pause in sessionDigest; finally ends it even if the delay is cancelled.
    suspend fun pauseFor(delayMs: Long) {
        synchronized(rateLock) {
            sessionDigest.pauseStartedAt = sessionDigest.clock()
            sessionDigest.pauseMs = delayMs
        }
        try {
            delay(delayMs)
        } finally {
            synchronized(rateLock) {
                sessionDigest.endPause()
            }
        }
    }

    // Projects time left at the pace seen since the baseline. With 300 delivered over 600 elapsed
    // and 700 still to deliver, it gives 700 × 600 / 300 = 1400. Returns null without a sample, a
    // total or forward progress.
    fun estimateRate(): Long? {
        val sample = currentSession() ?: return null
        val total = sample.total ?: return null
        val plainDelta = sample.delivered - baselinePlain
        val elapsedNanos = now() - baselineNanos
        if (plainDelta > 0L && elapsedNanos > 0L) {
            val freshDelta = maxOf(0L, total - sample.delivered)
            return freshDelta * elapsedNanos / plainDelta
        }
        return null
    }

    fun sendFrame(bytes: ByteArray) {
        // The wake-up lets a paused file stream send this frame between chunks.
        pendingSends.trySend(FrameItem(bytes))
        counters.framesQueuedBytes.addAndGet(bytes.size.toLong())
        wakeups.trySend(Unit)
    }

    fun offerDigest(list: List<String>) {
        // Only an empty slot queues a nudge. While one is pending, newer lists replace the waiting
        // one and are counted as coalesced.
        if (refCounts.getAndSet(list) == null) {
            pendingSends.trySend(NudgeItem)
            wakeups.trySend(Unit)
            return
        }
        counters.digestsCoalesced.incrementAndGet()
    }

    companion object
}

/** What [BlobStreamer]'s writer takes off its queue: a frame, a digest nudge, a keep-alive, a tag record or a file. */
sealed interface Outbound

/**
 * Written as a FRAME record; oversized bodies are dropped by writeRecord.
 */
class FrameItem(val bytes: ByteArray) : Outbound

/** Asks the writer to send the newest digest list, if one is still waiting. */
object NudgeItem : Outbound

/**
 * Written as an empty KEEPALIVE record, then onKeepAlive is called.
 */
object KeepAliveItem : Outbound

/**
 * Written as a TAG_NEXT record carrying its payload.
 */
class TagItem(val payload: ByteArray) : Outbound

/**
 * Streamed only if claimBlob accepts its lease's statement id when it is dequeued.
 */
class FileFrame(val file: File, val lease: Lease) : Outbound

/** How a file's body went out: the last plan read and whether its last chunk was ack-windowed. */
class StreamResult(val plan: LinkStreamPlan, val windowed: Boolean)
