/*
 * Immutable pairing of an Executor with a FetchCallback backend, both fixed at construction.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class TaskRunnerConfig {
    public final Executor executor;
    public final FetchCallback backend;

    public TaskRunnerConfig(Executor executor, FetchCallback fetchBackend) {
        this.executor = executor;
        this.backend = fetchBackend;
    }
}
