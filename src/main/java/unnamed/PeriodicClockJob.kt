package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

// Sets the state to the current time every 30 seconds, the first time after one wait.
internal suspend fun keepAliveState(state: DelegatingState) {
    while (true) {
        // The wait comes first; the loop only ends when the coroutine is cancelled during the
        // delay.
        delay(30_000)
        state.setValue(
            System.currentTimeMillis(),
        )
    }
}

// Emits a single empty string.
internal suspend fun FlowCollector<String>.emitEmptyCommand() {
    emit("")
}
