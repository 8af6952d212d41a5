package unnamed;

import android.app.PendingIntent;

/**
 * Stand-in: the text toolbar's helper (Compose foundation's context menu) that fires a menu item's PendingIntent,
 * under the name TypedTaskRunner calls. PendingIntent.send does the work; a cancelled intent throws to the caller.
 */
public final class PendingIntents {
    private PendingIntents() {
    }
}
