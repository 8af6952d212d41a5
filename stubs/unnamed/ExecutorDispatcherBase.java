package unnamed;

import java.util.concurrent.Executor;

// Kotlin layer: kotlinx.coroutines.ExecutorCoroutineDispatcher as ExecutorDispatcher extends it: a dispatcher over an
// executor, which close() shuts down.
public abstract class ExecutorDispatcherBase implements AutoCloseable {
    public abstract Executor getExecutor();

    public abstract void dispatch(TaskContext context, Runnable runnable);

    @Override
    public abstract void close();
}
