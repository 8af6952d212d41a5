// The rest of MeshRelay2 (MeshRelay2.java): its MeshGateway members (emit, fetchPeer, sendTo), the first commit's
// reachability test, hasRoute and classify. Nothing calls them (no class holds a MeshGateway; CallController keeps its
// ReachabilityCheck unread) and they read another version's members: MeshManager.cacheRegistry, handler.seenTimes
// (RelayGate's relayed-heard table, which nothing builds), ackTracker3 (RelayTicketCoordinator), ShortcutWrapper kind 0
// (isUsable, fetchConfig), EnvelopeStore.linkState/LinkState (the other transport contract), SeenCache,
// SessionFilters.recent, ComposeHelpers.isExcluded, MeshMessageDelivery, hasActiveRoute, isPeerReachable. They wait
// here, out of the build (not-built.txt).
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

final class MeshRelay2 {
    @Override
    public Object emit(BitMask mask, MeshMessageDelivery delivery) {
        Object result = ((MeshManager) this.container.get(ry8.a(MeshManager.class), null, null)).cacheRegistry.send(mask, delivery);
        // A suspension marker is passed through as-is. Any other result from send is discarded and
        // Unit is returned.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitMarker.INSTANCE;
    }

    @Override
    public Object fetchPeer(String str, Continuation continuation) {
        return new ShortcutWrapper((MeshManager) this.container.get(ry8.a(MeshManager.class), null, null), (byte) 0).isUsable(str, continuation);
    }

    @Override
    public Boolean isReachable(String str) {
        boolean z;
        // The Closeable2 binding must be a MeshManager, or the cast below throws.
        Closeable2 closeable = (Closeable2) this.container.get(ry8.a(Closeable2.class), null, null);
        // One timestamp feeds both recency filters, so both judge recency against the same moment.
        long jCurrentTimeMillis = System.currentTimeMillis();
        MeshManager meshManager = (MeshManager) closeable;
        Iterable iterable = (Iterable) meshManager.getStoreContext().getValue();
        HashSet hashSet = new HashSet();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            hashSet.add(((PeerInfo) it.next()).nodeId);
        }
        Set setKeySet = SeenCache.filterRecent(jCurrentTimeMillis, (Map) meshManager.handler.seenTimes.state.getValue()).keySet();
        EnvelopeStore blobStore = (EnvelopeStore) this.container.get(ry8.a(EnvelopeStore.class), null, null);
        LinkState reachability = blobStore.linkState(str);
        if (reachability != LinkState.None) {
            z = true;
        } else {
            z = false;
        }
        RelayTicketCoordinator relayTicketCoordinator = meshManager.ackTracker3;
        List listCollectSessionStates = null;
        if (relayTicketCoordinator != null) {
            listCollectSessionStates = relayTicketCoordinator.collectSessionStates();
        }
        // Without a ticket coordinator, to3.s supplies the session list.
        if (listCollectSessionStates == null) {
            listCollectSessionStates = to3.s;
        }
        return ComposeHelpers.isExcluded(str, hashSet, setKeySet, z, SessionFilters.recent(jCurrentTimeMillis, listCollectSessionStates));
    }

    @Override
    public Object sendTo(String peerId, int topic, boolean postage, Continuation theContinuation) {
        return new ShortcutWrapper((MeshManager) this.container.get(ry8.a(MeshManager.class), null, null), (byte) 0).fetchConfig(peerId, topic, postage, theContinuation);
    }

    /**
     * Returns false when the session has no ticket coordinator.
     */
    public final boolean hasRoute(String nodeId) {
        MeshManager session = requireSession();
        RelayTicketCoordinator ticketCoordinator3 = session.ackTracker3;
        if (ticketCoordinator3 == null || !ticketCoordinator3.hasSessionFor(nodeId)) {
            return false;
        }
        return true;
    }

    /**
     * Rules are tried in order and the first match wins, so reordering the checks changes the
     * results.
     */
    public final LinkType classify(String nodeId, boolean zIsReachable, boolean z) {
        boolean z2;
        Object next;
        EnvelopeStore blobStore = (EnvelopeStore) this.container.get(ry8.a(EnvelopeStore.class), null, null);
        Set set = (Set) blobStore.getStatus().getValue();
        MeshManager handlerRequireSession = (MeshManager) this.container.get(ry8.a(MeshManager.class), null, null);
        Iterable iterable = (Iterable) set;
        z2 = false;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (je5.A(((PeerInfo) it.next()).nodeId, nodeId)) {
                    // The flag is set only for a node that is in the status set but that blobStore
                    // does not contain.
                    z2 = !blobStore.containsKey(nodeId);
                    break;
                }
            }
        }
        // This branch runs for a flagged node, a recently seen node, or a node without an active
        // route. Any other node can only get SPOOL or CAST_UNSEEN.
        if (z2 || handlerRequireSession.isRecentlySeen(nodeId, handlerRequireSession.getLiveSet()) || !handlerRequireSession.hasActiveRoute(nodeId, zIsReachable)) {
            // An empty status set always gives NONE, because the flag above requires membership in
            // it.
            if (set.isEmpty()) {
                return LinkType.NONE;
            }
            // z is checked before the flag, so LOSSY takes precedence over DIRECT_LINK.
            if (z && handlerRequireSession.hasActiveRoute(nodeId, zIsReachable)) {
                return LinkType.LOSSY;
            }
            if (z2) {
                return LinkType.DIRECT_LINK;
            }
            if (blobStore.linkState(nodeId) == LinkState.Linked) {
                return LinkType.WIFI_AWARE;
            }
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it2 = iterable.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        next = it2.next();
                        if (je5.A(((PeerInfo) next).nodeId, nodeId)) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                // For a node in the status set, FADING needs both pinned and an active route.
                // Otherwise locked gives BLUETOOTH_CODED, and anything else gives BLUETOOTH.
                if (next != null) {
                    if (blobStore.isPinned(nodeId) && handlerRequireSession.hasActiveRoute(nodeId, zIsReachable)) {
                        return LinkType.FADING;
                    }
                    if (blobStore.isLocked(nodeId)) {
                        return LinkType.BLUETOOTH_CODED;
                    }
                    return LinkType.BLUETOOTH;
                }
            }
            // Reached for a node absent from the status set.
            return LinkType.FLOODED;
        }
        if (handlerRequireSession.isPeerReachable(nodeId, zIsReachable)) {
            return LinkType.SPOOL;
        }
        return LinkType.CAST_UNSEEN;
    }
}
