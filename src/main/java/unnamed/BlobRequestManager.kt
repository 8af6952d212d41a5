package unnamed

import app.valtalio.knit.mesh.protocol.BlobProgressContent
import app.valtalio.knit.mesh.protocol.BlobReqContent
import app.valtalio.knit.mesh.protocol.FrameId
import app.valtalio.knit.mesh.protocol.RelayEnvelope
import app.valtalio.knit.mesh.protocol.WireCodec
import app.valtalio.knit.mesh.protocol.WireEnvelope
import java.util.HashSet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * blobreq 플로우 조율자.
 *
 * 하나의 [lock] 으로 [pendingByPath], [lastSentTimes], [dedupKeys] 를 함께 보호한다.
 *  - 수신 blobreq 에 대해 첨부 파일을 요청한 피어에게 보낸다.
 *  - 첨부가 도착하면 대기 중인 수신자에게 파일을 전달한다.
 *  - 발신 blobreq 를 연결된 피어로 브로드캐스트한다.
 */
class BlobRequestManager(
    private val transport: unnamed.MeshTransport,
    private val attachmentStore: unnamed.AttachmentStore,
    private val scheduler: unnamed.IdSource,
    private val mediaScanner: unnamed.MediaScanner,
    private val clock: unnamed.Clock2,
) {
    private val idProvider: () -> String = { FrameId.new() }
    val chunkSize: Short = 256
    val queueSize: Short = 256
    val bufferSize: Short = 512
    private val entryTtlMs: Int = 30 * 60 * 1_000


    private val lock: Any = Any()
    /** blobHash(경로) → 해당 첨부가 도착하자마자 받아야 할 수신자 핸들. 이행 후 제거된다. */
    private val pendingByPath: unnamed.ExpiringMap<HashSet<PeerInfo>> = unnamed.ExpiringMap(this, 2)

    /**
     * 발신 blobreq 를 보낸 경로 → 기록 시각. 이미 기록된 경로는 다시 브로드캐스트하지 않으며,
     * [flushPending] 이 새 피어에게 다시 요청할 대상 목록으로 쓴다.
     */
    private val lastSentTimes: unnamed.ExpiringMap<Long> = unnamed.ExpiringMap(this, 0)
    private val dedupKeys: unnamed.ExpiringMap<Long> = unnamed.ExpiringMap(this, 1)

    /**
     * [blobHash] 를 요청하는 blobreq 봉투를 [target] 앞으로 만든다. id 는 매번 [idProvider] 에서 받는다.
     */
    fun buildEnvelope(target: String, blobHash: String): WireEnvelope =
        WireEnvelope(
            relay = false,
            sig = ByteArray(0),
            signed = WireCodec.encodeEnvelope(
                RelayEnvelope(
                    "blobreq",
                    idProvider(),
                    target,
                    0L,
                    null,
                    null,
                    WireCodec.cbor.encodeToByteArray(
                        BlobReqContent.serializer(), BlobReqContent(blobHash),
                    ),
                )
            ),
        )

    /**
     * The progress peers last reported (blobprog) of the blobs on their way here, by hash: who reported it, the bytes
     * it holds and its time. A blob's entry goes once the blob is stored or its transfer is withdrawn (forgetPending).
     */
    val progress = MutableStateFlow<Map<String, FileProgress>>(emptyMap())

    suspend fun handleProgress(from: String, content: BlobProgressContent) {
        // A blob already stored here has arrived: a late report of it is not progress.
        if (attachmentStore.store.exists(content.hash)) return
        progress.update { it + (content.hash to FileProgress(content.held, content.ms, from, content.hash)) }
    }

    fun forgetPending(path: String) {
        synchronized(lock) {
            lastSentTimes.remove(path)
        }
        progress.update { it - path }
    }

    /**
     * [lastSentTimes] 에 남은 경로 중 아직 저장소에 없는 것을 [recipient] 에게 다시 요청한다.
     * 이미 저장된 경로는 대기 목록에서 지운다.
     */
    suspend fun flushPending(recipient: PeerInfo) {
        // The keys are copied under the lock and the store is checked outside it, so paths can
        // change during the loop.
        val hashes = synchronized(lock) { lastSentTimes.keys.toList() }
        val outstanding = mutableListOf<String>()
        for (hash in hashes) {
            if (attachmentStore.store.exists(hash)) {
                // 영속 캐시가 이미 이를 제공 — 새로 고칠 대상이 아니다.
                forgetPending(hash)
            } else {
                outstanding.add(hash)
            }
        }
        // When nothing is outstanding, no target is taken from the scheduler and nothing is sent.
        if (outstanding.isEmpty()) return
        val target = scheduler.currentId()
        for (hash in outstanding) {
            val env = buildEnvelope(target, hash)
            transport.forwardToPeers(env, recipient)
        }
    }

    /**
     * 첨부가 저장되면 [pendingByPath] 에 대기 중인 수신자에게 파일을 보낸다.
     */
    suspend fun deliverAttachment(path: String) {
        val file = attachmentStore.a(path) ?: return
        // Delivery falls back to image/jpeg when the store has no stored type.
        val mime = attachmentStore.store.dao.mime(path) ?: "image/jpeg"
        forgetPending(path)
        // Waiters are removed under the lock, so each queued recipient is served by at most one
        // delivery.
        val targets = synchronized(lock) { pendingByPath.remove(path) } ?: return
        for (recipient in targets) {
            if (isRecentlySent(path, recipient.nodeId)) continue
            transport.sendFile(file, recipient, unnamed.FileMeta(unnamed.MessageKind.ATTACHMENT, path, mime))
        }
    }

    /**
     * 받은 blob 을 저장하고 미디어 스캐너에 등록한 뒤, 보낸 피어([recipientKey])를 제외한
     * 대기 수신자에게 전달한다.
     */
    suspend fun storeAndDeliver(path: String, contentType: String, filePath: String, recipientKey: String) {
        // Ingest runs on the IO dispatcher, and a null result ends the call before any delivery or
        // media scan.
        val file = withContext(Dispatchers.IO) {
            BlobIngestJob(filePath, path, attachmentStore, contentType).run()
        } ?: return
        // Here the fallback is the content type that arrived with the blob.
        val mime = attachmentStore.store.dao.mime(path) ?: contentType
        forgetPending(path)
        mediaScanner.f(path, file.absolutePath)
        val targets = synchronized(lock) { pendingByPath.remove(path) } ?: return
        // The peer that supplied the blob is not sent its own file back.
        val others = targets.filter { it.nodeId != recipientKey }
        for (recipient in others) {
            if (isRecentlySent(path, recipient.nodeId)) continue
            transport.sendFile(file, recipient, unnamed.FileMeta(unnamed.MessageKind.ATTACHMENT, path, mime))
        }
    }

    /**
     * [path] 의 파일을 [recipient] 에게 보낸다. 파일이 없으면 수신자를 대기 목록에 넣고
     * blobreq 를 브로드캐스트한다. 전송이 실패하면 중복 억제 키를 지운다.
     */
    suspend fun deliverFile(path: String, recipient: String) {
        val target = PeerInfo(recipient)
        val file = attachmentStore.a(path)
        if (file == null) {
            // The set holds each recipient once per path, however often this path is asked for
            // before the file arrives.
            synchronized(lock) { pendingByPath.getOrPut(path) { HashSet() }.add(target) }
            broadcastRequest(path)
            return
        }
        val mime = attachmentStore.store.dao.mime(path) ?: "image/jpeg"
        // This check also records the key, so a send that follows counts as the one recent
        // delivery.
        if (isRecentlySent(path, recipient)) return
        val sent = transport.sendFile(file, target, unnamed.FileMeta(unnamed.MessageKind.ATTACHMENT, path, mime))
        // On a failed send the key is dropped again, so a retry within 45 seconds is not
        // suppressed.
        if (!sent) synchronized(lock) { dedupKeys.remove("$path|$recipient") }
    }

    /**
     * path|recipient 키의 45초 중복 억제. 만료된 키를 먼저 지우고, 키가 이미 있으면 true,
     * 없으면 현재 시각으로 기록하고 false 를 돌려준다.
     */
    fun isRecentlySent(path: String, recipient: String): Boolean {
        synchronized(lock) {
            val now = (clock.get() as Number).toLong()
            // Expired keys are pruned on every call, so the map holds only keys from the last 45
            // seconds. A key recorded at 10_000 blocks repeats until the clock reaches 55_000.
            dedupKeys.entries.removeIf { (now - it.value) >= 45_000L }
            val key = "$path|$recipient"
            if (dedupKeys.containsKey(key)) return true
            dedupKeys[key] = now
            return false
        }
    }

    /** Asks the relays for a blob as well (GroupMessenger.fetchFromRelays; set where the mesh is built). */
    @Volatile
    var relayFetch: (suspend (String) -> Unit)? = null

    suspend fun broadcastRequest(path: String) {
        // 영속 캐시가 이미 이를 제공 — 요청할게 전혀 없다.
        if (attachmentStore.store.exists(path)) return
        relayFetch?.invoke(path)
        val now = (clock.get() as Number).toLong()
        val shouldSend = synchronized(lock) {
            // The timestamp is refreshed even when the path is already recorded, but only the
            // first request for a path broadcasts.
            val isNew = !lastSentTimes.containsKey(path)
            lastSentTimes[path] = now
            isNew
        }
        if (!shouldSend) return
        val target = scheduler.currentId()
        val env = buildEnvelope(target, path)
        for (peer in transport.peerState.value) {
            transport.forwardToPeers(env, peer)
        }
    }

    companion object
}
