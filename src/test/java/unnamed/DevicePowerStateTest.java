package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mesh schedule's device state: the watcher's receiver folds screen, charger and battery broadcasts into it. */
@RunWith(RobolectricTestRunner.class)
public class DevicePowerStateTest {

    @Test
    public void broadcastsChangeOnlyTheirOwnFlag() {
        Context context = RuntimeEnvironment.getApplication();
        DeviceStateWatcher watcher = new DeviceStateWatcher(context);
        watcher.receiver.onReceive(context, new Intent("android.intent.action.BATTERY_LOW"));
        watcher.receiver.onReceive(context, new Intent("android.intent.action.SCREEN_OFF"));
        watcher.receiver.onReceive(context, new Intent("android.intent.action.ACTION_POWER_CONNECTED"));
        assertEquals(new PowerState(false, true, true), watcher.poolState.state.getValue());

        watcher.receiver.onReceive(context, new Intent("android.intent.action.BATTERY_OKAY"));
        watcher.receiver.onReceive(context, new Intent("android.intent.action.SCREEN_ON"));
        assertEquals(new PowerState(true, true, false), watcher.poolState.state.getValue());
    }
}
