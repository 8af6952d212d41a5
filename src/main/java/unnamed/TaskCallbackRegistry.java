/*
 * A contract for attaching a ResultCallback2 that runs on a given Executor, and for detaching it
 * again.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskCallbackRegistry {
    void addListener(Executor executor, ResultCallback2 resultCallback2);

    void removeListener(ResultCallback2 resultCallback2);
}
