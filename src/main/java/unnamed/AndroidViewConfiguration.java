/*
 * Adapts an Android ViewConfiguration to TransitionSpec, answering each query from the wrapped
 * instance or from ViewConfiguration's static timeout methods.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements TransitionSpec {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(final ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override
    public final float getHorizontalScrollFactor() {
        // The helper supplies the scroll factor only on API 34 and later; older releases get a
        // fixed fallback of 16 here and 2 for the vertical factor.
        return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationHelper.getScaledHorizontalScrollFactor(viewConfiguration) : 16.0F;
    }

    @Override
    public final float getMaximumFlingVelocity() {
        return viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final float getTouchSlop() {
        return viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public final long getDoubleTapTimeoutMillis() {
        // The platform timeout is a static int, widened to long milliseconds.
        return (long) ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final float getVerticalScrollFactor() {
        return Build.VERSION.SDK_INT >= 34 ? ViewConfigurationHelper.getScaledVerticalScrollFactor(viewConfiguration) : 2.0F;
    }

    @Override
    public final long getLongPressTimeoutMillis() {
        return (long) ViewConfiguration.getLongPressTimeout();
    }
}
