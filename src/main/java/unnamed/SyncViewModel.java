package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

public final class SyncViewModel extends ViewModel {

    public final MessageDao config;

    public final SettingsStore store;

    public final Analytics prefs;

    public final GroupRepository api;

    public final DraftRepository logger;

    public final Context context;

    public final MutableStateFlow stateFlow;

    public final StateFlow state;

    public final Mutex2 channel;

    public final JobBoundFlow events;

    public SyncViewModel(MessageDao config, SettingsStore store, Analytics prefs, GroupRepository api, DraftRepository logger, IdSource idSource, Context context) {
        super();

        config.getClass();
        store.getClass();
        prefs.getClass();
        api.getClass();
        logger.getClass();
        idSource.getClass();
        context.getClass();
        this.config = config;
        this.store = store;
        this.prefs = prefs;
        this.api = api;
        this.logger = logger;
        this.context = context;
        // Must be created before state below, because the combination reads this.stateFlow.
        this.stateFlow = ContextRunner.newStateFlow(null);
        BuildersKt.launch(ContextRunner2.viewModelScope(this), null, null, new ContentDeliveryRunnable(this, idSource, null, (byte) 16), 3);
        // SyncStateLambda merges the latest value from each source; DefaultLists.INITIAL is the
        // state before the first combination.
        this.state = ContextRunner2.stateIn(CombineFlowsKt.combine(FlowCombine.combineSources(config, ResultKt.ofInt(0), store.settingsFlow, this.stateFlow), BaseNode.toFlow(store.statusFlow), prefs.eventsFlow(), api.groupsFlow(), new SyncStateLambda(this, null, (byte) 1)), ContextRunner2.viewModelScope(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), DefaultLists.INITIAL);
        this.channel = Registry.createSharedFlow(1, 5, null);
        this.events = ContextRunner2.asReadOnly(this.channel);
    }
}
