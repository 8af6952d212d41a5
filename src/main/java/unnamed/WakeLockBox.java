package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * The call service's proximity wake lock (PROXIMITY_SCREEN_OFF_WAKE_LOCK: the screen goes dark while the phone is at
 * the ear), made once when the service first needs it; null where the device has no proximity sensor. The call
 * watcher (SuspendBlock kind 2) acquires and releases it, onDestroy lets it go.
 */
public final class WakeLockBox {
    public final PowerManager.WakeLock wakeLock;

    public WakeLockBox(Context context) {
        PowerManager powerManager = context.getSystemService(PowerManager.class);
        this.wakeLock = powerManager != null && powerManager.isWakeLockLevelSupported(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK)
                ? powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "knit:call-proximity")
                : null;
    }
}
