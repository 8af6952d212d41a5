package unnamed;

/**
 * Builds the met-peers screen state by combining node messages, relay peers, rate-limiter usage
 * and the met_peers table.
 */
public final class MetPeersViewModel extends ViewModelBase {
    public static final ViewModelCompanion Companion = new ViewModelCompanion();
    public final DelayScheduler repository;
    public final Clock2 initialState;
    public final ik6 mutablePeers;
    public final TaskScope retryPolicy;
    public final gg5 peersState;

    public MetPeersViewModel(Node2 node2, DeliveryTracker2 relayRateLimiter, MetPeerDao metPeers, DelayScheduler delayScheduler, IdSource idSource) {
        super();
        CurrentTimeMillisMethod clock = CurrentTimeMillisMethod.INSTANCE;
        this.repository = delayScheduler;
        this.initialState = clock;
        // Starts as null until the coroutine launched below fills it from idSource.
        this.mutablePeers = ContextRunner.x(null);
        CoroutineLauncher.B0(ContextRunner2.E(this), null, null, new CoroutineTask(this, idSource, null, (byte) 6), 3);
        PeriodicTimeoutTask timeoutTask = new PeriodicTimeoutTask(2, null);
        this.retryPolicy = new TaskScope(timeoutTask, (byte) 4);
        FlowSource relayPeers = ChannelDefaults2.a(new DispatcherHolder(this.mutablePeers, (byte) 6), new RelayCoroutine(null, this, (byte) 5));
        GroupMessenger messenger = (GroupMessenger) node2;
        // The combined flow stays active for 5 seconds after the last subscriber leaves and starts
        // from an empty Healthy state with zero counts.
        this.peersState = ContextRunner2.Q(CombineFlowsKt.t(messenger.getScope(), messenger.transport.getHealthState(), relayPeers, relayRateLimiter.counters, Base.r(metPeers.database, new String[]{"met_peers"}, new DataTask(2, null, (byte) 12)), new MetPeersCombiner(null)), ContextRunner2.E(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), new MeshUiState(0, AdapterState.Healthy, 0, 0L, 0L, 0, 0L));
    }
}
