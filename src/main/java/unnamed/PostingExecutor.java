/*
 * Executor that hands each task to HostView.postOnAnimation instead of running it directly.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
   public final HostView host;

   public PostingExecutor(HostView h) {
      this.host = h;
   }

   @Override
   public final void execute(Runnable var1) {
      this.host.postOnAnimation(var1);
   }
}
