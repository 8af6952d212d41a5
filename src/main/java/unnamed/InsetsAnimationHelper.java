/*
 * Chooses an insets-animation implementation by platform level: API 30 and later wraps the
 * platform animation, and lower levels fall back to LegacyInsetsAnimation. setAnimationCallback
 * makes the same split for callbacks.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * Helper for accessing features in [WindowInsetsAnimation].
 */
public final class InsetsAnimationHelper {

   public AnimationStep impl;

   public InsetsAnimationHelper(int durationMillis, Interpolator interpolator, long jankFrameThresholdMs) {
      if (Build.VERSION.SDK_INT >= 30) {
         this.impl = new InsetsAnimationCompat(Animations.createAnimation(durationMillis, interpolator, jankFrameThresholdMs));
      } else {
         this.impl = new LegacyInsetsAnimation(durationMillis, interpolator, jankFrameThresholdMs);
      }
   }

   public static void setAnimationCallback(View view, InsetsCallback callback) {
      if (Build.VERSION.SDK_INT >= 30) {
         // A null callback is passed through as null, which clears any callback on API 30 and
         // later.
         view.setWindowInsetsAnimationCallback(callback != null ? new InsetsAnimationCallbackWrapper(callback) : null);
      } else {
         LegacyInsetsAnimation.setLegacyCallback(view, callback);
      }
   }
}
