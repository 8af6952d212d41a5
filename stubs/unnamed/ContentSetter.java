package unnamed;

import android.app.Activity;

/**
 * Stand-in for activity-compose's ComponentActivity.setContent: the content composes in the
 * Compose stand-in, whose recorded node tree the start prints and the tests read; the window keeps
 * its empty content frame, as nothing is drawn.
 */
public final class ContentSetter {
    private ContentSetter() {
    }

    public static void setContent(Activity activity, Object content) {
        ComposeStandIn.setContent(activity, content);
    }
}
