/*
 * Lazily creates one of four objects for an ActivityHost, chosen by the variant byte fixed at
 * construction. Variant 0 returns a ViewModelFactory2 on the host's executor, and 1 returns an
 * observer already added to the host's lifecycle. Variant 2 returns a StateFactory given the
 * application, the host and the intent extras. Any other value returns an OnBackPressedHelper,
 * which from level 33 is also registered with the host's registry.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class ActivityFactory implements fe4 {
    public final byte variant;
    public final ActivityHost owner;

    public ActivityFactory(ActivityHost activityHost, byte b) {
        this.variant = b;
        this.owner = activityHost;
    }

    @Override
    public final Object create() {
        byte b = this.variant;
        ActivityHost activityHost = this.owner;
        switch (b) {
            case 0:
                return new ViewModelFactory2(activityHost.executor, new ScopeFactory(activityHost, (byte) 15));
            case 1:
                ObserverHolder observerHolder = new ObserverHolder();
                activityHost.getLifecycle().addObserver(observerHolder);
                return observerHolder;
            case 2:
                // A missing intent yields null extras instead of a NullPointerException.
                return new StateFactory(activityHost.getApplication(), activityHost, activityHost.getIntent() != null ? activityHost.getIntent().getExtras() : null);
            default:
                OnBackPressedHelper onBackPressedHelper = new OnBackPressedHelper(new ExcludedPaddingValues(activityHost, (byte) 3));
                // Below level 33 the helper is returned without any callback registration.
                if (Build.VERSION.SDK_INT < 33) {
                    return onBackPressedHelper;
                }
                // On the main thread the callback is added at once; elsewhere it is posted to the
                // main looper, so the helper can be returned before its callback exists.
                if (Objects2.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    activityHost.registry.addCallback(new BackCallbackTask2(onBackPressedHelper, activityHost));
                    return onBackPressedHelper;
                }
                // Not on the main thread: hand the registration over to the main looper
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new BackCallbackTask(activityHost, onBackPressedHelper, (byte) 0));
                return onBackPressedHelper;
        }
    }
}
