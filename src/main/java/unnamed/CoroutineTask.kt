package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class CoroutineTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val extra: Boolean = false,
) {
    /**
     * Kind 3 keeps the processor in the second slot, matching the cast in run.
     */
    constructor(processor: ChannelProcessor) : this(3, null, processor)

    constructor(pool: ConnectionPool, route: Route, extra: Boolean) : this(4, pool, route, extra)

    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope): Any {
        // Each kind fixes the types of first and second; a mismatched pair fails with a
        // ClassCastException here.
        return when (kind) {
            0 -> refreshSettings(first as SettingsHolder, second as SettingsStore)
            1 -> runStateFlow(first as Store, second as Animatable<Float, AnimationVector1D>, scope)
            2 -> runFlagFlow(first as suspend (ScopedValueHolder) -> Unit, second as ValueHolder, scope)
            3 -> drainCaptureRequests(second as ChannelProcessor)
            4 -> {
                val processor = first as ConnectionPool
                val router = second as Route
                // UNDISPATCHED starts each job in order up to its first suspension, so prepare
                // begins before apply and finish.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    processor.prepare(router)
                }
                // The pool is closed when the apply job ends, whether it completes, fails or is
                // cancelled.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    router.apply(processor, extra)
                }.invokeOnCompletion { processor.close() }
                // The last job is handed back to the caller.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    processor.finish(router, extra)
                }
            }
            5 -> {
                val editor = first as Route
                val coordinator = second as SurfaceSessionController
                scope.launch(start = CoroutineStart.UNDISPATCHED) { coordinator.start() }
                // Unit keeps the result non-null, since run returns Any.
                runOn(editor) { coordinator.attach(scope) }
                Unit
            }
            else -> runSessionRefresh(first as WizardScope, second as SettingsStore)
        }
    }

    private suspend fun refreshSettings(
        holder: SettingsHolder,
        repository: SettingsStore,
    ) {
        holder.state.set(repository.read())
    }

    private suspend fun runSessionRefresh(
        grantController: WizardScope,
        sessionStore: SettingsStore,
    ) {
        grantController.state.set(sessionStore.read())
    }

    private suspend fun runStateFlow(
        contentController: Store,
        permissionController: Animatable<Float, AnimationVector1D>,
        scope: CoroutineScope,
    ) {
        // Each new value starts its own animation; animateTo cancels the one still running, so
        // only the latest target is followed.
        snapshotFlow { contentController.value }
            .collect { target -> scope.launch { permissionController.animateTo(target) } }
    }

    private suspend fun runFlagFlow(
        block: suspend (ScopedValueHolder) -> Unit,
        flowPauseController: ValueHolder,
        scope: CoroutineScope,
    ) {
        block(ScopedValueHolder(flowPauseController, scope.coroutineContext))
    }

    private suspend fun drainCaptureRequests(
        processor: ChannelProcessor,
    ) {
        // The lock is held for the whole drain so no request is added or taken while pending
        // requests are being closed.
        processor.mutex.lock()
        try {
            while (processor.pending.isNotEmpty()) {
                // A null poll means another taker emptied the queue first, so the loop checks
                // again rather than failing.
                val request = processor.pending.poll() ?: continue
                request.target.close(CaptureException(3, "Capture request is cancelled due to a reset", null))
            }
        } finally {
            processor.mutex.unlock()
        }
    }
}
