package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import androidx.core.content.LocusIdCompat;
import androidx.core.graphics.drawable.IconCompat;
import java.util.ArrayList;

/**
 * Adapter: androidx.core's NotificationCompat.Builder under the obfuscated name the code uses. The code writes
 * the builder's fields (e = content title, f = content text, g = content intent, i = large icon, p = group key,
 * q = group summary, t = category, x = shortcut id, y = locus id, A = group alert behaviour; b is the builder's
 * action list; B is the notification whose small icon, delete intent and flags it sets); b() hands them to the
 * real builder's setters and builds.
 */
public final class wp7 extends NotificationCompat.Builder {
    public final Notification B = new Notification();
    public final ArrayList b = mActions;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public IconCompat i;
    public String p;
    public boolean q;
    public String t;
    public String x;
    public LocusIdCompat y;
    public int A;

    public wp7(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence c(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public void e(vp7 style) {
        setStyle(style.style);
    }

    public void d(int mask, boolean value) {
        if (value) {
            B.flags |= mask;
        } else {
            B.flags &= ~mask;
        }
    }

    public Notification b() {
        setSmallIcon(B.icon);
        setDeleteIntent(B.deleteIntent);
        setContentTitle(e);
        setContentText(f);
        setContentIntent(g);
        setGroup(p);
        setGroupSummary(q);
        setCategory(t);
        setShortcutId(x);
        setLocusId(y);
        if (i != null) {
            setLargeIcon(i.toIcon(mContext));
        }
        setGroupAlertBehavior(A);
        Notification notification = build();
        notification.flags |= B.flags;
        return notification;
    }
}
