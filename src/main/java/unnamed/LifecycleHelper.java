/*
 * Lifecycle plumbing for an Activity. One method forwards a lifecycle event to the activity's
 * registry, and the other registers activity lifecycle callbacks and adds a tagged reporting
 * fragment once.
 */
package unnamed;

import android.app.Activity;
import android.app.FragmentManager;

public abstract class LifecycleHelper
{
    public static void registerLifecycleCallback(Activity activity, LifecycleEvent listener) {
        // Throws NullPointerException for a null event before the activity is looked at.
        listener.getClass();
        if (activity instanceof LifecycleOwner) {
            LifecycleRegistry lifecycleRegistry = ((LifecycleOwner) activity).getLifecycle();
            // An activity that is not a LifecycleOwner, or whose lifecycle is null, is left alone.
            if (lifecycleRegistry instanceof LifecycleRegistry) {
                lifecycleRegistry.handleLifecycleEvent(listener);
            }
        }
    }

    public static void installLifecycleDispatcher(Activity activity) {
        LifecycleReportFragment.LifecycleCallbacks.Companion.getClass();
        activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.LifecycleCallbacks());
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops repeated calls from adding a second reporting fragment, although
        // the callbacks above are registered again on every call.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            LifecycleReportFragment fragment = new LifecycleReportFragment();
            fragmentManager.beginTransaction().add(fragment, "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit at once, so the fragment is attached before this method returns.
            fragmentManager.executePendingTransactions();
        }
    }
}
