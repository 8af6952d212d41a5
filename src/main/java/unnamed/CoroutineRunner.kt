/*
 * Runs one of four suspend bodies against a ChatViewModel, picked by kind. Kinds 0 and 1 combine
 * the view model's sourceFlow with its eventFlow or itemsState and collect into a
 * ChatStateCollector given the same kind. Kind 2 has the dispatcher holder load the session key.
 * Any other kind combines loading, selection, network status and range state and collects that
 * with a MeshTransportContinuation. Each branch returns only when its load or collection returns.
 */
package unnamed

/**
 * Four coroutine bodies of [ChatViewModel] merged into one class; [kind] selects which one runs.
 */
class CoroutineRunner(
    @JvmField val kind: Byte,
    @JvmField val session: ChatViewModel,
) : suspend (LaunchScope) -> Unit {

    override suspend fun invoke(scope: LaunchScope) {
        // Every kind other than 0, 1 or 2 takes the else branch, negative values included.
        when (kind.toInt()) {
            0 -> {
                val source = FlowOperator(session.sourceFlow, 6)
                val events = session.eventFlow
                val transform = CombineTransform(3, null, 1)
                val flow = BaseNode.wrapFlow(CombinedFlow(source, events, transform, 0))
                val collector = ChatStateCollector(session, 0)
                flow.collect(collector)
            }

            1 -> {
                val items = session.itemsState
                val source = FlowOperator(session.sourceFlow, 6)
                val transform = MergeTransform(3, null, 0)
                // Here itemsState is the first input and the source is second, the reverse of kind
                // 0, and a MergeTransform joins them.
                val flow = BaseNode.wrapFlow(CombinedFlow(items, source, transform, 0))
                val collector = ChatStateCollector(session, 1)
                flow.collect(collector)
            }

            2 -> {
                val holder = session.dispatcherHolder
                val key = session.sessionKey
                (holder as DispatcherHolderNode).loadSession(key)
            }

            else -> {
                // Combines four state sources and hands the result to the transport action.
                val loading = FlowOperator(session.loadingState)
                val selection = session.selectionState
                // The network holder is read once at launch, so this flow does not follow a later
                // replacement of session.network.
                val status = (session.network.value as NetworkHolder).status
                val range = session.rangeState
                val flow = BaseNode.wrapFlow(
                    FlowCombiners.combine4(
                        loading,
                        selection,
                        status,
                        FlowOperator(range, 4),
                        ChatComposeLambda2(5, null)
                    )
                )
                val request = ActionRequest(14)
                val state = BaseState2(request, flow, null)
                val task = TaskScope(state, 2)
                val action = MeshTransportContinuation(session, null, 12)
                BaseNode.collectWith(task, action)
            }
        }
    }

}
