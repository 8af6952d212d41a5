package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * Stand-in: kotlinx.coroutines' default dispatcher under the code's name, with its scheduler; each hands on to the
 * real Dispatchers (blocking tasks to Dispatchers.IO's threads, the rest to Dispatchers.Default's).
 */
public final class DispatcherType extends CoroutineDispatcher {
    public static final DispatcherType INSTANCE = new DispatcherType();
    public static final DispatcherType DEFAULT = INSTANCE;
    public final Scheduler scheduler = new Scheduler();

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    /** limitedParallelism as Java callers of the old one-argument form call it: no name. */
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        return limitedParallelism(parallelism, null);
    }

    public static final class Scheduler {
        public void dispatch(Runnable block, boolean blocking, boolean tailDispatch) {
            (blocking ? Dispatchers.getIO() : Dispatchers.getDefault()).dispatch(EmptyCoroutineContext.INSTANCE, block);
        }
    }
}
