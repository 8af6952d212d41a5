package unnamed;

import android.app.PendingIntent;

/**
 * Stand-in: the obfuscated build's helper (androidx text toolbar) that sends a text action's PendingIntent; it hands
 * on to PendingIntent.send, and a cancelled intent changes nothing.
 */
public final class ActionLauncher {
    private ActionLauncher() {
    }

    public static void launch(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
