/*
 * Runs one of six suspendable bodies, picked by caseId. Each constructor stores its captured
 * inputs in savedN to savedQ. m makes a fresh instance through r and starts it through t. t sends
 * control to the runCase method for caseId. Each runCase method is a resumable state machine:
 * before every suspending call it sets label and copies the locals it still needs into savedL to
 * savedO. The next call to t then restores those locals and continues from that point. Bodies that
 * fall through to the end, or that finish on their last resume, return zhb.a.
 */
package unnamed

import app.valtalio.knit.mesh.protocol.RelayEnvelope
import java.net.Socket
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Several suspend lambda bodies merged into one class; [caseId] selects the body that runs.
 */
class RelayCoroutine : ona, ve4 {

    /**
     * Resume point of the running body. It is 0 on the first run and is set just before each
     * suspending call. A label value that a body does not handle reports "resume before invoke"
     * and returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Holds a local that must survive a suspension; its meaning depends on caseId and label. For
     * example, it holds the SyncStore in case 0 at label 1 and the tw0 iterator in case 1.
     */
    @JvmField
    var savedL: Any? = null

    /**
     * A second slot for locals across a suspension, for example the pending iterator in case 3 or
     * the current frame in case 1 at label 2.
     */
    @JvmField
    var savedM: Any? = null

    /**
     * Fixed at construction. It picks both the body that t runs and the constructor that r uses to
     * copy this instance.
     */
    @JvmField
    val caseId: Byte

    /**
     * A captured input for every case, read but never reassigned: ServiceHost (0), PeerLinkManager
     * (1), ResultHolder (2), PresenceKeySync (3), RecordBatch (4), Transfer (5).
     */
    @JvmField
    val savedP: Any?

    @JvmField
    val savedQ: Any?

    @JvmField
    var savedN: Any? = null

    /**
     * Holds the first captured argument in cases 1, 2 and 5, the insert list in case 3 and the
     * entry state in case 0. In case 4 it holds only the batch iterator while suspended at label
     * 3.
     */
    @JvmField
    var savedO: Any? = null

    /**
     * Case 4 captures. savedN and savedO stay null until the write loop copies its locals into
     * them.
     */
    constructor(batch: RecordBatch, store: RecordStore, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 4
        savedP = batch
        savedQ = store
    }

    /**
     * Shared by cases 1, 2 and 5; r only calls it with those ids. For case 5 the third value is an
     * Int? attempt count, and a null value means no restart is attempted.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        savedO = first
        savedP = second
        savedQ = third
    }

    /**
     * Case 3 captures. The bodies process the updates first, then the inserts, and delete
     * generations that are not kept last.
     */
    constructor(
        updates: List<*>,
        inserts: List<*>,
        sync: PresenceKeySync,
        keep: Set<*>,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 3
        savedN = updates
        savedO = inserts
        savedP = sync
        savedQ = keep
    }

    /**
     * Case 0 captures. The first mg7 receives the looked-up name and the second receives the
     * fetched entry's value.
     */
    constructor(
        host: ServiceHost,
        call: UserCall,
        nameState: mg7,
        entryState: mg7,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        caseId = 0
        savedP = host
        savedQ = call
        savedN = nameState
        savedO = entryState
    }

    /**
     * Builds a new instance bound to p2 as its completion and p1 as its receiver, then runs it
     * once with zhb.a as the result. Cases 3 and 4 cast the receiver to x6b and the others to
     * CoroutineScope.
     */
    override fun m(p1: Any?, p2: Any?): Any? {
        val unit = zhb.a
        return when (caseId) {
            0.toByte() -> (r(p2 as Continuation<Any?>, p1 as CoroutineScope) as RelayCoroutine).t(unit)
            1.toByte() -> (r(p2 as Continuation<Any?>, p1 as CoroutineScope) as RelayCoroutine).t(unit)
            2.toByte() -> (r(p2 as Continuation<Any?>, p1 as CoroutineScope) as RelayCoroutine).t(unit)
            3.toByte() -> (r(p2 as Continuation<Any?>, p1 as x6b) as RelayCoroutine).t(unit)
            4.toByte() -> (r(p2 as Continuation<Any?>, p1 as x6b) as RelayCoroutine).t(unit)
            else -> (r(p2 as Continuation<Any?>, p1 as CoroutineScope) as RelayCoroutine).t(unit)
        }
    }

