/*
 * Sets the background-activity-start mode that a PendingIntent sender gets on the given
 * ActivityOptions: either the platform's allowed mode or the raw mode value 3.
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class BackgroundActivityStartOptions {
    public static void setBalAllowed(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    public static void setBalAlways(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(3);
    }
}
