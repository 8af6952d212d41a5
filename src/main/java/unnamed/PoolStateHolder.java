package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** The device's power state; until the first read the screen counts as on. */
public final class PoolStateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(new PowerState(true, false, false));
}