    /**
     * Copies the captured fields into a new instance whose label is 0, so each start gets its own
     * state. Only cases 1 and 5 keep the receiver in savedN, because only their bodies read it
     * back as the scope.
     */
    override fun r(completion: Continuation<Any?>, receiver: Any?): Continuation<Any?> {
        return when (caseId) {
            0.toByte() -> RelayCoroutine(savedP as ServiceHost, savedQ as UserCall, savedN as mg7, savedO as mg7, completion)
            1.toByte() -> RelayCoroutine(savedO as bx0, savedP as PeerLinkManager, savedQ as PeerRef, completion, 1)
                .also { it.savedN = receiver }
            2.toByte() -> RelayCoroutine(savedO as EntrySource, savedP as ResultHolder, savedQ as EntryRequest, completion, 2)
            3.toByte() -> RelayCoroutine(savedN as List<*>, savedO as List<*>, savedP as PresenceKeySync, savedQ as Set<*>, completion)
            4.toByte() -> RelayCoroutine(savedP as RecordBatch, savedQ as RecordStore, completion)
            else -> RelayCoroutine(savedO as TransferManager, savedP as Transfer, savedQ as Int?, completion, 5)
                .also { it.savedN = receiver }
        }
    }

    /**
     * Entry for both the first run and every resume. result is zhb.a at the start and the
     * suspended call's value afterwards.
     */
    override fun t(result: Any?): Any? {
        return when (caseId) {
            0.toByte() -> runCaseZero(result)
            1.toByte() -> runCaseOne(result)
            2.toByte() -> runCaseTwo(result)
            3.toByte() -> runCaseThree(result)
            4.toByte() -> runCaseFour(result)
            else -> runCaseFive(result)
        }
    }

