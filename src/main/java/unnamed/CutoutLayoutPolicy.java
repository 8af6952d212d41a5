/*
 * Sets the given window's attributes so its layout always extends into the display cutout.
 */
package unnamed;

import android.view.Window;

public class CutoutLayoutPolicy extends CutoutLayoutPolicyBase {
   @Override
   public void applyCutout(Window window) {
      // Fails with NullPointerException here when window is null.
      window.getClass();
      // 3 = LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
      window.getAttributes().layoutInDisplayCutoutMode = 3;
   }
}
