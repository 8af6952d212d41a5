/*
 * Handles one callback argument with the stored Context. Kind 1 maps a RadioOffReason to a system
 * settings screen and tries to open it. Every other kind passes the argument as a String to
 * CoroutineLauncher.launch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import kotlin.Unit;

public final class SettingsLauncher implements Callback3 {
    public final byte kind;
    public final Context context;

    public SettingsLauncher(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override // unnamed.Callback3
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((String) obj).getClass();
                CoroutineLauncher.launch(this.context, (String) obj);
                return Unit.INSTANCE;
            case 1: {
                RadioOffReason radioOffReason = (RadioOffReason) obj;
                radioOffReason.getClass();
                String action;
                // The screen is chosen by ordinal position, so reordering RadioOffReason constants
                // changes what opens. Ordinal 0 opens Bluetooth, 1 opens Wi-Fi, and 2 opens
                // airplane-mode or wireless settings.
                int ordinal = radioOffReason.ordinal();
                if (ordinal == 0) {
                    action = "android.settings.BLUETOOTH_SETTINGS";
                } else if (ordinal == 1) {
                    action = "android.settings.WIFI_SETTINGS";
                } else if (ordinal == 2) {
                    // A nonzero airplane_mode_on value opens airplane-mode settings. Zero, which
                    // is also the default when the setting is missing, opens wireless settings.
                    action = Settings.Global.getInt(this.context.getContentResolver(), "airplane_mode_on", 0) != 0 ? "android.settings.AIRPLANE_MODE_SETTINGS" : "android.settings.WIRELESS_SETTINGS";
                } else {
                    // Any ordinal above 2 goes here. The null return is reached only if
                    // throwUnsupported returns normally.
                    ProtoSerialization.throwUnsupported();
                    return null;
                }
                // Any Throwable from startActivity, such as ActivityNotFoundException when nothing
                // handles the action, is swallowed, and Unit is still returned.
                try {
                    this.context.startActivity(new Intent(action));
                } catch (Throwable ignored) {
                }
                return Unit.INSTANCE;
            }
            default:
                ((String) obj).getClass();
                CoroutineLauncher.launch(this.context, (String) obj);
                return Unit.INSTANCE;
        }
    }
}
