package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.CoroutineScope;

/** The mesh's low-power posture, worked out from the low-power setting and the device's power state. */
public final class StateFlowHolder {
  public final StateFlow state;
  public boolean loaded;
  public PowerPlan source;

  public StateFlowHolder(Flow prefs, Flow is, Flow secondSettings,
      CoroutineScope scope, RelayTarget store) {
    // Throws NullPointerException for a null scope before any flow is built.
    scope.getClass();
    Flow combined = FlowKt.distinctUntilChanged(
        FlowKt.transformLatest(
            FlowKt.distinctUntilChanged(FlowKt.combine(prefs, is, secondSettings, new StatusInputs())),
            new ScheduledReset(this)));
    // The combined flow is shared in the given scope from the start.
    this.state = FlowKt.stateIn(
        FlowKt.onEach(combined, new PostureLog(store)),
        scope, SharingStarted.Companion.getEagerly(), PowerPlan.DEFAULT);
  }
}
