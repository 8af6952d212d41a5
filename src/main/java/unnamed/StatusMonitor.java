/*
 * Builds the contacts UI state. Peers, repository, settings, blocked node ids, mesh store context
 * and a local nullable state are combined through ContactsCombiner into sharedState. The
 * constructor also starts a LocationRetry coroutine in its own scope and exposes eventChannel
 * read-only as jobCollector.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class StatusMonitor extends yqb {
    public static final StatusMonitorCompanion Companion = new StatusMonitorCompanion();
    public final KeyCache keyCache;
    public final Closeable2 closeable;
    public final PeerLookup peerLookup;
    public final GroupRepository knitRepository;
    public final SharedFlow jobCollector;
    public final StateFlow sharedState;
    public final MutableSharedFlow eventChannel;
    public final MutableStateFlow stateFlow;

    public StatusMonitor(PeerSyncStore peerSyncStore, Closeable2 closeable, KeyCache keyCache,
            SettingsStore settingsStore, GroupRepository knitRepository, PeerLookup peerLookup) {
        super();
        peerSyncStore.getClass();
        closeable.getClass();
        keyCache.getClass();
        settingsStore.getClass();
        knitRepository.getClass();
        peerLookup.getClass();
        this.closeable = closeable;
        this.keyCache = keyCache;
        this.knitRepository = knitRepository;
        this.peerLookup = peerLookup;
        // stateFlow and eventChannel are assigned first because jobCollector and the sharedState
        // combination read them.
        stateFlow = CryptoComposeUtils.nullSafeValue(null);
        eventChannel = ChannelFactory.create(1, 5, null);
        jobCollector = Delay2.readOnlyShared(eventChannel);
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this), null, null, new LocationRetry(this, null, (byte)13), 3);
        // closeable must be a MeshManager, or this cast throws; until the combined flows emit,
        // collectors see ContactsUiState(1, null).
        sharedState = Delay2.shareAsState(EffectUtils.combineFlows(MeshMessageUtils.combineFlows(peerLookup, knitRepository, settingsStore,
                stateFlow), peerSyncStore.observePeers(), ((MeshManager)closeable).getStoreContext(), settingsStore.getBlockedNodeIds(),
                stateFlow, new ContactsCombiner()), FlowSharing.scopeOf(this), new SharingPolicy(5000L, Long.MAX_VALUE),
                new ContactsUiState(1, null));
    }
}
