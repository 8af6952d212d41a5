/*
 * Runnable with two steps keyed by mode: mode 0 posts a mode-1 copy of itself to the main
 * executor, and any other mode refreshes the owner unless it is disposed.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

public final class DeferredAction4 implements Runnable {
   public final byte mode;
   public final OutputNode owner;

   public DeferredAction4(OutputNode owner, byte mode) {
      this.mode = mode;
      this.owner = owner;
   }

   @Override
   public final void run() {
      byte mode = this.mode;
      OutputNode owner = this.owner;
      switch (mode) {
         case 0: {
            // Mode 0 re-posts this action in mode 1 on the main executor.
            ScheduledExecutorService service = AppUtilities.getMainExecutor();
            DeferredAction4 action = new DeferredAction4(owner, (byte) 1);
            ((MainExecutor) service).execute(action);
            return;
         }
         default:
            // Checked when the action runs, not when it was posted, so a node disposed in between
            // is skipped.
            if (!owner.disposed) {
               owner.refresh();
            }
            return;
      }
   }
}