    /**
     * Resolves a SyncStore from the host container and stops with no state change if none is
     * registered. It looks up name and writes the String to savedN's state, then fetches the
     * SyncEntry and writes its value to savedO's state.
     */
    private fun runCaseZero(result: Any?): Any? {
        val name = (savedQ as UserCall).name
        val unit = zhb.a
        val suspended = ym2.COROUTINE_SUSPENDED
        var targetState: mg7
        var store: SyncStore? = null
        var lookedUp: Any? = null
        var fetched: Any? = null
        var needsFetch = true
        when (label.toInt()) {
            0 -> {
                q79.j(result)
                // A null here ends the body before label changes, so neither state is touched.
                store = ((savedP as ServiceHost).container.j0 as uf9).c(ry8.a(SyncStore::class.java)) as SyncStore?
                if (store == null) return unit
                targetState = savedN as mg7
                savedL = store
                savedM = targetState
                // label is set before the call so that, if it suspends, branch 1 restores store
                // and targetState from savedL and savedM.
                label = 1
                lookedUp = SyncStoreExt.lookupName(store, name, this)
                if (lookedUp === suspended) return suspended
            }
            1 -> {
                targetState = savedM as mg7
                store = savedL as SyncStore
                q79.j(result)
                lookedUp = result
            }
            // Resuming after the fetch skips straight to writing the entry value; needsFetch is
            // false.
            2 -> {
                targetState = savedM as mg7
                q79.j(result)
                fetched = result
                needsFetch = false
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // This runs on the first pass or after the lookup resumes, but never after the fetch.
        if (needsFetch) {
            targetState.setValue(lookedUp as String)
            targetState = savedO as mg7
            // The store is not needed after the fetch, so only the entry state is kept for the
            // resume.
            savedL = null
            savedM = targetState
            label = 2
            fetched = store!!.fetch(name, this)
            if (fetched === suspended) return suspended
        }
        // A null entry sets the second state to null.
        val entry = fetched as SyncEntry?
        targetState.setValue(entry?.value)
        return unit
    }

    /**
     * Loops over frames from a tw0 built on the captured bx0. For each frame it calls
     * forwardTo(envelope, peer nodeId, false). Frames that are refused or that fail are skipped.
     * Accepted frames are recorded in frameCache, dispatched, and passed to frameEvents before the
     * next frame. The loop ends with zhb.a when the iterator reports no next frame.
     */
    private fun runCaseOne(result: Any?): Any? {
        val scope = savedN as CoroutineScope
        val suspended = ym2.COROUTINE_SUSPENDED
        val iterator: tw0
        var frame: InboundFrame? = null
        var hasNext: Any? = null
        var forwarded: Any? = null
        var failure: Throwable? = null
        // Local step mirrors the loop phase: 0 asks for the next frame, 1 checks hasNext, 2 takes
        // the forwarded Boolean and 3 handles a captured failure.
        var step = 0
        when (label.toInt()) {
            0 -> {
                q79.j(result)
                iterator = tw0(savedO as bx0)
                step = 0
            }
            1 -> {
                iterator = savedL as tw0
                q79.j(result)
                hasNext = result
                step = 1
            }
            2 -> {
                frame = savedM as InboundFrame
                iterator = savedL as tw0
                // Anything thrown while taking the forwarded result is stored as failure (step 3)
                // so it becomes a logged drop rather than ending the loop.
                try {
                    q79.j(result)
                    forwarded = result
                    step = 2
                } catch (t: Throwable) {
                    failure = t
                    step = 3
                }
            }
            // Resuming after frameEvents goes back to asking for the next frame.
            3 -> {
                iterator = savedL as tw0
                q79.j(result)
                step = 0
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            var outcome: Any? = null
            when (step) {
                0 -> {
                    // Every pass copies the scope and iterator into the saved fields before a
                    // possible suspension, because a resume rebuilds these locals from the fields.
                    savedN = scope
                    savedL = iterator
                    savedM = null
                    label = 1
                    hasNext = iterator.b(this)
                    if (hasNext === suspended) return suspended
                    step = 1
                    continue
                }
                1 -> {
                    // When iteration is exhausted, the body finishes with zhb.a.
                    if (!(hasNext as Boolean)) return zhb.a
                    val next = iterator.c() as InboundFrame
                    frame = next
                    val manager = savedP as PeerLinkManager
                    val peer = savedQ as PeerRef
                    try {
                        val envelope: RelayEnvelope = next.envelope
                        val nodeId = peer.nodeId
                        savedN = scope
                        savedL = iterator
                        savedM = next
                        label = 2
                        // Exceptions from forwarding are caught below as failure, so one bad frame
                        // does not stop the others.
                        forwarded = manager.forwardTo(envelope, nodeId, false, this)
                        if (forwarded === suspended) return suspended
                        step = 2
                    } catch (t: Throwable) {
                        failure = t
                        step = 3
                    }
                    continue
                }
                2 -> {
                    try {
                        outcome = forwarded as Boolean
                    } catch (t: Throwable) {
                        failure = t
                        step = 3
                        continue
                    }
                }
                else -> outcome = l79(failure!!)
            }
            val manager = savedP as PeerLinkManager
            val peer = savedQ as PeerRef
            val current = frame!!
            // A non-null value means forwarding failed. The log names the peer through kia.p0(6,
            // nodeId), the frame id and the exception's simple class name, and the frame is then
            // treated as not forwarded.
            val error = m79.a(outcome)
            if (error != null) {
                val shortId = kia.p0(6, peer.nodeId)
                val frameId = current.envelope.id
                val simpleName = error.javaClass.simpleName
                LogText.finish(LogText.start("link ", shortId, ": frame ", frameId, " dropped: "), simpleName, manager.log)
                outcome = false
            }
            // False moves on to the next frame without recording or dispatching.
            if (!(outcome as Boolean)) {
                step = 0
                continue
            }
            // Only frames the peer accepted are cached under frameKey and dispatched locally.
            manager.frameCache.record(current.frameKey, rga.X(current.source, current.envelope))
            manager.dispatchFrame(current.frameKey, current.envelope, false, manager.dispatchTarget)
            savedN = scope
            savedL = iterator
            savedM = null
            label = 3
            // label 3 resumes at step 0, so the loop continues with the next frame.
            if (manager.frameEvents.c(current, this) === suspended) return suspended
            step = 0
        }
    }

    /**
     * Loads EntryData for the request key from the EntrySource, lets the ResultHolder resolve it,
     * and passes the resolved value to the source's state flow through l.
     */
    private fun runCaseTwo(result: Any?): Any? {
        val suspended = ym2.COROUTINE_SUSPENDED
        val flow: MutableStateFlow<Any?>
        val holder: ResultHolder
        val request: EntryRequest
        val loaded: Any?
        when (label.toInt()) {
            0 -> {
                q79.j(result)
                val source = savedO as EntrySource
                flow = source.state
                holder = savedP as ResultHolder
                request = savedQ as EntryRequest
                val key = request.key
                savedL = flow
                savedM = holder
                savedN = request
                label = 1
                loaded = source.load(key, this)
                if (loaded === suspended) return suspended
            }
            1 -> {
                request = savedN as EntryRequest
                holder = savedM as ResultHolder
                flow = savedL as MutableStateFlow<Any?>
                q79.j(result)
                loaded = result
            }
            // Resuming after resolve only needs the flow, which is why savedM and savedN were
            // cleared.
            2 -> {
                val resumedFlow = savedL as MutableStateFlow<Any?>
                q79.j(result)
                resumedFlow.l(result)
                return zhb.a
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // After the load, only the flow is kept for the resume; the holder and request are used
        // immediately.
        val data = loaded as EntryData
        savedL = flow
        savedM = null
        savedN = null
        label = 2
        val resolved = holder.resolve(request, data, this)
        // If resolve completes without suspending, the value is published here; otherwise branch 2
        // publishes it on resume.
        if (resolved !== suspended) {
            flow.l(resolved)
            return zhb.a
        }
        return suspended
    }

    /**
     * Works in three phases through l2a.M tasks on the dao's db. It applies a PresenceKeyUpdate
     * for each entry of the updates list and inserts a PresenceKeyRow for each entry of the
     * inserts list. It then deletes every generation not in the keep set. Labels 1, 2 and 3 resume
     * each phase.
     */
    private fun runCaseThree(result: Any?): Any? {
        val unit = zhb.a
        val sync = savedP as PresenceKeySync
        val suspended = ym2.COROUTINE_SUSPENDED
        val pending: Iterator<*>
        val insertOwner: PresenceKeySync
        when (label.toInt()) {
            // Labels 0 and 1 share the update loop; label 1 continues with the saved iterator
            // instead of a new one.
            0, 1 -> {
                val updates: Iterator<*>
                val updateOwner: PresenceKeySync
                if (label.toInt() == 0) {
                    q79.j(result)
                    updates = (savedN as List<*>).iterator()
                    updateOwner = sync
                } else {
                    updates = savedM as Iterator<*>
                    updateOwner = savedL as PresenceKeySync
                    q79.j(result)
                }
                while (updates.hasNext()) {
                    val key = updates.next() as PresenceKey
                    val dao = updateOwner.dao
                    val generation = key.generation
                    val expiresAt = key.expiresAt
                    val tags = key.tags
                    // The tags are joined with "," into a single string column; the insert loop
                    // below builds the same form.
                    val joined = o42.n1(o42.G1(tags), ",", null, null, null, 62)
                    savedL = updateOwner
                    savedM = updates
                    label = 1
                    val db = dao.db
                    if (l2a.M(this, PresenceKeyUpdate(expiresAt, joined, generation, null), db, false, true) === suspended) {
                        return suspended
                    }
                }
                // Once the updates finish, the insert phase starts from the first insert.
                pending = (savedO as List<*>).iterator()
                insertOwner = sync
            }
            2 -> {
                pending = savedM as Iterator<*>
                insertOwner = savedL as PresenceKeySync
                q79.j(result)
            }
            3 -> {
                q79.j(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (!pending.hasNext()) {
                val dao = sync.dao
                // The keep set is passed through o42.Q1 and supplies both the placeholder count
                // and the bound values for the DELETE.
                val generations = o42.Q1(savedQ as Set<*>)
                savedL = null
                savedM = null
                label = 3
                val builder = StringBuilder()
                builder.append("DELETE FROM own_presence_keys WHERE generation NOT IN (")
                // one bound placeholder per generation that is kept
                jy8.a(generations.size, builder)
                val query = builder.append(")").toString()
                val db = dao.db
                val deleted = l2a.M(this, QueryTask(query, generations, null, 6), db, false, true)
                // Any result that does not suspend is treated as zhb.a, so the body ends here
                // either way.
                if ((if (deleted !== suspended) unit else deleted) === suspended) return suspended
                return unit
            }
            val key = pending.next() as PresenceKey
            val dao = insertOwner.dao
            // The row carries generation, key bytes, creation and expiry times and the joined
            // tags; the last two columns are null.
            val row = PresenceKeyRow(
                key.generation,
                key.keyBytes,
                key.createdAt,
                key.expiresAt,
                o42.n1(o42.G1(key.tags), ",", null, null, null, 62),
                null,
                null,
            )
            savedL = insertOwner
            savedM = pending
            label = 2
            val db = dao.db
            var inserted = l2a.M(this, DaoWriteTask(dao, row, null, 10), db, false, true)
            // The result is discarded; only the suspension marker matters here.
            if (inserted !== suspended) inserted = unit
            if (inserted === suspended) return suspended
        }
    }

    /**
     * Queries rows matching the batch primary's id and maps them to models with
     * RecordStore.toModel. If the primary equals none of them, it returns without writing.
     * Otherwise it deletes by id, kind and version, then writes every batch item as an entity
     * owned by batch.owner.
     */
    private fun runCaseFour(result: Any?): Any? {
        val unit = zhb.a
        var batch = savedP as RecordBatch
        var store = savedQ as RecordStore
        val suspended = ym2.COROUTINE_SUSPENDED
        val remaining: Iterator<*>
        when (label.toInt()) {
            // Label 1 reuses the query result passed in on resume instead of querying again.
            0, 1 -> {
                val primary: StoredRecord
                val found: Any?
                if (label.toInt() == 0) {
                    q79.j(result)
                    primary = batch.primary
                    val dao = store.database.recordDao()
                    val id = primary.id
                    savedL = primary
                    label = 1
                    val db = dao.db
                    // This is the only task here run with true, false flags; the delete and writes
                    // pass false, true.
                    found = l2a.M(this, DaoQueryTask(id, null, 24), db, true, false)
                    if (found === suspended) return suspended
                } else {
                    primary = savedL as StoredRecord
                    q79.j(result)
                    found = result
                }
                val existing = found as Iterable<*>
                // p42.M0(existing, 10) only sets the initial capacity of the list.
                val models = ArrayList<Any?>(p42.M0(existing, 10))
                for (entity in existing) {
                    models.add(RecordStore.toModel(entity as RecordEntity))
                }
                // The check uses contains, so it relies on equals between the mapped models and
                // primary.
                if (!models.contains(primary)) return unit
                val dao = store.database.recordDao()
                val id = primary.id
                val kind = primary.kind
                val version = primary.version
                savedL = null
                label = 2
                val db = dao.db
                val removed = l2a.M(this, DaoKeyTask(id, kind, version, null, 2), db, false, true)
                if ((if (removed !== suspended) unit else removed) === suspended) return suspended
                // After the delete, writing starts from the first batch item; label 2 rebuilds the
                // same iterator on resume.
                remaining = batch.items.iterator()
            }
            2 -> {
                q79.j(result)
                remaining = batch.items.iterator()
            }
            // Resuming mid-write restores the batch, store and iterator that the loop saved.
            3 -> {
                remaining = savedO as Iterator<*>
                batch = savedN as RecordBatch
                store = savedM as RecordStore
                q79.j(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (remaining.hasNext()) {
            val record = remaining.next() as StoredRecord
            val dao = store.database.recordDao()
            val entity = RecordStore.toEntity(record, batch.owner)
            // The write loop keeps batch and store in savedN and savedM, since savedP and savedQ
            // are not reassigned.
            savedL = null
            savedM = store
            savedN = batch
            savedO = remaining
            label = 3
            val db = dao.db
            var written = l2a.M(this, DaoWriteTask(dao, entity, null, 19), db, false, true)
            if (written !== suspended) written = unit
            if (written === suspended) return suspended
        }
        return unit
    }

    /**
     * Tears down a Transfer: it cancels its active job, stops it and closes its socket, ignoring
     * close errors. It discards any pending upload of an unfinished transfer and releases the
     * manager's transport, logging discard or release failures. If an attempt count was captured,
     * it then restarts the transfer.
     */
    private fun runCaseFive(result: Any?): Any? {
        val unit = zhb.a
        val scope = savedN as CoroutineScope?
        val suspended = ym2.COROUTINE_SUSPENDED
        val releaseOutcome: Any?
        when (label.toInt()) {
            0, 1 -> {
                var discardOutcome: Any? = null
                var discardManager: TransferManager? = null
                var discardTransfer: Transfer? = null
                if (label.toInt() == 0) {
                    q79.j(result)
                    val current = savedP as Transfer
                    // The teardown steps run only on the first pass, so a resume at label 1 does
                    // not repeat them.
                    current.activeJob()?.cancel()
                    current.stop()
                    try {
                        val socket: Socket? = current.socket()
                        socket?.close()
                    } catch (ignored: Throwable) {
                    }
                    var upload = (savedP as Transfer).pendingUpload
                    if (upload != null) {
                        // an already finished transfer has nothing left to discard
                        if ((savedP as Transfer).finished) upload = null
                        if (upload != null) {
                            discardManager = savedO as TransferManager
                            discardTransfer = savedP as Transfer
                            // A failure from discard is wrapped by l79 and logged below; it does
                            // not stop the release.
                            discardOutcome = try {
                                savedN = scope
                                savedL = discardManager
                                savedM = discardTransfer
                                label = 1
                                if (upload.discard(this) === suspended) return suspended
                                unit
                            } catch (t: Throwable) {
                                l79(t)
                            }
                        }
                    }
                } else {
                    discardTransfer = savedM as Transfer
                    discardManager = savedL as TransferManager
                    discardOutcome = try {
                        q79.j(result)
                        unit
                    } catch (t: Throwable) {
                        l79(t)
                    }
                }
                // Both values are set only when a discard was attempted, so the warning appears
                // only for a real discard failure.
                if (discardManager != null && discardTransfer != null) {
                    val discardError = m79.a(discardOutcome)
                    if (discardError != null) {
                        discardManager.log.warn("xfer " + discardTransfer.info.id + " discard failed: " + discardError)
                    }
                }
                (savedP as Transfer).pendingUpload = null
                // pendingUpload has just been cleared whatever happened with the discard, and the
                // transport release follows on every path through labels 0 and 1.
                val owner = savedO as TransferManager
                releaseOutcome = try {
                    val transport = owner.transport
                    savedN = null
                    savedL = null
                    savedM = null
                    label = 2
                    if (transport.release(this) === suspended) return suspended
                    unit
                } catch (t: Throwable) {
                    l79(t)
                }
            }
            2 -> {
                releaseOutcome = try {
                    q79.j(result)
                    unit
                } catch (t: Throwable) {
                    l79(t)
                }
            }
            3 -> {
                q79.j(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val manager = savedO as TransferManager
        val transfer = savedP as Transfer
        // A release failure is only logged; the restart decision still follows.
        val releaseError = m79.a(releaseOutcome)
        if (releaseError != null) {
            manager.log.warn("xfer " + transfer.info.id + " release failed: " + releaseError)
        }
        // Without an attempt count the body ends here with null and makes no restart call.
        val attempt = savedQ as Int? ?: return null
        val owner = savedO as TransferManager
        val current = savedP as Transfer
        // fresh is true exactly when the transfer has no source, and it is passed to restart.
        val fresh = current.source == null
        savedN = null
        savedL = null
        savedM = null
        label = 3
        // If restart suspends, the resume lands in label 3 and returns zhb.a.
        if (owner.restart(current, attempt, fresh, this) !== suspended) {
            return unit
        }
        return suspended
    }
}
