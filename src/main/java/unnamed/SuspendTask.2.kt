package unnamed

import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.Intent
import android.os.Build
import android.view.textclassifier.TextClassifier

import app.valtalio.knit.R
import app.valtalio.knit.mesh.protocol.CallPayload

import java.io.File
import java.io.IOException
import java.util.Objects
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import org.koin.core.context.GlobalContext

/**
 * The rest of SuspendTask: the blocks whose types are not in the build yet (the clipboard copies, the
 * verification scan, the peer-key and contact-name syncs, the image saves, the call-leg steps, and
 * the library loops), with their constructors. Each case moves into SuspendTask's `when` once its types build.
 */
class SuspendTask private constructor(
    private val caseIndex: Byte,
    private val receiver: Any?,
    private val payload: Any?,
    private val text: Any?,
    private val scope: Any?
) : suspend (Any?) -> Any? {

    /**
     * Fields are filled out of parameter order: message goes to payload and recoveryKey to text.
     */
    constructor(clipboard: Clipboard, recoveryKey: String, snackbar: SnackbarController, message: String) :
        this(2, clipboard, message, recoveryKey, snackbar)

    constructor(repository: PeerKeyRepository, certificate: ByteArray, peerId: String, directory: PeerDirectory) :
        this(15, repository, certificate, peerId, directory)

    constructor(identity: ScannedIdentity, viewModel: VerifyViewModel, key: String) :
        this(1, identity, viewModel, null, key)

    constructor(processor: xj1, requests: ArrayList<*>, parameters: ArrayList<*>) :
        this(7, processor, requests, null, parameters)

    constructor(service: PeerStatusService, peerId: String, provider: wk7) :
        this(5, null, service, peerId, provider)

    constructor(worker: ContactWorker, peerId: String, caseIndex: Byte) :
        this(caseIndex, null, worker, null, peerId)

    constructor(value: Any?, caseIndex: Byte) :
        this(caseIndex, null, null, value, null)

    /**
     * first goes to scope and second to text.
     */
    constructor(first: Any?, second: Any?, caseIndex: Byte) :
        this(caseIndex, null, null, second, first)

    /**
     * first goes to payload, second to scope and third to text.
     */
    constructor(first: Any?, second: Any?, third: Any?, caseIndex: Byte) :
        this(caseIndex, null, first, third, second)

    /**
     * first goes to receiver, second to payload, third to scope and fourth to text.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, caseIndex: Byte) :
        this(caseIndex, first, second, fourth, third)

    constructor(imageId: String, cache: ImageCache) :
        this(16, null, null, imageId, cache)

    override suspend fun invoke(argument: Any?): Any? {
        when (caseIndex.toInt()) {
            22 -> return pollPlayback()
            21 -> return runLoop(argument as CoroutineScope)
            20 -> return drainQueue(argument as CoroutineScope)
            19 -> return waitForTextClassifier()
            18 -> return startCallAction(argument as CoroutineScope)
            17 -> return syncRecord()
            16 -> return saveImageToCache()
            15 -> {
                val directory = this.scope as PeerDirectory
                val peerId = this.text as String
                val certificate = this.payload as ByteArray
                val repository = this.receiver as PeerKeyRepository
                // The repository key is "c-" plus the hex of the full certificate digest, while
                // the directory lookup below uses the hex of the truncated digest.
                val existing = repository.find("c-" + HexCodec.encode(Digests.digest(certificate)))
                // A missing entry also counts as a mismatch, so an unknown certificate is always
                // saved; a certificate already stored for this peer is not written again.
                if (existing?.peerId != peerId) {
                    var signature: String? = null
                    val session = directory.lookup(peerId)
                    if (session != null) {
                        val latest = session.forKey(
                            HexCodec.encode(Digests.truncate(Digests.digest(certificate)))
                        ).latest()
                        if (latest != null) {
                            signature = latest.value
                        }
                    }
                    repository.save(peerId, certificate, signature, System.currentTimeMillis())
                }
                // The listener is refreshed whether or not anything was saved.
                val listener = directory.listener
                if (listener != null) {
                    (listener as PeerStatusService).refresh()
                }
                return Unit
            }
            14 -> {
                val gestureScope = argument as CoroutineScope
                val ref = Ref.FloatRef()
                ref.element = 1.0F
                // The same ref is shared by every round of the gesture loop.
                while (true) {
                    l52.D0(x9(this.scope as mg7, this.text as x85, ref, gestureScope, 6))
                    if (ref.element == 0.0F) {
                        dj.z(q79.i(bb(gestureScope, 24)), w85(2, null))
                    }
                }
            }
            13 -> {
                val memberId = this.text as String
                val groups = (this.payload as GroupService).groups
                val group = groups.find((this.scope as ChatGroup).id)
                // Only the owner can take over as host; a missing or closed group, or an owner who
                // is already host, yields null and changes nothing.
                if (group == null || group.closed || group.ownerId != memberId || group.hostId == memberId) {
                    return null
                }
                // The copy leaves `group` untouched, so `group.hostId` below still holds the
                // previous host.
                groups.update(group.copy(hostId = this.text as String))
                // Returns the host id that was replaced.
                return group.hostId
            }
            12 -> {
                val call = this.scope as Call
                val manager = this.text as CallManager
                try {
                    (this.payload as CallLeg).connect()
                } catch (e: DirectLegException) {
                    call.path = CallPath.RADIO
                    manager.log.write("call " + call.id + ": direct leg failed: " + e.message)
                } catch (e: IOException) {
                    call.path = CallPath.LANE_FAILED
                    manager.log.write("call " + call.id + ": lane failed: " + e.javaClass.simpleName)
                } finally {
                    // The cleanup runs under NonCancellable so it still completes when this
                    // coroutine is cancelled; any exception other than the two caught above
                    // propagates only after the cleanup.
                    withContext(NonCancellable, CallCleanupBlock(call, manager, null))
                }
                return Unit
            }
            11 -> {
                val callScope = argument as CoroutineScope
                val call = this.payload as Call
                var link = call.link
                if (link != null) {
                    // The link is used only while the call is Up; otherwise the call ends without
                    // sending anything.
                    if (call.state != CallState.Up) link = null
                    if (link != null) {
                        val manager = this.scope as CallManager
                        val deferred = callScope.async(
                            manager.dispatcher,
                            block = PayloadSendBlock(this.text as CallPayload, link, null, 7)
                        )
                        // The final payload send gets at most 300 ms; on timeout the result is
                        // dropped and the call is ended anyway.
                        withTimeoutOrNull(300L, AwaitBlock(deferred, null, 0))
                    }
                }
                call.state = CallState.Over
                CallManager.notifyChanged(call)
                val job = call.job
                if (job != null) {
                    // The call's job is cancelled and awaited before release, so release never
                    // runs while that job is still running.
                    job.cancelAndJoin()
                }
                (this.scope as CallManager).release(call)
                return Unit
            }
            10 -> {
                val record = this.payload as KeyRecord
                val repository = this.receiver as PeerKeyRepository
                repository.cache.put(record)
                val database = repository.database
                val row = KeyRow(
                    record.id,
                    record.publicKey,
                    this.scope as ByteArray,
                    this.text as ByteArray,
                    record.createdAt
                )
                // The cache is updated before the database insert, so the record is visible there
                // even if the insert is still pending or fails.
                l2a.M(KeyInsertBlock(database, row, null, 24), database.db, false, true)
                return Unit
            }
            9 -> {
                val repository = this.scope as PeerKeyRepository
                val database = repository.database
                val ids = l2a.M(KeyQueryBlock(this.text as String, null, 12), database.db, true, false)
                for (id in ids as Iterable<*>) {
                    repository.refresh(id as String)
                }
                return Unit
            }
            7 -> {
                val requests = this.payload as ArrayList<*>
                val processor = this.receiver as xj1
                val parameters = this.scope as ArrayList<*>
                j72.G(3, "CXCP")
                var reset = false
                try {
                    (processor.i.a().d() as AutoCloseable).use { closeable ->
                        val session = closeable as de1
                        reset = k09.s(parameters)
                        if (reset) {
                            session.g()
                        }
                        if (j72.G(3, "CXCP")) {
                            Objects.toString(parameters)
                        }
                        session.i(parameters)
                    }
                } catch (e: CancellationException) {
                    j72.G(4, "CXCP")
                    // On cancellation every pending request is failed with an error so that no
                    // caller is left waiting, and the reset follow-up below is skipped.
                    for (request in requests) {
                        (request as q82).p0(
                            dy4(
                                3,
                                "Capture request is cancelled because camera is closed",
                                null
                            )
                        )
                    }
                    return Unit
                }
                // Reached only when the session block finished; `use` has already closed the
                // session.
                if (reset) {
                    gla.s(requests)
                    (processor.k.value as okb).a()
                }
                return Unit
            }
            6 -> {
                val set = (this.scope as lg3).X as MutableSet<Any?>
                // The loop ends when the channel is closed.
                for (event in this.payload as ReceiveChannel<*>) {
                    val changed = when (val interaction = event as sp3) {
                        is qp3 -> set.addAll(interaction.a)
                        is rp3 -> set.removeAll(interaction.a)
                    }
                    // addAll and removeAll return false when the set did not change, so only real
                    // changes are published, each as a fresh list copy.
                    if (!changed) continue
                    (this.text as jk8).j0.b(set.toList())
                }
                return Unit
            }
            5 -> {
                val peerId = this.text as String
                val service = this.payload as PeerStatusService
                val collector = argument as FlowCollector<Any?>
                // Publishes the peer's status every three seconds until cancelled.
                while (true) {
                    val online = service.isOnline(peerId, service.snapshot())
                    val reachable = service.isReachable(peerId, (this.scope as wk7).a() as Boolean?)
                    collector.emit(Pair(online, reachable))
                    delay(3000L)
                }
            }
            3 -> {
                val sync = this.payload as ContactNameSync
                val names = sync.names
                val peerId = this.scope as String
                val contact = sync.contacts.find(peerId)
                val name = contact?.displayName
                // The name is null when the contact is not found.
                ai6.I(names.dataStore, NameUpdateBlock(peerId, name, null, 20))
                return Unit
            }
            2 -> {
                val clipboard = this.receiver as Clipboard
                // The key is shown in groups of five, e.g. "ABCDEFGHIJKL" becomes "ABCDE FGHIJ
                // KL".
                val data = ClipData.newPlainText(
                    "Acme recovery key",
                    (this.text as String).chunked(5).joinToString(" ")
                )
                (clipboard as AndroidClipboard).host.clipboardManager().setPrimaryClip(data)
                // Android 13 and later show their own confirmation for copied text.
                if (Build.VERSION.SDK_INT >= 33) return Unit
                (this.scope as SnackbarController).show(this.payload as String)
                return Unit
            }
            1 -> {
                var result = VerifyResult.VERIFIED
                val peerId = (this.receiver as ScannedIdentity).id
                val viewModel = this.payload as VerifyViewModel
                val events = viewModel.events
                val contacts = viewModel.contacts
                // Scanning one's own identity reports SELF without touching contacts.
                if (peerId == viewModel.identity.ownId()) {
                    events.i(VerifyEvent(VerifyResult.SELF))
                    return Unit
                }
                val contact = contacts.find(peerId)
                val storedKey = contact?.identityKey
                // A first-seen key is stored and marked verified; a matching key only sets the
                // flag; a different key reports MISMATCH and leaves the stored key as it was.
                if (storedKey == null) {
                    val updated = (contact ?: Contact(peerId)).copy(
                        identityKey = this.scope as String,
                        verified = true
                    )
                    contacts.upsert(updated)
                } else if (storedKey == this.scope as String) {
                    contacts.setVerified(peerId, true)
                } else {
                    result = VerifyResult.MISMATCH
                }
                events.i(VerifyEvent(result))
                return Unit
            }
            0 -> {
                val clipboard = this.receiver as Clipboard
                val data = ClipData.newPlainText(
                    "Acme build info",
                    (this.payload as BuildInfo).describe()
                )
                (clipboard as AndroidClipboard).host.clipboardManager().setPrimaryClip(data)
                // Android 13 and later show their own confirmation for copied text.
                if (Build.VERSION.SDK_INT >= 33) return Unit
                (this.scope as SnackbarController).show(this.text as String)
                return Unit
            }
            else -> {
                val owner = this.scope as uvb
                val target = this.text as ovb
                // h.c() runs and h is cleared under the lock, so concurrent callers never both see
                // the same h.
                owner.l.withLock {
                    val h = target.h
                    if (h != null) {
                        h.c()
                    }
                    target.h = null
                }
                return Unit
            }
        }
    }

    private suspend fun pollPlayback(): Any? {
        // Mirrors the player's position and playing flag into its state every 60 ms.
        while (true) {
            // The delay comes first, so the first update lands 60 ms after start.
            delay(60L)
            val player = this.text as VoiceNotePlayer
            player.mutex.withLock {
                val mediaPlayer = player.mediaPlayer
                if (mediaPlayer != null) {
                    // Either getter may throw; a failure reads as not playing at position 0.
                    val playing = runCatching { mediaPlayer.isPlaying }.getOrDefault(false)
                    val position = runCatching { mediaPlayer.currentPosition }.getOrDefault(0)
                    val state = player.playbackState
                    val value = state.value
                    // When there is no current state, null is written back rather than a new
                    // state.
                    state.l(value?.copy(positionMs = position, playing = playing))
                }
            }
        }
    }

    private suspend fun runLoop(loopScope: CoroutineScope): Any? {
        val owner = this.text as fab
        while (loopScope.isActive) {
            val received = Ref.ObjectRef<Any?>()
            received.element = owner.z0.receive()
            if (received.element is y9b) {
                try {
                    // A cancellation thrown inside the handler is swallowed so the loop keeps
                    // receiving; elements that are not y9b are dropped.
                    coroutineScope(ev1(owner.v0, k9(received, owner, null, 27), null, 19))
                } catch (e: CancellationException) {
                }
            }
        }
        return Unit
    }

    private suspend fun drainQueue(loopScope: CoroutineScope): Any? {
        val owner = this.text as s6b
        try {
            while (loopScope.coroutineContext.isActive) {
                val target = owner.a
                val item = owner.f.receive()
                owner.d(target, item as q6b)
            }
        } finally {
            // g is cleared however the loop ends, including cancellation or a failing receive.
            owner.g = null
        }
        return Unit
    }

    private suspend fun waitForTextClassifier(): Any? {
        val holder = this.scope as ya8
        val mutex = holder.e
        val classifier: TextClassifier?
        mutex.lock()
        try {
            val current = holder.f
            classifier = if (current != null && !current.isDestroyed) {
                current
            } else {
                withTimeoutOrNull(
                    300L.toDuration(DurationUnit.MILLISECONDS),
                    fr(holder, null, 10)
                ) as TextClassifier?
            }
        } finally {
            mutex.unlock()
        }
        // The classifier may be null here; the block gets 200 ms and a timeout yields null.
        return withTimeoutOrNull(
            200L.toDuration(DurationUnit.MILLISECONDS),
            xt5(classifier, this.text as suspend (TextClassifier) -> Any?, null, 15)
        )
    }

    private suspend fun startCallAction(callScope: CoroutineScope): Any? {
        // Throws before waiting on the lock if this coroutine is already cancelled.
        callScope.ensureActive()
        // Blocks started through the same mutex run one at a time.
        val mutex = (this.scope as j69).X as Mutex
        val block = this.text as suspend CoroutineScope.() -> Any?
        mutex.withLock {
            coroutineScope(block)
        }
        return Unit
    }

    private suspend fun syncRecord(): Any? {
        val sync = this.payload as PeerNameSync
        val names = sync.names
        val peerId = this.scope as String
        val contact = sync.contacts.find(peerId)
        val name = contact?.displayName
        names.save(peerId, name)
        return Unit
    }

    private suspend fun saveImageToCache(): Any? {
        val cache = this.scope as ImageCache
        val directory = cache.directory
        val store = cache.store
        val imageId = this.text as String
        // An invalid id returns null before any download or file access.
        if (!MediaNames.isValidId(imageId)) {
            return null
        }
        // A failed download returns null; a known file is downloaded again before the
        // existing-file check.
        val bytes = store.remote.download(imageId) ?: return null
        val mimeType = store.mimeType(imageId) ?: "image/jpeg"
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val file = File(directory, imageId + "." + MediaNames.extensionFor(mimeType))
        if (!file.exists()) {
            // Write to a temp file first so a partial write never shows up under the final name.
            val temp = runCatching {
                val prefix = imageId + "-"
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                File.createTempFile(prefix, ".tmp", directory)
            }.getOrElse { return null }
            val written = runCatching { temp.writeBytes(bytes) }
            // On a failed write or rename the temp file is removed; if the final file exists by
            // then it is still returned.
            if (written.isFailure || !temp.renameTo(file)) {
                temp.delete()
                if (!file.exists()) {
                    return null
                }
            }
        }
        return file
    }
}
