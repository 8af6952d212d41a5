/*
 * Coordinates one-at-a-time peer transfers through five payload phases sent with lifecycle.send.
 * On the sending side, offerTransfer registers a task and sends the offer. onAccept then fills in
 * credentials, key and port, replies with READY and launches runSender. On the receiving side,
 * onOffer admits the task and acceptTransfer checks for free space and replies with ACCEPT.
 * runReceiver then waits until onReady completes task.ready. Status checks and changes happen
 * under scanMutex through setState, which persists a record, drops terminal tasks from sessions
 * and republishes the transfers flow; network sends run outside the lock.
 */
package unnamed

import android.os.storage.StorageManager
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.TransferPayload
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

// Payload phases: 1 offer, 2 accept, 3 decline, 4 cancel, 5 ready.
class TransferManager(
    private val store: ConversationRepository,
    private val lifecycle: TransferLifecycle,
    private val hostState: HostState,
    appContext: AppContextHolder2,
    private val scope: CoroutineScope,
    private val tokenSource: IdentityProvider,
    private val filter: PeerFilter,
    log: HelloLogHolder,
    catalog: ModelCatalog?
) {
    companion object {
        /**
         * True only for an incoming offer still awaiting a local answer; the comparison is strict,
         * so at exactly the deadline the offer counts as closed.
         */
        fun isOfferOpen(task: TransferTask, now: Long): Boolean =
            !task.info.outgoing && task.info.status == TransferStatus.Offered && now < task.info.deadline

        /**
         * Outgoing counterpart of isOfferOpen that also requires the reply to come from the peer
         * the offer was sent to.
         */
        fun isOfferFor(task: TransferTask, peer: String, now: Long): Boolean =
            task.info.outgoing && task.info.peer == peer && task.info.status == TransferStatus.Offered && now < task.info.deadline

        /**
         * Builds the phase 5 READY payload with the key as Base64; checkNotNull throws if called
         * before onAccept or onReady has set credentials and key.
         */
        fun toPayload(task: TransferTask): TransferPayload {
            val credentials = checkNotNull(task.credentials)
            val key = checkNotNull(task.key)
            return TransferPayload(
                id = task.info.id, phase = 5,
                ssid = credentials.ssid, passphrase = credentials.passphrase,
                port = task.port, key = Base64.getEncoder().encodeToString(key)
            )
        }
    }

    private val registry: ConfigValueSetter = ConfigValueSetter()
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val keyProvider: Clock2 = Clock2(10)
    private val saltProvider: Clock2 = Clock2(11)
    private val portProvider: Clock2 = Clock2(12)
    private val log: (String) -> Unit = log
    private val resolver: SourceResolver = SourceResolver(appContext, catalog)
    private val sender: KeysetHolder = KeysetHolder(hostState, registry, clock, log)
    /**
     * Holds live tasks by transfer id; setState removes a task once its status is terminal, so
     * finished transfers only survive in the store.
     */
    private val sessions: ConcurrentHashMap<String, TransferTask> = ConcurrentHashMap<String, TransferTask>()
    /**
     * Serialises every status check-and-change so that two handlers cannot both move the same
     * task, and so that concurrent admissions cannot both pass the busy check.
     */
    private val scanMutex: Mutex = Mutex()

    /**
     * Holds a snapshot of TransferInfo copies, rebuilt by publishSessions whenever a task is
     * added, removed or changed.
     */
    private val sessionsState = MutableStateFlow<Map<String, TransferInfo>>(emptyMap())
    val transfers: StateFlow<Map<String, TransferInfo>> = sessionsState.asStateFlow()

    /**
     * Caches the first fetched token; two callers racing before it is set may each call fetch.
     */
    @Volatile private var cachedToken: String? = null

    /**
     * Called from every setState, so the stored message follows each status change and keeps the
     * task's original creation time.
     */
    suspend fun saveRecord(task: TransferTask) {
        val info = task.info
        val record = TransferRecord(
            info.id, info.outgoing, info.name, info.size, info.mime,
            info.status, info.note, info.reason, task.source, info.models
        )
        val peer = info.peer
        store.save(record.toMessage(peer, resolveToken(), task.createdAt))
    }

    /**
     * Returns null on success or the reason it refused. The order is: resolve any requested
     * models, work out the bytes needed, check host refusal, then free space, then recheck the
     * offer under the lock, and only then send ACCEPT.
     */
    suspend fun acceptTransfer(id: String): TransferError? {
        val task = sessions[id] ?: return TransferError.Gone
        val requested = task.info.models
        val selection: ModelSelection? = if (requested != null) {
            // A model offer whose models cannot be resolved locally, or a missing catalog, is
            // treated as gone.
            resolver.catalog?.resolve(requested) ?: return TransferError.Gone
        } else {
            null
        }
        val needed = if (selection != null) {
            if (selection.models.isEmpty()) return TransferError.Gone
            selection.size
        } else {
            task.info.size
        }
        // A host refusal takes precedence; the free-space check runs only when hostState has no
        // objection.
        val blocked = hostState.refusal() ?: run {
            val context = resolver.appContext.context
            val allocatable = runCatching {
                context.getSystemService(StorageManager::class.java)?.getAllocatableBytes(StorageManager.UUID_DEFAULT)
            }.getOrNull()
            // Falls back to usable space on external files, then to 0, so when neither source
            // answers, any non-empty transfer is refused with NoSpace; for example, needed 500 and
            // free 400 gives NoSpace.
            val free = allocatable ?: (context.getExternalFilesDir(null)?.usableSpace ?: 0L)
            if (free < needed) TransferError.NoSpace else null
        }
        if (blocked != null) return blocked
        // Rechecked under the lock because the deadline may pass, or the offer may be declined or
        // cancelled, while storage is being queried.
        val accepted = scanMutex.withLock {
            val open = isOfferOpen(task, clock())
            if (open) {
                if (selection != null) {
                    task.info = task.info.copy(name = selection.name, size = selection.size, models = selection.models)
                }
                setState(task, TransferStatus.Connecting)
            }
            open
        }
        if (!accepted) return TransferError.Gone
        val sent = lifecycle.send(task.info.peer, TransferPayload(id = id, phase = 2, md = selection?.models))
        if (sent) {
            task.job = scope.launch { runReceiver(task) }
            return null
        }
        // The peer is not told because the send just failed; reason 7 marks it Failed.
        failTransfer(task, 7, false)
        return TransferError.NoSession
    }

    /**
     * Any task in a non-terminal status makes the manager busy for both new offers and incoming
     * ones.
     */
    val hasActiveSessions: Boolean get() = sessions.values.any { !it.info.status.terminal }

    /**
     * The return inside withLock leaves the whole function, so an already finished task is neither
     * torn down nor reported. Otherwise the status is set first and only then are the job, channel
     * and socket closed, so the running session sees a terminal task.
     */
    suspend fun cancelTransfer(id: String) {
        val task = sessions[id] ?: return
        scanMutex.withLock {
            if (task.info.status.terminal) return
            setState(task, TransferStatus.Cancelled, 1)
        }
        task.job?.cancel()
        task.channel?.close()
        task.release()
        try {
            task.socket?.close()
        } catch (e: Throwable) {
            // closing is best effort
        }
        // Phase 4 with reason 1 tells the peer this was a user cancel rather than a failure.
        lifecycle.send(task.info.peer, TransferPayload(id = id, phase = 4, reason = 1))
    }

    /**
     * Only an incoming offer that is still open can be declined; the peer gets phase 3 with reason
     * 1.
     */
    suspend fun declineTransfer(id: String) {
        val task = sessions[id] ?: return
        scanMutex.withLock {
            if (!isOfferOpen(task, clock())) return
            setState(task, TransferStatus.Declined, 1)
        }
        lifecycle.send(task.info.peer, TransferPayload(id = id, phase = 3, reason = 1))
    }

    /**
     * Reason 1 maps to Cancelled and every other code to Failed; a task that is already terminal
     * is left unchanged and the peer is not notified.
     */
    suspend fun failTransfer(task: TransferTask, reason: Int, notifyPeer: Boolean) {
        scanMutex.withLock {
            if (task.info.status.terminal) return
            setState(task, if (reason == 1) TransferStatus.Cancelled else TransferStatus.Failed, reason)
        }
        if (notifyPeer) {
            lifecycle.send(task.info.peer, TransferPayload(id = task.info.id, phase = 4, reason = reason))
        }
    }

    suspend fun finishTransfer(task: TransferTask, reason: Int?) {
        // Runs under NonCancellable so cleanup still completes when the job was cancelled by
        // cancelTransfer or onCancel.
        withContext(NonCancellable, TransferFinisher(this, task, reason, null, 5))
    }

    /**
     * The session gets a 45 second deadline from the moment this starts, after a half-second
     * pause. Errors map to reason codes: timeout gives 5, a host failure gives 9 for Background
     * and 4 otherwise, and I/O gives the peer's pending reason or 7.
     */
    suspend fun runSender(task: TransferTask) {
        val reason = Ref.ObjectRef<Int?>()
        val deadline = clock() + 45000L
        try {
            delay(500L)
            withContext(dispatcher, HostSession(this, task, reason, deadline, null))
        } catch (e: TransferTimeoutException) {
            reason.element = 5
            finishTransfer(task, 5)
            return
        } catch (e: HostException) {
            log("xfer ${task.info.id} host failed: ${e.message}")
            val code = if (e.error == TransferError.Background) 9 else 4
            reason.element = code
            finishTransfer(task, code)
            return
        } catch (e: IOException) {
            log("xfer ${task.info.id} send failed: $e")
            val code = task.pendingReason ?: 7
            reason.element = code
            finishTransfer(task, code)
            return
        } catch (e: Throwable) {
            // Any other throwable, including cancellation, finishes with whatever reason the
            // session recorded and is then rethrown.
            finishTransfer(task, reason.element)
            throw e
        }
        finishTransfer(task, reason.element)
    }

    /**
     * Waits up to 45 seconds for onReady to complete task.ready; a null from the timeout is turned
     * into TransferTimeoutException, which the first catch maps to reason 5. Failures then map as
     * integrity 8, save failure 10, host 4 or 9 for Background, and I/O 7.
     */
    suspend fun runReceiver(task: TransferTask) {
        val reason = Ref.ObjectRef<Int?>()
        try {
            withTimeoutOrNull(45000L) { task.ready.await() } ?: throw TransferTimeoutException()
            delay(1000L)
            withContext(dispatcher, JoinSession(this, task, reason, null))
        } catch (e: TransferTimeoutException) {
            reason.element = 5
            finishTransfer(task, 5)
            return
        } catch (e: IntegrityException) {
            reason.element = 8
            finishTransfer(task, 8)
            return
        } catch (e: SaveFailedException) {
            log("xfer ${task.info.id} arrived but not kept: ${e.cause}")
            reason.element = 10
            finishTransfer(task, 10)
            return
        } catch (e: HostException) {
            log("xfer ${task.info.id} join failed: ${e.message}")
            val code = if (e.error != TransferError.Background) 4 else 9
            reason.element = code
            finishTransfer(task, code)
            return
        } catch (e: IOException) {
            log("xfer ${task.info.id} receive failed: $e")
            reason.element = 7
            finishTransfer(task, 7)
            return
        } catch (e: Throwable) {
            finishTransfer(task, reason.element)
            throw e
        }
        finishTransfer(task, reason.element)
    }

    /**
     * Later calls reuse the cached token instead of fetching again.
     */
    suspend fun resolveToken(): String = cachedToken ?: tokenSource.fetch().also { cachedToken = it }

    suspend fun offerSource(peer: String, uri: String): OfferResult {
        val source = resolver.resolve(uri)
        return offerTransfer(peer, source, uri, null)
    }

    /**
     * When the task is missing, the offer is expired or from another peer, or the filter refuses,
     * the handler answers with phase 4 reason 5. If the offered models cannot be matched by the
     * ACCEPT, it fails with 7 and notifies the peer. Otherwise it generates credentials, key and
     * port and sends READY.
     */
    suspend fun onAccept(peer: String, payload: TransferPayload) {
        val id = payload.id
        val task = sessions[id]
        val models = task?.info?.models?.let { acceptedModels(it, payload.md) }
        val source = models?.let { resolver.forModels(it) }
        var refusedModels = false
        val proceed = if (task != null) {
            scanMutex.withLock {
                val allowed = isOfferFor(task, peer, clock()) && filter.allows(peer)
                // Refusing models needs the offer to be otherwise allowed; this keeps a wrong-peer
                // ACCEPT on the plain reason 5 path.
                refusedModels = allowed && task.info.models != null && source == null
                val go = allowed && !refusedModels
                if (go) {
                    if (source != null) {
                        task.info = task.info.copy(name = source.name, size = source.size, models = models)
                    }
                    // The three providers are called only once the transfer is going ahead, so
                    // refused ACCEPTs consume no credentials.
                    task.credentials = keyProvider() as WifiCredentials
                    task.key = saltProvider() as ByteArray
                    task.port = (portProvider() as Number).toInt()
                    setState(task, TransferStatus.Connecting)
                }
                go
            }
        } else {
            false
        }
        if (refusedModels) {
            log("xfer $id refused an ACCEPT naming models it did not offer, or ones no longer installed")
            failTransfer(checkNotNull(task), 7, true)
            return
        }
        if (!proceed) {
            lifecycle.send(peer, TransferPayload(id = id, phase = 4, reason = 5))
            return
        }
        // Safe because proceed can only be true when task was found.
        val sending = task!!
        val sent = lifecycle.send(peer, toPayload(sending))
        if (sent) {
            sending.job = scope.launch { runSender(sending) }
            return
        }
        failTransfer(sending, 7, false)
    }

    /**
     * Messages from a different peer or for a finished task are ignored. A missing reason defaults
     * to 1, which means Cancelled.
     */
    suspend fun onCancel(peer: String, payload: TransferPayload) {
        val task = sessions[payload.id] ?: return
        scanMutex.withLock {
            if (task.info.peer != peer || task.info.status.terminal) return
            val reason = payload.reason ?: 1
            // While an outgoing stream is running, the reason is parked in pendingReason;
            // runSender's I/O branch reports it instead of 7.
            if (task.info.outgoing && task.isStreaming) {
                // the sender finishes the stream and reports this reason itself
                task.pendingReason = reason
                return
            }
            setState(task, if (reason == 1) TransferStatus.Cancelled else TransferStatus.Failed, reason)
        }
        task.job?.cancel()
        task.channel?.close()
        task.release()
        try {
            task.socket?.close()
        } catch (e: Throwable) {
            // closing is best effort
        }
    }

    suspend fun onDecline(peer: String, payload: TransferPayload) {
        val task = sessions[payload.id] ?: return
        scanMutex.withLock {
            // Long.MIN_VALUE makes the deadline test always pass, so a decline arriving after the
            // deadline still applies while the status is Offered.
            if (!isOfferFor(task, peer, Long.MIN_VALUE)) return
            setState(task, TransferStatus.Declined, payload.reason ?: 1)
        }
    }

    /**
     * Drops offers that parseOffer rejects or that are older than 15 minutes. Otherwise it creates
     * a task with a 3 minute answer window and admits it unless the id is already known or another
     * transfer is active. It returns a notice only when the offer asks to be announced.
     */
    suspend fun onOffer(peer: String, payload: TransferPayload, sentAt: Long): OfferNotice? {
        val offer = parseOffer(
            payload, resolver.catalog, OfferLogger(this, peer, 14), OfferRefuser(this, payload, peer, 17)
        ) ?: return null
        val now = clock()
        // offers older than 15 minutes are ignored
        if (now - sentAt > 900000L) return null
        val task = TransferTask(
            TransferInfo(
                id = payload.id, peer = peer, outgoing = false,
                name = offer.name, size = offer.size, mime = offer.mime,
                deadline = now + 180000L, models = offer.models
            ),
            min(sentAt, now)
        )
        val admitted: Boolean? = scanMutex.withLock {
            when {
                // A repeated id is ignored silently, while a busy manager declines with reason 2.
                sessions.containsKey(payload.id) -> null
                hasActiveSessions -> false
                else -> {
                    sessions[payload.id] = task
                    publishSessions()
                    true
                }
            }
        }
        when (admitted) {
            null -> return null
            false -> {
                lifecycle.send(peer, TransferPayload(id = payload.id, phase = 3, reason = 2))
                return null
            }
            true -> saveRecord(task)
        }
        // The OfferWatcher is launched only after the task is registered and saved.
        scope.launch(block = OfferWatcher(this, task, null, 11))
        val models = offer.models
        val summary = if (models != null) "models=${models.size}" else "'${offer.name}'"
        log("xfer ${payload.id} offered by $peer: ${offer.size}B $summary")
        return if (offer.shouldAnnounce) OfferNotice(offer.size, offer.name) else null
    }

    /**
     * Accepts only the first valid READY for an incoming task in Connecting. A later READY, such
     * as one sent by resendReady, is ignored because credentials are already set. The key must
     * decode to exactly 32 bytes, and the port must lie in 1024..60000, so a missing port (0) is
     * rejected.
     */
    suspend fun onReady(peer: String, payload: TransferPayload) {
        val task = sessions[payload.id] ?: return
        val key = payload.key?.let { runCatching { Base64.getDecoder().decode(it) }.getOrNull() }
        val port = payload.port ?: 0
        val valid = WifiCredentials.isValid(payload.ssid, payload.passphrase) &&
            key != null && key.size == 32 && port in 1024..60000
        scanMutex.withLock {
            val waiting = !task.info.outgoing && task.info.peer == peer && task.info.status == TransferStatus.Connecting
            if (!valid || !waiting || task.credentials != null) return
            task.credentials = WifiCredentials(checkNotNull(payload.ssid), checkNotNull(payload.passphrase))
            task.key = key
            task.port = port
        }
        // Completed outside the lock; this releases runReceiver's wait.
        task.ready.complete(Unit)
    }

    /**
     * Rejects ids that FrameId cannot parse before dispatching; unknown phases fall through and
     * return null.
     */
    suspend fun onPayload(peer: String, payload: TransferPayload, sentAt: Long): OfferNotice? {
        if (FrameId.toBytesOrNull(payload.id) == null) {
            log("xfer refused a non-canonical id from $peer (phase ${payload.phase})")
            return null
        }
        when (payload.phase) {
            1 -> return onOffer(peer, payload, sentAt)
            2 -> onAccept(peer, payload)
            3 -> onDecline(peer, payload)
            4 -> onCancel(peer, payload)
            5 -> onReady(peer, payload)
        }
        return null
    }

    fun publishSessions() {
        // Copies the live transferred counter into each snapshot so that progress shows between
        // status changes.
        sessionsState.update { sessions.values.associate { it.info.id to it.info.copy(transferred = it.transferred) } }
    }

    /**
     * Sends READY every 5 seconds until the given time; for example, with until 12 seconds away it
     * sends at 5 and 10 seconds, then stops at 15. Failed sends are only logged.
     */
    suspend fun resendReady(task: TransferTask, until: Long) {
        var count = 0
        while (true) {
            delay(5000L)
            if (clock() >= until) return
            count++
            val sealed = lifecycle.send(task.info.peer, toPayload(task))
            log("xfer ${task.info.id} READY again (#$count${if (sealed) "" else ", not sealed"})")
        }
    }

    /**
     * Retries from the stored message rather than live state: canRetry is told whether the id is
     * still active. File transfers are re-offered from the saved source, and model transfers only
     * if every model is readable. The result is a new id, and the old record is rewritten with its
     * original creation time.
     */
    suspend fun retryTransfer(id: String): OfferResult {
        val message = store.observe(TransferRecord.messageKey(id)).first()
        val record = if (message != null) TransferRecord.parse(message.body) else null
        if (message == null || record == null || !record.canRetry(sessions.containsKey(id))) {
            return OfferFailed(TransferError.Gone)
        }
        val models = record.models
        val peer = message.peer
        val result = if (models == null) {
            offerSource(peer, checkNotNull(record.source))
        } else if (!areModelsReadable(models)) {
            OfferFailed(TransferError.Unreadable)
        } else {
            offerTransfer(peer, resolver.forModels(models), null, models)
        }
        if (result !is OfferSent) return result
        val retried = TransferRecord.forRetry(record)
        store.save(retried.toMessage(message.peer, resolveToken(), message.createdAt))
        log("xfer $id retried as ${result.id}")
        return result
    }

    /**
     * Refuses with CannotHost when hosting is impossible, otherwise with the host's own refusal,
     * also weighing the peer filter and the source. An offer is registered only when nothing is
     * active. If sending the offer fails, the task is removed directly, without setState, so no
     * record is saved.
     */
    suspend fun offerTransfer(peer: String, source: TransferSource?, uri: String?, models: List<String>?): OfferResult {
        val refusal = refusalFor(
            if (hostState.canHost()) hostState.refusal() else TransferError.CannotHost,
            filter.allows(peer),
            source
        )
        if (refusal != null) return OfferFailed(refusal)
        checkNotNull(source)
        val now = clock()
        val id = FrameId.new()
        val task = TransferTask(
            TransferInfo(
                id = id, peer = peer, outgoing = true,
                name = source.name, size = source.size, mime = source.mime,
                deadline = now + 180000L, models = models
            ),
            now,
            uri
        )
        val registered = scanMutex.withLock {
            if (hasActiveSessions) {
                false
            } else {
                sessions[id] = task
                publishSessions()
                true
            }
        }
        if (!registered) return OfferFailed(TransferError.Busy)
        val sent = lifecycle.send(peer, TransferPayload(id, 1, source.name, source.size, source.mime, md = models))
        if (!sent) {
            scanMutex.withLock {
                sessions.remove(id)
                publishSessions()
            }
            return OfferFailed(TransferError.NoSession)
        }
        // Saved only after the offer went out, so a failed send leaves nothing in the store.
        saveRecord(task)
        scope.launch(block = OfferWatcher(this, task, null, 11))
        log("xfer $id offered ${source.size}B '${source.name}' \u2192 $peer")
        return OfferSent(id)
    }

    /**
     * Blocking write of the task's size bytes from input to the socket using the transfer key;
     * progress is relayed through SendProgress.
     */
    fun sendFile(task: TransferTask, socket: Socket, input: InputStream) {
        val progress = SendProgress(task, this)
        val output = socket.getOutputStream()
        val id = task.info.id
        val size = task.info.size
        TransferIo.copy(output, input, id, size, checkNotNull(task.key), ProgressRelay(task, progress, 15))
    }

    /**
     * Entry point for callers that do not already hold scanMutex.
     */
    suspend fun setStateLocked(task: TransferTask, status: TransferStatus, note: String?) {
        scanMutex.withLock {
            setState(task, status, note = note)
        }
    }

    /**
     * Callers hold scanMutex. reason is replaced on every call, so a transition without one, such
     * as to Connecting, clears it, while note keeps its previous value when null.
     */
    suspend fun setState(task: TransferTask, status: TransferStatus, reason: Int? = null, note: String? = null) {
        task.info = task.info.copy(
            status = status,
            transferred = task.transferred,
            note = note ?: task.info.note,
            reason = reason
        )
        saveRecord(task)
        if (status.terminal) {
            sessions.remove(task.info.id)
        }
        publishSessions()
    }
}
