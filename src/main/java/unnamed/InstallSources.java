package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Where this install came from: the installer package the system recorded, and the store it names.
 */
public final class InstallSources {
    /** The package that installed this app, or null where none is recorded (adb, a file manager). */
    public static String lookup(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                return packageManager.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(context.getPackageName());
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Play's installer is PLAY, F-Droid's client (and its privileged extension) FDROID, anything else SIDELOADED. */
    public static InstallSource sourceOf(String installer) {
        if ("com.android.vending".equals(installer)) {
            return InstallSource.PLAY;
        }
        if (installer != null && installer.startsWith("org.fdroid.fdroid")) {
            return InstallSource.FDROID;
        }
        return InstallSource.SIDELOADED;
    }
}
