/*
 * Turns the call repository's state flow into a StateFlow that is shared on the default dispatcher
 * from construction onward. Two preference keys name the live and walkie take switches.
 */
package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

public final class CallsTakeFeature {
    public static final CallsTakeCompanion Companion = new CallsTakeCompanion();
    public static final Preferences.Key takeLiveFlag = new Preferences.Key("calls_take_live");
    public static final Preferences.Key takeWalkieFlag = new Preferences.Key("calls_take_walkie");
    public final CallRepository repository;
    public final ResumableFlow callState;
    // The take switches as last read, both on until the settings are read: takes(Z)Z
    // (ActionContinuation kind 12) answers from it without suspending.
    public final StateFlow flows;

    public CallsTakeFeature(CallRepository repository) {
        // A null repository is rejected with a NullPointerException before any field is set.
        repository.getClass();
        this.repository = repository;
        Flow stateFlow = repository.stateFlow();
        this.callState = new ResumableFlow(stateFlow, (byte) 17);
        // Eager sharing starts collecting at once instead of waiting for a subscriber, so flows
        // holds the initial ConnectionStatus until callState emits.
        this.flows = FlowKt.stateIn(callState, CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                SharingStarted.Companion.getEagerly(), new ConnectionStatus(true, true));
    }
}
