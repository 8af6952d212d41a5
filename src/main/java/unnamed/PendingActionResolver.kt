package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts the watcher, then reports the decision for the pending action and clears it.
internal suspend fun resolvePendingAction(
    scope: CoroutineScope,
    source: DecisionSource,
    holder: PendingActionHolder,
    timeoutMillis: Long,
    sink: ActionResultSink
) {
    // Launched before waiting so the watcher runs while the decision is still pending.
    scope.launch(block = PendingActionWatcher(holder, timeoutMillis, sink, null, 2))
    val approved = source.awaitDecision()
    // Read after the decision; if it was cleared meanwhile, nothing is sent.
    val pending = holder.pendingAction
    if (pending == null) {
        holder.pendingAction = null
        return
    }
    sink.send(if (approved) ApprovedAction(pending) else DeclinedAction(pending))
    holder.pendingAction = null
}
