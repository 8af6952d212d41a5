package unnamed;

import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The fixed states an {@link EnvelopeStore} reports for what it does not offer: no errors and no offline peers
 * (empty sets, which isInSet reads), health Healthy, and every flag (pending, idle, connecting, disabled, closed,
 * initial) false.
 */
public final class EnvelopeStoreDefaults {
    public static final StateFlow PENDING_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow IDLE_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow RUNNING_STATE = StateFlowKt.MutableStateFlow(HealthState.Healthy);
    public static final StateFlow ERROR_STATE = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public static final StateFlow CLOSED_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow CONNECTING_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow DISABLED_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow OFFLINE_STATE = StateFlowKt.MutableStateFlow(SetsKt.emptySet());
    public static final StateFlow INITIAL_STATE = StateFlowKt.MutableStateFlow(Boolean.FALSE);

    private EnvelopeStoreDefaults() {
    }
}
