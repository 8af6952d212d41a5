/*
 * Ties coroutine work to a view's window attachment. Attaching launches a runner in the owner's
 * state scope and binds it to the owner's scope. Detaching cancels the owner's job and removes the
 * observer and the owner from its dispatcher. Both do nothing while owner is null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
   public AttachOwner owner;
   public Host host;
   public Controller controller;
   public boolean attached;

   @Override
   public final void onViewAttachedToWindow(View view) {
      AttachOwner sf = owner;
      if (sf == null) {
         return;
      }

      attached = true;

      StateHolder5 state = sf.state;
      CoroutineScope scope = sf.scope;

      CoroutineLauncher.bind(
         scope,
         Launchers.launch(
            state.scope,
            (LaunchContext) state.owner.context.getValue(),
            new CoroutineRunner2(state, scope, null, (byte) 0),
            2
         )
      );
   }

   @Override
   public final void onViewDetachedFromWindow(View view) {
      AttachOwner sf = owner;
      if (sf != null) {
         Dispatcher4 host = sf.dispatcher;
         sf.job.cancel(null);

         Observer protocol = sf.observer;
         // The observer is removed only when both it and the dispatcher exist.
         if (protocol != null && host != null) {
            host.remove(protocol);
         }

         if (host != null) {
            host.remove(sf);
         }
      }
   }
}
