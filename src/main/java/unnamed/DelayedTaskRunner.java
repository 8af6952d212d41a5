/*
 * A Runnable whose kind byte picks its work: kind 0 hands a kind-1 copy to a new single-thread
 * executor and returns at once, and any other kind runs the task action through Equality.runTask
 * with the stored context.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedTaskRunner implements Runnable {
    public final byte kind;
    public final Context context;

    public DelayedTaskRunner(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Context context = this.context;
        switch (b) {
            case 0:
                // Core size 0, max 1 and zero keep-alive: the executor still starts one worker for
                // the queued task, and that thread ends once it is idle.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>()).execute(new DelayedTaskRunner(context, (byte) 1));
                return;
            default:
                TaskAction cleanupTask = new TaskAction((byte) 1);
                // Reached by kind 1 and by any value other than 0.
                Equality.runTask(context, cleanupTask, Equality.defaultOption, false);
                return;
        }
    }
}
