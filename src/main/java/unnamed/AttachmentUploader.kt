package unnamed

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.spool.`SpoolAchunk$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolAget$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolAput$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolBlob$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolEvent$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolLimits$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolList$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolPull$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolPush$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolRecordHead$$serializer`
import app.valtalio.knit.mesh.spool.`SpoolSub$$serializer`
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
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
 *
 * It is also the spool client over that socket, in the spool frames the relay speaks (one CBOR map a message, in the
 * app's wire types): [subscribe] a scope, [push] a frame into it, [pull] frames by id; what the relay sends of a
 * scope (a frame another subscriber pushed, a pulled frame) comes out on [received]. Written for the relay job (the
 * first commit's client, TicketSession, is another version's, left out): guesses are the subscription's bounds (two
 * days, 400 frames, 64 KiB a frame, as ChunkLoader keeps a group's scope) and that a frame sent before the socket is
 * ready is not sent (false).
 *
 * For the direct messages through the relay (GroupMessenger.flushOutbox): the scopes subscribed on the open socket are
 * kept ([subscribed]), each subscribe asks for the list of frames the relay holds in them and pulls them (what came
 * while this device was away; the receive side drops what it has seen), and [onReady] hears the relay's hello.
 *
 * For their attachments (a picture, a voice note, a link card's image, a profile photo), a blob is put into a scope in
 * sealed chunks ([upload], aput) and fetched from it ([fetch], aget; the achunk frames gathered until whole come out on
 * [fetched]). The first commit's session (this class, made per relay address in DispatchFunction case 7) holds these;
 * only the frame of upload (ForwardingSuspendState) is this version's: the other frames' functions (uploadBatches,
 * sendItem, storeVerified, fetchAttachments, deliverEnvelope, queryEntries, resolveLock, shouldSkip, reconcile) run over
 * the ticket session and upload types of another version. Guesses: the attachment's id in a scope is derived from the
 * blob's hash under the scope's nonce key (aidLabel), a chunk's nonce from the hash and its index (anonceLabel), and its
 * id (cid) is the sealed chunk's SHA-256.
 */
class AttachmentUploader(
    val url: String,
    private val client: OkHttpClient,
    private val onReady: (AttachmentUploader) -> Unit = {},
) {
    @Volatile
    private var socket: WebSocket? = null

    @Volatile
    private var ready = false

    @Volatile
    private var closed = false

    private val requestIds = AtomicLong(1L)
    private val inbox = Channel<SpoolEvent>(Channel.UNLIMITED)

    /** The frames the relay hands this session (scope, id, data), as events: pushed by others or pulled. */
    val received: Flow<SpoolEvent> = inbox.receiveAsFlow()

    private val fetching = ConcurrentHashMap<String, AttachmentInfo>()
    private val whole = Channel<AttachmentInfo>(Channel.UNLIMITED)

    /** The attachments [fetch] asked for, each once all its chunks came. */
    val fetched: Flow<AttachmentInfo> = whole.receiveAsFlow()

    /** The scopes (hex) the open socket is subscribed to; a new socket starts with none. */
    @Volatile
    var subscribed: Set<String> = emptySet()
        private set

    /** The limits the relay's hello gave (SpoolLimits: how many scopes a socket may hold, ...); null before it. */
    @Volatile
    var limits: SpoolLimits? = null
        private set

    fun isReady(): Boolean = ready && !closed

    /** Subscribes the socket to [scopes] (a sub replaces the ones before) and lists each, to pull what it holds. */
    fun subscribe(vararg scopes: ByteArray): Boolean {
        val subs = scopes.mapTo(ArrayList()) { ScopeSubscription(it, ScopeBounds(172_800_000L, 400, 65536), null) }
        if (!send(`SpoolSub$$serializer`.INSTANCE, SpoolSub(requestIds.getAndIncrement(), subs))) return false
        subscribed = scopes.mapTo(HashSet()) { scope -> scope.joinToString("") { "%02x".format(it) } }
        for (scope in scopes) send(`SpoolList$$serializer`.INSTANCE, SpoolListEntry(requestIds.getAndIncrement(), scope))
        return true
    }

    fun push(scope: ByteArray, id: ByteArray, data: ByteArray): Boolean =
        send(`SpoolPush$$serializer`.INSTANCE, SpoolPush(0x1f, "push", requestIds.getAndIncrement(), scope, id, data, null))

    /** Asks for the frames [ids] (hex) of [scope]; those the relay holds come out on [received]. */
    fun pull(scope: ByteArray, ids: List<String>): Boolean =
        send(`SpoolPull$$serializer`.INSTANCE, SpoolPull(15, "pull", requestIds.getAndIncrement(), scope, ids))

    /**
     * Puts [entry]'s blob into its scope: read off the caller's thread (the frame keeps the entry meanwhile), cut into
     * chunks of CHUNK bytes, each sealed as KnitCrypto.openAttachmentChunk opens it (version 3: the hash, index, count
     * and data under the scope's key) and sent as aput. True once every chunk went on the socket.
     */
    @Suppress("UNCHECKED_CAST")
    fun upload(entry: CacheEntry6?, completion: Continuation<Any?>): Any? {
        val frame = if (completion is ForwardingSuspendState && completion.labelBits and Int.MIN_VALUE != 0) {
            completion.also { it.labelBits -= Int.MIN_VALUE }
        } else {
            ForwardingSuspendState(this, completion)
        }
        val blob: ByteArray
        if (frame.labelBits == 0) {
            frame.pending = entry
            frame.labelBits = 1
            val read = suspend { withContext(Dispatchers.IO) { entry!!.file.readBytes() } }
                .startCoroutineUninterceptedOrReturn(frame as Continuation<ByteArray>)
            if (read === COROUTINE_SUSPENDED) return read
            blob = read as ByteArray
        } else {
            q79.j(frame.result)
            blob = frame.result as ByteArray
        }
        val pending = frame.pending
        val hash = unhex(pending.hash)
        val aid = attachmentId(pending.keys, pending.hash)
        val count = maxOf(1, (blob.size + CHUNK - 1) / CHUNK)
        for (index in 0 until count) {
            val data = blob.copyOfRange(index * CHUNK, minOf(blob.size, (index + 1) * CHUNK))
            val nonce = Equality.hkdf(12, "HMACSHA256", pending.keys.macKey, KnitCrypto.zeroSalt,
                KnitCrypto.anonceLabel + hash + KnitCrypto.intToBytes(index))
            val gcm = Cipher.getInstance("AES/GCM/NoPadding")
            gcm.init(Cipher.ENCRYPT_MODE, SecretKeySpec(pending.keys.aesKey, "AES"), GCMParameterSpec(128, nonce))
            gcm.updateAAD(KnitCrypto.attachLabel + aid)
            val sealed = byteArrayOf(3) + nonce +
                gcm.doFinal(hash + KnitCrypto.intToBytes(index) + KnitCrypto.intToBytes(count) + data)
            val put = SpoolAput(0xff, "aput", requestIds.getAndIncrement(), pending.scope, aid, index, count,
                KnitCrypto.sha256(sealed), sealed, null)
            if (!send(`SpoolAput$$serializer`.INSTANCE, put)) return false
        }
        return true
    }

    /** Asks the relay for [info]'s chunks in its scope (aget); once all came, it comes out on [fetched]. */
    fun fetch(info: AttachmentInfo): Boolean {
        val aid = attachmentId(info.keys, info.hash)
        fetching.putIfAbsent(hex(aid), info)
        return get(info.scope, aid, 0)
    }

    private fun get(scope: ByteArray, aid: ByteArray, from: Int): Boolean =
        send(`SpoolAget$$serializer`.INSTANCE, SpoolAget(63, "aget", requestIds.getAndIncrement(), scope, aid, from, ASK))

    /** A chunk the relay sent: opened with its attachment's keys and kept; the rest is asked for past the first ask. */
    private fun chunk(frame: SpoolAchunk) {
        val key = hex(frame.aid)
        val info = fetching[key] ?: return
        val opened = runCatching {
            KnitCrypto.openAttachmentChunk(TaggedHolder2(info.keys.aesKey, info.keys.macKey), frame.aid, frame.data)
        }.getOrNull() ?: return
        if (hex(opened.hash) != info.hash) return
        val chunks = synchronized(info) {
            info.chunks ?: arrayOfNulls<ByteArray>(opened.count).also { made ->
                info.chunks = made
                for (from in ASK until opened.count step ASK) get(frame.scope, frame.aid, from)
            }
        }
        if (chunks.size != opened.count) return
        chunks[opened.index] = opened.data
        if (info.bytes() != null && fetching.remove(key, info)) whole.trySend(info)
    }

    private fun attachmentId(keys: DeliveryPolicy.Keys, hash: String): ByteArray =
        Equality.hkdf(32, "HMACSHA256", keys.macKey, KnitCrypto.zeroSalt, KnitCrypto.aidLabel + unhex(hash))

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    private fun unhex(hash: String): ByteArray = ByteArray(hash.length / 2) { hash.substring(2 * it, 2 * it + 2).toInt(16).toByte() }

    @Suppress("UNCHECKED_CAST")
    private fun send(serializer: Any, frame: Any): Boolean {
        val open = socket ?: return false
        if (!isReady()) return false
        return open.send(ByteString.of(*WireCodec.cbor.encodeToByteArray(serializer as KSerializer<Any>, frame)))
    }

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
            if (label == "hello" && socket === webSocket) {
                subscribed = emptySet()
                limits = runCatching { WireCodec.cbor.decodeFromByteArray(HelloLimits.serializer(), bytes.toByteArray()).limits }.getOrNull()
                ready = true
                onReady(this@AttachmentUploader)
            }
            @Suppress("UNCHECKED_CAST")
            when (label) {
                "event" -> inbox.trySend(WireCodec.cbor.decodeFromByteArray(`SpoolEvent$$serializer`.INSTANCE as KSerializer<SpoolEvent>, bytes.toByteArray()))
                // The ids the relay holds in a scope are pulled, at most 64 an ask (the relay's bound).
                "list" -> WireCodec.cbor.decodeFromByteArray(`SpoolList$$serializer`.INSTANCE as KSerializer<SpoolListEntry>, bytes.toByteArray()).let { list ->
                    (list.items as List<String>?).orEmpty().chunked(64).forEach { pull(list.data, it) }
                }
                "achunk" -> chunk(WireCodec.cbor.decodeFromByteArray(`SpoolAchunk$$serializer`.INSTANCE as KSerializer<SpoolAchunk>, bytes.toByteArray()))
                "blob" -> WireCodec.cbor.decodeFromByteArray(`SpoolBlob$$serializer`.INSTANCE as KSerializer<SpoolBlob>, bytes.toByteArray()).let {
                    inbox.trySend(SpoolEvent(0x0f, "event", it.scope, it.blobId, it.data))
                }
            }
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

    private companion object {
        /** A chunk's data: a sealed chunk stays within the relay's 48 KiB a chunk. */
        const val CHUNK = 32768

        /** The chunks one aget asks for (the relay's bound). */
        const val ASK = 64
    }

    private fun lost(webSocket: WebSocket) {
        synchronized(this) {
            if (socket !== webSocket) return
            socket = null
        }
        ready = false
    }
}

/**
 * The relay's hello as the relay detail reads it: its limits, in the first commit's SpoolLimits and serializer (the
 * hello's own serializer is another version's, left out).
 */
@Serializable
private class HelloLimits(@Serializable(with = SpoolLimitsSerializer::class) val limits: SpoolLimits? = null)

@Suppress("UNCHECKED_CAST")
private object SpoolLimitsSerializer : KSerializer<SpoolLimits> by (`SpoolLimits$$serializer`.INSTANCE as KSerializer<SpoolLimits>)
