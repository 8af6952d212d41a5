package unnamed;

import android.content.Context;

import androidx.core.content.pm.ShortcutManagerCompat;

/**
 * The companion object of {@link SessionStore}. Its reset is the sign-out's step between clearing the notifications
 * and wiping the app's data (AppHelpers2.signOut), the step the start-over path takes as the chat shortcuts' cleanup.
 */
public final class SessionStoreCompanion {
    /** Removes the conversation shortcuts the app published, so the launcher offers no chat of the signed-out user. */
    public static void reset(Context context) {
        ShortcutManagerCompat.removeAllDynamicShortcuts(context);
    }
}
