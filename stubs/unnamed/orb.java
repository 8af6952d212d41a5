package unnamed;

import android.view.View;

// Stand-in: coil's request manager of a view target (coil 3 internals, as the obfuscated build named it): the
// view's current request, disposed when the view leaves its window.
public class orb implements View.OnAttachStateChangeListener {
    public kotlinx.coroutines.Job currentJob;

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        kotlinx.coroutines.Job job = currentJob;
        if (job != null) job.cancel(null);
        currentJob = null;
    }
}
