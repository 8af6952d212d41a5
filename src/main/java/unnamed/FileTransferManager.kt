/*
 * Runs peer-to-peer file transfers as a handshake of TransferPayload messages through the message
 * sink, followed by a Wi-Fi Direct socket transfer. handlePayload routes each incoming phase to a
 * handler. The order is: an offer (1); the receiver's accept (2) from prepareReceive; the sender's
 * handleAccept, which answers with group details (5) and starts the send pipeline; then
 * handleConnectionInfo, which completes the receiver's wait so it can join the group and read the
 * stream. Live sessions sit in a concurrent map keyed by transfer id, and only one non-terminal
 * session is admitted at a time. Every phase change goes through setSessionState under the mutex,
 * which saves a record message, drops terminal sessions from the map and republishes a StateFlow
 * snapshot.
 */
package unnamed

import android.net.wifi.p2p.WifiP2pInfo
import android.os.storage.StorageManager
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.TransferPayload
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * identity is resolved lazily and cached by resolveLocalAddress. isPeerNearby is checked both when
 * offering and again when the peer's accept arrives.
 */
class FileTransferManager(
    private val messenger: MessageDao,
    private val transferClient: MessageSink,
    private val connectionChecker: P2pController,
    private val fileStorage: ProcessWatcher,
    private val scope: CoroutineScope,
    private val identity: suspend () -> String,
    private val isPeerNearby: (String) -> Boolean,
    private val log: (String) -> Unit,
) {
    private val retryPolicy = TransferTimings()
    /**
     * Every expiry and deadline check reads the time through this one function, in milliseconds
     * since the epoch.
     */
    private val clock: () -> Long = { System.currentTimeMillis() }
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val credentialsFactory: () -> GroupCredentials = { GroupCredentials.random() }
    /**
     * Makes a fresh key for each accepted transfer. On the receiving side, handleConnectionInfo
     * only takes keys of exactly this length after Base64 decoding.
     */
    private val keyFactory: () -> ByteArray = { ByteArray(32).also { SecureRandom().nextBytes(it) } }
    /**
     * The upper bound of nextInt is exclusive, so ports fall in 1024..60000, the same range
     * handleConnectionInfo accepts.
     */
    private val portFactory: () -> Int = { Random.nextInt(1024, 60001) }
    /**
     * Holds live transfers by id. setSessionState removes an entry once its phase is terminal,
     * after which the transfer survives only as its saved record.
     */
    private val sessions = ConcurrentHashMap<String, FlowState>()
    /**
     * Guards each check-then-change on session state and the one-active-session rule. Messages to
     * the peer and socket work are done outside it.
     */
    private val mutex = Mutex()
    /**
     * Holds a snapshot of the live sessions, rebuilt in full by publishSessions.
     */
    private val sessionStore = MutableStateFlow<Map<String, TransferInfo>>(emptyMap())

    /**
     * Caches the local identity once resolved, so identity() is only called until a value is
     * stored.
     */
    @Volatile
    private var localAddress: String? = null
    val sessionsState: StateFlow<Map<String, TransferInfo>> = sessionStore.asStateFlow()

    companion object {
        // An outgoing offer to this peer that is still waiting and has not expired.
        fun isAcceptableOffer(session: FlowState, peerId: String, now: Long): Boolean =
            session.state.outgoing && session.state.peerId == peerId &&
                    session.state.phase == TransferState.Offered && now < session.state.expiresAt
    }

    // Stores the transfer as a record message in the conversation with the peer.
    suspend fun saveRecord(session: FlowState) {
        val state = session.state
        // sourceUri is kept in the record so retryTransfer can offer the same file again after the
        // session has left the map.
        val record = TransferRecord(
            state.id, state.outgoing, state.name, state.size, state.mime, state.phase, state.detail, state.reason,
            session.sourceUri, null
        )
        val peerId = state.peerId
        val localId = resolveLocalAddress()
        // Sender and recipient flip with direction: the local id sends an outgoing transfer and
        // the peer sends an incoming one. The conversation is keyed by peerId either way.
        val sender = if (record.outgoing) localId else peerId
        val recipient = if (record.outgoing) peerId else localId
        val body = TransferRecord.json.encodeToString(TransferRecord.Companion.serializer(), record)
        // The message id is "xfer:" plus the transfer id, so every save for one transfer writes
        // under the same id.
        messenger.save(
            MessageEntity(
                "xfer:${record.id}", sender, recipient, peerId, body, session.createdAt, true, 0, null, null, null, null,
                null, null, null, null, null, 0, 8, null, null, null, null, null, false, null, 0, false, null, null,
                false, null, null, null, null, -16777344, 8388607
            )
        )
    }

    /**
     * Handles the local accept of an incoming offer. It returns null once the accept (phase 2) is
     * sent and the receive pipeline is started, or otherwise an outcome saying why not. The checks
     * run in order: controller unavailable, then free space, then whether the offer is still
     * valid.
     */
    suspend fun prepareReceive(id: String): TransferOutcome? {
        val session = sessions[id] ?: return TransferOutcome.Gone
        // For free space it uses the allocatable bytes on the default volume when StorageManager
        // answers, else the usable space of the app's external files dir, else 0. A result of 0
        // rejects any offer as NoSpace, since incoming sizes are at least 1.
        val blocked = connectionChecker.unavailableReason() ?: run {
            val context = fileStorage.context
            val available = runCatching {
                context.getSystemService(StorageManager::class.java)
                    ?.getAllocatableBytes(StorageManager.UUID_DEFAULT)
            }.getOrNull() ?: (context.getExternalFilesDir(null)?.usableSpace ?: 0L)
            if (available < session.state.size) TransferOutcome.NoSpace else null
        }
        if (blocked != null) {
            return blocked
        }
        // The phase test and the move to Connecting are one locked step, so a decline, cancel or
        // expiry cannot slip in between. An outgoing, expired or already answered session yields
        // Gone.
        val accepted = mutex.withLock {
            val now = clock()
            val acceptable = !session.state.outgoing && session.state.phase == TransferState.Offered &&
                    now < session.state.expiresAt
            if (acceptable) {
                setSessionState(session, TransferState.Connecting)
            }
            acceptable
        }
        if (!accepted) {
            return TransferOutcome.Gone
        }
        // The pipeline starts only once the peer has been told. It then waits up to 45 s for the
        // sender's phase 5 reply.
        val sent = (transferClient as MessageSink).sendTransfer(
            session.state.peerId,
            TransferPayload(id = id, phase = 2)
        )
        if (sent) {
            session.task = scope.launch { runReceivePipeline(session) }
            return null
        }
        // If the accept cannot be sent, the session fails with reason 7 and no further message
        // goes to the peer.
        failSession(session, 7, false)
        return TransferOutcome.NoSession
    }

    /**
     * True while the map holds any offered or connecting transfer, since terminal sessions are
     * removed from the map. offerFile and handleIncomingOffer call this while holding the mutex.
     */
    fun hasActiveSessions(): Boolean = sessions.values.any { !it.state.phase.isTerminal }

    /**
     * Local cancel. Cancelled with reason 1 is set only if the session is not yet terminal, so a
     * second cancel, or one after Done, changes nothing and sends nothing.
     */
    suspend fun cancelSession(id: String) {
        val session = sessions[id] ?: return
        val cancelled = mutex.withLock {
            if (session.state.phase.isTerminal) {
                false
            } else {
                setSessionState(session, TransferState.Cancelled, 1)
                true
            }
        }
        if (!cancelled) return
        // Teardown order: cancel the pipeline job, release the keep-alive, close the socket so a
        // blocked read fails, then send phase 4 with reason 1. The pipeline's finally then reaches
        // failSession, which finds the phase terminal and does nothing.
        session.task?.cancel()
        session.keepAlive?.release()
        session.keepAlive = null
        try {
            session.socket?.close()
        } catch (_: Throwable) {
        }
        (transferClient as MessageSink).sendTransfer(
            session.state.peerId,
            TransferPayload(id = id, phase = 4, reason = 1)
        )
    }

    /**
     * Makes up to five attempts, each with a 5 s connect timeout and a 1 s pause after failing, so
     * about 30 s in the worst case before the last IOException is thrown. The 1 MiB buffers are
     * set before connecting.
     */
    suspend fun connectWithRetry(group: WifiP2pInfo, port: Int): Socket {
        var lastError: IOException? = null
        repeat(5) {
            try {
                val socket = Socket()
                socket.receiveBufferSize = 1048576
                socket.sendBufferSize = 1048576
                socket.connect(InetSocketAddress(group.groupOwnerAddress, port), 5000)
                return socket
            } catch (error: IOException) {
                lastError = error
                delay(1000L)
            }
        }
        throw lastError ?: IOException("could not connect")
    }

    /**
     * A null from createOutput is treated as lack of space, and runReceivePipeline maps the
     * resulting NoSpaceException to status 8.
     */
    suspend fun openOutput(session: FlowState): OutputTarget {
        val name = session.state.name
        val mime = session.state.mime
        val output = withContext(Dispatchers.IO) { fileStorage.createOutput(name, mime) }
        return output ?: throw NoSpaceException("no space for the file")
    }

    /**
     * Uses the same validity test as prepareReceive: only an incoming, still offered, unexpired
     * session can be declined. The peer gets phase 3 with reason 1 after the lock is released.
     */
    suspend fun declineSession(id: String) {
        val session = sessions[id] ?: return
        val declined = mutex.withLock {
            val now = clock()
            if (!session.state.outgoing && session.state.phase == TransferState.Offered && now < session.state.expiresAt) {
                setSessionState(session, TransferState.Declined, 1)
                true
            } else {
                false
            }
        }
        if (!declined) return
        (transferClient as MessageSink).sendTransfer(
            session.state.peerId,
            TransferPayload(id = id, phase = 3, reason = 1)
        )
    }

    /**
     * Moves a live session to Failed. A terminal session is left as it is and no message goes out,
     * so pipelines can call this from finally after a cancel or Done without effect.
     */
    suspend fun failSession(session: FlowState, reason: Int, notifyPeer: Boolean) {
        val failed = mutex.withLock {
            if (session.state.phase.isTerminal) {
                false
            } else {
                setSessionState(session, TransferState.Failed, reason)
                true
            }
        }
        if (!failed) return
        if (notifyPeer) {
            (transferClient as MessageSink).sendTransfer(
                session.state.peerId,
                TransferPayload(id = session.state.id, phase = 4, reason = reason)
            )
        }
    }

    // Releases the connection even when the caller is being cancelled.
    suspend fun closeSession(session: FlowState, status: Int?) {
        // NonCancellable lets the release, the close and failSession (which locks and may send)
        // finish even though the calling pipeline job was cancelled.
        withContext(NonCancellable) {
            session.keepAlive?.release()
            session.keepAlive = null
            try {
                session.socket?.close()
            } catch (_: Throwable) {
            }
            session.socket = null
            // status stays null on success and on cancellation, because CancellationException is
            // not caught by the pipelines. Any code ends the session as Failed and notifies the
            // peer with phase 4.
            if (status != null) {
                failSession(session, status, true)
            }
        }
    }

    /**
     * Sender side, launched by handleAccept after the phase 5 details are sent. After a 500 ms
     * pause it calls hostTransfer with publishSessions as its progress callback; a null result
     * means success, and the session ends Done.
     */
    suspend fun runSendPipeline(session: FlowState) {
        var status: Int? = null
        try {
            delay(500L)
            withContext(ioDispatcher) {
                status = connectionChecker.hostTransfer(session, ::publishSessions)
                if (status == null) updateState(session, TransferState.Done, null)
            }
        } catch (error: TransferTimeoutException) {
            status = 5
        } catch (error: GroupConnectException) {
            log("xfer ${session.state.id} host failed: ${error.message}")
            status = if (error.reason == TransferOutcome.Background) 9 else 4
        } catch (error: IOException) {
            log("xfer ${session.state.id} send failed: $error")
            status = 7
        } finally {
            closeSession(session, status)
        }
    }

    suspend fun runReceivePipeline(session: FlowState) {
        var status: Int? = null
        try {
            // Wait for the sender's group details.
            withTimeoutOrNull(45000L) { session.connected.await() } ?: throw TransferTimeoutException()
            // A timeout above becomes status 5. The output is opened before joining, so a
            // NoSpaceException stops the transfer before any group or socket work starts.
            delay(1000L)
            withContext(ioDispatcher) {
                val output = openOutput(session)
                // committed steers the finally: any failure or cancellation before commit discards
                // the partial output, under NonCancellable so that the discard completes.
                var committed = false
                try {
                    val group = joinWithRetry(session)
                    val socket = connectWithRetry(group, session.port)
                    session.socket = socket
                    // A false result from copyIncomingStream gives status 7 without an exception,
                    // and the uncommitted output is discarded below.
                    if (!copyIncomingStream(session, socket.getInputStream(), output)) {
                        status = 7
                    } else {
                        // The whole file arrived: publish the Downloads entry and end the transfer as Done.
                        output.commit()
                        committed = true
                        // The output URI becomes the session detail, which setSessionState stores
                        // in the saved record.
                        updateState(session, TransferState.Done, output.uri.toString())
                    }
                } finally {
                    if (!committed) {
                        withContext(NonCancellable) { output.discard() }
                    }
                }
            }
        } catch (error: TransferTimeoutException) {
            status = 5
        } catch (error: NoSpaceException) {
            status = 8
        } catch (error: GroupConnectException) {
            log("xfer ${session.state.id} join failed: ${error.message}")
            status = if (error.reason == TransferOutcome.Background) 9 else 4
        } catch (error: IOException) {
            log("xfer ${session.state.id} receive failed: $error")
            status = 7
        } finally {
            closeSession(session, status)
        }
    }

    /**
     * handleConnectionInfo sets group before it completes connected, so the group is present here.
     * Each join gets 20 s, and failures retry after 2 s until 75 s have passed. The check comes
     * after a failure, so an attempt started at 70 s that fails at 90 s is the one rethrown.
     */
    suspend fun joinWithRetry(session: FlowState): WifiP2pInfo {
        val credentials = checkNotNull(session.group)
        val deadline = clock() + 75000L
        while (true) {
            try {
                return connectionChecker.joinGroup(credentials, 20000L)
            } catch (error: GroupConnectException) {
                if (clock() >= deadline) throw error
                log("xfer ${session.state.id} join attempt failed (${error.message}); retrying")
                delay(2000L)
            }
        }
    }

    suspend fun resolveLocalAddress(): String {
        localAddress?.let { return it }
        val resolved = identity()
        localAddress = resolved
        return resolved
    }

    /**
     * The chat's retry of an outgoing transfer (StateRefresher kind 2), from its record in the conversation (an ended
     * transfer has left [sessions]): a record that TransferRecord.canRetry allows has its file offered to the peer again
     * as a new transfer, and once that offer is out the old record is marked retried, so its card offers no retry again.
     */
    suspend fun retryTransfer(id: String): Any {
        val key = TransferRecordCodec.keyFor(id)
        // A null peer from ownConversationOf rejects the retry as Gone.
        val peerId = messenger.ownConversationOf(key, resolveLocalAddress()) ?: return OfferRejected(TransferOutcome.Gone)
        // first() takes only the current message list from the observed flow rather than waiting
        // for later updates.
        val message = messenger.observeMessages(peerId).first().firstOrNull { it.messageId == key }
        val record = message?.let { TransferRecordCodec.decode(it.body) }
        // canRetry is told whether a live, non-terminal session still exists under this id.
        if (record == null || !record.canRetry(sessions[id]?.state?.phase?.isTerminal == false)) {
            return OfferRejected(TransferOutcome.Gone)
        }
        // Incoming sessions are created with a null URI, so their records end here as Unreadable
        // if canRetry let them through.
        val uri = record.sourceUri ?: return OfferRejected(TransferOutcome.Unreadable)
        val result = offerFile(peerId, uri)
        // The old record is marked only after the new offer has gone out, and it keeps its
        // original sentAt.
        if (result is OfferSent) {
            messenger.save(TransferRecord.markRetried(record).toTransferModel(resolveLocalAddress(), peerId, checkNotNull(message).sentAt))
        }
        return result
    }

    /**
     * Checks in order: controller unavailable, peer not nearby, unreadable or empty file, size
     * over 8589934592 bytes (8 GiB). The first that applies is returned as OfferRejected.
     */
    suspend fun offerFile(peerId: String, uri: String): Any {
        val info = withContext(Dispatchers.IO) { fileStorage.describe(uri) }
        val blocked = connectionChecker.unavailableReason() ?: when {
            !isPeerNearby(peerId) -> TransferOutcome.NotNearby
            info == null -> TransferOutcome.Unreadable
            info.size <= 0L -> TransferOutcome.Unreadable
            info.size > 8589934592L -> TransferOutcome.TooLarge
            else -> null
        }
        if (blocked != null) {
            return OfferRejected(blocked)
        }
        checkNotNull(info)
        val now = clock()
        // The offer expires 180000 ms (3 minutes) after creation.
        val id = FrameId.new_()
        val session = FlowState(
            TransferInfo(id, peerId, true, info.name, info.size, info.mime, now + 180000L),
            now,
            uri
        )
        // The busy check and the insert are one locked step, so two racing offers cannot both be
        // admitted.
        val added = mutex.withLock {
            if (hasActiveSessions()) {
                false
            } else {
                sessions[id] = session
                publishSessions()
                true
            }
        }
        if (!added) {
            return OfferRejected(TransferOutcome.Busy)
        }
        val payload = TransferPayload(id = id, phase = 1, name = info.name, size = info.size, mime = info.mime)
        // If the offer cannot be sent, the session is removed directly rather than through
        // setSessionState, so no record is saved for it.
        if (!(transferClient as MessageSink).sendTransfer(peerId, payload)) {
            mutex.withLock {
                sessions.remove(id)
                publishSessions()
            }
            return OfferRejected(TransferOutcome.NoSession)
        }
        // The record is saved only after the offer has actually been sent.
        saveRecord(session)
        // Expiry watcher: it wakes at expiresAt and fails a still-Offered session with reason 5
        // without notifying the peer. failSession re-checks for a terminal phase under the lock.
        scope.launch {
            delay(session.state.expiresAt - clock())
            if (session.state.phase == TransferState.Offered) {
                failSession(session, 5, false)
            }
        }
        log("xfer $id offered ${info.size}B '${info.name}' \u2192 $peerId")
        return OfferSent(id)
    }

    /**
     * Sender's reaction to phase 2. Under the lock the offer must be outgoing, to this peer, still
     * Offered and unexpired, and the peer must be nearby. Only then are fresh credentials, key and
     * port stored and the session moved to Connecting.
     */
    suspend fun handleAccept(peerId: String, id: String) {
        val session = sessions[id]
        val accepted = session != null && mutex.withLock {
            val acceptable = isAcceptableOffer(session, peerId, clock()) && isPeerNearby(peerId)
            if (acceptable) {
                session.group = credentialsFactory()
                session.key = keyFactory()
                session.port = portFactory()
                setSessionState(session, TransferState.Connecting)
            }
            acceptable
        }
        // Any refusal, an unknown id included, is answered with phase 4 reason 5 and leaves a
        // known session unchanged.
        if (session == null || !accepted) {
            (transferClient as MessageSink).sendTransfer(
                peerId,
                TransferPayload(id = id, phase = 4, reason = 5)
            )
            return
        }
        val group = checkNotNull(session.group)
        val key = checkNotNull(session.key)
        // Phase 5 carries what the receiver needs to join and connect: SSID, passphrase, port and
        // the key, Base64-encoded as a string.
        val payload = TransferPayload(
            id = id,
            phase = 5,
            ssid = group.ssid,
            passphrase = group.passphrase,
            port = session.port,
            key = Base64.getEncoder().encodeToString(key),
        )
        // The send pipeline starts only after the receiver has been given the details.
        if ((transferClient as MessageSink).sendTransfer(peerId, payload)) {
            session.task = scope.launch { runSendPipeline(session) }
            return
        }
        failSession(session, 7, false)
    }

    /**
     * Peer's phase 4, ignored unless it comes from the session's own peer and the session is live.
     * Reason 1 or no reason becomes Cancelled, and any other reason Failed. For example, reason 5
     * from a refused accept ends the local session as Failed with 5.
     */
    suspend fun handleCancel(peerId: String, payload: TransferPayload) {
        val session = sessions[payload.id] ?: return
        val cancelled = mutex.withLock {
            if (session.state.peerId != peerId || session.state.phase.isTerminal) {
                false
            } else {
                val reason = payload.reason ?: 1
                val phase = if (reason == 1) TransferState.Cancelled else TransferState.Failed
                setSessionState(session, phase, reason)
                true
            }
        }
        if (!cancelled) return
        // Tears down locally as in cancelSession, but sends nothing back.
        session.task?.cancel()
        session.keepAlive?.release()
        session.keepAlive = null
        try {
            session.socket?.close()
        } catch (_: Throwable) {
        }
    }

    /**
     * Long.MIN_VALUE as now makes the expiry test always pass, so a decline is honoured even after
     * expiresAt. An outgoing, Offered session with this peer is still required. A busy receiver's
     * reason 2 is stored as given.
     */
    suspend fun handleDecline(peerId: String, payload: TransferPayload) {
        val session = sessions[payload.id] ?: return
        mutex.withLock {
            if (isAcceptableOffer(session, peerId, Long.MIN_VALUE)) {
                setSessionState(session, TransferState.Declined, payload.reason ?: 1)
            }
        }
    }

    /**
     * Receiver's handling of phase 1; the result says whether a new offer was admitted. It rejects
     * a blank name, a missing size, a size outside 1..8589934592, and an offer whose sentAt is
     * more than 900000 ms (15 minutes) old.
     */
    suspend fun handleIncomingOffer(peerId: String, payload: TransferPayload, sentAt: Long): Boolean {
        val fileName = payload.name?.takeIf { !it.isBlank() } ?: return false
        val size = payload.size ?: return false
        if (size < 1L || size >= 8589934593L) return false
        val now = clock()
        if (now - sentAt > 900000L) return false
        // createdAt is sentAt capped at now, so a sender clock running ahead cannot date the
        // record in the future. Expiry is counted from local receipt.
        val session = FlowState(
            TransferInfo(payload.id, peerId, false, fileName, size, payload.mime, now + 180000L),
            minOf(sentAt, now),
            null
        )
        // null: already known, false: busy with another transfer, true: added
        val added: Boolean? = mutex.withLock {
            when {
                sessions.containsKey(payload.id) -> null
                hasActiveSessions() -> false
                else -> {
                    sessions[payload.id] = session
                    publishSessions()
                    true
                }
            }
        }
        // A repeated offer id is dropped silently. A busy receiver answers with phase 3 reason 2,
        // which the sender's handleDecline records as Declined.
        if (added == null) return false
        if (!added) {
            (transferClient as MessageSink).sendTransfer(
                peerId,
                TransferPayload(id = payload.id, phase = 3, reason = 2)
            )
            return false
        }
        saveRecord(session)
        // Same expiry watcher as in offerFile, for the incoming side.
        scope.launch {
            delay(session.state.expiresAt - clock())
            if (session.state.phase == TransferState.Offered) {
                failSession(session, 5, false)
            }
        }
        log("xfer ${payload.id} offered by $peerId: ${size}B '$fileName'")
        return true
    }

    /**
     * Receiver's handling of phase 5, validated before locking. The SSID must start with DIRECT-
     * and be at most 32 UTF-8 bytes, and the passphrase 8 to 63 chars. The key must be exactly 32
     * bytes after decoding, with bad Base64 counting as missing, and the port must be in
     * 1024..60000.
     */
    suspend fun handleConnectionInfo(peerId: String, payload: TransferPayload) {
        val session = sessions[payload.id] ?: return
        val key = payload.key?.let { raw -> runCatching { Base64.getDecoder().decode(raw) }.getOrNull() }
        val port = payload.port ?: 0
        val ssid = payload.ssid
        val passphrase = payload.passphrase
        val hasGroup =
            ssid != null && ssid.startsWith("DIRECT-") &&
                    ssid.toByteArray(Charsets.UTF_8).size <= 32 &&
                    passphrase != null && passphrase.length in 8..63
        val hasKey = key != null && key.size == 32
        val valid = hasGroup && hasKey && port in 1024..60000
        // A return inside withLock still releases the lock. Only the first valid details are
        // taken, since a set group makes later ones return. A session that is not incoming, not
        // from this peer or not Connecting ignores them.
        mutex.withLock {
            val connecting = !session.state.outgoing && session.state.peerId == peerId &&
                    session.state.phase == TransferState.Connecting
            if (!valid || !connecting) return
            if (session.group != null) return
            session.group = GroupCredentials(checkNotNull(payload.ssid), checkNotNull(payload.passphrase))
            session.key = key
            session.port = port
        }
        // Completing outside the lock wakes runReceivePipeline; if this never happens, the
        // pipeline times out after 45 s with status 5.
        session.connected.complete(Unit)
    }

    /**
     * Phases: 1 offer, 2 accept, 3 decline, 4 cancel or failure, 5 connection details. Only phase
     * 1 can return true, and unknown phases are ignored.
     */
    suspend fun handlePayload(peerId: String, payload: TransferPayload, sentAt: Long): Boolean {
        when (payload.phase) {
            1 -> return handleIncomingOffer(peerId, payload, sentAt)
            2 -> handleAccept(peerId, payload.id)
            3 -> handleDecline(peerId, payload)
            4 -> handleCancel(peerId, payload)
            5 -> handleConnectionInfo(peerId, payload)
        }
        return false
    }

    /**
     * Rebuilds the whole snapshot from the map, copying each session's live progress into its
     * TransferInfo. Ended sessions drop out because setSessionState removes them first.
     */
    fun publishSessions() {
        sessionStore.update {
            sessions.values.associate { session ->
                session.state.id to session.state.copy(progress = session.progress)
            }
        }
    }

    /**
     * Opens the output stream lazily and stores it on the target. TransferCodec.receive gets the
     * expected size, id and key, and each received-bytes report updates progress and republishes
     * the snapshot.
     */
    suspend fun copyIncomingStream(session: FlowState, input: InputStream, target: OutputTarget): Boolean {
        try {
            var output = target.output
            if (output == null) {
                output = target.resolver.openOutputStream(target.uri)
                    ?: throw IOException("no output stream for ${target.uri}")
                target.output = output
            }
            val id = session.state.id
            val size = session.state.size
            val key = checkNotNull(session.key)
            return TransferCodec.receive(
                size,
                { received ->
                    session.progress = received
                    publishSessions()
                },
                input,
                output,
                id,
                key,
            )
        } catch (error: IOException) {
            // The partial output is discarded before the error reaches the receive pipeline, which
            // maps it to status 7.
            target.discard()
            throw error
        }
    }

    /**
     * Locked wrapper used by the pipelines for Done; reason is left null.
     */
    suspend fun updateState(session: FlowState, phase: TransferState, detail: String?) {
        mutex.withLock {
            setSessionState(session, phase, detail = detail)
        }
    }

    /**
     * Every shown caller holds mutex while calling this.
     */
    suspend fun setSessionState(
        session: FlowState,
        phase: TransferState,
        reason: Int? = null,
        detail: String? = null,
    ) {
        // detail keeps its old value when null is passed, but reason is always overwritten. So
        // updateState to Done, which passes no reason, clears any earlier reason.
        session.state = session.state.copy(
            phase = phase,
            progress = session.progress,
            detail = detail ?: session.state.detail,
            reason = reason,
        )
        // The record is saved on every change, terminal ones included, so the conversation keeps
        // the final phase after the session leaves the map. Removal comes before publishing, so
        // the snapshot no longer lists it.
        saveRecord(session)
        if (phase.isTerminal) {
            sessions.remove(session.state.id)
        }
        publishSessions()
    }
}
