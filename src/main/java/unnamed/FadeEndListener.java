/*
 * When the animation ends, passes 1.0F to e on the host's a field, then hands the host and target
 * view to o0c.f.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeEndListener extends AnimatorListenerAdapter {
   public final InsetsAnimationHelper host;
   public final View target;

   public FadeEndListener(InsetsAnimationHelper host, View target) {
      this.host = host;
      this.target = target;
   }

   @Override
   public final void onAnimationEnd(Animator animation) {
      InsetsAnimationHelper host = this.host;
      host.a.e(1.0F);
      o0c.f(host, this.target);
   }
}
