package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * androidx.lifecycle.ProcessLifecycleOwner under the names KnitApplication reads: processLifecycle is
 * the process's lifecycle owner, lifecycleRegistry its lifecycle.
 */
public final class Lifecycles {
    public static final Lifecycles processLifecycle = new Lifecycles();
    public final LifecycleRegistry lifecycleRegistry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
}
