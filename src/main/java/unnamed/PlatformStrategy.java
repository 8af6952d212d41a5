/*
 * Chooses ApiDimensionProvider on Android API 34 and later, otherwise the RequestFactory default
 * provider, once at construction.
 */
package unnamed;

import android.os.Build;

public final class PlatformStrategy implements MetricsStrategy {
    public final DimensionProvider strategy;

    public PlatformStrategy() {
        this.strategy = Build.VERSION.SDK_INT >= 34 ? ApiDimensionProvider.INSTANCE : RequestFactory.defaultDimensionProvider;
        CollectionHelpers.listOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
