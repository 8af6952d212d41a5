package unnamed;

import android.app.PendingIntent;

/**
 * Compose stand-in: the text classification menu's sending of an item's intent (MenuClickListener kind 1), the same
 * helper as ActionLauncher under another name: it hands on to it.
 */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    public static void send(PendingIntent intent) {
        ActionLauncher.launch(intent);
    }
}
