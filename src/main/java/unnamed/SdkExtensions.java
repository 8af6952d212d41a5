/*
 * When the class is initialised on SDK 30 or later, it asks ApiHelper to load extension versions
 * for four keys; BASE_VERSION stays 0.
 */
package unnamed;

import android.os.Build;

public abstract class SdkExtensions {
    public static final int BASE_VERSION = 0;

    static {
        if (Build.VERSION.SDK_INT >= 30) {
            ApiHelper.loadExtensionVersion(30);
            ApiHelper.loadExtensionVersion(31);
            ApiHelper.loadExtensionVersion(33);
            ApiHelper.loadExtensionVersion(1000000);
        }
    }
}
