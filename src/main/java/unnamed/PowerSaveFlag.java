package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Whether Android's power saver is on. */
public final class PowerSaveFlag {
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
