package app.valtalio.knit;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's wallpaper service, which fails on this SDK under Robolectric, the host here: its own
 * WallpaperManager shadow names a class of a later SDK (android.app.wallpaper.WallpaperDescription), so the first
 * WallpaperManager.getInstance throws NoClassDefFoundError. This one (robolectric.properties names it, in its place)
 * holds a plain wallpaper, as a new phone's, and gives the colours computed from it.
 */
@Implements(WallpaperManager.class)
public class SystemWallpaper {
    private final Bitmap wallpaper = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);

    {
        wallpaper.eraseColor(0xFF3F51B5);
    }

    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        return WallpaperColors.fromBitmap(wallpaper);
    }
}
