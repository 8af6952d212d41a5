/*
 * Adapts a drawable animation callback to two optional actions, invoking startAction when the
 * animation starts and endAction when it ends, and doing nothing for an action that is null.
 */
package unnamed;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class AnimatedDrawableCallback extends Animatable2.AnimationCallback {
   public final Clock2 startAction;
   public final Clock2 endAction;

   public AnimatedDrawableCallback(Clock2 startAction, Clock2 endAction) {
      super();
      this.startAction = startAction;
      this.endAction = endAction;
   }

   @Override
   public final void onAnimationEnd(Drawable drawable) {
      Clock2 endAction = this.endAction;
      // Either action may be null, and a null action is simply skipped.
      if (endAction != null) {
         endAction.invoke();
      }

   }

   @Override
   public final void onAnimationStart(Drawable drawable) {
      Clock2 startAction = this.startAction;
      if (startAction != null) {
         startAction.invoke();
      }

   }
}
