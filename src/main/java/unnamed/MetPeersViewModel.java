package unnamed;

import androidx.lifecycle.ViewModel;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Builds the met-peers screen state by combining node messages, relay peers, rate-limiter usage
 * and the met_peers table.
 */
public final class MetPeersViewModel extends ViewModel {
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public final PreviewDatabase repository;
    public final Clock2 initialState;
    public final MutableStateFlow mutablePeers;
    public final Flow retryPolicy;
    public final StateFlow peersState;

    public MetPeersViewModel(Node2 node2, DeliveryTracker2 relayRateLimiter, MetPeerDao metPeers, PreviewDatabase delayScheduler, IdSource idSource) {
        super();
        CurrentTimeMillisMethod clock = CurrentTimeMillisMethod.INSTANCE;
        this.repository = delayScheduler;
        this.initialState = clock;
        // Starts as null until the coroutine launched below fills it from idSource.
        this.mutablePeers = MutableStates.create(null);
        CoroutineLauncher.B0(ContextRunner2.E(this), null, null, new CoroutineTask(this, idSource, null, (byte) 6), 3);
        PeriodicTimeoutTask timeoutTask = new PeriodicTimeoutTask(null, (byte) 4);
        this.retryPolicy = FlowKt.flow((Function2) timeoutTask);
        Flow relayPeers = FlowKt.transformLatest(new ResumableFlow(this.mutablePeers, (byte) 14), (Function3) (collector, peerId, continuation) -> new ConversationMessageLoader().forwardStore((FlowCollector) collector, this, (String) peerId, (Continuation) continuation));
        GroupMessenger messenger = (GroupMessenger) node2;
        // The combined flow stays active for 5 seconds after the last subscriber leaves and starts
        // from an empty Healthy state with zero counts.
        this.peersState = ContextRunner2.stateIn(EffectUtils.combineFlows(messenger.getScope(), messenger.transport.getHealthState(), relayPeers, relayRateLimiter.counters, Base.r(metPeers.database, new String[]{"met_peers"}, new DataTask(2, null, (byte) 12)), new MetPeersCombiner(null)), ContextRunner2.E(this), new SharingPolicy(5000L, Long.MAX_VALUE), new MeshUiState(0, AdapterState.Healthy, 0, 0L, 0L, 0, 0L));
    }
}
