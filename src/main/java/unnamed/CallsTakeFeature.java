package unnamed;

import androidx.datastore.preferences.core.Preferences;

import kotlinx.coroutines.flow.Flow;

public final class CallsTakeFeature {
    public static final CallsTakeCompanion Companion = new CallsTakeCompanion();
    public static final Preferences.Key takeLiveFlag = new Preferences.Key("calls_take_live");
    public static final Preferences.Key takeWalkieFlag = new Preferences.Key("calls_take_walkie");
    public final CallRepository repository;
    public final ResumableFlow callState;

    public CallsTakeFeature(CallRepository repository) {
        // repository must be non-null. Each instance wraps the repository's state flow once, at
        // construction.
        repository.getClass();
        this.repository = repository;
        Flow stateFlow = repository.stateFlow();
        this.callState = new ResumableFlow(stateFlow, (byte) 17);
    }
}
