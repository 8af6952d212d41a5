/*
 * Turns raw device angles into one of four rotation codes and tells the RotationMonitor's
 * listeners when the code changes. The first reading uses plain sectors. Later readings use
 * narrower sectors with gaps between them, so that small wobbles near a boundary do not flip the
 * code.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class OrientationTracker extends OrientationEventListener {
   public final RotationMonitor monitor;

   public OrientationTracker(Context context, RotationMonitor monitor) {
      super(context);
      this.monitor = monitor;
   }

   @Override
   public final void onOrientationChanged(int orientation) {
      // -1 is the listener's unknown-orientation value, which is ignored entirely.
      if (orientation != -1) {
         RotationMonitor monitor = this.monitor;
         int rotation = 1;
         // With no known rotation yet, angles 0–44 give 0, 45–134 give 3, 135–224 give 2 and
         // 315–359 give 0. Angles 225–314 keep the starting value 1.
         if (monitor.rotation == -1) {
            if (orientation < 0 || orientation >= 45) {
               if (45 <= orientation && orientation < 135) {
                  rotation = 3;
               } else if (135 <= orientation && orientation < 225) {
                  rotation = 2;
               } else if (225 > orientation || orientation >= 315) {
                  rotation = 0;
               }
            } else {
               rotation = 0;
            }
         } else if ((orientation < 0 || orientation >= 40) && (320 > orientation || orientation >= 360)) {
            // Once a rotation is known, the gaps between ranges keep it unchanged.
            if (50 <= orientation && orientation < 130) {
               rotation = 3;
            } else if (140 <= orientation && orientation < 220) {
               rotation = 2;
            } else if (230 > orientation || orientation >= 310) {
               rotation = monitor.rotation;
            }
         } else {
            rotation = 0;
         }

         RotationMonitor current = this.monitor;
         if (current.rotation != rotation) {
            current.rotation = rotation;
            Iterable listeners;
            // The listeners are copied while the lock is held, and the callbacks then run on that
            // copy after the lock is released.
            synchronized (current.lock) {
               listeners = CollectionUtils.toList((Iterable) current.listeners.values());
            }

            for (RotationListener listener : (Iterable<RotationListener>) listeners) {
               listener.onRotationChanged(rotation);
            }
         }
      }
   }
}
