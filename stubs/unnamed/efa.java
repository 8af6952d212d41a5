package unnamed;

import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.Flow;

// Kotlin layer: kotlinx.coroutines' SharingStarted.WhileSubscribed(stopTimeout, replayExpiration) under R8's name
// (new efa(5000L, Long.MAX_VALUE) in the view models' stateIn); the commands are the real policy's.
public final class efa implements SharingStarted {
    public final SharingStarted started;

    public efa(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return this.started.command(subscriptionCount);
    }
}
