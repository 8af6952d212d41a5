/*
 * Drives a flash on the view: flash stores vk9.a's result, passes 1 to vk9.b and starts an
 * animator that reports to the callback, while clear cancels the animator, sets the alpha to 0 and
 * passes the stored value back to vk9.b.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class ScreenFlashAnimator implements FlashController {
   /**
    * Written only by flash, so a clear before any flash passes 0.
    */
   public float previousAlpha;
   public ValueAnimator animator;
   public final vk9 view;

   public ScreenFlashAnimator(vk9 view) {
      this.view = view;
   }

   @Override
   public final void clear() {
      AppHelpers.isLoggable(3, "ScreenFlashView");
      ValueAnimator animator = this.animator;
      if(animator != null) {
         animator.cancel();
         this.animator = null;
      }

      vk9 view = this.view;
      view.setAlpha(0.0F);
      vk9.b(view, this.previousAlpha);
   }

   @Override
   public final void flash(long timeout, FlashCallback callback) {
      AppHelpers.isLoggable(3, "ScreenFlashView");
      vk9 view = this.view;
      this.previousAlpha = vk9.a(view);
      vk9.b(view, 1.0F);
      ValueAnimator animator = this.animator;
      // A running animator is cancelled before a new one replaces it, so only one animation from
      // this object runs at a time.
      if(animator != null) {
         animator.cancel();
      }

      TaskRunnable2 completion = new TaskRunnable2(callback, (byte)5);
      AppHelpers.isLoggable(3, "ScreenFlashView");
      animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      // The duration comes from the view; the values from 0 to 1 go to a FlashUpdateListener, and
      // the completion is wrapped in a FlashEndListener.
      animator.setDuration(view.getVisibilityRampUpAnimationDurationMillis());
      animator.addUpdateListener(new FlashUpdateListener(view));
      animator.addListener(new FlashEndListener(completion));
      animator.start();
      this.animator = animator;
   }
}
