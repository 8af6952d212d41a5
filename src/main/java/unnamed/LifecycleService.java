/*
 * Android Service base that exposes a lifecycle by turning service callbacks into lifecycle events
 * on a registry owned by NotificationBuilderHolder. onCreate sends create, onBind and onStart send
 * start, and onDestroy sends stop then destroy. Each event is dispatched before the matching
 * superclass call.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class LifecycleService extends Service implements LifecycleOwner {
    public final NotificationBuilderHolder lifecycleRegistry;

    public LifecycleService() {
        super();
        this.lifecycleRegistry = new NotificationBuilderHolder(this);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // The registry field is cast to LifecycleRegistry, so the holder must have been built with
        // one.
        return (LifecycleRegistry)this.lifecycleRegistry.registry;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // A null intent throws here before any event is dispatched.
        intent.getClass();
        final NotificationBuilderHolder lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
        // Returning null means binding to this service yields no interface.
        return null;
    }

    @Override
    public void onCreate() {
        final NotificationBuilderHolder lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        lifecycleRegistry.dispatch(LifecycleEvent.ON_CREATE);
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        final NotificationBuilderHolder lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        // Stop is dispatched before destroy, so observers still in the started state pass through
        // stop first.
        lifecycleRegistry.dispatch(LifecycleEvent.ON_STOP);
        lifecycleRegistry.dispatch(LifecycleEvent.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        final NotificationBuilderHolder lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        lifecycleRegistry.dispatch(LifecycleEvent.ON_START);
        super.onStart(intent, startId);
    }
}
