/*
 * Checks on each pre-draw pass whether the resolver can measure a size. Once it can, the watcher
 * unregisters itself and passes that size to the listener.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawWatcher implements ViewTreeObserver.OnPreDrawListener {

   public boolean attached;
   public final SizeListener listener;
   public final ViewTreeObserver observer;
   public final ViewSizeResolver view;

   public PreDrawWatcher(ViewSizeResolver view, ViewTreeObserver observer, SizeListener listener) {
      this.view = view;
      this.observer = observer;
      this.listener = listener;
   }

   @Override
   public final boolean onPreDraw() {
      MeasuredSize size = this.view.measureSize();
      if (size != null) {
         // A ViewTreeObserver that is no longer alive cannot be changed, so the view's current
         // observer is used to remove the listener instead.
         if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
         } else {
            this.view.view.getViewTreeObserver().removeOnPreDrawListener(this);
         }

         // the size is delivered only once
         if (!this.attached) {
            this.attached = true;
            this.listener.onMeasured(size);
         }
      }

      // Returning true lets the draw go ahead, and a null size leaves the watcher registered for
      // the next pass.
      return true;
   }
}
