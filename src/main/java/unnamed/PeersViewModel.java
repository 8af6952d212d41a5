/*
 * Builds the peer list for the UI. On creation it launches a start block in the view model scope.
 * It then combines six sources into peersFlow: nearby connected peers, the mesh store, peers
 * filtered from peersState through PeersFlatMapLatest, delivery counters, the met_peers table
 * query, and PeersFlowSource. peersFlow is shared in the view model scope with the given sharing
 * settings. peerStore wraps a fresh EventQueue, and peersState starts as null.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.Flow;

public final class PeersViewModel extends yqb {
    public static final PeersViewModelCompanion Companion = new PeersViewModelCompanion();
    public final MutableStateFlow peersState = slb.g(null);
    public final QueueFlow peerStore;
    public final Flow peersFlow;

    public PeersViewModel(MeshManager meshManager, DeliveryTracker2 sessionConfig, CacheHolder3 persistenceStore, ForwardRepositoryImpl forwardPipeline, KeyCache localKeyProvider) {
        SystemTimeProvider timeProvider = SystemTimeProvider.INSTANCE;
        mb7.x(rga.Q(this), null, null, new ViewModelStartBlock(this, localKeyProvider, null, (byte) 7), 3);
        EventQueue queue = new EventQueue();
        this.peerStore = new QueueFlow(queue, (byte) 13);
        in1 filteredPeers = o54.d(new ResumableFlow(this.peersState, (byte) 14), new PeersFlatMapLatest(null, this, forwardPipeline, timeProvider));
        MeshManagerImpl mesh = (MeshManagerImpl) meshManager;
        this.peersFlow = lu0.K(ft2.z(mesh.nearbyConnectedPeers, mesh.store.observe(), filteredPeers, sessionConfig.counters,
                ec3.v(persistenceStore.cache.database, new String[]{"met_peers"}, new MetPeersQuery(null, (byte) 17)),
                new PeersFlowSource(null)), rga.Q(this), new efa(5000L, Long.MAX_VALUE), new PeersSharingConfig(0L, 0L, 0, 0L, 127));
    }
}
