/*
 * Stand-in for a spool relay, the internet server the app reaches at wss://<host>/spool/v1. The
 * real relays cannot be had here, so this is a small working one over OkHttp's mockwebserver3, served with TLS
 * under a certificate made at start (okhttp-tls). Frames are one CBOR map a WebSocket message, coded with the
 * app's own spool wire types: it says hello (no tickets, no proof of work), answers sub with a digest of each
 * scope, stores push by scope and sends it as event to the scope's other subscribers, answers list and pull
 * from the store, and forwards sig unstored, keeping each scope within the frame count, age and size bounds
 * the subscriber asked for (capped by its own limits).
 *
 * Start: java -cp <class path> spoolrelay.SpoolRelayKt [port] [trust-store file]; README says how.
 */
package spoolrelay

import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.spool.`SpoolAchunk$$serializer` as SpoolAchunkSerializer
import app.valtalio.knit.mesh.spool.`SpoolAget$$serializer` as SpoolAgetSerializer
import app.valtalio.knit.mesh.spool.`SpoolAhas$$serializer` as SpoolAhasSerializer
import app.valtalio.knit.mesh.spool.`SpoolAhave$$serializer` as SpoolAhaveSerializer
import app.valtalio.knit.mesh.spool.`SpoolAput$$serializer` as SpoolAputSerializer
import app.valtalio.knit.mesh.spool.`SpoolBlob$$serializer` as SpoolBlobSerializer
import app.valtalio.knit.mesh.spool.`SpoolDigest$$serializer` as SpoolDigestSerializer
import app.valtalio.knit.mesh.spool.`SpoolErr$$serializer` as SpoolErrSerializer
import app.valtalio.knit.mesh.spool.`SpoolEvent$$serializer` as SpoolEventSerializer
import app.valtalio.knit.mesh.spool.`SpoolList$$serializer` as SpoolListSerializer
import app.valtalio.knit.mesh.spool.`SpoolOk$$serializer` as SpoolOkSerializer
import app.valtalio.knit.mesh.spool.`SpoolPull$$serializer` as SpoolPullSerializer
import app.valtalio.knit.mesh.spool.`SpoolPush$$serializer` as SpoolPushSerializer
import app.valtalio.knit.mesh.spool.`SpoolRecordHead$$serializer` as SpoolRecordHeadSerializer
import app.valtalio.knit.mesh.spool.`SpoolSig$$serializer` as SpoolSigSerializer
import app.valtalio.knit.mesh.spool.`SpoolSub$$serializer` as SpoolSubSerializer
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.security.MessageDigest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import mockwebserver3.RecordedRequest
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import okio.ByteString
import okio.ByteString.Companion.toByteString
import unnamed.CacheRequest
import unnamed.RecordHead
import unnamed.ScopeBounds
import unnamed.ScopeSubscription
import unnamed.SpoolBlob
import unnamed.SpoolErrPayload
import unnamed.SpoolEvent
import unnamed.SpoolListEntry
import unnamed.SpoolPull
import unnamed.SpoolPush
import unnamed.SpoolRecord2
import unnamed.SpoolSig
import unnamed.SpoolAchunk
import unnamed.SpoolAget
import unnamed.SpoolAhave
import unnamed.SpoolAput
import unnamed.SpoolEntry2
import unnamed.SpoolSub

/**
 * The relay's hello: protocol version 1, and its limits. The app's SpoolHello serializer stays out of the build
 * (README, "Files left out"), so the replacement writes the keys it sends here.
 */
@Serializable
private class Hello(
    val t: String = "hello",
    val v: Int = 1,
    val min: Int = 1,
    val limits: Limits,
)

@Serializable
private class Limits(
    val maxBlob: Int, val maxRecord: Int, val maxScopes: Int, val maxPull: Int, val maxFramesCap: Int, val maxTtlMs: Long,
    val maxAttachBytes: Int, val maxAChunk: Int, val maxAget: Int,
)

