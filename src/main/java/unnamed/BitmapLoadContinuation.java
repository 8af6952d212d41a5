/*
 * Resumption state for PreviewSafetyChecker.scoreImageBytes. invokeSuspend stores the result, sets
 * the sign bit of state and calls scoreImageBytes again with this continuation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapLoadContinuation extends ContinuationBase {
   public Bitmap bitmap;
   public Object result;
   public int state;
   public final PreviewSafetyChecker loader;

   public BitmapLoadContinuation(final PreviewSafetyChecker loader, final CoroutineContinuation continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.loader.scoreImageBytes(null, this);
   }
}
