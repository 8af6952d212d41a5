/*
 * Reacts to a view being attached to or detached from its window, with the behaviour chosen by the
 * kind byte and applied to the target object. Kind 0 registers a holder's component callbacks on
 * attach and unregisters them on detach. The holder's registered flag keeps repeated events from
 * registering or unregistering twice. Kind 1 disposes a host's composition on detach unless an
 * ancestor is marked as a pooling container. Any other kind, on detach, removes this listener and
 * cancels the target Job.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;

import app.valtalio.knit.R;

import java.util.Iterator;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final byte kind;
   public final Object target;

   public AttachStateListener(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   private final void attachedNoop(View view) {}

   private final void detachedNoop(View view) {}

   @Override
   public void onViewAttachedToWindow(View view) {
      // Only kind 0 acts on attach; the other kinds wait for detach.
      switch (this.kind) {
         case 0: {
            ComponentCallbacksHolder holder = (ComponentCallbacksHolder)this.target;
            Context context = view.getContext();
            if (!holder.registered) {
               // The application context is used both here and when unregistering, so both calls
               // go to the same registry.
               context.getApplicationContext().registerComponentCallbacks(holder.callbacks);
               holder.registered = true;
            }
            return;
         }
         default:
            return;
      }
   }

   @Override
   public void onViewDetachedFromWindow(View view) {
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0: {
            ComponentCallbacksHolder holder = (ComponentCallbacksHolder)target;
            Context context = view.getContext();
            if (holder.registered) {
               context.getApplicationContext().unregisterComponentCallbacks(holder.callbacks);
               holder.registered = false;
            }
            return;
         }
         case 1: {
            ComposeHostView host = (ComposeHostView)target;
            // Walks the ancestors yielded by getViewRoot; a parent that is not a View, or has no
            // Boolean tag, does not stop the search.
            for (Iterator iterator = NetworkUtil.getViewRoot(host).iterator(); iterator.hasNext();) {
               ViewParent parent = (ViewParent)iterator.next();
               if (!(parent instanceof View)) {
                  continue;
               }

               View parentView = (View)parent;
               Object tag = parentView.getTag(R.id.is_pooling_container_tag);
               Boolean pooling;
               if (tag instanceof Boolean) {
                  pooling = (Boolean)tag;
               } else {
                  pooling = null;
               }

               // inside a pooling container the composition is kept for reuse
               if (pooling != null ? pooling.booleanValue() : false) {
                  return;
               }
            }

            host.disposeComposition();
            return;
         }
         default:
            // Removing the listener first means later detaches of this view no longer reach this
            // code, so the job is cancelled once.
            view.removeOnAttachStateChangeListener(this);
            ((Job)target).cancel(null);
            return;
      }
   }
}
