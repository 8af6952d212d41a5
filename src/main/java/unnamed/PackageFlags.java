package unnamed;

import android.content.pm.PackageManager;

/** Package-info flags for API 33's getPackageInfo overload. */
public final class PackageFlags {
    private PackageFlags() {
    }

    /** The flags that ask for the package's content providers (GET_PROVIDERS, the 8 that older releases pass). */
    public static PackageManager.PackageInfoFlags forProviders() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PROVIDERS);
    }
}
