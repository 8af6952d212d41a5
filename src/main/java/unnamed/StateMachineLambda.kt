/*
 * Runs one of ten suspending task bodies, chosen by the byte index given at construction, each
 * casting the stored receiver (for index 4, the input) to the type it needs. Indexes 0 to 8 have
 * their own branches, and any other value runs the call-manager branch. Branches 3, 4 and 5 loop
 * with no exit and end only through cancellation or a thrown exception. Branch 1 returns Unit
 * after launching a job, and the default branch returns what its collection returns.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.coroutineContext

class StateMachineLambda(
    private val index: Byte,
    private var receiver: Any?,
) {

    /**
     * Each index expects a specific receiver type, so an index paired with the wrong receiver
     * fails at the cast with a ClassCastException.
     */
    suspend fun run(input: Any?): Any? {

        return when (index.toInt()) {
            0 -> {
                val controller = receiver as TextInputController
                val model = controller.model

                // The text and selection passed on are read after refresh, so the listener sees
                // the refreshed state; with no listener the result is still Unit.
                controller.refresh()
                val listener = controller.listener ?: return Unit
                listener.onChanged(model.current().text, model.current().selection)
                Unit
            }
            1 -> {
                val step = receiver as Step

                step.start()
                // Wait until the owner reports that it is ready, then start watching.
                FlowSupport.firstMatching(step.owner.ready, ReadyCheck(2, null, 0))
                // The watch job is launched only after firstMatching returns, so watching never
                // begins before the owner is ready.
                step.launchJob("watch", WatchLambda(step, null, 5))
                Unit
            }
            2 -> {
                val repository = receiver as Repository

                (repository.loader.target as DataLoader).load()
                FlowOps.buffered(repository.state().updates, -1)
                    .collectInto(RepositoryUpdateCollector(repository, 7))
                Unit
            }
            3 -> {
                val queue = receiver as EventQueue

                // Checks run on one-minute ticks, so the thresholds are met at minute granularity:
                // with lastRefreshAt at 0, a clock of 299999 skips the refresh and the next tick
                // near 359999 runs it.
                Timing.sleep(60000L)
                while (true) {
                    if (queue.enabled == true) {
                        // Full sync every 15 minutes.
                        if ((queue.clock.get() as Number).toLong() - queue.lastSyncAt >= 900000L) {
                            queue.sync()
                        }

                        // Pull pending events from every source every 5 minutes.
                        if ((queue.clock.get() as Number).toLong() - queue.lastRefreshAt >= 300000L) {
                            // The timestamp is taken before the sources are pulled, so a failing
                            // source is not retried until five minutes later.
                            queue.lastRefreshAt = (queue.clock.get() as Number).toLong()
                            for (source in queue.sources.values) {
                                // A source that throws or yields a non-list gives null and is
                                // skipped, and the remaining sources are still pulled.
                                val events = runCatching { source.get() as List<PendingEvent> }.getOrNull()
                                events?.forEach { queue.enqueue(it) }
                            }
                        }
                    }
                    // The flush runs on every tick, even when enabled is false or null.
                    AsyncHelper.runWith(queue.dispatcher, FlushLambda(queue, null, 0))
                    Timing.sleep(60000L)
                }
            }
            4 -> {
                val handle = input as ConnectionHandle

                // Emit once right away, then once an hour.
                handle.send(Unit)
                while (true) {
                    Timing.sleep(3600000L)
                    handle.send(Unit)
                }
            }
            5 -> {
                val host = receiver as RenderHost

                host.signals?.awaitSignal()
                while (true) {
                    // The renderer is checked again after the frame, because it may have become
                    // null while waiting.
                    if (host.renderer != null) {
                        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(FrameAction(23), 1))
                        host.renderer?.invalidate()
                    }
                    host.signals?.awaitSignal()
                }
            }
            6 -> {
                val service = receiver as MeshService

                // If the flag is already set, nothing is written.
                if (FlowSupport.firstValue(service.settings().meshReady) as Boolean) return Unit

                StoreEdits.edit(service.settings().store, SetFlagLambda(true, null, 19))
                Unit
            }
            7 -> {
                val node = receiver as SliderIndicatorNode

                node.progress.snapTo(1f)
                node.highlightPending = false
                // With reduced motion the indicator jumps straight back to 0 instead of springing
                // from 1.
                val spec = if (NodeLocals.currentValue(node, MotionLocals.reduceMotion) as Boolean) {
                    AnimationSpecs.snap()
                } else {
                    AnimationSpecs.spring(0.9f, 700f)
                }
                node.progress.animateTo(0f, spec)
                Unit
            }
            8 -> {
                val node = receiver as ClientAccess

                val handler: PointerInputEventHandler = node.pointerInputHandler
                with(handler) { node.invoke() }
                Unit
            }
            else -> {
                val manager = receiver as CallManager

                val registrar = manager.registrar as TelecomRegistrar
                // Registration runs on the IO dispatcher, and its result is passed to the
                // collector, so every call state is handled knowing whether registration
                // succeeded.
                val registered = AsyncHelper.runWith(IoDispatcher.INSTANCE, RegisterLambda(registrar, null, 17)) as Boolean
                if (!registered) {
                    manager.log.warn("calls: the system would not register this app; every call is refused")
                }
                (manager.controller as CallController).calls.collectInto(CallStateCollector(manager, registered))
            }
        }
    }
}
