/*
 * Holds view state built from three data-source flows and one mapper flow, combined and shared in
 * the view model's scope starting from InitialResult(3). Connecting and error states are writable
 * inside but exposed read-only, and the event buffer is exposed as a read-only stream. When a
 * connectivity host is present, a ConnectivityCoroutine is launched in that scope at construction.
 */
package unnamed

import androidx.lifecycle.ViewModel

class StateViewModel(
    val dataSource: Node2,
    mapper: Mapper2,
    val caEntitySource: EntitySource,
    val connectivityHost: ConnectivityHost?,
    val savedStateHandle: WebSocketConnector,
) : ViewModel() {
    val resultFlow: ReadableState<Any?>
    val isConnecting: WritableState<Boolean>
    val isConnectingFlow: ReadableState<Boolean>
    val errorState: WritableState<Any?>
    val errorFlow: ReadableState<Any?>
    val eventChannel: EventBuffer<Any>
    val events: JobBoundFlow

    init {
        val flowA = dataSource.firstFlow
        val flowB = dataSource.secondFlow
        val flowC = dataSource.thirdFlow
        val flowD = mapper.flow
        val mergedFlow = ContextKt.combine(flowA, flowB, flowC, flowD, TaskScope(DefaultLists.instance, 3), ChildrenState(this, null, 0))
        this.resultFlow = ContextRunner2.stateIn(
            mergedFlow, ContextRunner2.scopeOf(this), SharingPolicy(5000L, Long.MAX_VALUE), InitialResult(3)
        )
        this.isConnecting = ContextRunner.stateFlowOf(false)
        // Callers only get the read-only views, so updates must go through isConnecting and
        // errorState inside the view model.
        this.isConnectingFlow = ContextRunner2.readOnly(this.isConnecting)
        this.errorState = ContextRunner.stateFlowOf(null)
        this.errorFlow = ContextRunner2.readOnly(this.errorState)
        this.eventChannel = Registry.eventBuffer(1, 5, null)
        this.events = ContextRunner2.readOnlyEvents(this.eventChannel)
        if (this.connectivityHost != null) {
            CoroutineBuilders.launchJob(ContextRunner2.scopeOf(this), null, null, ConnectivityCoroutine(this, null, 0), 3)
        }
    }

    suspend fun findEntry(secret: String): String? {
        // no stored entry is used, so the token is built from the given value alone
        val localA: RealmEntry? = null
        val key = localA?.secret
        val token = ShareLinks.buildToken(secret, localA?.realmId, key)
        return ShareLinks.buildUrl(token)
    }
}
