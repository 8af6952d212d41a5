/*
 * Tracks one session over a WebSocket connection. Each request gets a fresh id and is registered
 * in pendingRequests before its bytes are queued, then waits on that entry's result. A reply
 * handler claims the entry through takePending. The fetch, subscribe and send methods all go
 * through requestWithTimeout, which encodes the payload with the id, queues it via sendBytes and
 * counts consecutive timeouts. sendBytes enforces the sizeLimits message cap and a per-socket
 * queue cap under the socket's lock. The cached ticket and feature bits gate publishing,
 * subscribing and the size limit, and reset closes the session and completes every waiting request
 * with EmptyResult.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull

internal class TicketSession(
    val namespace: String,
    val transport: Connection,
    val sessionStore: ResultFetch,
    val dispatcher: Dispatcher,
    val configProvider: ConfigProvider,
    val signer: Signer,
    val clock: () -> Long,
    val ioDispatcher: Dispatcher,
    val responseSink: Dispatcher,
) {
    /**
     * Shared by requestWithTimeout and publish, so ids start at 1 and are never reused within a
     * session.
     */
    val requestIds = AtomicLong(1L)
    /**
     * Keyed by request id. An entry leaves through takePending, the finally block of
     * requestWithTimeout, the rollback in publish, or reset.
     */
    val pendingRequests = ConcurrentHashMap<Long, PendingRequest>()
    /**
     * Counts timeouts since the last reply claimed by takePending, which sets it back to 0.
     */
    val failureCount = AtomicInteger(0)
    /**
     * Used as a set: only key presence is read by canSubscribe, and reset clears it.
     */
    val subscribedTopics = ConcurrentHashMap<String, Boolean>()

    @Volatile
    var cachedTicket: TicketInfo? = null

    @Volatile
    var cachedLease: TicketLease? = null

    /**
     * The ticket request most recently sent by publish, which hasExtendedFeature and
     * hasBasicFeature also consult before any reply arrives.
     */
    @Volatile
    var pendingRequest: PendingRequest? = null

    @Volatile
    var message: String? = null

    @Volatile
    var reconnecting = false

    @Volatile
    var closed = false

    @Volatile
    var status: String? = null

    @Volatile
    var opened = false

    @Volatile
    var consumed = false

    /**
     * When null, or when maxMessageSize is null, sendBytes applies no per-message size limit.
     */
    @Volatile
    var sizeLimits: SizeLimits? = null

    /**
     * Completed with false by reset if nothing has completed it yet.
     */
    val connectedState = CompletableDeferred<Boolean>()

    @Volatile
    var counter = 0

    @Volatile
    var timer: TimerHandle? = null

    @Volatile
    var ready = false

    @Volatile
    var active = false

    /**
     * Bit set of session features tested by hasFeature, e.g. features = 3 makes
     * hasFeature(TICKET_BASIC) and hasFeature(TICKET_LARGE) both true.
     */
    @Volatile
    var features = 0L

    @Volatile
    var responseHandler: Handler3? = null

    @Volatile
    var outbox: MessageQueue? = null

    @Volatile
    var eventSink: MeshEventSink? = null

    @Volatile
    var inbox: MessageQueue? = null

    /**
     * Namespaces that waitForTicket will pass on. Any other namespace is replaced by null.
     */
    @Volatile
    var topicList: List<String> = emptyList()

    @Volatile
    var pendingTopics: List<String> = emptyList()

    fun hasFeature(feature: Long): Boolean =
        (features and feature) != 0L

    /** Whether the session is open and has not been closed. */
    fun isOpen(): Boolean = opened && !closed

    /**
     * Returns EmptyResult at once while ready is false. Only TicketGranted and ServerError pass
     * through; a timeout or any other reply becomes EmptyResult.
     */
    suspend fun waitForTicket(timeout: Long, namespace: String?): Reply {
        if (!ready) return EmptyResult
        val ns = namespace?.takeIf { topicList.contains(it) }
        val reply = withTimeoutOrNull(timeout) { requestTicket(timeout, ns) }
        val result = reply ?: EmptyResult
        // A ticket-related server error drops the cached ticket and lease so later checks do not
        // rely on them.
        if (result is ServerError && result.reason == "ticket") {
            cachedTicket = null
            cachedLease = null
        }
        if (result is TicketGranted || result is ServerError) return result
        return EmptyResult
    }

    suspend fun fetchSingle(messageId: ByteArray): ListResult? {
        return when (
            val reply = requestWithTimeout(
                pendingRequest = PendingRequest(messageId.toKeyString()),
                timeoutMs = DEFAULT_TIMEOUT_MS,
                trackFailure = true,
                payload = { requestId ->
                    WireFormat.format.encodeToByteArray(
                        DataTable.serializer(),
                        DataTable(
                            requestId = requestId,
                            messageId = messageId
                        )
                    )
                }
            )
        ) {
            is ListResult -> reply
            else -> null
        }
    }

    suspend fun fetchRange(
        namespace: ByteArray,
        topic: ByteArray,
        count: Int,
        includeHeaders: Int
    ): Any? {
        // The range starts at count and spans includeHeaders values, e.g. count 10 and
        // includeHeaders 5 give 10 until 15, that is 10 through 14.
        val pending = PendingRequest(
            namespace = namespace.toKeyString(),
            mesh = topic.toKeyString(),
            range = count until count + includeHeaders
        )
        val response = requestWithTimeout(
            pendingRequest = pending,
            timeoutMs = DEFAULT_TIMEOUT_MS,
            trackFailure = true,
            payload = { requestId ->
                WireFormat.format.encodeToByteArray(
                    RoutingBit3.serializer(),
                    RoutingBit3(
                        requestId = requestId,
                        namespace = namespace,
                        topic = topic,
                        count = count,
                        status = includeHeaders
                    )
                )
            }
        )
        // The message ids and etags are read from the pending request after the OK reply, so the
        // result holds whatever was recorded on it by then.
        return when (response) {
            is OkResult -> ResultPair(
                messageIds = pending.messageIds.toList(),
                etags = pending.etags
            )
            else -> null
        }
    }

    suspend fun subscribe(
        namespace: ByteArray,
        topics: List<ByteArray>
    ): SubscribeResult? {
        val ns = namespace.toKeyString()
        val topicSet = topics.mapTo(mutableSetOf()) { it.toKeyString() }
        val pending = PendingRequest(
            namespace = ns,
            topics = topicSet
        )
        val response = requestWithTimeout(
            pendingRequest = pending,
            timeoutMs = DEFAULT_TIMEOUT_MS,
            trackFailure = true,
            payload = { requestId ->
                WireFormat.format.encodeToByteArray(
                    HeldTicket2.serializer(),
                    HeldTicket2(
                        requestId = requestId,
                        namespace = namespace,
                        topics = topics
                    )
                )
            }
        )
        // Any reply other than OkResult, including a timeout, makes subscribe return null.
        val confirm = (response as? OkResult)?.items ?: return null
        return SubscribeResult(
            confirmed = pending.confirmed.toList(),
            subscribed = confirm,
            denied = pending.denied.toList()
        )
    }

    /** Whether [topic] is subscribed and usable under the current ticket. */
    fun canSubscribe(topic: String, allowWrite: Boolean): Boolean {
        // All four conditions must hold. The last one rejects the topic when the session has the
        // wildcard feature, the ticket lacks the extended flag and write is not allowed.
        return responseHandler != null &&
            isOpen() &&
            subscribedTopics.containsKey(topic) &&
            !(hasFeature(TICKET_WILDCARD) && !hasExtendedFeature() && !allowWrite)
    }

    /** Whether the ticket has [TICKET_EXTENDED] capability. */
    fun hasExtendedFeature(): Boolean =
        active && (((getCachedTicket()?.flags ?: 0L) and TICKET_EXTENDED) != 0L ||
            ((pendingRequest?.pendingTicket?.details?.flags ?: 0L) and TICKET_EXTENDED) != 0L)

    /** Whether the ticket has [TICKET_BASIC] capability. */
    fun hasBasicFeature(): Boolean =
        active && (hasBasicTicket() ||
            ((pendingRequest?.pendingTicket?.details?.flags ?: 0L) and TICKET_BASIC) != 0L)

    suspend fun sendRaw(root: ByteArray, payload: ByteArray): DataResult2? {
        return when (
            val reply = requestWithTimeout(
                pendingRequest = PendingRequest(
                    namespace = root.toKeyString(),
                    topic = payload.toKeyString(),
                ),
                timeoutMs = DEFAULT_TIMEOUT_MS,
                trackFailure = true,
                payload = { requestId ->
                    WireFormat.format.encodeToByteArray(
                        RawRequest.serializer(),
                        RawRequest(
                            requestId = requestId,
                            namespace = root,
                            payload = payload
                        )
                    )
                }
            )
        ) {
            is DataResult2 -> reply
            else -> null
        }
    }

    suspend fun sendMessage(
        namespace: ByteArray,
        topic: ByteArray,
        payload: ByteArray,
        etag: Function2<Any?, Any?, Any?>
    ): Any? {
        return requestWithTimeout(
            pendingRequest = PendingRequest(
                namespace = namespace.toKeyString()
            ),
            timeoutMs = DEFAULT_TIMEOUT_MS,
            trackFailure = true,
            payload = { requestId ->
                WireFormat.format.encodeToByteArray(
                    MessageRequest.serializer(),
                    MessageRequest(
                        requestId = requestId,
                        namespace = namespace,
                        topic = topic,
                        payload = payload,
                        etag = etag
                    )
                )
            }
        )
    }

    /** Sends [ticket] over the open session if it belongs to this namespace. */
    fun publish(ticket: HeldTicket): Boolean {
        // Unlike the request methods, publish does not wait for a reply. It returns as soon as the
        // header is queued.
        if (!active || !isOpen()) return false
        if (ticket.details.namespace != WebSocketUrlNormalizer.normalize(namespace)) return false

        val pending = PendingRequest(
            pendingTicket = ticket
        )
        val requestId = requestIds.getAndIncrement()
        // The entry is stored before sending so that a fast reply can already find it under this
        // id.
        pendingRequests[requestId] = pending
        pendingRequest = pending

        val sent = sendBytes(
            WireFormat.format.encodeToByteArray(
                DataHeader.serializer(),
                DataHeader(
                    requestId = requestId,
                    timestamp = ticket.timestamp,
                    signature = ticket.signature
                )
            )
        )
        if (!sent) {
            // The two-argument remove and the identity check undo only this attempt, leaving any
            // newer pending request in place.
            pendingRequests.remove(requestId, pending)
            if (pendingRequest === pending) pendingRequest = null
            return false
        }
        return true
    }

    /**
     * Yields a size only when the session feature and the unexpired ticket's flags both carry
     * TICKET_LARGE.
     */
    fun getMaxSize(): Int? =
        getCachedTicket()
            ?.takeIf { hasFeature(TICKET_LARGE) && ((it.flags) and TICKET_LARGE) != 0L }
            ?.maxSize
            ?.let(LongWrapper.Companion::fromLong)

    fun getTopicList(): List<String> = topicList

    /**
     * Matches the namespace and, when etag is given, the topic. The conditional remove ensures
     * only one caller can claim the entry for a given id.
     */
    fun takePending(type: String, etag: String?, requestId: Long): PendingRequest? {
        val pending = pendingRequests[requestId] ?: return null
        if (pending.namespace != type) return null
        if (etag != null && pending.topic != etag) return null
        if (!pendingRequests.remove(requestId, pending)) return null
        failureCount.set(0)
        consumed = true
        return pending
    }

    /** Three timeouts in a row close the connection as unresponsive. */
    suspend fun requestWithTimeout(
        pendingRequest: PendingRequest,
        timeoutMs: Long,
        trackFailure: Boolean,
        payload: (Long) -> ByteArray
    ): Reply {
        // Id, registration and send happen in this order so that the reply can be matched to the
        // entry as soon as it arrives.
        val requestId = requestIds.getAndIncrement()
        pendingRequests[requestId] = pendingRequest
        val sent = sendBytes(payload(requestId))
        // A failed send returns EmptyResult without counting toward the timeout limit.
        if (!sent) {
            pendingRequests.remove(requestId)
            return EmptyResult
        }
        try {
            val reply = withTimeoutOrNull(timeoutMs) { pendingRequest.result.await() }
            if (reply == null && trackFailure) {
                // The !closed check skips a second shutdown when reset has already run.
                if (failureCount.incrementAndGet() >= 3 && !closed) {
                    status = STATUS_UNRESPONSIVE
                    transport.webSocket?.close(
                        1000,
                        "unresponsive"
                    )
                    // Closes the socket with code 1000, cancels the transport job, and then reset
                    // releases every other waiter.
                    transport.job.cancel(null)
                    reset()
                }
            }
            return reply ?: EmptyResult
        } finally {
            // This removes the entry only if it still maps to this request, so an entry already
            // claimed by takePending or cleared by reset is left alone.
            pendingRequests.remove(requestId, pendingRequest)
        }
    }

    fun sendBytes(bytes: ByteArray): Boolean {
        // Returns false without queueing when the session is closed, the message is over the size
        // limit, or there is no socket.
        if (closed) return false
        val maxMessageSize = sizeLimits?.maxMessageSize
        if (maxMessageSize != null && bytes.size > maxMessageSize) return false
        val webSocket = transport.webSocket ?: return false
        val frame = bytes.toFrame()
        // Locking on the socket keeps the failed/closing check, the queue-size update and the
        // enqueue consistent with other senders.
        synchronized(webSocket) {
            if (webSocket.failed || webSocket.closing) return false
            // The queue is capped at MAX_QUEUE_SIZE bytes. A frame that would exceed it closes the
            // socket with code 1001 instead of being queued.
            if (webSocket.queueSize + frame.data.size > MAX_QUEUE_SIZE) {
                webSocket.close(1001, null)
                return false
            }
            webSocket.queueSize += frame.data.size
            webSocket.queue.add(Frame3(frame))
            webSocket.runWriter()
        }
        return true
    }

    fun hasBasicTicket(): Boolean {
        val ticket = getCachedTicket() ?: return false
        return (ticket.flags and TICKET_BASIC) != 0L
    }

    fun getCachedTicket(): TicketInfo? {
        val ticket = cachedTicket ?: return null
        // The clock is divided by 1000 before comparing with expiresAt. For example, clock
        // 5_000_999 gives 5000, so the ticket counts as valid while expiresAt is 5000 or more.
        return ticket.takeIf { clock() / 1000L <= it.expiresAt }
    }

    /**
     * closed is set first, so sendBytes refuses new frames while waiters are being released.
     */
    fun reset() {
        closed = true
        if (!connectedState.isCompleted) connectedState.complete(false)
        subscribedTopics.clear()
        // Each removed request is completed with EmptyResult, so any awaiting requestWithTimeout
        // returns at once instead of running to its timeout.
        pendingRequests.keys.forEach { key ->
            pendingRequests.remove(key)?.result?.complete(EmptyResult)
        }
    }

    companion object {
        const val TICKET_BASIC = 1L
        const val TICKET_LARGE = 2L
        const val TICKET_WILDCARD = 8L
        const val TICKET_EXTENDED = 8L

        /**
         * The timeout used by every request method here: 30 seconds.
         */
        const val DEFAULT_TIMEOUT_MS = 30_000L
        /**
         * Queue cap in bytes (16 MiB), checked against the socket's queueSize.
         */
        const val MAX_QUEUE_SIZE = 16_777_216L

        const val STATUS_UNRESPONSIVE = "unresponsive"
    }
}
