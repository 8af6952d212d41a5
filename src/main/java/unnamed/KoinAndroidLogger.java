/*
 * Logger that writes messages to the Android log under the "[Koin]" tag when its variant is 0; any
 * other variant ignores every message.
 */
package unnamed;

import android.util.Log;

public final class KoinAndroidLogger extends hs5 {
   public final byte variant;

   public KoinAndroidLogger(byte variant) {
      super();
      this.variant = variant;
   }

   private void logUnused(ev5 level, String msg) {
   }

   @Override
   public void c(ev5 level, String msg) {
      switch (this.variant) {
         case 0:
            // Ordinals 0 and 1 are dropped, 2 goes to Log.w, and 3 or higher goes to Log.e; the
            // fall-through into the empty default adds no output.
            int ordinal = level.ordinal();
            if (ordinal != 0 && ordinal != 1) {
               if (ordinal != 2) {
                  if (ordinal != 3) {
                     Log.e("[Koin]", msg);
                  } else {
                     Log.e("[Koin]", msg);
                     return;
                  }
               } else {
                  Log.w("[Koin]", msg);
               }
            }
         default:
      }
   }
}
