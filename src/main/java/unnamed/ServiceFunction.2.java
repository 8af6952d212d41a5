package unnamed;

import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import org.koin.core.Koin;
import org.koin.core.scope.Scope;

/**
 * The kinds of ServiceFunction that only another version's direct links create (SingletonFactory 7 to 9, now in the
 * piece SingletonFactory.2.java): 2 and 3 ask the envelope store for a key, 4 whether a peer link streams, 5 to 9 the
 * link manager's activity, decryptor clean-up, demand, link and pending checks. A piece: not compiled; its cases
 * join ServiceFunction.java with SingletonFactory's.
 */
public final class ServiceFunction implements Logger2 {
    public final byte kind;
    public final Scope container;

    public ServiceFunction(Scope container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke(Object arg) {
        boolean result = true;
        boolean found = false;
        switch (this.kind) {
            // Kinds 2 and 3 behave identically: both test whether the envelope store contains the
            // key.
            case 2: {
                String key = (String) arg;
                key.getClass();
                return ((EnvelopeStore) this.container.getKoin().getScopeRegistry().getRootScope().get(Debug.classOf(EnvelopeStore.class), null, null)).containsKey(key);
            }
            case 3: {
                String key = (String) arg;
                key.getClass();
                return ((EnvelopeStore) this.container.getKoin().getScopeRegistry().getRootScope().get(Debug.classOf(EnvelopeStore.class), null, null)).containsKey(key);
            }
            case 4: {
                String peerId = (String) arg;
                peerId.getClass();
                BlobStreamer streamer = (BlobStreamer) ((PeerLinkManager) this.container.get(Debug.classOf(PeerLinkManager.class), null, null)).getSessions().get(peerId);
                // True only for a known peer that is streaming or holds a sample. An unknown peer
                // gives false.
                if (streamer != null && (streamer.getStreaming() || streamer.hasSample())) {
                    return true;
                }
                break;
            }
            case 5: {
                String nodeId = (String) arg;
                nodeId.getClass();
                // getOrNull makes the link manager optional; without it this kind does nothing and
                // returns unit.
                LinkManager links = (LinkManager) this.container.getKoin().getScopeRegistry().getRootScope().getOrNull(Debug.classOf(LinkManager.class), null, null);
                if (links != null) {
                    RadioSession connection = links.getActiveLinks().getValue().get(nodeId);
                    if (connection != null) {
                        connection.recordActivity();
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 6: {
                String nodeId = (String) arg;
                nodeId.getClass();
                MeshManager mesh = (MeshManager) this.container.getKoin().getScopeRegistry().getRootScope().getOrNull(Debug.classOf(MeshManager.class), null, null);
                if (mesh != null) {
                    RelayCoordinator decryptor = mesh.decryptor;
                    Collection ids = (Collection) ChangedFlags.of(nodeId);
                    decryptor.getClass();
                    GuardedMap pendingMap = decryptor.pendingMap;
                    // Keys are removed under the pending map's own lock so concurrent users of
                    // that map see a consistent view.
                    synchronized (pendingMap) {
                        pendingMap.map.keySet().removeAll((Collection) CollectionUtils.asCollection((Iterable) ids));
                    }
                }
                return UnitMarker.INSTANCE;
            }
            case 7: {
                String nodeId = (String) arg;
                nodeId.getClass();
                Koin koin = this.container.getKoin();
                MeshManager mesh = (MeshManager) koin.getScopeRegistry().getRootScope().getOrNull(Debug.classOf(MeshManager.class), null, null);
                // Only runs for nodes that are not recently seen in the live set; otherwise the
                // result is false.
                if (mesh != null && !mesh.isRecentlySeen(nodeId, mesh.getLiveSet())) {
                    LinkManager links = (LinkManager) koin.getScopeRegistry().getRootScope().getOrNull(Debug.classOf(LinkManager.class), null, null);
                    if (links != null) {
                        ConcurrentHashMap streamIds = links.streamIds;
                        long now = ((Number) links.getClock().invoke()).longValue();
                        // connectBackoff always takes the latest time, while streamIds keeps its
                        // old value for quick retries. For example, with previous at 100,000 and
                        // now at 120,000, the gap of 20,000 leaves streamIds unchanged.
                        Long previous = (Long) links.connectBackoff.put(nodeId, now);
                        // Refresh the recorded time only when the last attempt is older than 25 seconds.
                        if (previous == null || now - previous > 25000L) {
                            streamIds.put(nodeId, now);
                        }
                        RadioSession connection = links.getActiveLinks().getValue().get(nodeId);
                        // Only a link in the UP state counts; a link in any other state is treated
                        // as absent.
                        if (connection == null || connection.getStateView().getValue() != RadioSession.LinkState.UP) {
                            connection = null;
                        }
                        // An UP link has its keep-alive extended and is the only path that returns
                        // true for this kind.
                        if (connection != null) {
                            connection.extendKeepAliveDeadline();
                            return true;
                        }
                        // result stays true only when the node declined at or after its recorded
                        // stream time, or now if none is recorded. A node that never declined, or
                        // declined earlier, gives false.
                        Long declinedAt = (Long) links.getDeclinedAt().get(nodeId);
                        if (declinedAt != null) {
                            long declinedTime = declinedAt.longValue();
                            Long streamId = (Long) streamIds.get(nodeId);
                            if (declinedTime < (streamId != null ? streamId.longValue() : now)) {
                                result = false;
                            }
                        } else {
                            result = false;
                        }
                        // A new session is started only when linking is enabled, the node has no
                        // standing decline, and no session is pending for it.
                        if ((Boolean) links.getCrypto().invoke() && !result && !links.getSessionCache().containsKey(nodeId)) {
                            ChatUiUtilsKt.startUndispatchedCoroutineDefaults(links.getScope(), null, null, new GroupRemovalCoroutine(links, nodeId, null, (byte) 0), 3);
                        }
                    }
                }
                // Leaving the switch returns false, even when result was still true.
                break;
            }
            case 8: {
                String nodeId = (String) arg;
                nodeId.getClass();
                LinkManager links = (LinkManager) this.container.getKoin().getScopeRegistry().getRootScope().getOrNull(Debug.classOf(LinkManager.class), null, null);
                if (links != null) {
                    // False when the link manager is not registered.
                    found = links.getActiveLinks().getValue().containsKey(nodeId);
                }
                return found;
            }
            case 9: {
                String nodeId = (String) arg;
                nodeId.getClass();
                LinkManager links = (LinkManager) this.container.getKoin().getScopeRegistry().getRootScope().getOrNull(Debug.classOf(LinkManager.class), null, null);
                if (links != null) {
                    found = links.isLinkedOrPending(nodeId);
                }
                return found;
            }
        }
        // Every case that leaves the switch with break returns false here.
        result = false;
        return result;
    }
}
