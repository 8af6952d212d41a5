/*
 * Starts a pipeline's background work inside a given scope, then collects its event stream. A
 * state handler task starts undispatched, so it runs on the caller's thread up to its first
 * suspension before invoke continues. A monitor task is launched only when a monitor is given. The
 * shared state, config and handler then go into a PipelineContext and a PipelineEventCollector,
 * which receives the events collected from events.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class PipelineLaunchCoroutine(
    private val monitor: PipelineMonitor?,
    private val state: PipelineState,
    private val config: PipelineConfig,
    private val handler: PipelineHandler,
    private val events: PipelineEvents,
    private val repository: PipelineRepository,
    private val store: PipelineStore,
    private val primaryCallback: PipelineCallback,
    private val factory: PipelineFactory,
    private val settings: PipelineSettings,
    private val secondaryCallback: PipelineCallback
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Launched before the collector is built, so state handling has already begun when
        // collection starts.
        scope.launch(start = CoroutineStart.UNDISPATCHED, block = StateHandlerTask(state, handler, null, 1))

        // A null monitor only skips the monitor task; the rest of the setup runs the same.
        if (monitor != null) {
            scope.launch(block = MonitorTask(monitor, handler, null, 1))
        }

        val context = PipelineContext(state, config, handler, scope)
        val collector = PipelineEventCollector(
            state,
            repository,
            store,
            handler,
            primaryCallback,
            context,
            config,
            factory,
            settings,
            secondaryCallback
        )

        // Collects until the scope is cancelled; never returns normally.
        events.collect(collector)
    }
}
