/*
 * Logs a warning under the CameraExecutor tag when a pool rejects a task; the task is not run and
 * the submitter gets no exception.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class CameraRejectedExecutionHandler implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        Log2.warn("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
