/*
 * Launches a sync coroutine with the emitted packed value, waits for the flow's closed result,
 * then launches a state update carrying that boolean.
 */
package unnamed

class FlowEmitNotifier(
    private val scope: CoroutineScope3,
    private val state: ValueHolder,
    private val events: MessageBuffer
) {
    suspend fun invoke(flow: DensityDelegate, emittedValue: PackedOffset) {
        val value = emittedValue.packedValue
        CoroutineLauncher.launch(scope, null, null, FlowSyncCoroutine(state, value, events, null), 3)
        val booleanValue = flow.awaitClosed()
        CoroutineLauncher.launch(scope, null, null, StateUpdater(state, booleanValue, events, null), 3)
    }
}
