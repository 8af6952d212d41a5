package unnamed;

import android.content.Context;

/** Whether the settings screen offers the Wi-Fi Aware switch (SettingsSectionsKt.settingsScreenContent): the device can run the transport. */
public final class WifiAwareSupport {
    private WifiAwareSupport() {
    }

    public static boolean isSupported(cg4 composer) {
        Context context = (Context) composer.j(ej.b);
        return RuntimeUtils.permissionState(context) == AndroidSupport.Supported;
    }
}
