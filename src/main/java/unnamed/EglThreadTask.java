/*
 * Runnable that, when run, calls one of two static EglThread methods on the stored thread: kind 0
 * selects one, any other kind the other.
 */
package unnamed;

import org.webrtc.EglThread;

public final class EglThreadTask implements Runnable {
   public final byte kind;
   public final EglThread thread;

   public EglThreadTask(EglThread thread, byte kind) {
      this.kind = kind;
      this.thread = thread;
   }

   @Override
   public void run() {
      byte kind = this.kind;
      EglThread thread = this.thread;
      switch (kind) {
         case 0:
            EglThread.c(thread);
            return;
         default:
            EglThread.d(thread);
            return;
      }
   }
}
