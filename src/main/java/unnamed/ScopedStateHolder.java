/*
 * ViewModel exposing uiState, a StateFlow that combines the repository's blocked node ids with the
 * analytics stream.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.StateFlow;

public final class ScopedStateHolder extends ViewModel {
    public final SettingsStore repository;
    public final Analytics settings;
    public final StateFlow uiState;

    public ScopedStateHolder(SettingsStore settingsRepository, Analytics analytics) {
        super();
        this.repository = settingsRepository;
        this.settings = analytics;

        // The flow is shared in this ViewModel's scope under a SharingPolicy built from 5000 and
        // Long.MAX_VALUE, with DefaultLists.EMPTY as its initial value.
        uiState = ContextRunner2.stateIn(new BatchCombiner(settingsRepository.getBlockedNodeIds(), analytics.observe(), new CombinerContinuation((byte) 0),
                        (byte) 0), ContextRunner2.scopeOf(this),
                new SharingPolicy(5000L, Long.MAX_VALUE), DefaultLists.EMPTY);
    }
}
