package unnamed

import android.database.SQLException
import android.util.Log
import java.util.concurrent.atomic.AtomicInteger

/**
 * Hosts nine suspend blocks in one class; caseId picks the block, label records where a block
 * suspended, and payload holds the value that must survive a suspension.
 */
class MeshSyncCoroutine : SuspendLambda, Function2 {
    var label: Byte = 0
    val caseId: Byte
    val captured: Any?
    var payload: Any? = null

    constructor(captured: Any?, completion: Continuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.captured = captured
    }

    constructor(payload: Any?, captured: Any?, completion: Continuation?, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.payload = payload
        this.captured = captured
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A fresh instance is built per call, so label always starts at 0 and one call never
        // resumes another call's state.
        val result = (create(p2 as Continuation?, p1) as MeshSyncCoroutine).invokeSuspend(UnitValue.INSTANCE)
        // These blocks never complete normally, so the caller always sees a suspension.
        return when (caseId.toInt()) {
            1, 2, 5 -> CoroutineMarker.COROUTINE_SUSPENDED
            else -> result
        }
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        // Cases 0, 5, 6 and 8 take the invoke argument as payload; cases 1, 2 and 3 keep this
        // instance's payload; cases 4 and 7 take none.
        when (caseId.toInt()) {
            0 -> {
                val coroutine = MeshSyncCoroutine(captured, completion, 0)
                coroutine.payload = value
                return coroutine
            }
            1 -> return MeshSyncCoroutine(payload, captured, completion, 1)
            2 -> return MeshSyncCoroutine(payload, captured, completion, 2)
            3 -> return MeshSyncCoroutine(payload, captured, completion, 3)
            4 -> return MeshSyncCoroutine(captured, completion, 4)
            5 -> {
                val coroutine = MeshSyncCoroutine(captured, completion, 5)
                coroutine.payload = value
                return coroutine
            }
            6 -> {
                val coroutine = MeshSyncCoroutine(captured, completion, 6)
                coroutine.payload = value
                return coroutine
            }
            7 -> return MeshSyncCoroutine(captured, completion, 7)
            else -> {
                val coroutine = MeshSyncCoroutine(captured, completion, 8)
                coroutine.payload = value
                return coroutine
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitValue.INSTANCE
        val suspended = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                val monitor = captured as NetworkMonitor
                val state = label.toInt()
                if (state != 0) {
                    if (state != 1 && state != 2) {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultHelpers.throwOnFailure(result)
                    return unit
                }
                ResultHelpers.throwOnFailure(result)
                val scope = payload as CallbackScope
                val manager = monitor.connectivityManager
                if (manager == null) {
                    // Without a ConnectivityManager the device is reported as offline.
                    scope.offer(false)
                    val action = CloseAction(7)
                    // The scope reference is dropped before suspending in awaitClose, which holds
                    // it for the producer's lifetime anyway.
                    payload = null
                    label = 1
                    if (ProducerHelpers.awaitClose(scope, action, this) !== suspended) return unit
                } else {
                    val callback = DefaultNetworkCallback(scope, monitor)
                    val registration: Any = try {
                        manager.registerDefaultNetworkCallback(callback)
                        unit
                    } catch (e: Throwable) {
                        FailureResult(e)
                    }
                    // A failed registration is captured rather than thrown, so the flow still
                    // emits and closes normally; the close action is told whether registration
                    // succeeded.
                    val registered = registration !is FailureResult
                    // The current state is offered before waiting, so a collector sees a value at
                    // once instead of only on the next network change.
                    scope.offer(monitor.currentState())
                    val action = UnregisterCallbackAction(registered, scope, manager, callback)
                    payload = null
                    label = 2
                    if (ProducerHelpers.awaitClose(scope, action, this) !== suspended) return unit
                }
                return suspended
            }
            1 -> {
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val condition = ConditionLambda(5)
                        label = 1
                        // Collection starts only after one frame has been produced.
                        if (FrameClocks.frameClockOf(context).withFrameNanos(FrameCallback(condition, 1), this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        ErrorHelpers.nothingValue()
                        return null
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val flow = payload as MutableValueFlow
                val collector = StateCollector(captured as ModelHolder, 0)
                label = 2
                if (flow.collect(collector, this) === suspended) return suspended
                // Reaching here means collect returned, which the flow never does.
                ErrorHelpers.nothingValue()
                return null
            }
            2 -> {
                val blink = captured as BlinkState
                val alpha = blink.alpha
                val state = label.toInt()
                when (state) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val job = payload as JobHandle?
                        if (job != null) {
                            label = 1
                            // The previous blink job is cancelled and joined first, so two loops
                            // never write alpha at the same time.
                            job.cancel(null)
                            if (job.join(this) === suspended) return suspended
                        }
                    }
                    1 -> ResultHelpers.throwOnFailure(result)
                    2, 3, 4 -> {
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    // 0 = show fully, 1 = first pause, 2 = blink loop
                    var step = 0
                    // The step follows the resume point: label 3 resumed after an on phase and
                    // goes straight to the loop; label 4 resumed after an off phase, restores
                    // alpha and waits once more before looping.
                    when (state) {
                        2 -> {
                            ResultHelpers.throwOnFailure(result)
                            throw NothingValueException()
                        }
                        3 -> {
                            ResultHelpers.throwOnFailure(result)
                            step = 2
                        }
                        4 -> {
                            ResultHelpers.throwOnFailure(result)
                            alpha.setFloat(1.0f)
                            step = 1
                        }
                    }
                    if (step == 0) {
                        alpha.setFloat(1.0f)
                        // A block that is not steady stays fully shown until cancelled;
                        // awaitCancellation never returns, so label 2 can only end in an
                        // exception.
                        if (!blink.steady) {
                            label = 2
                            Delay.awaitCancellation(this)
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        label = 3
                        if (Delay.delay(500L, this) === suspended) return suspended
                    }
                    // Period is 1000 ms: 500 ms at alpha 0, then 500 ms at alpha 1.
                    do {
                        alpha.setFloat(0.0f)
                        label = 4
                        if (Delay.delay(500L, this) === suspended) break
                        alpha.setFloat(1.0f)
                        label = 3
                    } while (Delay.delay(500L, this) !== suspended)
                    return suspended
                } catch (e: Throwable) {
                    // On cancellation or failure the element is left hidden before the exception
                    // propagates.
                    alpha.setFloat(0.0f)
                    throw e
                }
            }
            3 -> {
                val request = captured as UpdateRequest
                val store = payload as PreferenceStore
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        val current = store.stateFlow.current()
                        // Loaded data is updated under the coordinator lock; the lock's result is
                        // returned directly, and labels 1 and 3 hand it back on resume.
                        if (current is StoreData) {
                            val transform = request.transform
                            val callerContext = request.callerContext
                            label = 1
                            return store.coordinator().withLock(LockedBlock(store, callerContext, transform, null), this)
                        }
                        if (current !is StoreReadError && current !is StoreUninitialized) {
                            if (current is StoreClosed) {
                                throw current.cause
                            }
                            if (current is StoreInvalidState) {
                                ErrorHelpers.illegalState("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                                return null
                            }
                            ErrorHelpers.noWhenBranch()
                            return null
                        }
                        // A read error is retried only if it is the same state the request already
                        // saw; a newer error is thrown unchanged.
                        if (current !== request.lastState) {
                            throw (current as StoreReadError).cause
                        }
                        label = 2
                        // After initialisation the update runs under the lock as for loaded data.
                        if (store.initIfNeeded(this) === suspended) return suspended
                    }
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        return result
                    }
                    2 -> ResultHelpers.throwOnFailure(result)
                    3 -> {
                        ResultHelpers.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val transform = request.transform
                val callerContext = request.callerContext
                label = 3
                return store.coordinator().withLock(LockedBlock(store, callerContext, transform, null), this)
            }
            4 -> {
                val manager = captured as MeshManager
                val localPeerId = manager.localPeerId
                val resumedAt = label.toInt()
                // Only peerStore needs to survive the device-id read, so it is the only value kept
                // in payload.
                lateinit var peerStore: PeerStore
                var deviceId: Any? = null
                var deletedSelf: Any? = null
                when (resumedAt) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        peerStore = manager.peerStore
                        val deviceIdSource = manager.deviceIdSource
                        payload = peerStore
                        label = 1
                        deviceId = deviceIdSource.read()
                        if (deviceId === suspended) return suspended
                    }
                    1 -> {
                        peerStore = payload as PeerStore
                        ResultHelpers.throwOnFailure(result)
                        deviceId = result
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        deletedSelf = result
                    }
                    in 3..9 -> ResultHelpers.throwOnFailure(result)
                    10 -> {
                        ResultHelpers.throwOnFailure(result)
                        return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Each step runs only if the coroutine resumed before it.
                if (resumedAt <= 1) {
                    payload = null
                    label = 2
                    deletedSelf = peerStore.deleteByDeviceId(deviceId as String, this)
                    if (deletedSelf === suspended) return suspended
                }
                if (resumedAt <= 2) {
                    // deletedSelf is the deletion result, either just returned or passed in on
                    // resume at label 2.
                    if (deletedSelf as Boolean) {
                        Log.w("MeshManager",
                                "dropped the peer row this device had pinned for itself")
                    }
                    label = 3
                    if (manager.reloadPeers(this) === suspended) return suspended
                }
                if (resumedAt <= 3) {
                    val messages = manager.messageStore
                    // The local peer id is read again for each step, so each step uses the id
                    // current at that moment.
                    val id = (localPeerId.get() as Number).toLong()
                    label = 4
                    if (messages.transaction(IdTask(messages, id, null, 1), this) === suspended) return suspended
                }
                if (resumedAt <= 4) {
                    val acks = manager.ackStore
                    val id = (localPeerId.get() as Number).toLong()
                    label = 5
                    val task = IdTask(acks, id, null, 0)
                    // Ack rows are cleared while holding the ack store's lock.
                    if (acks.lock.runExclusive(LockedBlock(acks, task, null, 1), this) === suspended) return suspended
                }
                if (resumedAt <= 5) {
                    val routes = manager.routeTable
                    val id = (localPeerId.get() as Number).toLong()
                    label = 6
                    if (routes.prune(id, this) === suspended) return suspended
                }
                if (resumedAt <= 6) {
                    label = 7
                    if (manager.announce(null, null, this) === suspended) return suspended
                }
                if (resumedAt <= 7) {
                    label = 8
                    if (manager.connectKnownPeers(this) === suspended) return suspended
                }
                if (resumedAt <= 8) {
                    label = 9
                    if (manager.setScanning(false, this) === suspended) return suspended
                }
                label = 10
                if (manager.notifyReady(this) !== suspended) return unit
                return suspended
            }
            5 -> {
                val collector = payload as ValueCollector
                when (label.toInt()) {
                    0 -> ResultHelpers.throwOnFailure(result)
                    // Resuming after an emit waits 5000 ms before the next snapshot; resuming
                    // after the delay (label 2) emits at once.
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        payload = collector
                        label = 2
                        if (Delay.delay(5000L, this) === suspended) return suspended
                    }
                    2 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // The owner and session are looked up again on every pass; a missing session
                    // or snapshot emits an empty list, so collectors still get a value every 5000
                    // ms.
                    val session = ((captured as MeshManagerRef).owner as MeshManager).session
                    var snapshot: Any? = session?.snapshot()
                    if (snapshot == null) {
                        snapshot = EmptyListValue.INSTANCE
                    }
                    payload = collector
                    label = 1
                    if (collector.emit(snapshot, this) === suspended) break
                    payload = collector
                    label = 2
                } while (Delay.delay(5000L, this) !== suspended)
                return suspended
            }
            6 -> {
                val scope = payload as CoroutineScope
                when (label.toInt()) {
                    0 -> ResultHelpers.throwOnFailure(result)
                    1 -> {
                        ResultHelpers.throwOnFailure(result)
                        payload = scope
                        label = 2
                        if (Delay.delay(15000L, this) === suspended) return suspended
                    }
                    2 -> ResultHelpers.throwOnFailure(result)
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                do {
                    // Checked before each refresh; this is the only way the block returns Unit, so
                    // refreshes repeat every 15000 ms until the scope ends.
                    if (!Delay.isActive(scope)) return unit
                    val session = captured as PeerSession
                    payload = scope
                    label = 1
                    if (session.refresh(this) === suspended) break
                    payload = scope
                    label = 2
                } while (Delay.delay(15000L, this) !== suspended)
                return suspended
            }
            7 -> {
                val worker = captured as ChannelWorker
                when (label.toInt()) {
                    0 -> {
                        ResultHelpers.throwOnFailure(result)
                        // Requires at least one outstanding element before receiving starts.
                        if (((worker.activeCount as ObjectRef).element as AtomicInteger).get() <= 0) {
                            ErrorHelpers.illegalState("Check failed.")
                            return null
                        }
                    }
                    1 -> {
                        val handler = payload as ElementHandler
                        ResultHelpers.throwOnFailure(result)
                        payload = null
                        label = 2
                        // The handler is held in payload only across the receive and released
                        // before it runs.
                        if (handler.invoke(result, this) === suspended) return suspended
                        if (((worker.activeCount as ObjectRef).element as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    2 -> {
                        ResultHelpers.throwOnFailure(result)
                        if (((worker.activeCount as ObjectRef).element as AtomicInteger).decrementAndGet() == 0) return unit
                    }
                    else -> {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (true) {
                    // Cancellation is checked before each receive, so a cancelled scope stops the
                    // worker between elements.
                    JobHelpers.ensureActive((worker.scope as CoroutineScope).getContext())
                    val handler = worker.handler as ElementHandler
                    val channel = worker.channel as BufferedQueue
                    payload = handler
                    label = 1
                    val element = channel.receive(this)
                    if (element === suspended) break
                    payload = null
                    label = 2
                    if (handler.invoke(element, this) === suspended) break
                    // Each handled element counts down; when the count reaches 0 the worker
                    // returns instead of receiving again.
                    if (((worker.activeCount as ObjectRef).element as AtomicInteger).decrementAndGet() == 0) return unit
                }
                return suspended
            }
            else -> {
                var rows: Any?
                val state = label.toInt()
                if (state == 2) {
                    rows = try {
                        ResultHelpers.throwOnFailure(result)
                        result
                    } catch (e: SQLException) {
                        return EmptySetValue.INSTANCE
                    }
                } else {
                    val db: DbConnection
                    val inTransaction: Any?
                    if (state == 0) {
                        ResultHelpers.throwOnFailure(result)
                        db = payload as DbConnection
                        payload = db
                        label = 1
                        inTransaction = db.inTransaction(this)
                        if (inTransaction === suspended) return suspended
                    } else if (state == 1) {
                        db = payload as DbConnection
                        ResultHelpers.throwOnFailure(result)
                        inTransaction = result
                    } else {
                        ErrorHelpers.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Already inside a transaction: nothing can be read here.
                    if (inTransaction as Boolean) {
                        return EmptySetValue.INSTANCE
                    }
                    // An SQLException thrown when the transaction starts, or rethrown on resume at
                    // label 2, yields an empty set.
                    rows = try {
                        val type = TransactionType.IMMEDIATE
                        val query = TrackerQuery(captured as TableTracker, null, 2)
                        payload = null
                        label = 2
                        db.withTransaction(type, query, this)
                    } catch (e: SQLException) {
                        return EmptySetValue.INSTANCE
                    }
                    if (rows === suspended) return suspended
                }
                return rows as Set<*>
            }
        }
    }
}
