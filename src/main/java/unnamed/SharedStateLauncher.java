package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class SharedStateLauncher {
    public final SharedStateFlow stateFlow;

    public SharedStateLauncher(Provider3 provider3, Provider3 provider32, AppContextHolder appContextHolder, CoroutineScope coroutineScope2) {
        provider3.getClass();
        provider32.getClass();
        appContextHolder.getClass();
        coroutineScope2.getClass();
        // Reads FALSE until provider3 supplies a value. The sender coroutine starts in the same
        // scope as the shared flow.
        this.stateFlow = ComposeLayoutHelper.stateIn(provider3, coroutineScope2, SharingPolicy.DEFAULT, Boolean.FALSE);
        AsyncHelper.startUndispatchedCoroutineDefaults(coroutineScope2, null, null, new DraftSender(provider32, appContextHolder, null, (byte) 23), 3);
    }
}
