/*
 * Holds suspend routines that share no state with each other. The boot routine starts the mesh
 * service when settings allow, and it always releases the broadcast's pending result. A
 * flow-collecting helper copies a source flow into a producer's value inside the block handed to
 * repeatOnLifecycleState. The recomposer runner claims the host under its lock and registers a
 * snapshot apply observer. It then invalidates known scopes, runs the caller's block, and undoes
 * each registration in reverse. A gesture helper runs handleGesture once per gesture.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.util.Log
import app.valtalio.knit.mesh.BootReceiver
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

internal class BootStartCoroutine {
    suspend fun startFromBoot(
        result: BroadcastReceiver.PendingResult,
        context: Context,
        receiver: BootReceiver,
    ) {
        try {
            val settings = receiver.settings.value
            if (isMeshEnabledAtBoot(context, settings)) {
                MeshService.start(context)
            }
        } catch (t: Throwable) {
            // Any failure, including from reading settings, is only logged, so boot handling never
            // propagates an exception.
            Log.w("KnitBoot", "boot mesh start failed", t)
        } finally {
            // Finishing in finally releases the broadcast whether the service started, was
            // skipped, or the start threw.
            result.finish()
        }
    }

    suspend fun <T> ValueProducerScope<T>.collectWhileActive(
        lifecycle: AppLifecycle,
        minActiveState: LifecycleState,
        context: CoroutineContext,
        source: Flow<T>,
    ) {
        repeatOnLifecycleState(lifecycle, minActiveState) {
            withContext(context) {
                // Each emission overwrites value, so the producer holds only the latest item, read
                // on the given context.
                source.collect { value = it }
            }
        }
    }

    suspend fun runRecomposer(
        scope: CoroutineScope,
        recomposer: ComposerHost,
        block: suspend CoroutineScope.(FrameClock) -> Unit,
        parentFrameClock: FrameClock,
    ) {
        val callingJob = scope.coroutineContext.job
        // The state, closeCause and runnerJob checks and the claim run under one lock, so two
        // callers cannot both become the runner.
        synchronized(recomposer.stateLock) {
            recomposer.closeCause?.let { throw it }
            // Comparing with <= relies on HostState being ordered with shut-down states at or
            // below ShuttingDown.
            if (recomposer.state.value <= HostState.ShuttingDown) {
                throw IllegalStateException("Recomposer shut down")
            }
            if (recomposer.runnerJob != null) {
                throw IllegalStateException("Recomposer already running")
            }
            recomposer.runnerJob = callingJob
            if (recomposer.deriveStateLocked() != null) {
                runtimeError("called outside of runRecomposeAndApplyChanges")
            }
        }

        // Register an apply observer on the global snapshot state.
        val applyObserver: (Set<Any>, Any) -> Unit = { changed, _ ->
            recomposer.recordApplied(changed)
        }
        advanceGlobalSnapshot(noOpApplyAction)
        synchronized(snapshotLock) {
            applyObservers = applyObservers + applyObserver
        }
        // The handle lets finally remove this exact observer even if the block throws.
        val unregisterApplyObserver = ObserverHandle(applyObserver)

        val info = recomposer.recomposerInfo
        ComposerHost.runningRecomposers.update { it.add(info) }

        try {
            // The list is copied under the lock, and the slot tables are walked outside it.
            val compositions = synchronized(recomposer.stateLock) {
                recomposer.knownCompositionsLocked()
            }
            // Invalidate every recompose scope of the known compositions.
            for (i in compositions.indices) {
                for (slot in compositions[i].slotTable.slots) {
                    if (slot is RecomposeScopeEntry) {
                        // Only scopes that still have an owner are invalidated; ownerless entries
                        // are skipped.
                        slot.owner?.invalidate(slot, null)
                    }
                }
            }
            // coroutineScope returns only after every child that block launches has finished, so
            // cleanup never runs while they are live.
            coroutineScope {
                block(parentFrameClock)
            }
        } finally {
            unregisterApplyObserver.dispose()
            synchronized(recomposer.stateLock) {
                // Cleared only if still ours, so a runner that took over is not wiped out.
                if (recomposer.runnerJob === callingJob) {
                    recomposer.runnerJob = null
                }
                if (recomposer.deriveStateLocked() != null) {
                    runtimeError("called outside of runRecomposeAndApplyChanges")
                }
            }
            ComposerHost.removeRunning(recomposer.recomposerInfo)
        }
    }

    suspend fun CoroutineScope.trackGestures(
        target: GestureTarget,
        onGesture: suspend (Any?, Any?) -> Unit,
        state: GestureState,
        config: GestureConfig,
    ) {
        forEachGesture(target) {
            // Inside the block, this is the gesture receiver, so the outer scope is passed
            // explicitly.
            handleGesture(this@trackGestures, state, onGesture, config)
        }
    }
}
