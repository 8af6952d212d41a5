package unnamed;

import android.app.PendingIntent;
import android.util.Log;

/**
 * Compose stand-in: the text classification menu's sending of an item's intent (MenuClickListener kind 1); an
 * intent whose target is gone is logged and dropped, as a menu click has no one to tell.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            Log.w("TextClassification", "the item's intent was cancelled", e);
        }
    }
}
