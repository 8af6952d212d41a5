/*
 * Holds the data of one notification action: icon, sanitized title, pending intent, extras, remote
 * inputs and two boolean flags.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public final boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public boolean allowGeneratedReplies2;
    public IconCompat iconCompat;
    public int icon;
    public final CharSequence title;
    public final Bundle extras;
    public final RemoteInputData[] remoteInputs;

    public NotificationAction(IconCompat iconCompat, CharSequence title, PendingIntent pendingIntent, Bundle bundle, RemoteInputData[] remoteInputArr, boolean z, boolean z2) {
        this.allowGeneratedReplies2 = true;
        this.iconCompat = iconCompat;
        // An icon resource id is copied only when iconCompat.g() returns 2; otherwise icon stays
        // 0.
        if (iconCompat != null && iconCompat.g() == 2) {
            this.icon = iconCompat.f();
        }
        this.title = ComponentHost.sanitizeTitle(title);
        this.actionIntent = pendingIntent;
        // A null bundle is replaced by a new empty Bundle, so extras is never null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        this.extras = bundle;
        this.remoteInputs = remoteInputArr;
        this.allowGeneratedReplies = z;
        this.allowGeneratedReplies2 = z2;
    }
}
