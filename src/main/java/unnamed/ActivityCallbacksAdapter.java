/*
 * On each activity creation, reads LifecycleHelperHost.initMarker and then installs the lifecycle
 * dispatcher on that activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbacksAdapter extends ActivityLifecycleAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        int initMarker = LifecycleHelperHost.initMarker;
        LifecycleHelper.installLifecycleDispatcher(activity);
    }
}
