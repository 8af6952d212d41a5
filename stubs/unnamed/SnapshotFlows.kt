package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

// Compose stand-in: snapshotFlow (androidx.compose.runtime), under the name the chat input's keyboard effect
// (BackgroundWorkContinuation kind 5) calls. See ComposeStandIn.

/**
 * Emits what [block] reads now, then again after each state write on the Compose stand-in whenever the
 * value block gives has changed (equal values are not repeated, as snapshotFlow does).
 */
fun observeAsFlow(block: () -> Any?): Flow<Any?> = flow {
    val signal = Channel<Unit>(Channel.CONFLATED)
    val watcher = Runnable { signal.trySend(Unit) }
    ComposeStandIn.WRITE_WATCHERS.add(watcher)
    try {
        var last = block()
        emit(last)
        for (ignored in signal) {
            val value = block()
            if (value != last) {
                last = value
                emit(value)
            }
        }
    } finally {
        ComposeStandIn.WRITE_WATCHERS.remove(watcher)
    }
}
