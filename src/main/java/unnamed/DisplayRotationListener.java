/*
 * Maps raw orientation degrees to one of four rotation codes, 0 to 3, kept in the tracker's state.
 * When the code changes, each callback in the tracker's cache is told the new code. The first
 * reading uses plain 90-degree bands. Later readings keep the current code inside 10-degree gaps
 * at each band edge, so small jitter near a boundary does not flip it.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

public final class DisplayRotationListener extends OrientationEventListener {
    public final ContextCache tracker;

    public DisplayRotationListener(Context context, ContextCache contextCache) {
        super(context);
        this.tracker = contextCache;
    }

    @Override
    public final void onOrientationChanged(int i) {
        // -1 is the platform's unknown-orientation value, for example when the device lies flat;
        // it leaves the state and callbacks untouched.
        if (i == -1) {
            return;
        }
        ContextCache displayRotationTracker = this.tracker;
        int absoluteMinHeight = displayRotationTracker.state;
        int i2 = 1;
        // With no code yet (state -1), fixed bands apply: 100 degrees gives 3, 200 gives 2, 270
        // gives 1, and 330 gives 0.
        if (absoluteMinHeight == -1) {
            if (i < 0 || i >= 45) {
                if (45 <= i && i < 135) {
                    i2 = 3;
                } else if (135 <= i && i < 225) {
                    i2 = 2;
                } else if (225 > i || i >= 315) {
                    i2 = 0;
                }
            } else {
                i2 = 0;
            }
        } else {
            // Readings in 40-50, 130-140, 220-230 and 310-320 keep the current code; for example,
            // 45 degrees leaves it unchanged, while 260 still gives 1.
            if ((i >= 0 && i < 40) || (320 <= i && i < 360)) {
                i2 = 0;
            } else if (50 <= i && i < 130) {
                i2 = 3;
            } else if (140 <= i && i < 220) {
                i2 = 2;
            } else if (230 > i || i >= 310) {
                i2 = displayRotationTracker.state;
            }
        }
        ContextCache displayRotationTracker2 = this.tracker;
        // Callbacks fire only on an actual change of code, not on every sensor reading.
        if (displayRotationTracker2.state == i2) {
            return;
        }
        displayRotationTracker2.state = i2;
        ContextCache displayRotationTracker3 = this.tracker;
        int displayRotation = displayRotationTracker3.state;

        Object obj = displayRotationTracker3.lock;

        Iterable iterable;
        // The cache values are read while the lock is held; the callbacks below run after it is
        // released.
        synchronized (obj) {
            iterable = CollectionFlattenKt.toList((Iterable) displayRotationTracker3.cache.values());
        }

        for (ProgressCallback callback : (Iterable<ProgressCallback>) iterable) {
            callback.onProgress(displayRotation);
        }
    }
}
