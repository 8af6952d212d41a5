package unnamed;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.List;

/**
 * The settings screen's context-bound callbacks (SettingsSectionsKt.settingsScreen); kind picks which. Kinds 10 to
 * 12 read a state the screen derives: the battery mode, whether unused-app pausing is on, who supervises the device.
 * Kinds 13 to 15 open a system screen: the battery-optimisation prompt, the app's settings (its battery usage), the
 * unused-app settings.
 */
public final class ContextLambda implements fe4 {
    /** Family Link's supervision app, an active device admin on a supervised device. */
    private static final String FAMILY_LINK_PACKAGE = "com.google.android.gms.supervision";

    public final Context context;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        switch (this.kind) {
            case 10:
                return ClipboardHelper.batteryMode(context);
            case 11:
                // Android 11 brought the pausing; below it there is nothing to show.
                if (Build.VERSION.SDK_INT < 30) {
                    return null;
                }
                return context.getPackageManager().isAutoRevokeWhitelisted() ? UnusedState.Off : UnusedState.On;
            case 12: {
                DevicePolicyManager policies = context.getSystemService(DevicePolicyManager.class);
                List<ComponentName> admins = policies != null ? policies.getActiveAdmins() : null;
                if (admins == null || admins.isEmpty()) {
                    return SupervisedState.None;
                }
                for (ComponentName admin : admins) {
                    if (FAMILY_LINK_PACKAGE.equals(admin.getPackageName())) {
                        return SupervisedState.FamilyLink;
                    }
                }
                return SupervisedState.Managed;
            }
            case 13:
                ClipboardHelper.requestIgnoreBatteryOptimizations(context);
                return UnitMarker.INSTANCE;
            case 14:
                DeniedDialogs.openAppSettings(context);
                return UnitMarker.INSTANCE;
            default:
                NetworkUtil.openAutoRevokeSettings(context);
                return UnitMarker.INSTANCE;
        }
    }
}
