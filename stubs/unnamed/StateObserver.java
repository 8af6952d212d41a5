package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * androidx.lifecycle.DefaultLifecycleObserver under the name KnitApplication casts to.
 */
public interface StateObserver extends DefaultLifecycleObserver {
}
