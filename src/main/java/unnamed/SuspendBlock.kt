/*
 * Runs one of nine suspend bodies chosen by the byte index. It follows a two-step pattern: a block
 * is first copied for a completion continuation, and the copy is then resumed. On its first resume
 * the copy starts the selected body. On a later resume, with started already set, it passes the
 * result to ResultChecks.throwOnFailure, and for indexes 11 and 16 it then runs their follow-up
 * steps. Each body hands the block itself to its suspending call as the continuation, so if that
 * call suspends, resume returns COROUTINE_SUSPENDED and is entered again with the call's outcome.
 */
package unnamed

import app.valtalio.knit.R
import app.valtalio.knit.ui.call.CallService
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import org.koin.core.context.GlobalContext

/**
 * Suspend lambda shared by several call sites: [index] selects the body to run and
 * [receiver] is the object that body works on.
 */
class SuspendBlock(
    @JvmField val receiver: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val index: Byte
) : BaseSuspendBlock(2, continuation), BinaryFunction {

    /** Set once the body has been entered, so the next call resumes it. */
    @JvmField
    var started = false

    /**
     * Builds a fresh block through create from the casted scope and completion, then resumes that
     * copy rather than this instance with the unit value. It returns the copy's answer,
     * COROUTINE_SUSPENDED included.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>?, scope as CoroutineScope?) as SuspendBlock).resume(UnitValue.INSTANCE)
    }

    /**
     * Copies receiver and index into a new block bound to `completion`; the `value` argument is
     * ignored. Each cast checks that the receiver matches the type its index expects, so a
     * mismatched receiver fails here rather than inside the body. Any index not listed, including
     * negative ones, becomes 22 and runs the settings branch.
     */
    override fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        return when (index) {
            2.toByte() -> SuspendBlock(receiver as CallService?, completion, 2)
            3.toByte() -> SuspendBlock(receiver as SpeechModelManager?, completion, 3)
            8.toByte() -> SuspendBlock(receiver as MigrationStream?, completion, 8)
            10.toByte() -> SuspendBlock(receiver as ShortcutLauncher?, completion, 10)
            11.toByte() -> SuspendBlock(receiver as ContactSync?, completion, 11)
            13.toByte() -> SuspendBlock(receiver as HostConnector?, completion, 13)
            14.toByte() -> SuspendBlock(receiver as HiddenDiagnosticsStore?, completion, 14)
            16.toByte() -> SuspendBlock(receiver as ChatSyncSource?, completion, 16)
            else -> SuspendBlock(receiver as LoraBoardViewModel?, completion, 22)
        }
    }

    /**
     * The first entry (started false) starts the body, and the return value tells the caller
     * whether it suspended. A second entry carries the outcome of the call the body made; for most
     * indexes only the result check runs before returning unit.
     */
    override fun resume(result: Any?): Any? {
        // unit is the normal return value; it is swapped for COROUTINE_SUSPENDED when the started
        // call suspends.
        var unit: Any? = UnitValue.INSTANCE
        val suspended: Any? = COROUTINE_SUSPENDED
        when (index) {
            2.toByte() -> {
                val service = receiver as CallService
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val companion = CallService.Companion
                    // Both flows are read from their holders once, at start, so the collection
                    // keeps following these two flows even if a holder's value changes later.
                    val callState: Flow<Any?> = (service.callStateHolder.value as CallController).callState
                    val sessionState: Flow<Any?> = (service.roomStateHolder.value as TelecomCallSync).activeCallState
                    // started is set before the body begins, so a resume after a suspension takes
                    // the re-entry branch instead of starting a second collection.
                    started = true
                    // Watches call state and session state together: Kotlin's combine pairs the latest of each
                    // (the block named it CombineOps.combineFlows over CallStateCombiner). The collector (the block's
                    // CollectorAdapter kind 2; CallServiceAction holds it in another version) follows each pair.
                    val step: suspend () -> Unit = {
                        combine(callState, sessionState) { call, route -> kotlin.Pair(call, route) }.collect { pair ->
                            val call = pair.first as CallSnapshot?
                            val route = pair.second as CallInfo?
                            val wakeLock = (service.wakeLockHolder.value as WakeLockBox).wakeLock
                            if (call == null || call.status == CallStatus.Ended) {
                                // No call, or an ended one: the wake lock is let go and the service stops.
                                if (wakeLock != null && wakeLock.isHeld) {
                                    wakeLock.release(1)
                                }
                                service.stopForeground(1)
                                service.stopSelf()
                            } else {
                                // The proximity wake lock is held while the call's media plays through the
                                // earpiece (or no route is known yet), and touched only when that changes.
                                val proximity = call.live && (route == null || route.current.route == AudioRoute.EARPIECE)
                                // For example, a live call with a null route gives proximity true,
                                // so a lock that is not held is acquired. If the same call moves
                                // to a non-earpiece route, proximity is false and the held lock is
                                // released. An unchanged value leaves the lock alone.
                                if (wakeLock != null && proximity != wakeLock.isHeld) {
                                    if (proximity) wakeLock.acquire() else wakeLock.release()
                                }
                                // who the call is with, named as the call alert names them (LoadCallerInfo)
                                val peer = GlobalContext.get().getOrNull<PeerDatabase>()?.fetchByKey(call.peerId)
                                // The caller's raw peerId is shown when no PeerDatabase is
                                // registered in Koin, when fetchByKey gives null, or when the
                                // stored name is empty.
                                service.showCallNotification(call, CallDetails(peer?.name?.takeIf { it.isNotEmpty() } ?: call.peerId), route)
                            }
                        }
                    }
                    // The standard startCoroutineUninterceptedOrReturn runs the lambda on the
                    // current thread with this block as its completion. A COROUTINE_SUSPENDED
                    // answer means the lambda will resume this block later.
                    if (step.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Same start-then-check shape as index 2, with prepareModel as the whole body and no
            // work after it.
            3.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val manager = receiver as SpeechModelManager
                    started = true
                    // The model's reset step (prepareModel; the block named it runStep) runs on this block.
                    val step: suspend () -> Unit = { manager.prepareModel() }
                    if (step.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // MigrationStream.advance is called with 0 and this block as continuation. Its return
            // value is dropped unless it is the suspend marker.
            8.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val stream = receiver as MigrationStream
                    started = true
                    if (MigrationStream.advance(stream, 0, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // The value launch returns is not passed on; unless it suspends, the block returns
            // unit.
            10.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val launcher = receiver as ShortcutLauncher
                    started = true
                    if (launcher.launch(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Unlike the simpler indexes, both entries reach the steps after the if.
            // CrashStoreBlock runs first on IoDispatcher, and the UI state update and
            // crash_deleted message follow only once it has finished.
            11.toByte() -> {
                val sync = receiver as ContactSync
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val crashStore = sync.crashStore
                    started = true
                    val dispatcher = AppDispatchers.defaultDispatcher
                    // withContext gets this block as its continuation. If it suspends, the steps
                    // below run on the next resume; otherwise they run right away in this call.
                    val outcome = CoroutineBuilders.withContext(IoDispatcher.INSTANCE, CrashStoreBlock(crashStore, null, 0), this)
                    // The inner if maps any non-suspended outcome to unit, so only the marker
                    // causes an early return, and the task's own result value is dropped.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                val uiState = sync.uiState
                val cleared = NameUpdate(loading = false)
                // uiState is replaced with a NameUpdate whose loading is false, set only after the
                // store task has returned.
                uiState.value = cleared
                // The result of trySend is ignored, so a message the channel does not accept is
                // not retried.
                sync.messages.trySend(R.string.crash_deleted)
                return unit
            }
            // Same shape as index 3, with HostConnector.reset as the body.
            13.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val connector = receiver as HostConnector
                    started = true
                    // The diagnostics' direct-host reset (HostConnector.reset; the block named it connect).
                    val step: suspend () -> Unit = { connector.reset() }
                    if (step.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            14.toByte() -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = receiver as HiddenDiagnosticsStore
                    // A new SchedulerCallback is made for each start and captured by the edit step
                    // below.
                    val callback = SchedulerCallback(10)
                    started = true
                    // The hidden-diagnostics edit (HiddenDiagnosticsStore.applyEdit; the block named it Scheduler.schedule).
                    val step: suspend () -> Unit = { store.applyEdit(callback) }
                    if (step.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Same two-phase shape as index 11. StoreTaskBlock runs on the store's own dispatcher,
            // and once it finishes, whether at once or on re-entry, the field_log_cleared notice
            // is sent and the source refreshed.
            16.toByte() -> {
                val source = receiver as ChatSyncSource
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val store = source.store
                    started = true
                    val outcome = CoroutineBuilders.withContext(store.dispatcher, StoreTaskBlock(store, null, 18), this)
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                source.notices.trySend(R.string.field_log_cleared)
                // refresh is reached only after the withContext call has completed, never while
                // the store task is still running.
                source.refresh()
                return unit
            }
            else -> {
                val resumed = started
                if (resumed) {
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = (receiver as LoraBoardViewModel).settings
                    started = true
                    // StoreOps.edit gets the settings store, a new PreferencesBlock and this block
                    // as continuation. Apart from the suspend check, its return value is
                    // discarded.
                    if (StoreOps.edit(settings.store, PreferencesBlock(2, null, 0), this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
