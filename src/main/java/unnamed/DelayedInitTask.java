/*
 * Two-stage startup task selected by taskId. Stage 0 starts a fresh single-thread executor and
 * hands it a stage-1 copy of this task with the same context. Any other id launches a TaskRunner
 * through BuildersKt.launchTask with default options.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class DelayedInitTask implements Runnable {
   public final byte taskId;
   public final Context context;

   public DelayedInitTask(Context context, byte taskId) {
      this.taskId = taskId;
      this.context = context;
   }

   @Override
   public final void run() {
      byte taskId = this.taskId;
      Context context = this.context;
      switch(taskId) {
         case 0:
            // With zero core threads and a maximum of one, tasks run one at a time on a worker
            // that exits as soon as the queue is empty.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
            executor.execute(new DelayedInitTask(context, (byte)1));
            break;
         // Every id other than 0 takes this branch, not only 1.
         default:
            TaskRunner runner = new TaskRunner();
            BuildersKt.launchTask(context, runner, BuildersKt.defaultOptions, false);
      }

   }
}
