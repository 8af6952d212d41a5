package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import app.valtalio.knit.MainActivity;

/**
 * Holds MainActivity's first frame back while its initializer is still opening the storage, so the
 * window shows no half-built screen; once the initializer has settled the listener removes itself.
 */
public final class PreDrawCallback implements ViewTreeObserver.OnPreDrawListener {
    public final MainActivity activity;
    public final View contentView;

    public PreDrawCallback(MainActivity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
    }

    @Override
    public final boolean onPreDraw() {
        Object state = this.activity.getInitializer().state.getValue();
        if (state instanceof IdleStatus || state instanceof StartingStatus) {
            return false;
        }
        this.contentView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
