/*
 * A Runnable holding a LifecycleRegistry and one Lifecycle.Event, guarded by the boolean Y.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

/**
 * Dispatches one event to the registry, at most once.
 */
public final class it9 implements Runnable {
    public boolean Y;
    public final LifecycleRegistry s;
    public final Lifecycle.Event X;

    public it9(LifecycleRegistry target, Lifecycle.Event task) {
        this.s = target;
        this.X = task;
    }

    @Override
    public final void run() {
        if (Y) return;
        s.handleLifecycleEvent(X);
        // Y is set only after dispatch returns, so if handleLifecycleEvent throws, a later run
        // tries again.
        Y = true;
    }
}
