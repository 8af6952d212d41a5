package unnamed;

import android.content.Context;
import android.os.PowerManager;

/**
 * Screen, charging, battery and power-save state for the mesh schedule. The mesh service fills it
 * at start and registers receiver for the changes.
 */
public final class DeviceStateWatcher {
    public final Context context;
    public final PowerManager powerManager;
    public final PoolStateHolder poolState = new PoolStateHolder();
    public final PowerSaveFlag saverFlag = new PowerSaveFlag();
    public final StateReceiver receiver = new StateReceiver(this, (byte) 3);

    public DeviceStateWatcher(Context context) {
        this.context = context.getApplicationContext();
        this.powerManager = context.getSystemService(PowerManager.class);
    }
}
