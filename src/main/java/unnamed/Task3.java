/*
 * Handle that extends Emitter with cancellation by a CancellationException, a suspending
 * awaitValue, a select hook and accessors for children, join and state. Key holds the
 * ChannelDefaults instance.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public interface Task3 extends Emitter {
    public static final ChannelDefaults Key = ChannelDefaults.INSTANCE;

    void cancel(CancellationException cancellationException);

    LifecycleOwnerRef getChildren();

    ChunkFlow iterator();

    LifecycleOwnerRef getOnJoin();

    Object getState();

    Object awaitValue(Continuation continuation);

    Object select(ParallelMerge clauseBase);
}
