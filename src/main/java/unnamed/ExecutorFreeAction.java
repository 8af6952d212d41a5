/*
 * Function reference to ExecutorHolder.free: given a holder, it submits a deferred action for that
 * holder to the holder's executor, waits for it, then shuts the executor down even if the task
 * threw.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorFreeAction extends FunctionRefBase implements ClickAction {
   public static final ExecutorFreeAction FREE = new ExecutorFreeAction(1, ExecutorHolder.class, "free", "free()V", 0);

   @Override
   public final Object invoke(Object arg) {
      ExecutorHolder holder = (ExecutorHolder) arg;
      ExecutorService executor = holder.executor;
      try {
         DeferredAction action = new DeferredAction(holder, (byte) 13);
         // get blocks until the task finishes, so shutdown only runs afterwards.
         executor.submit(new TaskWrapper(action, (byte) 0)).get();
      } catch (Throwable e) {
         // failures are ignored; the executor is shut down regardless
      }
      executor.shutdown();
      return UnitValue.INSTANCE;
   }

   public ExecutorFreeAction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
