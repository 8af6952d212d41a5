/*
 * Runs one of five suspend bodies picked by kind, and each branch casts target to the type it
 * needs. A kind paired with the wrong target therefore fails with ClassCastException. The branches
 * push editor text and selection to a listener, refresh a registry Filter after a delay, run a
 * frame action once per signal, start provisioning when settings are not ready, or run a pointer
 * input handler on its node.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.valtalio.knit.mesh.MeshService
import kotlin.coroutines.coroutineContext

/**
 * Five merged coroutine bodies; [kind] selects which one runs against [target].
 */
class MeshServiceWorker(
    @JvmField val target: Any,
    @JvmField val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(input: Any?) {
        when (kind.toInt()) {
            0 -> {
                val host = target as EditorHost
                val state = host.state
                host.prepare()
                // Without a listener the branch stops after prepare, so no change is reported.
                val listener = host.changeListener ?: return
                val text = state.snapshot().text
                val selection = state.snapshot().selection
                listener.onChanged(text, selection)
            }

            1 -> {
                Delays.delay(5000L)
                val config = target as ServiceConfig
                val runner = config.container.scope as ContextRunner2
                val filter = runner.registry.get(Filter::class, null, null) as Filter
                filter.refresh()
            }

            2 -> {
                // After each signal, runs the pending frame action on the next frame.
                val invocation = target as Invocation
                invocation.signals?.receive()
                while (true) {
                    if (invocation.frameAction != null) {
                        val action = StartupAction(6)
                        // The frame action runs only after the next frame arrives, and the loop
                        // then suspends on the next signal.
                        WakeHelper.frameClock(coroutineContext).awaitFrame(DispatchRunnable(action, 1))
                        invocation.frameAction?.invoke()
                    }
                    invocation.signals?.receive()
                }
            }

            3 -> {
                val settingsLazy = (target as MeshService).settings
                val ready = FlowBuilder.first((settingsLazy.value as SettingsStore).readyFlow)
                // When the first readyFlow value is true, nothing is provisioned.
                if (ready as Boolean) return
                val repository = settingsLazy.value as SettingsStore
                ProvisionRunner.runIn(repository.context, EnvelopeFlags(true, null, 8))
            }

            else -> {
                val node = target as PointerInputNode
                val handler: PointerInputEventHandler = node.eventHandler
                // Inside with, node.invoke() resolves to the handler's PointerInputScope.invoke
                // extension, so the node serves as the pointer input scope.
                with(handler) { node.invoke() }
            }
        }
    }

}
