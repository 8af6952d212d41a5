/*
 * Builds a DiagnosticsState from five mesh snapshots as a six-argument suspend function. invoke
 * copies the inputs into a new instance bound to the continuation given last, then runs
 * invokeSuspend, which reads them back from fields. That body unions every node id seen in chat
 * records, peer sets, reachable sets and indirect routes, then drops the local node. It classifies
 * each id into a TrustLevel with its transports, name, last-seen time and best route. It then
 * groups peers by level, splits known peers into recent and older, and merges transport status
 * rows with placeholder rows for unsupported radios.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ReadyStateBuilder extends TypedContinuation implements SixArgInvoker {
    /**
     * A pair whose first part is a ChatDataSource and whose second part maps a node id to a
     * timestamp.
     */
    public Pair2 data;
    public Set peers;
    public String myNodeId;
    public String configuredName;
    public DiagnosticsExtras extras;
    public final TimeProvider clock;
    public final DiagnosticsBuilder builder;
    public final RadioSupport radioSupport;

    public ReadyStateBuilder(TimeProvider clock, DiagnosticsBuilder diagnosticsBuilder, RadioSupport radioSupport, Continuation continuation) {
        super(6, continuation);
        this.clock = clock;
        this.builder = diagnosticsBuilder;
        this.radioSupport = radioSupport;
    }

    @Override
    public final Object invoke(Object data, Object peers, Object myNodeId, Object configuredName, Object extras, Serializable serializable) {
        // Each call makes a fresh instance, so separate calls never share input fields. Only
        // clock, builder and radioSupport carry over from the receiver, and the sixth argument is
        // taken as the continuation.
        ReadyStateBuilder builder = new ReadyStateBuilder(this.clock, this.builder, this.radioSupport, (Continuation) serializable);
        builder.data = (Pair2) data;
        builder.peers = (Set) peers;
        builder.myNodeId = (String) myNodeId;
        builder.configuredName = (String) configuredName;
        builder.extras = (DiagnosticsExtras) extras;
        return builder.invokeSuspend(UnitMarker.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        MeshManager meshManager = this.builder.meshManager;
        Pair2 pair2 = this.data;
        Set set = this.peers;
        String str = this.myNodeId;
        String str2 = this.configuredName;
        DiagnosticsExtras diagnosticsExtras = this.extras;
        // The parameter here is the resume value, not the data field; throwOnFailure checks it
        // before the snapshots are processed.
        ResultChecks.throwOnFailure(data);
        ChatDataSource chatDataSource = (ChatDataSource) pair2.first;
        Map map = (Map) pair2.second;
        LinkedHashSet knownPeers = new LinkedHashSet<>();
        for (PeerInfo it : (Iterable<PeerInfo>) set) {
            // These peer-set ids are also passed to classifyHost below as the known-peer group.
            knownPeers.add(it.nodeId);
        }
        Map known = chatDataSource.peersById();
        Map heardIndirectly = diagnosticsExtras.heardIndirectly;
        LinkedHashSet reachable = diagnosticsExtras.reachable;
        // Filters the heard-indirectly map against the current clock. The result maps a node id to
        // another node id, used later as the via contact.
        IndirectRoutes indirectRoutes = RecentWindow.filterRecent(((Number) this.clock.now()).longValue(), heardIndirectly);
        Iterable records = chatDataSource.peers;
        ArrayList recordIds = new ArrayList<>(IterableOps.collectionSizeOrDefault(records, 10));
        for (PeerRecord record : (Iterable<PeerRecord>) records) {
            recordIds.add(record.nodeId);
        }
        // The result is a Set, so an id found by several sources appears only once.
        Set candidates = CollectionOps.toSet(CollectionOps.plus(CollectionOps.plus(CollectionOps.plus(recordIds, reachable), knownPeers), indirectRoutes.keySet()));
        // This shared empty set is subtracted when myNodeId is null, so nothing is removed. It is
        // also the default for missing transports and via kinds.
        Set emptySet = EmptySetSingleton.INSTANCE;
        // Everyone seen anywhere, minus this node itself
        Set nodeIds = ChangedFlags2.minus(candidates, (Iterable) (str != null ? ChangedFlags2.setOf(str) : emptySet));
        List spools = diagnosticsExtras.spools;
        // Reads the clock a second time and passes a window of 900000 ms (15 minutes) with the
        // spools.
        LinkedHashSet secureIds = SpoolRecency.recentIds(((Number) this.clock.now()).longValue(), 900000L, spools);
        ArrayList list = new ArrayList<>(IterableOps.collectionSizeOrDefault(nodeIds, 10));
        for (String nodeId : (Iterable<String>) nodeIds) {
            Set transportKinds = (Set) diagnosticsExtras.peerTransports.get(nodeId);
            if (transportKinds == null) {
                transportKinds = emptySet;
            }
            boolean secure = secureIds.contains(nodeId);
            TrustLevel level = TrustRules.classifyHost(nodeId, knownPeers, indirectRoutes.keySet(), reachable, secureIds);
            String nickName = chatDataSource.contactFor(nodeId).displayName();
            PeerRecord info = (PeerRecord) known.get(nodeId);
            Long lastSeenMs;
            if (info != null) {
                lastSeenMs = Long.valueOf(info.lastSeenMs);
                // A record with lastSeenMs of 0 or less reports null, the same as having no
                // record.
                if (lastSeenMs.longValue() <= 0L) {
                    lastSeenMs = null;
                }
            } else {
                lastSeenMs = null;
            }
            Set viaKinds;
            // Ordinal 0 keeps transports that are in the mesh manager's seen set, ordinal 2 keeps
            // those outside it, and ordinals 1 and 3 report none.
            switch (level.ordinal()) {
                case 0:
                    viaKinds = CollectionOps.intersect((Iterable) transportKinds, (Iterable) ((MeshManagerImpl) meshManager).seenIds);
                    break;
                case 1:
                    viaKinds = emptySet;
                    break;
                case 2:
                    viaKinds = ChangedFlags2.minus(transportKinds, (Iterable) ((MeshManagerImpl) meshManager).seenIds);
                    break;
                case 3:
                    viaKinds = emptySet;
                    break;
                default:
                    Platform.noWhenBranchMatched();
                    return null;
            }
            // True only for a secure peer at the LongRange level.
            boolean reachableViaOther = secure && level == TrustLevel.LongRange;
            String indirectViaId = (String) indirectRoutes.get(nodeId);
            // The via id, and so the via name, is kept only for Indirect peers. Other levels get
            // null even when an indirect route exists.
            String viaId = level == TrustLevel.Indirect ? indirectViaId : null;
            String indirectViaName = viaId != null ? chatDataSource.contactFor(viaId).displayName() : null;
            Map links = (Map) diagnosticsExtras.linkSecurity.get(nodeId);
            // routes starts as this empty map and stays so for ordinals 1 and 3, which leaves
            // bestRoute null for those levels. A node with no link entry also falls back to it.
            Map routes = EmptyMapSingleton.INSTANCE;
            if (links == null) {
                links = routes;
            }
            Set activeKinds = ((MeshManagerImpl) meshManager).seenIds;
            switch (level.ordinal()) {
                // Ordinal 0 keeps link entries whose transport is in the seen set; ordinal 2 keeps
                // only the DirectLink entry.
                case 0: {
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    routes = filtered;
                    for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                        if (activeKinds.contains((TransportKind) entry.getKey())) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    break;
                }
                case 1:
                    break;
                case 2: {
                    LinkedHashMap filtered = new LinkedHashMap<>();
                    routes = filtered;
                    for (Map.Entry entry : (Set<Map.Entry>) links.entrySet()) {
                        if ((TransportKind) entry.getKey() == TransportKind.DirectLink) {
                            filtered.put(entry.getKey(), entry.getValue());
                        }
                    }
                    break;
                }
                case 3:
                    break;
                default:
                    Platform.noWhenBranchMatched();
                    return null;
            }
            // The route listed earliest in ROUTE_ORDER wins
            Object best = null;
            // On a tie, the entry met first in map order is kept, and an empty map gives null.
            // Example: candidates at indexes 2 then 0 select the second one.
            Iterator routeIterator = routes.values().iterator();
            if (routeIterator.hasNext()) {
                best = routeIterator.next();
                if (routeIterator.hasNext()) {
                    int bestIndex = DiagnosticsBuilder.ROUTE_ORDER.indexOf((RouteKind) best);
                    do {
                        Object candidate = routeIterator.next();
                        int index = DiagnosticsBuilder.ROUTE_ORDER.indexOf((RouteKind) candidate);
                        if (bestIndex > index) {
                            best = candidate;
                            bestIndex = index;
                        }
                    } while (routeIterator.hasNext());
                }
            }
            RouteKind bestRoute = (RouteKind) best;
            list.add(new PeerEntry(nodeId, nickName, level, lastSeenMs, viaKinds, reachableViaOther, indirectViaName, bestRoute));
        }
        LinkedHashMap recentMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            long j = ((Number) entry.getValue()).longValue();
            PeerRecord info2 = (PeerRecord) known.get(key);
            // A chat timestamp marks a node recent only when the node has a record whose
            // lastSeenMs is at or before it. Ids with no record are dropped.
            if (info2 != null && info2.lastSeenMs <= j) {
                recentMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set recent = recentMap.keySet();
        ArrayList knownOnly = new ArrayList<>();
        for (Object element : list) {
            if (((PeerEntry) element).level == TrustLevel.Known) {
                knownOnly.add(element);
            }
        }
        // Known peers are sorted by KNOWN_ORDER before the split, so the recent and older lists
        // both keep that order.
        List knownPeers2 = CollectionOps.sortedWith(knownOnly, DiagnosticsBuilder.KNOWN_ORDER);
        List recentKnown = new ArrayList<>();
        List otherKnown = new ArrayList<>();
        for (Object element : knownPeers2) {
            if (recent.contains(((PeerEntry) element).nodeId)) {
                recentKnown.add(element);
            } else {
                otherKnown.add(element);
            }
        }
        // A null myNodeId is passed on as an empty selfId.
        if (str == null) {
            str = "";
        }
        String selfId = str;
        String selfName = CryptoComposeUtils.ifBlankOrDefault(str2, str);
        // Each level list is filtered from the same peer entries and then sorted with its own
        // PeerOrdering.
        ArrayList directOnly = new ArrayList<>();
        for (Object element : list) {
            if (((PeerEntry) element).level == TrustLevel.Direct) {
                directOnly.add(element);
            }
        }
        List direct = CollectionOps.sortedWith(directOnly, new PeerOrdering((byte) 25));
        ArrayList indirectOnly = new ArrayList<>();
        for (Object element : list) {
            if (((PeerEntry) element).level == TrustLevel.Indirect) {
                indirectOnly.add(element);
            }
        }
        List indirect = CollectionOps.sortedWith(indirectOnly, new PeerOrdering((byte) 26));
        ArrayList longRangeOnly = new ArrayList<>();
        for (Object element : list) {
            if (((PeerEntry) element).level == TrustLevel.LongRange) {
                longRangeOnly.add(element);
            }
        }
        List highRange = CollectionOps.sortedWith(longRangeOnly, new PeerOrdering((byte) 27));
        // Only the first 5 older known peers are shown, but hiddenKnownPeers takes the full count.
        // With 8 older peers, 5 are shown and the count is 8.
        List shownKnown = CollectionOps.take(otherKnown, 5);
        int hiddenKnownPeers = otherKnown.size();
        boolean onlineToggleAvailable = this.builder.onlineToggle != null;
        int capacity = MapsJVM.mapCapacity(IterableOps.collectionSizeOrDefault(otherKnown, 10));
        // The map capacity comes from the older-peer count and is raised to at least 16.
        capacity = capacity < 16 ? 16 : capacity;
        Map knownPeerLastSeenMs = new LinkedHashMap<>(capacity);
        for (Object element : otherKnown) {
            String id = ((PeerEntry) element).nodeId;
            PeerRecord record = (PeerRecord) known.get(id);
            // An older known peer with no record maps to 0. Insertion follows the sorted order of
            // otherKnown.
            long lastSeen = record != null ? record.lastSeenMs : 0L;
            knownPeerLastSeenMs.put(id, Long.valueOf(lastSeen));
        }
        // Only the number of recent known peers is passed on, not the list itself.
        int recentCount = recentKnown.size();
        MetricsSnapshot metrics = diagnosticsExtras.metrics;
        Iterable statuses = diagnosticsExtras.statuses;
        LoraPlane loraPlane = diagnosticsExtras.loraPlane;
        // Both values are null-checked, so a null loraPlane fails even when no LoRa status exists.
        statuses.getClass();
        loraPlane.getClass();
        ArrayList statusRows = new ArrayList<>(IterableOps.collectionSizeOrDefault(statuses, 10));
        for (PendingRecord record : (Iterable<PendingRecord>) statuses) {
            // Only LoRa rows carry the LoRa plane; all other rows get null.
            LoraPlane plane = record.transport == TransportKind.LoRa ? loraPlane : null;
            statusRows.add(new StatusRow(record, plane));
        }
        Set havePlane = new LinkedHashSet<>();
        for (PendingRecord record : (Iterable<PendingRecord>) statuses) {
            havePlane.add(record.transport);
        }
        ItemList2 unsupportedRows = EffectUtils.newList();
        // A placeholder row is added for Bluetooth or WifiAware only when no status row covers
        // that transport and its support value is anything other than Supported.
        if (!havePlane.contains(TransportKind.Bluetooth) && this.radioSupport.bluetooth != AndroidSupport.Supported) {
            unsupportedRows.add(new UnsupportedRow(TransportKind.Bluetooth, this.radioSupport.bluetooth));
        }
        if (!havePlane.contains(TransportKind.WifiAware) && this.radioSupport.wifiAware != AndroidSupport.Supported) {
            unsupportedRows.add(new UnsupportedRow(TransportKind.WifiAware, this.radioSupport.wifiAware));
        }
        // Status rows and placeholder rows are sorted together with one RowOrdering.
        List statusRows2 = CollectionOps.sortedWith(CollectionOps.plus(statusRows, EffectUtils.build(unsupportedRows)), new RowOrdering((byte) 5));
        List secureIncoming = diagnosticsExtras.spools;
        // secureIncoming is the raw spools list, the same list that secure ids were drawn from
        // above.
        return new DiagnosticsState(selfId, selfName, direct, indirect, highRange, shownKnown, hiddenKnownPeers, onlineToggleAvailable, knownPeerLastSeenMs, recentCount, recent, metrics, statusRows2, this.radioSupport, secureIncoming);
    }
}
