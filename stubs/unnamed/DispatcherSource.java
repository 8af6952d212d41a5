package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/** Stand-in: kotlinx.coroutines' SupervisorJob() under the name the settings store's scope (ComponentFactory 10) calls. */
public final class DispatcherSource {
    public static CompletableJob get() {
        return SupervisorKt.SupervisorJob(null);
    }
}
