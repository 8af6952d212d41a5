package unnamed;

import androidx.core.app.NotificationCompat;

/**
 * Adapter: androidx.core's notification styles under the obfuscated name the code uses: kind 0 is
 * BigTextStyle (e = bigText), kind 1 is InboxStyle.
 */
public final class vp7 {
    public final NotificationCompat.Style style;

    public vp7(byte kind) {
        style = kind == 0 ? new NotificationCompat.BigTextStyle() : new NotificationCompat.InboxStyle();
    }

    public void e(CharSequence text) {
        ((NotificationCompat.BigTextStyle) style).bigText(text);
    }
}
