/*
 * At construction, turns the first flow into a StateFlow held in the given scope, starting at
 * false under the default sharing policy. It then launches a coroutine in the same scope that runs
 * a DraftSender over the second flow and the app context holder.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class SharedStateLauncher {
    public final StateFlow stateFlow;

    public SharedStateLauncher(Flow provider3, Flow provider32, AppContextHolder appContextHolder, CoroutineScope coroutineScope2) {
        // Each getClass() call throws on a null argument before the state flow is created or the
        // coroutine starts.
        provider3.getClass();
        provider32.getClass();
        appContextHolder.getClass();
        coroutineScope2.getClass();
        this.stateFlow = ComposeLayoutHelper.stateIn(provider3, coroutineScope2, SharingPolicy.DEFAULT, Boolean.FALSE);
        AsyncHelper.startUndispatchedCoroutineDefaults(coroutineScope2, null, null, new DraftSender(provider32, appContextHolder, null, (byte) 23), 3);
    }
}
