/*
 * Small toggleable setting whose kind byte picks its use. Kind 0 instances, the shared ENABLED and
 * DISABLED, print as IncorrectFragmentation with the inverted flag. Kind 2 is enabled when the
 * quirk registry holds a SurfaceOrderQuirk, and kind 5 is built from a context and a looper.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class FragmentationSetting implements Toggleable {
   public static final int DEFAULT_ORDER = 0;
   public static final FragmentationSetting ENABLED = new FragmentationSetting((byte) 0, true);
   /**
    * ENABLED and DISABLED are shared, so setEnabled on either changes it for every holder of that
    * reference.
    */
   public static final FragmentationSetting DISABLED = new FragmentationSetting((byte) 0, false);
   public final byte kind;
   public boolean enabled;

   public FragmentationSetting(byte kind, boolean enabled) {
      this.kind = kind;
      this.enabled = enabled;
   }

   public FragmentationSetting() {
      this.kind = 2;
      // Enabled exactly when the registry has an entry for SurfaceOrderQuirk.
      this.enabled = QuirkRegistry.quirks.get(SurfaceOrderQuirk.class) != null;
   }

   public FragmentationSetting(byte kind) {
      this.kind = kind;
   }

   public FragmentationSetting(Context context, Looper looper) {
      this.kind = 5;
      new AppContextRef(context.getApplicationContext());
      new HandlerWrapper(new Handler(looper, null));
      Looper mainLooper = Looper.getMainLooper();
      new HandlerWrapper(new Handler(mainLooper, null));
   }

   public final void setEnabled(boolean enabled) {
      // Setting the value it already has returns early.
      if (this.enabled == enabled) {
         return;
      }
      this.enabled = enabled;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 0:
            // expected shows the negation of enabled: ENABLED reports false and DISABLED reports
            // true.
            return BuilderUtils.finish(new StringBuilder("IncorrectFragmentation{expected="), !this.enabled, "}");
         default:
            return super.toString();
      }
   }
}
