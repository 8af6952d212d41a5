package unnamed;

import android.view.View;

public final class ForceDarkHelper {
    public static final ForceDarkHelper INSTANCE = new ForceDarkHelper();

    /**
     * Stops the system from applying automatic dark colours to this view.
     */
    public final void disableForceDark(View containerView) {
        containerView.setForceDarkAllowed(false);
    }
}
