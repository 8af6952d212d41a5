/*
 * Runs submitted tasks on one of two targets, chosen by the constructor and recorded in the mode
 * byte: a single background thread from an executor service, or an Android Handler.
 * getSharedExecutor lazily builds one process-wide thread-backed instance and returns it on every
 * later call.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

public final class AppExecutor implements Executor {
    /**
     * Volatile so that the unlocked first read in getSharedExecutor sees a fully built instance
     * once another thread has published it.
     */
    public static volatile AppExecutor sharedInstance;
    public final byte mode;
    public final Object target;

    public AppExecutor() {
        this.mode = 0;
        this.target = Executors.newSingleThreadExecutor(new NamedThreadFactory());
    }

    public static Executor getSharedExecutor() {
        if (sharedInstance != null) {
            return sharedInstance;
        }
        synchronized (AppExecutor.class) {
            // Checked again under the class lock so that two threads racing past the first check
            // create only one executor.
            if (sharedInstance == null) {
                sharedInstance = new AppExecutor();
            }
        }
        return sharedInstance;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ((ExecutorService) this.target).execute(runnable);
                break;
            default:
                // Calling getClass on a null runnable throws NullPointerException before anything
                // is posted.
                runnable.getClass();
                Handler handler = (Handler) this.target;
                // Handler.post returns false when it cannot queue the task, and that is reported
                // with the executor's usual rejection exception.
                if (!handler.post(runnable)) {
                    throw new RejectedExecutionException(handler + " is shutting down");
                }
                break;
        }
    }

    public AppExecutor(Handler handler) {
        this.mode = 1;
        handler.getClass();
        this.target = handler;
    }
}
