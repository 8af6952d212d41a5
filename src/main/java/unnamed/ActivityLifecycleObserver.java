/*
 * Reacts to lifecycle events of a host activity, and the kind byte picks the behaviour. Kind 0
 * cancels pending input events on the decor view when the activity stops. Any other kind clears
 * state and detaches the frame dispatcher when the activity is destroyed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class ActivityLifecycleObserver implements mw5 {
    public final byte kind;
    public final HostActivity host;

    public ActivityLifecycleObserver(HostActivity host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void i(LifecycleSource source, LifecycleEvent event) {
        View peekDecorView;
        byte b = this.kind;
        HostActivity hostActivity = this.host;
        switch (b) {
            case 0:
                if (event == LifecycleEvent.ON_STOP) {
                    Window window = hostActivity.getWindow();
                    // peekDecorView does not create a decor view, so a window that never built one
                    // is skipped instead of being forced to make one.
                    if (window == null || (peekDecorView = window.peekDecorView()) == null) {
                        return;
                    }
                    peekDecorView.cancelPendingInputEvents();
                    return;
                }
                return;
            default:
                if (event == LifecycleEvent.ON_DESTROY) {
                    hostActivity.contextHolder.context = null;
                    // The store is cleared only on a real destroy and is kept when the destroy
                    // comes from a configuration change.
                    if (!hostActivity.isChangingConfigurations()) {
                        hostActivity.store().clear();
                    }
                    // The dispatcher is removed from both the decor view's queued callbacks and
                    // its draw listeners, so neither path can call it after destroy.
                    FrameDispatcher frameDispatcher = hostActivity.drawReporter;
                    Activity activity = frameDispatcher.activity;
                    activity.getWindow().getDecorView().removeCallbacks(frameDispatcher);
                    activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(frameDispatcher);
                    return;
                }
                return;
        }
    }
}
