/*
 * A Future that also accepts a callback to run on a given executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface FutureWithListener extends Future {

    void addListener(Runnable runnable, Executor executor);
}
