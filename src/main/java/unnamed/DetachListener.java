/*
 * One-shot listener that runs a request the first time its view detaches from a window and then
 * stops listening; attach events are ignored.
 */
package unnamed;

import android.view.View;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final View $this_doOnDetach;
    public final Request $onDetach;

    public DetachListener(final View $this_doOnDetach, final Request $onDetach) {
        this.$this_doOnDetach = $this_doOnDetach;
        this.$onDetach = $onDetach;
    }

    @Override
    public final void onViewAttachedToWindow(final View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View view) {
        // Unregisters before invoking, so a later detach cannot run the request a second time.
        $this_doOnDetach.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) this);
        $onDetach.invoke();
    }
}
