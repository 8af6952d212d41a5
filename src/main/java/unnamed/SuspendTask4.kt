package unnamed

import android.content.IntentFilter
import android.net.NetworkRequest
import android.net.wifi.aware.Characteristics
import android.net.wifi.aware.WifiAwareManager
import android.os.Build
import android.os.SystemClock
import android.telecom.DisconnectCause
import android.util.Log

import app.valtalio.knit.R
import app.valtalio.knit.mesh.MeshService
import app.valtalio.knit.mesh.protocol.GroupInfo

import java.util.Objects
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.function.Consumer

/**
 * Several two-argument suspend blocks share this one resumable state machine;
 * [caseId] picks the block and [resumeLabel] the point to resume at.
 */
class SuspendTask4 : ResumableTask, BinaryCallable {
    @JvmField
    var resumeLabel: Byte = 0

    @JvmField
    val caseId: Byte

    @JvmField
    val receiver: Any?

    @JvmField
    var argument: Any? = null

    @JvmField
    var tempValue: Any? = null

    constructor(argument: Any?, receiver: Any?, completion: TaskContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.argument = argument
        this.receiver = receiver
    }

    constructor(receiver: Any?, completion: TaskContinuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.receiver = receiver
    }

    constructor(tempValue: Any?, argument: Any?, receiver: Any?, completion: TaskContinuation?, caseId: Byte) :
        super(2, completion) {
        this.caseId = caseId
        this.tempValue = tempValue
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Reads frames from the link's incoming channel and dispatches them by envelope type until the
     * channel has no more. Label 1 waits in hasNext, and label 2 resumes after a handler
     * suspended.
     */
    private fun handleMessage(result: Any?): Any? {
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val label = resumeLabel.toInt()
        val reader: ChannelReader
        var hasMore: Any?
        if (label != 0) {
            if (label == 1) {
                reader = tempValue as ChannelReader
                ResultChecks.throwOnFailure(result)
                hasMore = result
            } else {
                if (label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                reader = tempValue as ChannelReader
                ResultChecks.throwOnFailure(result)
                tempValue = reader
                resumeLabel = 1
                // Resuming at label 2 means a handler finished, so the next hasNext call starts
                // the next iteration.
                hasMore = reader.hasNext(this)
                if (hasMore === suspended) {
                    return suspended
                }
            }
        } else {
            ResultChecks.throwOnFailure(result)
            val incoming = (argument as PeerLink).incoming
            reader = ChannelReader(incoming)
            tempValue = reader
            resumeLabel = 1
            hasMore = reader.hasNext(this)
            if (hasMore === suspended) {
                return suspended
            }
        }
        while (hasMore as Boolean) {
            val bytes = reader.next() as ByteArray
            val session = receiver as MeshSession
            // resumeLabel is set to 2 before any handler call, so a handler that suspends resumes
            // at label 2 and then reads the next frame.
            tempValue = reader
            resumeLabel = 2
            val noItems = EmptyItems.INSTANCE
            // A frame that fails to decode as an envelope yields a null type and matches no
            // branch, so it is skipped silently. The same holds for unknown types.
            val decodedEnvelope: Any? = try {
                WireFormat.codec.decode(Envelope.serializer(), bytes)
            } catch (e: Throwable) {
                FailureBox(e)
            }
            val envelope = (if (decodedEnvelope is FailureBox) null else decodedEnvelope) as Envelope?
            val type = envelope?.type
            var outcome: Any? = unit
            when (type) {
                "achunk" -> {
                    val decoded: Any? = try {
                        // Each branch decodes the full frame again with its own serializer. A
                        // frame whose envelope decodes but whose body does not is skipped.
                        WireFormat.codec.decode(ChunkMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val chunk = (if (decoded is FailureBox) null else decoded) as ChunkMessage?
                    if (chunk != null) {
                        val peerId = Hex.encode(chunk.peer)
                        val streamId = Hex.encode(chunk.stream)
                        var match: PendingTransfer? = null
                        // The first transfer whose peer and stream both match takes the chunk. A
                        // chunk with no matching transfer is dropped.
                        for (candidate in session.transfers.values) {
                            val transfer = candidate as PendingTransfer
                            if (Equality.isEqual(transfer.peerId, peerId) && streamId == transfer.streamId) {
                                match = transfer
                                break
                            }
                        }
                        if (match != null) {
                            val index = chunk.index
                            val range = match.chunkRange
                            val first = range.start
                            // A chunk is accepted only if its index lies inside chunkRange, both
                            // ends inclusive, and its data is at most 49221 bytes. Any other chunk
                            // marks the whole transfer corrupted.
                            if (index <= range.end && first <= index && chunk.data.size <= 49221) {
                                // A repeated index is ignored: seenChunks.add returns false the
                                // second time, so each index is stored once.
                                if (match.seenChunks.add(index)) {
                                    match.chunks.add(chunk)
                                }
                            } else {
                                match.corrupted = true
                            }
                        }
                    }
                }
                "digest" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(DigestMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val digest = (if (decoded is FailureBox) null else decoded) as DigestMessage?
                    if (digest != null) {
                        session.digestHandler.handle(digest, this)
                    }
                }
                "ok" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(OkMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val ok = (if (decoded is FailureBox) null else decoded) as OkMessage?
                    if (ok != null) {
                        val transfers = session.transfers
                        val id = ok.id
                        // Removing the transfer before completing it means a repeated "ok" for the
                        // same id finds nothing and is ignored.
                        val transfer = transfers.remove(id) as PendingTransfer?
                        if (transfer == null) {
                            outcome = unit
                        } else {
                            // A matched reply resets the idle strike count and marks the session
                            // active.
                            session.idleStrikes.set(0)
                            session.active = true
                            val upload = transfer.upload
                            if (upload != null) {
                                val usage = upload.usage
                                session.quota = QuotaState(usage.used, usage.limit, usage.resetAt, usage.retryAt)
                                session.quotaSource = upload.origin
                                session.lastError = null
                                if (session.activeTransfer === transfer) {
                                    session.activeTransfer = null
                                }
                            }
                            // Only keys the transfer asked for are passed on. A missing key list
                            // counts as empty, so the reply then has no accepted keys.
                            val keys = ok.keys ?: noItems
                            val accepted = ArrayList<Any?>()
                            for (key in keys) {
                                if (transfer.requestedKeys.contains(Hex.encode(key as ByteArray))) {
                                    accepted.add(key)
                                }
                            }
                            val reply = OkReply(accepted)
                            transfer.reply.complete(reply)
                            if (upload != null) {
                                outcome = session.transferListener.onTransferDone(upload, reply, this)
                                // The listener's result is kept only when it is the suspension
                                // marker; every other result becomes Unit for the loop.
                                if (outcome !== suspended) {
                                    outcome = unit
                                }
                            } else {
                                outcome = unit
                            }
                        }
                    }
                }
                "err" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(ErrorMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val error = (if (decoded is FailureBox) null else decoded) as ErrorMessage?
                    if (error != null) {
                        val requestId = error.requestId
                        val transfer = if (requestId != null) {
                            // The request id is widened to Long to match the map's key type. An
                            // error without a request id never completes a transfer.
                            session.transfers.remove(requestId.toLong()) as PendingTransfer?
                        } else {
                            null
                        }
                        if (transfer != null) {
                            session.idleStrikes.set(0)
                            session.active = true
                            // The reason and the detail are shortened with a limit of 32 before
                            // they reach the reply or the session state.
                            var reason = Text.truncate(32, error.reason)
                            val retryAfter = error.retryAfter
                            val detailText = error.detail
                            val detail = if (detailText != null) Text.truncate(32, detailText) else null
                            val reply = ErrorReply(reason, retryAfter, detail)
                            val upload = transfer.upload
                            if (upload != null) {
                                // For the session's lastError the detail wins over the reason. The
                                // reply itself still carries both.
                                if (detail != null) {
                                    reason = detail
                                }
                                session.lastError = reason
                                if (session.activeTransfer === transfer) {
                                    session.activeTransfer = null
                                }
                            }
                            transfer.reply.complete(reply)
                            if (upload != null) {
                                outcome = session.transferListener.onTransferDone(upload, reply, this)
                                if (outcome !== suspended) {
                                    outcome = unit
                                }
                            } else {
                                outcome = unit
                            }
                        } else {
                            // An error without a matching transfer is ignored when its reason is
                            // "ticket". Any other such error clears the peer's stored limits, if a
                            // peer is given, and goes to errorHandler.
                            if (!Equality.isEqual(error.reason, "ticket")) {
                                val peerBytes = error.peer
                                val peerId = if (peerBytes != null) Hex.encode(peerBytes) else null
                                if (peerId != null) {
                                    session.peerLimits.remove(peerId)
                                }
                                session.errorHandler.onError(peerId, Text.truncate(32, error.reason), error.retryAfter, this)
                            }
                            outcome = unit
                        }
                    }
                }
                "sig" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(SignalMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val signal = (if (decoded is FailureBox) null else decoded) as SignalMessage?
                    if (signal != null) {
                        outcome = session.signalHandler.handle(signal, this)
                    }
                }
                "ahas" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(HasMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val has = (if (decoded is FailureBox) null else decoded) as HasMessage?
                    if (has != null) {
                        val id = has.id
                        val transfer = session.findTransfer(Hex.encode(has.peer), Hex.encode(has.stream), id)
                        if (transfer != null) {
                            transfer.reply.complete(HasReply(has.count, has.complete, has.bitmap))
                        }
                    }
                }
                "blob" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(BlobMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val blob = (if (decoded is FailureBox) null else decoded) as BlobMessage?
                    if (blob != null) {
                        val peerId = Hex.encode(blob.peer)
                        val blobId = blob.blobId
                        val blobKey = Hex.encode(blobId)
                        var match: PendingTransfer? = null
                        for (candidate in session.transfers.values) {
                            val transfer = candidate as PendingTransfer
                            // remove both tests and consumes the wanted blob key. A second copy of
                            // the same blob therefore finds no transfer and is dropped.
                            if (Equality.isEqual(transfer.peerId, peerId) && transfer.wantedBlobs.remove(blobKey)) {
                                match = transfer
                                break
                            }
                        }
                        if (match != null) {
                            val size = blob.data.size
                            // Without stored limits for the peer, the size limit is 65536 bytes. A
                            // larger blob is recorded by id in oversizedBlobs and its data is not
                            // kept.
                            val limits = session.peerLimits.get(peerId) as PeerLimits?
                            if (size > (if (limits != null) limits.maxBlobSize else 65536)) {
                                match.oversizedBlobs.add(blobId)
                            } else {
                                match.blobs.add(blob)
                            }
                        }
                    }
                }
                "cast" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(CastMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val cast = (if (decoded is FailureBox) null else decoded) as CastMessage?
                    if (cast != null) {
                        outcome = session.castHandler.handle(cast, this)
                    }
                }
                "list" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(ListMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val list = (if (decoded is FailureBox) null else decoded) as ListMessage?
                    if (list != null) {
                        val id = list.id
                        val transfer = session.findTransfer(Hex.encode(list.peer), null, id)
                        if (transfer != null) {
                            val reply = transfer.reply
                            val heldSource: Iterable<*> = list.held ?: noItems
                            val held = ArrayList<Any?>()
                            for (item in heldSource) {
                                // Only 32-byte entries are kept in held and missing; entries of
                                // any other length are dropped. A missing list counts as empty.
                                if ((item as ByteArray).size == 32) {
                                    held.add(item)
                                }
                            }
                            val missingSource: Iterable<*> = list.missing ?: noItems
                            val missing = ArrayList<Any?>()
                            for (item in missingSource) {
                                if ((item as ByteArray).size == 32) {
                                    missing.add(item)
                                }
                            }
                            reply.complete(ListReply(held, missing))
                        }
                    }
                }
                "event" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(EventMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val event = (if (decoded is FailureBox) null else decoded) as EventMessage?
                    if (event != null) {
                        outcome = session.eventHandler.handle(event, this)
                    }
                }
                "hello" -> if (!session.handshakeDone) {
                    // Only the first hello of a session is applied. Once handshakeDone is set,
                    // later hello frames skip this branch and are ignored.
                    val decoded: Any? = try {
                        WireFormat.codec.decode(HelloMessage.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val hello = (if (decoded is FailureBox) null else decoded) as HelloMessage?
                    val maxVersion = if (hello != null) hello.version else 0
                    val declaredMin = hello?.minVersion
                    val minVersion = if (declaredMin != null) declaredMin else maxVersion
                    // Handshake succeeds only if protocol version 1 lies within the peer's range,
                    // from minVersion up to version. minVersion defaults to version when absent.
                    // Min 0 and max 2 is accepted; min 2 and max 3 is refused. An undecodable
                    // hello is refused too.
                    if (hello != null && minVersion <= 1 && 1 <= maxVersion) {
                        val offered = hello.limits
                        val limits: SessionLimits?
                        if (offered != null) {
                            val frameOffer = offered.maxFrame
                            // The peer's offers are capped on our side. Frame and payload are
                            // capped at 131072, parallel is clamped to 1..256, store to 33554432
                            // and chunk to 49221. Window, ttl and idleTimeout are taken as
                            // offered.
                            val maxFrame = if (frameOffer > 131072) 131072 else frameOffer
                            val payloadOffer = offered.maxPayload
                            val maxPayload = if (payloadOffer > 131072) 131072 else payloadOffer
                            val window = offered.window
                            val parallel = Ranges.clamp(offered.parallel, 1, 256)
                            val ttl = offered.ttl
                            val idleTimeout = offered.idleTimeout
                            val storeOffer = offered.maxStore
                            val maxStore: Int? = if (storeOffer != null) {
                                if (storeOffer > 33554432) 33554432 else storeOffer
                            } else {
                                null
                            }
                            val chunkOffer = offered.maxChunk
                            val maxChunk: Int? = if (chunkOffer != null) {
                                // This is the same 49221 bound that incoming "achunk" data is
                                // checked against.
                                if (chunkOffer <= 49221) chunkOffer else 49221
                            } else {
                                null
                            }
                            val streamOffer = offered.streams
                            val streams: Int? =
                                if (streamOffer != null) Ranges.clamp(streamOffer, 1, Limits.maxStreams) else null
                            limits = SessionLimits(maxFrame, maxPayload, window, parallel, ttl, idleTimeout, maxStore,
                                maxChunk, streams)
                        } else {
                            limits = null
                        }
                        // The limits must be stored before the policies are clamped, because
                        // clampPolicy reads session.limits.
                        session.limits = limits
                        val policyOffer = hello.policy
                        val defaultPolicy =
                            if (policyOffer != null) MeshSession.clampPolicy(policyOffer, session.limits) else null
                        val entries = hello.keyPolicies
                        val pairs: ArrayList<Any?>?
                        if (entries != null) {
                            pairs = ArrayList(CollectionSizes.sizeOr(entries, 10))
                            for (entry in entries as Iterable<KeyPolicyEntry>) {
                                val key = entry.key
                                val policy = KeyPolicy(entry.name, entry.expiresIn, entry.priority, entry.quota,
                                    entry.pinned)
                                pairs.add(ValuePair(key, MeshSession.clampPolicy(policy, session.limits)))
                            }
                        } else {
                            pairs = null
                        }
                        val policies: PolicyTable?
                        if (pairs == null) {
                            // The default policy is used only when the hello carries no per-key
                            // list. If keyPolicies is present, defaultPolicy is dropped even when
                            // it was offered.
                            policies = if (defaultPolicy != null) {
                                PolicyTable(null, EmptyKeys.INSTANCE, defaultPolicy)
                            } else {
                                null
                            }
                        } else {
                            val byKey = HashMap<String, KeyPolicy>()
                            val duplicates = HashSet<String>()
                            val size = pairs.size
                            var index = 0
                            while (index < size) {
                                val pair = pairs[index] as ValuePair
                                index++
                                val key = pair.first as ByteArray
                                val policy = pair.second as KeyPolicy
                                // Keys that are not 8 bytes are skipped. If a hex key repeats, the
                                // last policy wins in byKey and the key is also recorded in
                                // duplicates.
                                if (key.size == 8) {
                                    val hexKey = Hex.encode(key)
                                    if (byKey.put(hexKey, policy) != null) {
                                        duplicates.add(hexKey)
                                    }
                                }
                            }
                            policies = PolicyTable(byKey, duplicates, null)
                        }
                        session.keyPolicies = policies
                        // Relay is enabled only when the hello says exactly true; a missing value
                        // counts as false.
                        session.relayEnabled = Equality.isEqual(hello.relay, true)
                        val regions: List<*>
                        if (session.relayEnabled) {
                            val offeredRegions: Iterable<*> = hello.regions ?: noItems
                            val valid = ArrayList<Any?>()
                            for (region in offeredRegions) {
                                if (Regions.parse(region as String) != null) {
                                    valid.add(region)
                                }
                            }
                            // Unparseable regions are dropped, then duplicates, and the remaining
                            // list is sorted and cut to 4. Six distinct valid regions therefore
                            // keep only the first four after sorting.
                            regions = ListOps.take(ListOps.sorted(ListOps.distinct(valid)), 4)
                        } else {
                            regions = noItems
                        }
                        session.relayRegions = regions
                        val store = hello.store
                        session.storeEnabled = Equality.isEqual(store, true)
                        val storeDays: Long
                        // If storage is offered without storeDays, the default is 9 days. If
                        // storage is off, storeDays is 0 whatever the peer sent.
                        if (Equality.isEqual(hello.store, true)) {
                            val days = hello.storeDays
                            storeDays = if (days != null) days else 9L
                        } else {
                            storeDays = 0L
                        }
                        session.storeDays = storeDays
                        session.features = Features.parse(hello.features ?: noItems)
                        val uploadOffer = hello.upload
                        val uploadBudget: UploadBudget?
                        if (uploadOffer != null) {
                            val sessionLimits = session.limits
                            // The chunk size is clamped to 0..maxPayload of the negotiated limits,
                            // or to 0..131072 when the hello had no limits. The percent is clamped
                            // to 0..100.
                            val chunkSize = Ranges.clamp(uploadOffer.chunkSize, 0,
                                if (sessionLimits != null) sessionLimits.maxPayload else 131072)
                            val percent = Ranges.clamp(uploadOffer.percent, 0, 100)
                            uploadBudget = UploadBudget(chunkSize, percent)
                        } else {
                            uploadBudget = null
                        }
                        session.uploadBudget = uploadBudget
                        val budget = session.uploadBudget
                        session.uploadLimiter = if (budget != null) RateLimiter(budget.percent, session.clock) else null
                        val relayOffer = hello.relayOffer
                        var relayBudget: RelayBudget?
                        if (relayOffer != null) {
                            val sessionLimits = session.limits
                            val chunkSize = Ranges.clamp(relayOffer.chunkSize, 0,
                                if (sessionLimits != null) sessionLimits.maxPayload else 131072)
                            val percent = Ranges.clamp(relayOffer.percent, 0, 100)
                            relayBudget = RelayBudget(chunkSize, percent)
                            // A relay budget whose percent clamps to 0 or below is discarded
                            // together with its limiter. The upload budget is kept even at 0
                            // percent.
                            if (percent <= 0) {
                                relayBudget = null
                            }
                        } else {
                            relayBudget = null
                        }
                        session.relayBudget = relayBudget
                        val relay = session.relayBudget
                        session.relayLimiter = if (relay != null) RateLimiter(relay.percent, session.clock) else null
                        val hops = hello.hops
                        // A missing hop count becomes 0. Larger values are capped at 24, and
                        // values below 24 pass unchanged.
                        var maxHops = if (hops != null) hops else 0
                        if (maxHops > 24) {
                            maxHops = 24
                        }
                        session.maxHops = maxHops
                        // handshakeDone is set before the reply is sent, so a frame arriving
                        // during the send is not handled as a second hello.
                        session.handshakeDone = true
                        // The reply is a default HelloMessage. helloSent and the ready signal both
                        // carry whether sendFrame accepted it, so waiters on ready can see a
                        // failed reply.
                        val answer = HelloMessage()
                        val accepted = session.sendFrame(WireFormat.codec.encode(HelloMessage.serializer(), answer))
                        session.helloSent = accepted
                        session.ready.complete(accepted)
                    } else {
                        // When the versions do not overlap, the socket is closed with code 4002,
                        // the incoming channel is cancelled and the session is closed. Nothing is
                        // stored from the rejected hello.
                        val link = session.link
                        val socket = link.socket
                        if (socket != null) {
                            socket.close(4002, "no version overlap")
                        }
                        link.incoming.cancel(null)
                        session.close()
                    }
                }
                "turncred" -> {
                    val decoded: Any? = try {
                        WireFormat.codec.decode(TurnCredentials.serializer(), bytes)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val turn = (if (decoded is FailureBox) null else decoded) as TurnCredentials?
                    if (turn != null) {
                        val transfers = session.transfers
                        // TURN credentials complete only a transfer that expects them. remove(id,
                        // transfer) removes the entry only if the same transfer is still mapped,
                        // so a replaced entry is left alone.
                        var transfer = transfers.get(turn.id) as PendingTransfer?
                        if (transfer != null) {
                            if (!transfer.expectsTurn) {
                                transfer = null
                            }
                            if (transfer != null && transfers.remove(turn.id, transfer)) {
                                session.idleStrikes.set(0)
                                session.active = true
                                transfer.reply.complete(TurnReply(turn.urls, turn.username, turn.password, turn.ttl))
                            }
                        }
                    }
                }
                else -> {}
            }
            // A suspended handler leaves the loop here. The resume at label 2 continues with
            // hasNext, not with the same frame.
            if (outcome === suspended) {
                return suspended
            }
            tempValue = reader
            resumeLabel = 1
            hasMore = reader.hasNext(this)
            if (hasMore === suspended) {
                return suspended
            }
        }
        return unit
    }

    /**
     * Runs the before-hook, then the body, then the after-hook. The after-hook runs on both
     * success and failure. Labels: 1 after the before-hook, 2 after the body, 3 after the
     * after-hook on success, 4 after the after-hook on failure.
     */
    private fun runWithFinalizer(result: Any?): Any? {
        val job = argument as HookedJob
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var failure: Throwable? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                try {
                    val before = job.beforeHook
                    if (before != null) {
                        resumeLabel = 1
                        if (before.get(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    // A failing before-hook skips the body, but the after-hook still runs and the
                    // failure is rethrown after it.
                    failure = e
                }
            }
            // A failure delivered on resume at label 1 or 2 is caught here so the after-hook can
            // still run.
            1, 2 -> try {
                ResultChecks.throwOnFailure(result)
            } catch (e: Throwable) {
                failure = e
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return UnitValue.INSTANCE
            }
            4 -> {
                val pending = tempValue as Throwable
                // At label 4 the saved failure is rethrown after the after-hook. If the after-hook
                // itself failed, throwOnFailure throws that failure first and the saved one is
                // lost.
                ResultChecks.throwOnFailure(result)
                throw pending
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Label 2 means the body has already run. Without this check, resuming after a body
        // suspension would run the body a second time.
        if (failure == null && label != 2) {
            try {
                val body = receiver as JobBody
                resumeLabel = 2
                if (body.run(job, this) === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                failure = e
            }
        }
        if (failure != null) {
            // The after-hook still runs when the body fails; the failure is rethrown afterwards.
            val after = job.afterHook
            if (after != null) {
                // The failure is kept in tempValue across the after-hook's suspension, and label 4
                // rethrows it.
                tempValue = failure
                resumeLabel = 4
                if (after.get(this) === suspended) {
                    return suspended
                }
            }
            throw failure
        }
        val after = job.afterHook
        if (after != null) {
            resumeLabel = 3
            if (after.get(this) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }

    private fun applyAndCommit(result: Any?): Any? {
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var submitted: Any? = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val writer = tempValue as BatchWriter
            val values = argument as Map<*, *>
            val options = receiver as WriteOptions
            resumeLabel = 1
            submitted = writer.submit(values, options, this)
            if (submitted === suspended) {
                return suspended
            }
        }
        val pending = submitted as PendingWrite
        resumeLabel = 2
        if (pending.await(this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /**
     * Locks job.lock, runs job.action and unlocks on every path: normal return, a throw, and a
     * resume at label 2 that carries a failure.
     */
    private fun closeAfterUse(result: Any?): Any? {
        val label = resumeLabel.toInt()
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val job: LockedJob
        val lock: TaskLock
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val held = tempValue as TaskLock
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // The lock is released before the failure propagates, so a failed action
                        // never leaves the lock held.
                        held.unlock(null)
                        throw e
                    }
                    held.unlock(null)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            job = argument as LockedJob
            lock = tempValue as TaskLock
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            job = receiver as LockedJob
            lock = job.lock
            // The lock and the job are kept in tempValue and argument so that a suspension in
            // lock() can resume at label 1 with both.
            tempValue = lock
            argument = job
            resumeLabel = 1
            if (lock.lock(this) === suspended) {
                return suspended
            }
        }
        val ran: Any?
        try {
            val action = job.action
            tempValue = lock
            // argument is cleared once the action starts, so the job is no longer referenced
            // across the action's suspension; only the lock is still needed.
            argument = null
            resumeLabel = 2
            val outcome = action.run(this)
            ran = if (outcome !== suspended) unit else outcome
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        if (ran === suspended) {
            return suspended
        }
        lock.unlock(null)
        return unit
    }

    /**
     * Setup flow. Labels 1 and 2 are the draft read and runSetup, 3 and 4 the account save and
     * finishSetup, 5 and 6 the restore cleanup. On resume, restored is derived from the label
     * alone.
     */
    private fun runStateMachine(result: Any?): Any? {
        val mode = receiver as SetupMode
        val model = argument as SetupViewModel
        val uiState = model.uiState
        val store = model.store
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var draftResult: Any? = null
        var setupResult: Any? = null
        var outcome: SetupOutcome? = null
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                while (true) {
                    val current = uiState.value
                    // This compare-and-set loop retries until no concurrent update slipped in
                    // between reading and writing the state.
                    if (uiState.compareAndSet(current, SetupUiState.copyState(current as SetupUiState, false, false, 8))) {
                        break
                    }
                }
                val draftFlow = store.draftProfile
                resumeLabel = 1
                draftResult = FlowReads.first(draftFlow, this)
                if (draftResult === suspended) {
                    return suspended
                }
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                draftResult = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                setupResult = result
            }
            3, 4 -> {
                outcome = tempValue as SetupSucceeded
                ResultChecks.throwOnFailure(result)
            }
            5, 6 -> ResultChecks.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        var restored = label >= 5
        if (label <= 2) {
            if (label <= 1) {
                val draft = draftResult as ProfileDraft?
                val setup = model.setup
                val spec: ProfileSpec?
                if (draft != null) {
                    val statusText = draft.statusText
                    val displayName = draft.displayName
                    val colorIndex = draft.colorIndex
                    val iconIndex = draft.iconIndex
                    val showStatus = draft.showStatus
                    val theme = draft.theme
                    val accent = draft.accent
                    // When both display name and status text are empty, the profile carries no
                    // label at all.
                    val label2: ProfileLabel? = if (displayName.length == 0 && statusText.length == 0) {
                        null
                    } else {
                        ProfileLabel(12, displayName, statusText, false)
                    }
                    val avatarId = draft.avatarId
                    spec = ProfileSpec(colorIndex, iconIndex, showStatus, theme, accent, label2, avatarId)
                } else {
                    spec = null
                }
                resumeLabel = 2
                setupResult = (setup as SetupService).runSetup(mode, spec, this)
                if (setupResult === suspended) {
                    return suspended
                }
            }
            val finished = setupResult as SetupOutcome
            // Three outcomes: success saves the account and finishes setup; SetupRestored clears
            // setup and the restore flag; anything else only publishes its status.
            if (finished !is SetupSucceeded) {
                if (Equality.isEqual(finished, SetupRestored.INSTANCE)) {
                    tempValue = null
                    resumeLabel = 5
                    // tempValue is cleared because the restore path needs no success outcome after
                    // this suspension.
                    if (ContextSwitch.switchTo(store.dispatcher, ClearSetupTask(2, null, 29), this) === suspended) {
                        return suspended
                    }
                    restored = true
                } else {
                    val status = SetupViewModel.statusFor(finished)
                    uiState.replace(null, SetupUiState(status, 13))
                    return UnitValue.INSTANCE
                }
            } else {
                outcome = finished
                val accountId = finished.accountId
                // The success outcome is kept in tempValue because labels 3 and 4 read it back
                // from there.
                tempValue = finished
                resumeLabel = 3
                if (ContextSwitch.switchTo(store.dispatcher, SaveAccountTask(accountId, null, 3), this) === suspended) {
                    return suspended
                }
            }
        }
        if (!restored) {
            // Resuming at label 4 skips finishSetup, since it already ran before the suspension.
            if (label <= 3) {
                val succeeded = outcome as SetupSucceeded
                tempValue = succeeded
                resumeLabel = 4
                if (model.finishSetup(store, succeeded, this) === suspended) {
                    return suspended
                }
            }
            // In SetupShared mode the status is always Shared, whatever the outcome was.
            val status = if (mode == SetupMode.SetupShared) SetupStatus.Shared else SetupViewModel.statusFor(outcome)
            uiState.replace(null, SetupUiState(status, 13))
            return UnitValue.INSTANCE
        }
        // Label 6 means the restore flag has already been written, so only the final status is
        // left to publish.
        if (label <= 5) {
            tempValue = null
            resumeLabel = 6
            if (ContextSwitch.switchTo(store.dispatcher, RestoreFlagTask(false, null, 17), this) === suspended) {
                return suspended
            }
        }
        uiState.replace(null, SetupUiState(SetupStatus.Restored, 13))
        return UnitValue.INSTANCE
    }

    /**
     * Opens the conversation, then starts the call. Each known CallFailure shows its message; a
     * null result shows nothing.
     */
    private fun showCallFailure(result: Any?): Any? {
        val conversation = tempValue as ConversationState
        val chatId = conversation.chatId
        val messages = conversation.messages
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var callResult: Any? = result
        if (label != 2) {
            if (label != 0) {
                if (label != 1) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val store = conversation.store
                resumeLabel = 1
                if (store.openConversation(chatId, this) === suspended) {
                    return suspended
                }
            }
            val calls = argument as CallManager
            val target = receiver as CallTarget
            resumeLabel = 2
            callResult = calls.startCall(chatId, target, this)
            if (callResult === suspended) {
                return suspended
            }
        } else {
            ResultChecks.throwOnFailure(result)
        }
        when (callResult as CallFailure?) {
            null -> {}
            CallFailure.BUSY -> UiMessages.show(R.string.chat_call_busy, messages)
            CallFailure.NEEDS_DM -> UiMessages.show(R.string.chat_call_needs_dm, messages)
            CallFailure.TOO_OLD -> UiMessages.show(R.string.chat_mesh_call_peer_too_old, messages)
            CallFailure.NO_RELAY -> UiMessages.show(R.string.chat_call_no_relay, messages)
            else -> {
                Errors.noBranchMatched()
                return null
            }
        }
        return UnitValue.INSTANCE
    }

    /**
     * Fills the editor from the name source and the store. The name, initials and monogram come
     * from the source name; displayName and savedName come from the store's display name.
     */
    private fun updateSessionKeys(result: Any?): Any? {
        val editor = receiver as ProfileEditor
        val store = editor.store
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var value: Any? = result
        val name: String
        if (label != 3) {
            if (label != 2) {
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = argument as NameSource
                    resumeLabel = 1
                    value = source.currentName()
                    if (value === suspended) {
                        return suspended
                    }
                }
                val current = value as String
                editor.name.post(current)
                editor.initials.post(NameFormat.initials(current))
                // The monogram joins the first 2 words of the source name.
                editor.monogram.post(ListOps.joined(NameFormat.words(2, current)))
                val displayNames = store.displayName
                resumeLabel = 2
                value = FlowReads.first(displayNames, this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            // The store's display name is cleaned and limited with 32, and the status line below
            // with 100.
            name = TextLimits.limit(32, TextLimits.clean(value as String))
            val statusLines = store.statusLine
            // The limited name is kept in tempValue across the status-line read; label 3 reads it
            // back from there.
            tempValue = name
            resumeLabel = 3
            val status = FlowReads.first(statusLines, this)
            if (status === suspended) {
                return suspended
            }
            value = status
        } else {
            name = tempValue as String
            ResultChecks.throwOnFailure(result)
        }
        val status = TextLimits.limit(100, TextLimits.clean(value as String))
        editor.displayName.post(name)
        val statusState = editor.status
        statusState.replace(null, status)
        editor.savedName.post(name)
        val savedStatus = editor.savedStatus
        savedStatus.replace(null, status)
        return UnitValue.INSTANCE
    }

    /**
     * Writes the name and the status on the store's dispatcher, then signals saved. The signal
     * follows the write, so a listener sees the stored values.
     */
    private fun awaitAndEmit(result: Any?): Any? {
        val editor = tempValue as ProfileEditor
        val label = resumeLabel.toInt()
        val unit = UnitValue.INSTANCE
        val suspended = SuspendState.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val store = editor.store
            val name = argument as String
            val status = receiver as String
            resumeLabel = 1
            if (ContextSwitch.switchTo(store.dispatcher, StoreUpdateTask(name, status, null, 19), this) === suspended) {
                return suspended
            }
        }
        val saved = editor.saved
        resumeLabel = 2
        if (saved.send(unit, this) !== suspended) {
            return unit
        }
        return suspended
    }

    /**
     * Returns whether the incoming token differs from the stored one. The stored record is read in
     * one transaction and the incoming one saved in a second.
     */
    private fun isTokenChanged(result: Any?): Any? {
        val dao = (argument as TokenRepository).dao
        val incoming = receiver as TokenRecord
        val label = resumeLabel.toInt()
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var stored: Any? = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    val previous = tempValue as TokenRecord?
                    ResultChecks.throwOnFailure(result)
                    return !Equality.isEqual(previous?.token, incoming.token)
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val owner = incoming.owner
            val kind = incoming.kind
            resumeLabel = 1
            val database = dao.database
            stored = PlatformCalls.runTransaction(this, StoreUpdateTask(owner, kind, null, 14), database, true, false)
            if (stored === suspended) {
                return suspended
            }
        }
        // The worked rule: stored version 3 with incoming version 3 or lower returns false and
        // saves nothing. Incoming version 4 is saved.
        val previous = stored as TokenRecord?
        // An older or equal version never replaces the stored token.
        if (previous != null && incoming.version <= previous.version) {
            return false
        }
        // The previous record is kept in tempValue so that label 2 can compare tokens after the
        // save resumes.
        tempValue = previous
        resumeLabel = 2
        val database = dao.database
        val saved = PlatformCalls.runTransaction(this, SaveTokenTask(dao, incoming, null, 17), database, false, true)
        if (saved === suspended) {
            return suspended
        }
        // A newer version with the same token text is still saved but returns false. With no
        // stored record, the result is true whenever the incoming token is non-null.
        return !Equality.isEqual(previous?.token, incoming.token)
    }

    /**
     * Builds a fresh instance per call through create, so the captured values are copied and no
     * resume state is shared between calls.
     */
    override fun invoke(input: Any?, completion: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (caseId.toInt()) {
            8 -> {
                val collector = input as ValueCollector
                (create(completion as TaskContinuation, collector) as SuspendTask4).invokeSuspend(unit)
                // The case 8 body only ever returns the suspension marker, so that marker is
                // returned here directly.
                return SuspendState.COROUTINE_SUSPENDED
            }
            11, 19 -> {
                val scope = input as ChannelScope
                return (create(completion as TaskContinuation, scope) as SuspendTask4).invokeSuspend(unit)
            }
            else -> {
                val scope = input as TaskScope
                return (create(completion as TaskContinuation, scope) as SuspendTask4).invokeSuspend(unit)
            }
        }
    }

    /**
     * Each case copies its own captured values into a new instance. value is stored only for case
     * 8, in tempValue, and for the default case, in argument; every other case ignores it.
     */
    override fun create(completion: TaskContinuation, value: Any?): TaskContinuation {
        val receiver = this.receiver
        when (caseId.toInt()) {
            0 -> return SuspendTask4(tempValue as HandlerSink, argument as HandlerState, receiver as HandlerHost,
                completion, 0)
            1 -> return SuspendTask4(argument as UploadController, receiver as UploadJob, completion, 1)
            2 -> return SuspendTask4(argument as StateCell, receiver as InputGuard, completion, 2)
            3 -> return SuspendTask4(receiver as GuardedRunner, completion, 3)
            4 -> return SuspendTask4(tempValue as CallSession, argument as DisconnectCause, receiver as Consumer<*>,
                completion, 4)
            5 -> return SuspendTask4(receiver as CameraCloser, completion, 5)
            6 -> return SuspendTask4(argument as ChatComposer, receiver as OutgoingAttachment, completion, 6)
            7 -> return SuspendTask4(tempValue as ChatComposer, argument as CallTarget, receiver as CallManager,
                completion, 7)
            8 -> {
                val task = SuspendTask4(argument as ReachabilityTracker, receiver as String, completion, 8)
                task.tempValue = value
                return task
            }
            9 -> return SuspendTask4(argument as MessageChannel, receiver as SuspendSupplier, completion, 9)
            10 -> return SuspendTask4(argument as GroupEditor, receiver as String, completion, 10)
            11 -> return SuspendTask4(argument as ContactsModel, receiver as String, completion, 11)
            12 -> return SuspendTask4(argument as ContactCleanup, receiver as String, completion, 12)
            13 -> return SuspendTask4(argument as SetupViewModel, receiver as SetupMode, completion, 13)
            14 -> return SuspendTask4(tempValue as PendingStart?, argument as MeshService, receiver as Long?,
                completion, 14)
            15 -> return SuspendTask4(argument as NameSource, receiver as OnboardingViewModel, completion, 15)
            16 -> return SuspendTask4(tempValue as ConversationState, argument as CallManager, receiver as CallTarget,
                completion, 16)
            17 -> return SuspendTask4(argument as NameSource, receiver as ProfileEditor, completion, 17)
            18 -> return SuspendTask4(tempValue as ProfileEditor, argument as String, receiver as String, completion, 18)
            19 -> return SuspendTask4(argument as TokenRepository, receiver as TokenRecord, completion, 19)
            20 -> return SuspendTask4(argument as PeerLink, receiver as MeshSession, completion, 20)
            21 -> return SuspendTask4(argument as HookedJob, receiver as JobBody, completion, 21)
            22 -> return SuspendTask4(tempValue as BatchWriter, argument as Map<*, *>, receiver as WriteOptions,
                completion, 22)
            23 -> return SuspendTask4(receiver as LockedJob, completion, 23)
            else -> {
                val task = SuspendTask4(receiver as WifiAwareTransport, completion, 24)
                task.argument = value
                return task
            }
        }
    }

    /**
     * Dispatches on caseId. In every block, a label the block does not know raises the "resume
     * before invoke" error.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            0 -> {
                val state = argument as HandlerState
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            (receiver as HandlerHost).lastHandled = state
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Waits SETTLE_DELAY before sending. lastHandled is updated only after the
                    // send completes, whether or not the send suspended.
                    val delayMs = Timing.SETTLE_DELAY
                    resumeLabel = 1
                    if (Delays.delay(delayMs, this) === suspended) {
                        return suspended
                    }
                }
                val sink = tempValue as HandlerSink
                resumeLabel = 2
                if (sink.send(state, this) !== suspended) {
                    (receiver as HandlerHost).lastHandled = state
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            1 -> {
                val job = receiver as UploadJob
                val controller = argument as UploadController
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val response: Any?
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val uploader = controller.uploader
                    // With an uploader, its result is applied directly. Without one, the request
                    // is built with the second flag false and sent through the client, and the
                    // response is converted below.
                    if (uploader != null) {
                        val spec = controller.buildRequest(job.payload, true)
                        val client = job.client
                        resumeLabel = 1
                        val uploaded = uploader.upload(client, spec, this)
                        if (uploaded === suspended) {
                            return suspended
                        }
                        controller.applyResult(uploaded as UploadOutcome)
                        return UnitValue.INSTANCE
                    }
                    val spec = controller.buildRequest(job.payload, false)
                    val client = job.client
                    tempValue = controller
                    resumeLabel = 2
                    response = client.execute(spec, this)
                    if (response === suspended) {
                        return suspended
                    }
                } else {
                    // At label 1 the uploader has finished and its outcome is applied directly,
                    // skipping the response conversion.
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        controller.applyResult(result as UploadOutcome)
                        return UnitValue.INSTANCE
                    }
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                }
                val received = response as ResponseResult
                val outcome: UploadOutcome
                if (received is SuccessResponse) {
                    val record = Records.summarize(received.body, received.meta.source)
                    outcome = UploadSucceeded(record, received)
                } else {
                    // An ErrorResponse without a body still gives UploadFailed, with a null
                    // record.
                    if (received !is ErrorResponse) {
                        Errors.noBranchMatched()
                        return null
                    }
                    val body = received.body
                    var record: ResponseRecord? = null
                    if (body != null) {
                        record = Records.summarize(body, received.meta.source)
                    }
                    outcome = UploadFailed(record, received)
                }
                controller.applyResult(outcome)
                return UnitValue.INSTANCE
            }
            2 -> {
                val busyState = argument as StateCell
                val guard = receiver as InputGuard
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label == 3) {
                                val pending = tempValue as Throwable
                                ResultChecks.throwOnFailure(result)
                                throw pending
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        return UnitValue.INSTANCE
                    }
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // busyState is set to true before the guard is taken. It is passed to
                        // runReleasing on both the success path and the failure path.
                        busyState.replace(null, true)
                        val policy = InteractionPolicy.PreventUserInput
                        resumeLabel = 1
                        if (guard.acquire(policy, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // The release runs only if the guard reports held. The failure is kept in
                // tempValue across the release and rethrown at label 3.
                if (failure != null) {
                    if (guard.isHeld()) {
                        val release = ReleaseInputTask(guard, null, 1)
                        tempValue = failure
                        resumeLabel = 3
                        if (StateScopes.runReleasing(busyState, release, this) === suspended) {
                            return suspended
                        }
                    }
                    throw failure
                }
                // If the guard is not held by now, nothing is released and the block ends.
                if (!guard.isHeld()) {
                    return UnitValue.INSTANCE
                }
                val release = ReleaseInputTask(guard, null, 1)
                resumeLabel = 2
                if (StateScopes.runReleasing(busyState, release, this) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            3 -> {
                val unit = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val runner: GuardedRunner
                val lock: TaskLock
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val held = tempValue as TaskLock
                            try {
                                ResultChecks.throwOnFailure(result)
                            } catch (e: Throwable) {
                                held.unlock(null)
                                throw e
                            }
                            held.unlock(null)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    runner = argument as GuardedRunner
                    lock = tempValue as TaskLock
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    runner = receiver as GuardedRunner
                    lock = runner.lock
                    tempValue = lock
                    argument = runner
                    resumeLabel = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                val ran: Any?
                try {
                    val action = runner.action
                    tempValue = lock
                    argument = null
                    resumeLabel = 2
                    val outcome = action.run(this)
                    ran = if (outcome !== suspended) unit else outcome
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (ran === suspended) {
                    return suspended
                }
                lock.unlock(null)
                return unit
            }
            4 -> {
                val unit = UnitValue.INSTANCE
                val callback = receiver as Consumer<Any?>
                val call = tempValue as CallSession
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                // The callback receives true once the disconnect returns, and false if an
                // Exception is thrown afterwards. In that case it can receive true and then false.
                if (label != 0 && label != 1 && label != 2) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    try {
                        if (label == 0) {
                            ResultChecks.throwOnFailure(result)
                            val telecom = call.telecom
                            val cause = argument as DisconnectCause
                            resumeLabel = 1
                            if (telecom.disconnect(cause, this) === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                        }
                        if (label != 2) {
                            callback.accept(true)
                            val stateUpdates = call.stateUpdates
                            val state = CallState.DISCONNECTED
                            resumeLabel = 2
                            if (stateUpdates.send(state, this) === suspended) {
                                return suspended
                            }
                        }
                    } catch (e: Exception) {
                        // Only Exception triggers the false callback; other Throwables skip it but
                        // still complete teardownDone.
                        callback.accept(false)
                        throw e
                    }
                } catch (e: Throwable) {
                    // teardownDone completes on every exit, including failures, so waiters on
                    // teardown are always released.
                    call.teardownDone.complete(unit)
                    throw e
                }
                call.teardownDone.complete(unit)
                return unit
            }
            5 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                run awaitSessions@{
                    val sessions: Iterator<*>
                    var current: ClosableSession
                    var closed: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                ResultChecks.throwOnFailure(result)
                                return UnitValue.INSTANCE
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        current = argument as ClosableSession
                        sessions = tempValue as Iterator<*>
                        ResultChecks.throwOnFailure(result)
                        closed = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val closer = receiver as CameraCloser
                        // The session list is read under closer.lock and then iterated outside it,
                        // so awaiting a closure never holds the lock.
                        val open = synchronized(closer.lock) {
                            closer.sessions
                        }
                        sessions = open.iterator()
                        // With no open sessions, the wait is skipped and the close-all step runs
                        // at once.
                        if (!sessions.hasNext()) {
                            return@awaitSessions
                        }
                        current = sessions.next() as ClosableSession
                        Objects.toString(current)
                        tempValue = sessions
                        argument = current
                        resumeLabel = 1
                        closed = current.awaitClosed(this)
                        if (closed === suspended) {
                            return suspended
                        }
                    }
                    while (true) {
                        // A session that did not report closure is logged and the loop moves on;
                        // one failure does not stop the others.
                        if (!(closed as Boolean)) {
                            Log.w("CXCP", "Failed to await closure from $current!")
                        }
                        if (!sessions.hasNext()) {
                            break
                        }
                        current = sessions.next() as ClosableSession
                        Objects.toString(current)
                        tempValue = sessions
                        argument = current
                        resumeLabel = 1
                        closed = current.awaitClosed(this)
                        if (closed === suspended) {
                            return suspended
                        }
                    }
                }
                // The closed signal completes before the close-all request is queued.
                val pipe = (receiver as CameraCloser).pipe
                val unit = UnitValue.INSTANCE
                (pipe.graph.state.closed as CompletableSignal).complete(unit)
                val request = CloseAllRequest()
                val done = request.done
                if ((pipe.requests.queue as MessageChannel).trySend(request).isFailure) {
                    Log.e("CXCP", "Camera close all request failed!")
                    // If the request cannot be queued, done is completed here so the await below
                    // does not wait forever.
                    done.complete(unit)
                }
                tempValue = null
                argument = null
                resumeLabel = 2
                if (done.await(this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            6 -> {
                val unit = UnitValue.INSTANCE
                var composer = argument as ChatComposer
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val uploaded: Any?
                if (label != 2) {
                    val validation: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        validation = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        resumeLabel = 1
                        validation = composer.validateInput(this)
                        if (validation === suspended) {
                            return suspended
                        }
                    }
                    val errorMessage = validation as Int?
                    if (errorMessage != null) {
                        // A non-null validation result is a message id. It is shown, and the
                        // attachment is neither uploaded nor submitted.
                        UiMessages.show(errorMessage, composer.messages)
                        return unit
                    }
                    val attachments = composer.attachments
                    val attachment = receiver as OutgoingAttachment
                    val bytes = attachment.bytes
                    val name = attachment.name
                    val mimeType = attachment.mimeType
                    val encrypted = composer.encrypted
                    tempValue = composer
                    resumeLabel = 2
                    // The upload runs on the background worker. The composer is kept in tempValue
                    // so label 2 can submit after the resume.
                    uploaded = CoroutineLaunch.runOn(Workers.BACKGROUND,
                        UploadAttachmentTask(name, mimeType, attachments, bytes, encrypted, null), this)
                    if (uploaded === suspended) {
                        return suspended
                    }
                } else {
                    composer = tempValue as ChatComposer
                    ResultChecks.throwOnFailure(result)
                    uploaded = result
                }
                val attachmentResult = uploaded as AttachmentResult
                tempValue = null
                resumeLabel = 3
                if (composer.submit(attachmentResult, true, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            7 -> {
                val target = argument as CallTarget
                val composer = tempValue as ChatComposer
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var permissionResult: Any? = null
                var targetResult: Any? = null
                var callResult: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        resumeLabel = 1
                        permissionResult = composer.checkCallPermission(target, this)
                        if (permissionResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        permissionResult = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        targetResult = result
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        callResult = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var messageId: Int? = null
                run resolve@{
                    // Checks run in order: permission, target, then the call. The first non-null
                    // message id stops the chain and is shown.
                    if (label <= 1) {
                        messageId = permissionResult as Int?
                        if (messageId != null) {
                            return@resolve
                        }
                        resumeLabel = 2
                        targetResult = composer.checkCallTarget(target, this)
                        if (targetResult === suspended) {
                            return suspended
                        }
                    }
                    if (label <= 2) {
                        messageId = targetResult as Int?
                        if (messageId != null) {
                            return@resolve
                        }
                        val calls = receiver as CallManager
                        val chatId = composer.chatId
                        resumeLabel = 3
                        callResult = calls.startCall(chatId, target, this)
                        if (callResult === suspended) {
                            return suspended
                        }
                    }
                    // A null CallFailure means the call started and no message is shown.
                    messageId = when (callResult as CallFailure?) {
                        null -> null
                        CallFailure.BUSY -> R.string.chat_call_busy
                        CallFailure.NEEDS_DM -> R.string.chat_call_needs_dm
                        CallFailure.TOO_OLD -> R.string.chat_mesh_call_peer_too_old
                        CallFailure.NO_RELAY -> R.string.chat_call_no_relay
                        else -> {
                            Errors.noBranchMatched()
                            return null
                        }
                    }
                }
                val message = messageId
                if (message != null) {
                    UiMessages.show(message, composer.messages)
                }
                return UnitValue.INSTANCE
            }
            8 -> {
                val address = receiver as String
                val tracker = argument as ReachabilityTracker
                val collector = tempValue as ValueCollector
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                when (label) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // Label 1 resumes after emit, so it waits 200 ms before polling again.
                        tempValue = collector
                        resumeLabel = 2
                        if (Delays.delay(200L, this) === suspended) {
                            return suspended
                        }
                    }
                    2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Polls every 200 ms: true when reachable, false when no longer tracked, null otherwise.
                do {
                    val status: Boolean? = if (tracker.isReachable(address)) {
                        true
                    } else if (!tracker.isTracked(address)) {
                        false
                    } else {
                        null
                    }
                    tempValue = collector
                    resumeLabel = 1
                    // Both suspension points exit the loop and return the marker. Resuming at
                    // label 1 or 2 continues the polling, which ends only by cancellation.
                    if (collector.emit(status, this) === suspended) {
                        break
                    }
                    tempValue = collector
                    resumeLabel = 2
                } while (Delays.delay(200L, this) !== suspended)
                return suspended
            }
            9 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val channel: MessageChannel
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    channel = tempValue as MessageChannel
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    channel = argument as MessageChannel
                    val supplier = receiver as SuspendSupplier
                    tempValue = channel
                    resumeLabel = 1
                    value = supplier.get(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                tempValue = null
                resumeLabel = 2
                if (channel.send(this, value) !== suspended) {
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            10 -> {
                val unit = UnitValue.INSTANCE
                val editor = argument as GroupEditor
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val updated: GroupRecord
                if (label != 2) {
                    val found: Any?
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                ResultChecks.throwOnFailure(result)
                                return unit
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultChecks.throwOnFailure(result)
                        found = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val groups = editor.groups
                        val groupId = editor.groupId
                        resumeLabel = 1
                        found = groups.findById(groupId, this)
                        if (found === suspended) {
                            return suspended
                        }
                    }
                    val group = found as GroupRecord?
                    if (group == null) {
                        // A missing group ends the block without an update or an announcement.
                        return unit
                    }
                    // The copy takes the receiver string and the current time in milliseconds.
                    // Other fields keep their values through the copy's default mask.
                    updated = GroupRecord.copyGroup(group, receiver as String, null, System.currentTimeMillis(), null,
                        null, 0L, null, 2013)
                    val groups = editor.groups
                    tempValue = updated
                    resumeLabel = 2
                    if (groups.update(updated, this) === suspended) {
                        return suspended
                    }
                } else {
                    updated = tempValue as GroupRecord
                    ResultChecks.throwOnFailure(result)
                }
                val mesh = editor.mesh
                val info: GroupInfo = GroupMappers.toGroupInfo(updated)
                tempValue = null
                resumeLabel = 3
                if ((mesh as MeshControllerImpl).announceGroup(info, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            11 -> {
                val contacts = (argument as ContactsModel).contacts
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val found: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val token = tempValue as String?
                            ResultChecks.throwOnFailure(result)
                            return token
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    found = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val contactId = receiver as String
                    resumeLabel = 1
                    found = contacts.findById(contactId, this)
                    if (found === suspended) {
                        return suspended
                    }
                }
                val contact = found as ContactRecord?
                if (contact == null) {
                    return null
                }
                // Returns the contact's pending token and saves the contact with it cleared.
                // Returns null, without saving, when the contact or the token is missing.
                val token = contact.pendingToken
                if (token == null) {
                    return null
                }
                val cleared = ContactRecord.copyContact(contact, null, null, null, null, false, null, null, null, 0L,
                    null, null, null, null, false, null, null, 0L, null, false, 1048567)
                tempValue = token
                resumeLabel = 2
                // The token is kept in tempValue so that label 2 can return it after the save
                // resumes.
                if (contacts.save(cleared, this) !== suspended) {
                    return token
                }
                return suspended
            }
            12 -> {
                val unit = UnitValue.INSTANCE
                val contactId = receiver as String
                val cleanup = argument as ContactCleanup
                val store = cleanup.store
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var key: String? = null
                var knownIds: Any? = null
                when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        resumeLabel = 1
                        // The contact is deleted on the store's dispatcher before its key is
                        // checked, so the id list read below no longer includes it.
                        if (ContextSwitch.switchTo(store.dispatcher, DeleteContactTask(contactId, null, 0), this) ===
                            suspended) {
                            return suspended
                        }
                    }
                    1, 3, 4 -> ResultChecks.throwOnFailure(result)
                    2 -> {
                        key = tempValue as String
                        ResultChecks.throwOnFailure(result)
                        knownIds = result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The key is revoked only when no other remaining contact still maps to it.
                if (label <= 2) run revoke@{
                    if (label <= 1) {
                        // A contact without a key skips revocation but still goes through sync and
                        // mesh refresh.
                        key = KeyIds.keyOf(contactId)
                        if (key == null) {
                            return@revoke
                        }
                        val contactIds = store.contactIds
                        tempValue = key
                        resumeLabel = 2
                        knownIds = FlowReads.first(contactIds, this)
                        if (knownIds === suspended) {
                            return suspended
                        }
                    }
                    val ids = knownIds as Iterable<*>
                    // An empty collection skips the scan, so the key is revoked.
                    if (ids !is Collection<*> || !ids.isEmpty()) {
                        for (id in ids) {
                            if (Equality.isEqual(KeyIds.keyOf(id as String), key)) {
                                return@revoke
                            }
                        }
                    }
                    val revoker = cleanup.keyRevoker
                    // Without a key revoker, the key is left as is and the flow goes on to sync.
                    if (revoker != null) {
                        tempValue = null
                        resumeLabel = 3
                        if (revoker.revoke(key as String, this) === suspended) {
                            return suspended
                        }
                    }
                }
                if (label <= 3) {
                    val sync = cleanup.sync
                    // Sync runs only when configured. The mesh refresh below runs whether or not
                    // sync ran.
                    if (sync != null) {
                        tempValue = null
                        resumeLabel = 4
                        val synced = SyncScopes.runIn(sync.context, ContactSyncTask(sync, contactId, null, 9), this)
                        if (synced === suspended) {
                            return suspended
                        }
                    }
                }
                val mesh = cleanup.mesh
                if (mesh != null) {
                    (mesh as MeshControllerImpl).refreshContacts()
                }
                return unit
            }
            13 -> return runStateMachine(result)
            14 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If a start is pending, it is awaited first, so the session id is written
                    // only after that start finishes.
                    val pending: Completion? = tempValue as PendingStart?
                    if (pending != null) {
                        resumeLabel = 1
                        if (pending.join(this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The session id, which may be null, is written on the store's dispatcher.
                val service = argument as MeshService
                val store = service.appStore()
                val sessionId = receiver as Long?
                resumeLabel = 2
                if (ContextSwitch.switchTo(store.dispatcher, ActiveSessionTask(sessionId, null, 1), this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            15 -> {
                val model = receiver as OnboardingViewModel
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                val name: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            val step = tempValue as MutableStateFlow<LoginStep?>
                            ResultChecks.throwOnFailure(result)
                            // When setup is complete the next step is PERMISSIONS; otherwise it is
                            // WELCOME.
                            val next = if ((result as Boolean)) LoginStep.PERMISSIONS else LoginStep.WELCOME
                            step.value = next
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    name = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = argument as NameSource
                    resumeLabel = 1
                    name = source.currentName()
                    if (name === suspended) {
                        return suspended
                    }
                }
                val text = name as String
                model.nameFlow.value = text
                model.initials.value = NameFormat.initials(text)
                val step = model.stepFlow
                val setupComplete = model.store.setupComplete
                tempValue = step
                resumeLabel = 2
                val done = FlowReads.first(setupComplete, this)
                if (done !== suspended) {
                    // The same rule as at label 2, for the path where the read did not suspend.
                    val next = if ((done as Boolean)) LoginStep.PERMISSIONS else LoginStep.WELCOME
                    step.value = next
                    return UnitValue.INSTANCE
                }
                return suspended
            }
            16 -> return showCallFailure(result)
            17 -> return updateSessionKeys(result)
            18 -> return awaitAndEmit(result)
            19 -> return isTokenChanged(result)
            20 -> return handleMessage(result)
            21 -> return runWithFinalizer(result)
            22 -> return applyAndCommit(result)
            23 -> return closeAfterUse(result)
            else -> {
                val scope = argument as TaskScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val label = resumeLabel.toInt()
                var abandonedResult: Any? = null
                var abandonedFailure: Throwable? = null
                var holdResult: Any? = null
                var holdFailure: Throwable? = null
                // On resume at label 2 or 3, a failed marker read is captured instead of thrown,
                // so startup continues as if the marker were absent.
                if (label != 0 && label != 1) {
                    if (label == 2) {
                        try {
                            ResultChecks.throwOnFailure(result)
                            abandonedResult = result
                        } catch (e: Throwable) {
                            abandonedFailure = e
                        }
                    } else if (label == 3) {
                        try {
                            ResultChecks.throwOnFailure(result)
                            holdResult = result
                        } catch (e: Throwable) {
                            holdFailure = e
                        }
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Labels 0 and 1 load the device name. Later labels skip straight to the marker
                // checks.
                if (label <= 1) {
                    val holder: WifiAwareTransport
                    val name: Any?
                    if (label == 0) {
                        ResultChecks.throwOnFailure(result)
                        val transport = receiver as WifiAwareTransport
                        val names = transport.nameSource
                        // The scope and the transport are kept so that label 1 can resume after
                        // the name lookup.
                        argument = scope
                        tempValue = transport
                        resumeLabel = 1
                        name = names.currentName()
                        if (name === suspended) {
                            return suspended
                        }
                        holder = transport
                    } else {
                        holder = tempValue as WifiAwareTransport
                        ResultChecks.throwOnFailure(result)
                        name = result
                    }
                    holder.deviceName = name as String?
                    val transport = receiver as WifiAwareTransport
                    // startedAt and lastActivityAt take the same clock source, elapsedRealtime, so
                    // they can be compared.
                    transport.startedAt = SystemClock.elapsedRealtime()
                    transport.lastActivityAt = SystemClock.elapsedRealtime()
                    val instantMode: Boolean
                    // These Characteristics queries need API 33; older devices assume no instant
                    // mode and one data path.
                    if (Build.VERSION.SDK_INT >= 33) {
                        val probe: Any? = try {
                            val manager: WifiAwareManager? = transport.awareManager
                            var supported = false
                            if (manager != null) {
                                val characteristics: Characteristics? = manager.characteristics
                                if (characteristics != null && characteristics.isInstantCommunicationModeSupported) {
                                    supported = true
                                }
                            }
                            supported
                        } catch (e: Throwable) {
                            FailureBox(e)
                        }
                        // Any exception while probing is treated as unsupported.
                        instantMode = (if (probe is FailureBox) false else probe) as Boolean
                    } else {
                        instantMode = false
                    }
                    transport.instantModeSupported = instantMode
                    val dataPaths: Int
                    if (Build.VERSION.SDK_INT >= 33) {
                        val probe: Any? = try {
                            val manager: WifiAwareManager? = transport.awareManager
                            if (manager != null) {
                                val characteristics: Characteristics? = manager.characteristics
                                if (characteristics != null) characteristics.numberOfSupportedDataPaths else null
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            FailureBox(e)
                        }
                        // A missing or failed count is treated as 1 data path. The reserve rule
                        // then gives 1 usable path for 0 or 1 reported, 2 for 3 reported and 4 for
                        // 8.
                        val count = (if (probe is FailureBox) null else probe) as Int?
                        dataPaths = if (count != null) count else 1
                    } else {
                        dataPaths = 1
                    }
                    // One data path is kept in reserve; at most four are used.
                    transport.maxDataPaths = if (dataPaths <= 1) 1 else Math.min(dataPaths - 1, 4)
                    // A failed abandoned-marker read is captured in abandonedFailure and ends up
                    // as null, so startup continues.
                    try {
                        val markers = transport.abandonMarkers
                        argument = scope
                        tempValue = null
                        resumeLabel = 2
                        abandonedResult = markers.readAbandoned(this)
                        if (abandonedResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        abandonedFailure = e
                    }
                }
                if (label <= 2) {
                    val abandoned: Any? = if (abandonedFailure == null) {
                        try {
                            abandonedResult as String?
                        } catch (e: Throwable) {
                            FailureBox(e)
                        }
                    } else {
                        FailureBox(abandonedFailure)
                    }
                    val transport = receiver as WifiAwareTransport
                    // Aware counts as abandoned only if the stored marker names this exact build.
                    if (Equality.isEqual(if (abandoned is FailureBox) null else abandoned, transport.buildId)) {
                        transport.abandoned = true
                        Log.w("WifiAwareTransport",
                            "Wi-Fi Aware was abandoned under this build/ROM; not attaching until availability changes")
                    }
                    try {
                        val markers = transport.initiatorMarkers
                        argument = null
                        tempValue = null
                        resumeLabel = 3
                        holdResult = markers.readInitiatorHold(this)
                        if (holdResult === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        holdFailure = e
                    }
                }
                val holdOutcome: Any? = if (holdFailure == null) {
                    try {
                        holdResult as InitiatorHold?
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                } else {
                    FailureBox(holdFailure)
                }
                var hold = (if (holdOutcome is FailureBox) null else holdOutcome) as InitiatorHold?
                if (hold != null) {
                    val transport = receiver as WifiAwareTransport
                    // An initiator hold recorded under another build is ignored.
                    if (!Equality.isEqual(hold.buildId, transport.buildId)) {
                        hold = null
                    }
                    if (hold != null) {
                        val probe = transport.initiatorProbe
                        val heldAt = hold.heldAt
                        // held and heldSince are set together under the probe's lock, so no reader
                        // sees one without the other.
                        synchronized(probe) {
                            probe.held = true
                            probe.heldSince = heldAt
                        }
                        val initiatorHeld = transport.initiatorHeld
                        initiatorHeld.replace(null, true)
                        Equality.discard(Log.w("WifiAwareTransport",
                            "initiator role held under this build/ROM (Wi-Fi dropped on our initiates); probing daily"))
                    }
                }
                val counters = (receiver as WifiAwareTransport).linkCounters
                val now = SystemClock.elapsedRealtime()
                // The link counters are reset under their own lock on every start.
                synchronized(counters) {
                    counters.resetAt = now
                    counters.attempts = 0L
                    counters.successes = 0L
                    counters.failures = 0L
                    counters.streak = 0
                }
                val transport = receiver as WifiAwareTransport
                // Each registration flag is set only on success, so a failed registration is
                // attempted again on the next start.
                if (!transport.awareReceiverRegistered) {
                    val manager: WifiAwareManager? = transport.awareManager
                    // Availability is sampled before the receiver is registered. It stays null
                    // when there is no Aware manager.
                    transport.awareAvailable = if (manager != null) manager.isAvailable else null
                    val registration: Any? = try {
                        PlatformCalls.registerReceiver(transport.context, transport.awareStateReceiver,
                            IntentFilter("android.net.wifi.aware.action.WIFI_AWARE_STATE_CHANGED"), 4)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val failure = FailureBoxes.exceptionOf(registration)
                    if (failure != null) {
                        Log.w("WifiAwareTransport", "Aware availability receiver registration failed", failure)
                    }
                    transport.awareReceiverRegistered = registration !is FailureBox
                }
                if (!transport.idleReceiverRegistered) {
                    val registration: Any? = try {
                        PlatformCalls.registerReceiver(transport.context, transport.idleReceiver,
                            IntentFilter("android.os.action.DEVICE_IDLE_MODE_CHANGED"), 4)
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val failure = FailureBoxes.exceptionOf(registration)
                    if (failure != null) {
                        Log.w("WifiAwareTransport", "device idle receiver registration failed", failure)
                    }
                    transport.idleReceiverRegistered = registration !is FailureBox
                }
                if (!transport.wifiWatchRegistered) {
                    val request = NetworkRequest.Builder().addTransportType(1).build()
                    val registration: Any? = try {
                        transport.connectivityManager.registerNetworkCallback(request, transport.wifiCallback,
                            transport.handler)
                        UnitValue.INSTANCE
                    } catch (e: Throwable) {
                        FailureBox(e)
                    }
                    val failure = FailureBoxes.exceptionOf(registration)
                    if (failure != null) {
                        Log.w("WifiAwareTransport", "Wi-Fi watch registration failed; initiator failsafe inert",
                            failure)
                    }
                    transport.wifiWatchRegistered = registration !is FailureBox
                    // wifiWatchSince is stamped only when the callback was actually registered.
                    if (transport.wifiWatchRegistered) {
                        transport.wifiWatchSince = SystemClock.elapsedRealtime()
                    }
                }
                // Availability is applied and the diagnostic probe registered before discovery
                // starts, and discovery starts before the background loops.
                transport.applyAvailability()
                transport.diagnostics.register("nan", AwareProbe(transport, 16))
                transport.startDiscovery()
                // The seven loops run in transport.scope, and each Job is kept on the transport.
                transport.maintenanceJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 4), 3)
                transport.publishJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 5), 3)
                transport.subscribeJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 6), 3)
                transport.linkJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 7), 3)
                transport.healthJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 8), 3)
                transport.idleJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 9), 3)
                transport.probeJob = CoroutineLaunch.launch(transport.scope, null, null,
                    TransportLoop(transport, null, 10), 3)
                return UnitValue.INSTANCE
            }
        }
    }
}
