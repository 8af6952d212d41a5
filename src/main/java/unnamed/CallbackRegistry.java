/*
 * Contract for adding a listener together with an Executor, and later removing it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface CallbackRegistry {
    void addListener(Executor executor, CallbackListener listener);

    void removeListener(CallbackListener listener);
}
