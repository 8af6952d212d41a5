package unnamed

// The rest of SuspendWorkLambda: the kinds that no file of this version creates (0, 1, 3, 4, 7 to 13 and the
// default: a state channel's send, map and store polls, DataStore's data flow, mesh healing and key checks, a pooled
// connection's transaction end, a reconciler pass) over types declared nowhere. Kinds 2, 5 and 6 stand in
// SuspendWorkLambda.kt.
import android.database.SQLException
import androidx.sqlite.execSQL
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.sync.withLock

/**
 * Each kind selects one branch, and first, second, target and param are cast to whatever that
 * branch expects. A mismatched kind fails with a ClassCastException.
 */
class SuspendWorkLambda(
    private val first: Any?,
    private val second: Any?,
    private val target: Any?,
    private val kind: Byte
) : suspend (Any?) -> Any? {

    /**
     * Fills first with null, so this form suits only kinds that never read first.
     */
    constructor(second: Any?, target: Any?, kind: Byte) : this(null, second, target, kind)

    /**
     * Fills first and second with null, so this form suits only kinds that read target and param
     * alone.
     */
    constructor(target: Any?, kind: Byte) : this(null, null, target, kind)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(param: Any?): Any? {
        return when (kind.toInt()) {
            0 -> {
                val update = second as StateUpdate
                // lastState is set only after the send returns, so it never holds an update that
                // was not sent.
                delay(Delays.initialDelayMillis)
                (first as StateChannel).send(update)
                (target as StateOwner).lastState = update
                Unit
            }
            1 -> {
                val collector = param as FlowCollector<Any?>
                val source = target as MapSource
                var snapshot = source.snapshot() as Map<*, *>
                // Emits once immediately, so collectors never wait for the first poll.
                collector.emit(snapshot)
                while (true) {
                    // Poll more often while there are entries to watch
                    delay(if (snapshot.isEmpty()) 2000L else 500L)
                    snapshot = source.snapshot() as Map<*, *>
                    collector.emit(snapshot)
                }
            }
            2 -> {
                val collector = param as FlowCollector<Any?>
                val source = second as () -> Any?
                val pause = target as suspend (Long) -> Any?
                collector.emit(source())
                while (true) {
                    // 300000 ms is five minutes between emissions, waited through the supplied
                    // pause function.
                    pause(300000L)
                    collector.emit(source())
                }
            }
            3 -> {
                val collector = param as FlowCollector<Any?>
                val store = target as StoreEngine
                // Stops before reading if the store's runtime is already cancelled.
                store.runtime.context.ensureActive()
                // StoreFinal ends the flow without emitting; any other state except StoreData
                // throws.
                val data = when (val state = store.readState()) {
                    is StoreData -> {
                        collector.emit(state.value)
                        state
                    }
                    is StoreUninitialized -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is StoreReadError -> throw state.error
                    is StoreFinal -> return Unit
                    is StoreUnexpected -> error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                val flow = CompletionFlow(
                    MappingFlow(
                        OperatorFlow(
                            PredicateFlow(
                                OperatorFlow(store.cache.states, StoreStartLambda(store, null, 1)),
                                StatePredicateLambda(2, null, 7),
                                4
                            ),
                            DataFilterLambda(data, null, 8),
                            1
                        ),
                        6
                    ),
                    StoreCompletionLambda(store, null),
                    0
                )
                // The value already emitted is passed to the filter that feeds later states.
                collector.emitAll(flow)
                Unit
            }
            4 -> {
                val collector = param as FlowCollector<Any?>
                val source = target as LazySource
                source.awaitInit()
                collector.emit(source.loader.get())
                Unit
            }
            5 -> {
                // The chat's draft save (ActionContinuation kind 22): the draft store and the draft.
                val repository = first as DraftRepository
                val entry = second as DraftState
                delay(500L)
                // A blank value deletes the entry; anything else saves it with a clock timestamp.
                if (entry.text.isBlank()) {
                    repository.base.deleteDraft(target as String)
                } else {
                    repository.base.saveDraft(target as String, entry.text, null, repository.interactionState())
                }
                Unit
            }
            6 -> {
                val collector = param as FlowCollector<Any?>
                // The own node id, read once (ServiceFactory2 4 hands KeyCache in the three-argument form).
                collector.emit((second as IdSource).currentId())
                Unit
            }
            7 -> {
                val mesh = target as MeshManager
                mesh.ensureConnected()
                mesh.connections.refresh()
                val registry = mesh.peerRegistry
                // Peer keys are copied under the registry lock so resyncing does not hold it while
                // suspended.
                val registered = synchronized(registry) { registry.peers.keys.toList() }
                // Registered peers and known nodes are merged and deduplicated so each node is
                // resynced once.
                val nodeIds = (registered + mesh.knownNodes.keys).toSet().toList()
                for (nodeId in nodeIds) {
                    mesh.resyncNode(nodeId)
                }
                mesh.syncQueue.drain()
                mesh.retryQueue.flush()
                // Hourly maintenance and announcement
                if (mesh.clock() - mesh.lastMaintenanceAt >= 3600000L) {
                    mesh.runMaintenance()
                }
                if (mesh.clock() - mesh.lastAnnounceAt >= 3600000L) {
                    // The time is recorded before announcing, so a failed announce still waits a
                    // full hour before the next attempt.
                    mesh.lastAnnounceAt = mesh.clock()
                    mesh.announce(null, null)
                }
                mesh.reconcileGroups()
                mesh.publishState(false)
                mesh.syncSubscriptions()
                mesh.syncScenes()
                mesh.statusTracker.sync()
                try {
                    mesh.resendRestoreReset()
                } catch (e: CancellationException) {
                    // Rethrows if this coroutine itself was cancelled; a cancellation raised only
                    // by the callee is logged, and healing continues.
                    coroutineContext.ensureActive()
                    LogHelper.logFailure("restore reset re-send failed: ", e.message, "MeshManager")
                } catch (e: Exception) {
                    LogHelper.logFailure("restore reset re-send failed: ", e.message, "MeshManager")
                }
                try {
                    mesh.scopeAnchors()
                } catch (e: CancellationException) {
                    // Same rule as above: only cancellation of this coroutine stops the heal.
                    coroutineContext.ensureActive()
                    LogHelper.logFailure("scope anchors failed: ", e.message, "MeshManager")
                } catch (e: Exception) {
                    LogHelper.logFailure("scope anchors failed: ", e.message, "MeshManager")
                }
                mesh.finishHeal()
                mesh.healReporter?.report("heal")
                mesh.stats.healCount.incrementAndGet()
                Unit
            }
            8 -> {
                val id = param as String
                val mesh = target as MeshManager
                // Unknown ids answer false without loading any key.
                if (!mesh.isKnownNode(id)) {
                    return false
                }
                val record = mesh.keys.load(id)
                mesh.decodeRecord(record) != null
            }
            9 -> {
                (second as Job).join()
                val mesh = target as MeshManager
                val history = mesh.history
                val localId = mesh.localIdSource.get() as String
                history.trim(localId, 200, 50)
                Unit
            }
            10 -> {
                val mesh = target as MeshManager
                // State is cleared under the mutex before collecting, so incoming updates start
                // from empty maps.
                mesh.stateMutex.withLock {
                    val empty = EmptyEntries.value
                    mesh.nodes = empty
                    mesh.groups = empty
                    mesh.scenes = empty
                    mesh.synced = false
                    mesh.links = empty
                    mesh.pendingUpdates.clear()
                }
                mesh.link.updates().collect(MeshEventCollector(mesh, 10))
            }
            11 -> {
                val pooled = first as PooledConnection
                try {
                    // The owner is cleared only when the last nested transaction on this
                    // connection ends.
                    if (pooled.activeTransactions.decrementAndGet() == 0) {
                        pooled.owner = null
                    }
                    // A true flag commits the transaction; false rolls it back.
                    if ((second as Ref.BooleanRef).element) {
                        pooled.connection.execSQL("END TRANSACTION")
                    } else {
                        pooled.connection.execSQL("ROLLBACK TRANSACTION")
                    }
                } catch (e: SQLException) {
                    // If an earlier failure is recorded, the SQL error is attached to it as
                    // suppressed so that failure is kept; otherwise the SQL error propagates.
                    val failure = (target as Ref.ObjectRef<*>).element as Throwable?
                    if (failure == null) {
                        throw e
                    }
                    failure.addSuppressed(e)
                }
                Unit
            }
            12 -> {
                val collector = param as FlowCollector<Any?>
                collector.emit((target as NodeKeyStore).snapshots.get())
                Unit
            }
            13 -> {
                val reconciler = target as Reconciler
                reconciler.mutex.withLock {
                    reconciler.pending.set(false)
                    reconciler.reconcile()
                }
                Unit
            }
            else -> {
                val scope = param as CoroutineScope
                (second as Job).join()
                (target as suspend (CoroutineScope) -> Any?)(scope)
                Unit
            }
        }
    }
}
