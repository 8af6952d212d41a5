package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The shared-text router: a relay invite link that reached the app as a VIEW or SEND intent waits
 * here until the invite sheet takes it.
 */
public final class FeedSource {
    public final MutableStateFlow navigator = StateFlowKt.MutableStateFlow(null);
}