class SpoolRelay(
    val maxBlob: Int = 262_144,
    val maxScopes: Int = 64,
    val maxPull: Int = 64,
    val maxFramesCap: Int = 1_000,
    val maxTtlMs: Long = 7L * 24 * 3600 * 1000,
    val maxAttachBytes: Int = 16 * 1024 * 1024,
    val maxAChunk: Int = 49_152,
    val maxAget: Int = 64,
    private val clock: () -> Long = System::currentTimeMillis,
    /** The relay's certificate: made at start, or the one it served under before it stopped. */
    val certificate: HeldCertificate = HeldCertificate.Builder()
        .commonName("localhost").addSubjectAlternativeName("localhost").addSubjectAlternativeName("127.0.0.1").build(),
) : AutoCloseable {
    private class Stored(val blobId: ByteArray, val data: ByteArray, val at: Long)

    private class Scope(var bounds: ScopeBounds) {
        val frames = LinkedHashMap<String, Stored>()
        val subscribers = LinkedHashSet<WebSocket>()
    }

    private val scopes = HashMap<String, Scope>()

    /** An attachment uploaded in chunks into a scope: its chunk count, the chunks held (with their ids), when it came. */
    private class Attachment(val total: Int, val at: Long) {
        val chunks = arrayOfNulls<Pair<ByteArray, ByteArray>>(total)
    }

    /** Attachments by scope and attachment id; the ids of those dropped for age are remembered as dead. */
    private val attachments = HashMap<String, Attachment>()
    private val dead = HashSet<String>()
    private val server = MockWebServer()
    /** Starts serving on 127.0.0.1 (port 0 takes a free one) and gives the relay's wss:// URL. */
    fun start(port: Int = 0): String {
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory())
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                MockResponse.Builder().webSocketUpgrade(Session()).build()
        }
        server.start(InetAddress.getByName("127.0.0.1"), port)
        return "wss://127.0.0.1:${server.port}/spool/v1"
    }

    /** Writes a PKCS#12 trust store holding the relay's certificate, for javax.net.ssl.trustStore. */
    fun writeTrustStore(file: File, password: String) {
        val store = KeyStore.getInstance("PKCS12")
        store.load(null, null)
        store.setCertificateEntry("spool-relay", certificate.certificate)
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { store.store(it, password.toCharArray()) }
    }

    /** Stops serving: the open sessions are closed with the server, so the port is soon free again. */
    override fun close() {
        synchronized(open) { open.toList() }.forEach { it.close(1001, "relay stopped") }
        server.close()
    }

    private val open = HashSet<WebSocket>()

    private inner class Session : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(open) { open.add(webSocket) }
            val limits = Limits(maxBlob, maxBlob + 1024, maxScopes, maxPull, maxFramesCap, maxTtlMs, maxAttachBytes, maxAChunk, maxAget)
            send(webSocket, Hello.serializer(), Hello(limits = limits))
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            val frame = bytes.toByteArray()
            val type = try {
                WireCodec.cbor.decodeFromByteArray(SpoolRecordHeadSerializer.INSTANCE as KSerializer<RecordHead>, frame).label
            } catch (e: Exception) {
                err(webSocket, "bad_frame", null, null, e.message)
                return
            }
            try {
                synchronized(scopes) { handle(webSocket, type, frame) }
            } catch (e: Exception) {
                err(webSocket, "bad_frame", null, null, e.message)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            leave(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            leave(webSocket)
        }

        private fun leave(webSocket: WebSocket) {
            synchronized(open) { open.remove(webSocket) }
            synchronized(scopes) { scopes.values.forEach { it.subscribers.remove(webSocket) } }
        }
    }

    private fun handle(ws: WebSocket, type: String, frame: ByteArray) {
        when (type) {
            "sub" -> {
                val sub = decode<SpoolSub>(SpoolSubSerializer.INSTANCE, frame)
                val subs = sub.items as List<ScopeSubscription>
                if (subs.size > maxScopes) return err(ws, "too_many_scopes", sub.value, null, "at most $maxScopes scopes")
                for (scope in scopes.values) scope.subscribers.remove(ws)
                for (item in subs) {
                    val key = hex(item.payload)
                    val asked = item.header
                    // The subscriber's bounds, capped by the relay's own limits.
                    val bounds = ScopeBounds(minOf(asked.offset, maxTtlMs), asked.minDepth.coerceIn(1, maxFramesCap), asked.maxDepth.coerceIn(1, maxBlob))
                    val scope = scopes.getOrPut(key) { Scope(bounds) }
                    scope.bounds = bounds
                    scope.subscribers.add(ws)
                    trim(scope)
                }
                send(ws, SpoolOkSerializer.INSTANCE, SpoolRecord2(3, "ok", sub.value, null))
                for (item in subs) digest(ws, item.payload)
            }
            "push" -> {
                val push = decode<SpoolPush>(SpoolPushSerializer.INSTANCE, frame)
                val scope = scopes[hex(push.scope)]
                if (scope == null || ws !in scope.subscribers) return err(ws, "not_subscribed", push.q, push.scope, null)
                if (push.data.size > scope.bounds.maxDepth) return err(ws, "too_big", push.q, push.scope, "at most ${scope.bounds.maxDepth} bytes")
                val id = hex(push.blobId)
                // A blob already held is acknowledged again and not sent on twice.
                if (!scope.frames.containsKey(id)) {
                    scope.frames[id] = Stored(push.blobId, push.data, clock())
                    trim(scope)
                    val event = SpoolEvent(15, "event", push.scope, push.blobId, push.data)
                    for (other in scope.subscribers) if (other !== ws) send(other, SpoolEventSerializer.INSTANCE, event)
                }
                send(ws, SpoolOkSerializer.INSTANCE, SpoolRecord2(3, "ok", push.q, null))
            }
            "list" -> {
                val list = decode<SpoolListEntry>(SpoolListSerializer.INSTANCE, frame)
                val scope = scopes[hex(list.data)]?.also { trim(it) }
                val ids = scope?.frames?.keys?.toList() ?: emptyList()
                send(ws, SpoolListSerializer.INSTANCE, SpoolListEntry(0x1f, "list", list.id, list.data, ids, emptyList<String>()))
            }
            "pull" -> {
                val pull = decode<SpoolPull>(SpoolPullSerializer.INSTANCE, frame)
                val scope = scopes[hex(pull.scope)]?.also { trim(it) }
                val wanted = (pull.blobIds as List<String>).take(maxPull)
                val missing = ArrayList<String>()
                for (id in wanted) {
                    val stored = scope?.frames?.get(id)
                    if (stored == null) missing.add(id)
                    else send(ws, SpoolBlobSerializer.INSTANCE, SpoolBlob(15, "blob", pull.scope, stored.blobId, stored.data))
                }
                send(ws, SpoolOkSerializer.INSTANCE, SpoolRecord2(7, "ok", pull.q, missing))
            }
            "sig" -> {
                // Signals go to the scope's other subscribers as they came, and are not stored.
                val sig = decode<SpoolSig>(SpoolSigSerializer.INSTANCE, frame)
                val scope = scopes[hex(sig.signature)] ?: return
                if (ws !in scope.subscribers || sig.publicKey.size > maxBlob) return
                for (other in scope.subscribers) if (other !== ws) other.send(frame.toByteString())
            }
            "aput" -> {
                val put = decode<SpoolAput>(SpoolAputSerializer.INSTANCE, frame)
                val scope = scopes[hex(put.scope)]
                if (scope == null || ws !in scope.subscribers) return err(ws, "not_subscribed", put.q, put.scope, null)
                if (put.data.size > maxAChunk || put.total < 1 || put.idx !in 0 until put.total || put.total.toLong() * maxAChunk > maxAttachBytes) {
                    return err(ws, "too_big", put.q, put.scope, "at most $maxAttachBytes bytes in chunks of $maxAChunk")
                }
                val key = hex(put.scope) + "/" + hex(put.aid)
                val attachment = attachments.getOrPut(key) { Attachment(put.total, clock()) }
                if (attachment.total != put.total) return err(ws, "total_mismatch", put.q, put.scope, null)
                attachment.chunks[put.idx] = Pair(put.cid, put.data)
                dead.remove(key)
                send(ws, SpoolOkSerializer.INSTANCE, SpoolRecord2(3, "ok", put.q, null))
            }
            "ahave" -> {
                val have = decode<SpoolAhave>(SpoolAhaveSerializer.INSTANCE, frame)
                val key = hex(have.scope) + "/" + hex(have.aid)
                val attachment = held(key)
                // One bit a chunk, lowest bit first: set where the relay holds that chunk.
                val bits = ByteArray(((attachment?.total ?: 0) + 7) / 8)
                attachment?.chunks?.forEachIndexed { index, chunk -> if (chunk != null) bits[index / 8] = (bits[index / 8].toInt() or (1 shl (index % 8))).toByte() }
                val isDead = key in dead
                send(ws, SpoolAhasSerializer.INSTANCE,
                    SpoolEntry2(if (isDead) 0x7f else 0x3f, "ahas", have.q, have.scope, have.aid, attachment?.total ?: 0, bits, isDead))
            }
            "aget" -> {
                val get = decode<SpoolAget>(SpoolAgetSerializer.INSTANCE, frame)
                val attachment = held(hex(get.scope) + "/" + hex(get.aid))
                val missing = ArrayList<String>()
                for (index in get.from until get.from + get.n.coerceAtMost(maxAget)) {
                    if (attachment == null || index >= attachment.total) break
                    val chunk = attachment.chunks[index]
                    if (chunk == null) missing.add(index.toString())
                    else send(ws, SpoolAchunkSerializer.INSTANCE, SpoolAchunk(0x7f, "achunk", get.scope, get.aid, index, attachment.total, chunk.first, chunk.second))
                }
                send(ws, SpoolOkSerializer.INSTANCE, SpoolRecord2(7, "ok", get.q, missing))
            }
            else -> err(ws, "unsupported", null, null, type)
        }
    }

    /** The attachment, unless the age its scope keeps has passed: then it is dropped and marked dead. */
    private fun held(key: String): Attachment? {
        val attachment = attachments[key] ?: return null
        val ttl = scopes[key.substringBefore('/')]?.bounds?.offset ?: maxTtlMs
        if (attachment.at >= clock() - ttl) return attachment
        attachments.remove(key)
        dead.add(key)
        return null
    }

    /** Drops what is past the scope's age, then the oldest beyond its frame count. */
    private fun trim(scope: Scope) {
        val oldest = clock() - scope.bounds.offset
        scope.frames.values.removeIf { it.at < oldest }
        val iterator = scope.frames.values.iterator()
        while (scope.frames.size > scope.bounds.minDepth && iterator.hasNext()) {
            iterator.next()
            iterator.remove()
        }
    }

    /** The scope's digest: SHA-256 over the ids it holds, in the order they came. */
    private fun digest(ws: WebSocket, scopeId: ByteArray) {
        val scope = scopes.getValue(hex(scopeId))
        val sha = MessageDigest.getInstance("SHA-256")
        for (stored in scope.frames.values) sha.update(stored.blobId)
        val full = scope.frames.size >= scope.bounds.minDepth
        send(ws, SpoolDigestSerializer.INSTANCE, CacheRequest(0x3f, "digest", scopeId, sha.digest(), scope.frames.size, full, scope.bounds))
    }

    private fun err(ws: WebSocket, code: String, q: Long?, scope: ByteArray?, msg: String?) {
        val seen = 3 or (if (q != null) 4 else 0) or (if (scope != null) 8 else 0) or (if (msg != null) 16 else 0)
        send(ws, SpoolErrSerializer.INSTANCE, SpoolErrPayload(seen, "err", code, q, scope, msg, null))
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, frame: ByteArray): T =
        WireCodec.cbor.decodeFromByteArray(serializer as KSerializer<T>, frame)

    @Suppress("UNCHECKED_CAST")
    private fun send(ws: WebSocket, serializer: Any, value: Any?) {
        ws.send(WireCodec.cbor.encodeToByteArray(serializer as KSerializer<Any?>, value).toByteString())
    }

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }
}

/** Runs a relay until standard input ends: prints its URL and writes a trust store the start can be given. */
fun main(args: Array<String>) {
    val relay = SpoolRelay()
    val url = relay.start(args.getOrNull(0)?.toInt() ?: 0)
    val trust = File(args.getOrNull(1) ?: "target/spool-relay/truststore.p12")
    relay.writeTrustStore(trust, "knit-relay")
    println("spool relay at $url")
    println("trust store ${trust.path} (password knit-relay): start with -Djavax.net.ssl.trustStore=${trust.path} -Djavax.net.ssl.trustStorePassword=knit-relay")
    while (System.`in`.read() != -1) { }
    relay.close()
}
