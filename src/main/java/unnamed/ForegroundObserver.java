/*
 * Tracks whether a lifecycle owner is started: onStart sets a MutableStateFlow to true and onStop
 * sets it back to false. The flow holds false before either callback runs.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ForegroundObserver implements DefaultLifecycleObserver {
    public final MutableStateFlow started = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Read-only view of started, so collectors cannot change the value.
     */
    public final Flow startedState = FlowKt.asStateFlow(this.started);

    @Override
    public final void onStart(LifecycleOwner owner) {
        Boolean value = Boolean.TRUE;
        this.started.setValue(value);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Boolean value = Boolean.FALSE;
        this.started.setValue(value);
    }
}
