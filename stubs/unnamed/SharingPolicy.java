package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Stand-in: kotlinx.coroutines' SharingStarted.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis) under the
 * name the code gives it, handing on to the real strategy; DEFAULT is SharingStarted.Eagerly.
 */
public final class SharingPolicy implements SharingStarted {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();
    private final SharingStarted started;

    public SharingPolicy(long stopTimeoutMillis, long replayExpirationMillis) {
        this.started = SharingStarted.Companion.WhileSubscribed(stopTimeoutMillis, replayExpirationMillis);
    }

    @Override
    public Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        return this.started.command(subscriptionCount);
    }
}
