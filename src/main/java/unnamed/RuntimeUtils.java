package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether this device can run the Wi-Fi Aware transport, as ComponentFactory2 19 asks before it adds it to the mesh
 * router (beside BluetoothLeSupport's answer for Bluetooth LE).
 */
public final class RuntimeUtils {
    private RuntimeUtils() {
    }

    // The transport's discovery sessions need Android 12; a device without the Wi-Fi Aware feature has no hardware.
    public static AndroidSupport permissionState(Context context) {
        if (Build.VERSION.SDK_INT < 31) {
            return AndroidSupport.NeedsAndroid12;
        }
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WIFI_AWARE)
                ? AndroidSupport.Supported : AndroidSupport.NoHardware;
    }
}
