package unnamed;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import app.valtalio.knit.R;
import java.util.Arrays;

/**
 * Draws the avatars of the chats' launcher shortcuts (ChatNotificationHelper): stored avatar bytes decoded and
 * kept, or initials on a colour that the chat's or member's id picks. With wallpaper icons on, the colours come from
 * the wallpaper; otherwise from a fixed palette.
 */
public class IconRenderer {
    // Backgrounds white initials stay readable on, as packed Compose colours (ARGB in the high 32 bits).
    static final long[] PALETTE = {0xFF3949ABL << 32, 0xFF00897BL << 32, 0xFFE65100L << 32, 0xFF6D4C41L << 32,
            0xFF8E24AAL << 32, 0xFF2E7D32L << 32};
    static final long WHITE = 0xFFFFFFFFL << 32;

    public final Context context;
    public final SharedStateLauncher wallpaperStore;
    // Decoded avatars by content, so a chat's avatar is decoded once however often its shortcut is rebuilt.
    final LruCache<String, Bitmap> decoded = new LruCache<>(64);

    public IconRenderer(Context context, SharedStateLauncher wallpaperStore) {
        this.context = context;
        this.wallpaperStore = wallpaperStore;
    }

    /** Null when there are no bytes or they do not decode. */
    public Bitmap cachedBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        String key = Arrays.hashCode(bytes) + ":" + bytes.length;
        Bitmap bitmap = decoded.get(key);
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap != null) {
                decoded.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /** The nearby, Meshtastic and commons chats: the app's own icon on the first colour. */
    public Bitmap fallbackBitmap() {
        PaintDefaults defaults = getDefaults();
        Bitmap result = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(argb(defaults.backgrounds[0]));
        Drawable icon = context.getDrawable(R.drawable.ic_launcher_monochrome);
        if (icon != null) {
            Drawable mutated = icon.mutate();
            mutated.setTint(argb(defaults.foreground));
            mutated.setBounds(51, 51, 204, 204);
            mutated.draw(canvas);
        }
        return result;
    }

    /** The colours to draw with: the wallpaper's when wallpaper icons are on and it gives any, else the palette. */
    public PaintDefaults getDefaults() {
        if (usesWallpaper()) {
            WallpaperColors colors = WallpaperManager.getInstance(context).getWallpaperColors(WallpaperManager.FLAG_SYSTEM);
            if (colors != null) {
                long primary = ((long) colors.getPrimaryColor().toArgb()) << 32;
                return new PaintDefaults(new long[] {primary}, WHITE);
            }
        }
        return new PaintDefaults(PALETTE, WHITE);
    }

    /** One id keeps one colour: the id's hash picks the background. */
    public static ThemeColors colorsFor(Object key, PaintDefaults defaults) {
        long[] backgrounds = defaults.backgrounds;
        int index = Math.floorMod(String.valueOf(key).hashCode(), backgrounds.length);
        return new ThemeColors(backgrounds[index], defaults.foreground);
    }

    /** Centres the initials in rect, sized to half its height. */
    public static void drawInitials(Canvas canvas, String initials, RectF rect, Object color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(argb((Long) color));
        paint.setTextSize(rect.height() / 2f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(initials, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2f, paint);
    }

    /** A direct chat with no avatar of its own: its title's initials on the colour of its id. */
    public Bitmap renderDirect(String title, String key) {
        ThemeColors theme = colorsFor(key, getDefaults());
        Bitmap result = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(argb((Long) theme.background));
        drawInitials(canvas, Delay2.initials(title), new RectF(0f, 0f, 256f, 256f), theme.foreground);
        return result;
    }

    /** Whether the wallpaper-icons setting is on; off until the setting has been read. */
    public boolean usesWallpaper() {
        return Boolean.TRUE.equals(wallpaperStore.stateFlow.getValue());
    }

    static int argb(long color) {
        return (int) (color >>> 32);
    }

    // R8 merged a Compose icon call under this name; it goes to the Compose stand-in.
    public static <T> T render(Object a0, Object a1, Object a2) { return ComposeStandIn.call(null, "IconRenderer.render", a0, a1, a2); }
}
