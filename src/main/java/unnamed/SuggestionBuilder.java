/*
 * Builds a screen state from the current peer catalog, with kind picking the screen. Kind 0 turns
 * a SettingsViewModel's data into a DiagnosticsUiState, and any other kind turns a
 * ProfileDetailsViewModel's data into a ProfileDetailsState. invokeWith creates a fresh instance,
 * copies its five data arguments into the fields and calls invokeSuspend straight away with Unit.
 * invokeSuspend reads those fields back. The fields are shared between kinds but typed differently
 * in each, so the two methods must agree on which argument goes into which field.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.util.Pair;

public final class SuggestionBuilder extends SuspendLambda2 implements Serializable2 {

    public final byte kind;
    public final BaseViewModel source;
    /**
     * Peer catalog supplying records by id and display labels, used by both kinds.
     */
    public FontResolver catalog;
    /**
     * In kind 0 this holds PeerInfo entries whose ids count as selected. In kind 1 it is tested
     * for the profile's peer id.
     */
    public Set selectedKeys;
    /**
     * Kind 0 stores a String here, which may be null and is treated as an excluded id and the
     * title. Other kinds store a Visibility.
     */
    public Object filter;
    /**
     * Kind 0 stores a fallback String here, and other kinds store a Pair of KnitId and MetInfo.
     */
    public Serializable extra;
    /**
     * Kind 0 stores a SuggestionRequest here, and other kinds store a ProfileExtra.
     */
    public Object request;

    public SuggestionBuilder(BaseViewModel source, Continuation continuation, byte kind) {
        super(6, continuation);
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invokeWith(Object a, Object b, Object c, Object d, Object e, Serializable f) {
        Unit unit = Unit.INSTANCE;
        FontResolver catalog = (FontResolver) a;
        switch (this.kind) {
            case 0: {
                Set keys = (Set) b;
                String query = (String) c;
                String fallback = (String) d;
                SuggestionRequest request = (SuggestionRequest) e;
                Continuation continuation = (Continuation) f;
                SuggestionBuilder suggestionBuilder = new SuggestionBuilder((SettingsViewModel) this.source, continuation, (byte) 0);
                suggestionBuilder.catalog = catalog;
                suggestionBuilder.selectedKeys = keys;
                suggestionBuilder.filter = query;
                suggestionBuilder.extra = fallback;
                suggestionBuilder.request = request;
                // The body contains no suspension point, so the result is the finished state
                // object.
                return suggestionBuilder.invokeSuspend(unit);
            }
            default: {
                Visibility visibility = (Visibility) b;
                Set keys = (Set) c;
                Pair identity = (Pair) d;
                ProfileExtra profileExtra = (ProfileExtra) e;
                Continuation continuation = (Continuation) f;
                SuggestionBuilder suggestionBuilder = new SuggestionBuilder((ProfileDetailsViewModel) this.source, continuation, (byte) 1);
                suggestionBuilder.catalog = catalog;
                suggestionBuilder.filter = visibility;
                suggestionBuilder.selectedKeys = keys;
                suggestionBuilder.extra = identity;
                suggestionBuilder.request = profileExtra;
                return suggestionBuilder.invokeSuspend(unit);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                AndroidSupport supported = AndroidSupport.Supported;
                Visibility relay = Visibility.Relay;
                Set empty = EmptySets.INSTANCE;
                SettingsViewModel viewModel = (SettingsViewModel) this.source;
                Node2 host = viewModel.host;
                FontResolver catalog = this.catalog;
                Set selectedKeys = this.selectedKeys;
                String query = (String) this.filter;
                String fallback = (String) this.extra;
                SuggestionRequest request = (SuggestionRequest) this.request;
                // Rethrows if the resumed result holds a failure, before any state is built.
                CoreHelpers.throwOnFailure(result);
                LinkedHashSet selectedIds = new LinkedHashSet();
                for (PeerInfo peer : (Iterable<PeerInfo>) selectedKeys) {
                    selectedIds.add(peer.id);
                }

                Map peersById = catalog.peersById();
                Iterable peers = catalog.peers;
                // collectionSizeOrDefault sizes the list to the peer count when peers is a
                // Collection, or to 10 otherwise.
                ArrayList nodeIds = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(peers, 10));
                for (PeerRecord peer : (Iterable<PeerRecord>) peers) {
                    nodeIds.add(peer.nodeId);
                }

                // The candidates are the union of catalog node ids, direct ids and selected ids,
                // minus the query id when one is given. For example, nodes [a,b], direct [b,c],
                // selected {d} and query "a" give {b,c,d}.
                Set candidates = CoreHelpers.minus(
                        CollectionFlattenKt.toSet(CollectionFlattenKt.plus(CollectionFlattenKt.plus(nodeIds, request.directIds), selectedIds)),
                        (Iterable) (query != null ? CoreHelpers.setOf(query) : empty));
                List sightings = request.sightings;
                long now = ((Number) viewModel.loadState.current()).longValue();
                // 2700000 ms = 45 minutes
                LinkedHashSet recentIds = ActivityWindow.activeWithin(now, 2700000L, sightings);
                ArrayList nodes = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(candidates, 10));
                for (String nodeId : (Iterable<String>) candidates) {
                    // A node with no entry in groupsByPeer is treated as having no groups.
                    Set groups = (Set) request.groupsByPeer.get(nodeId);
                    if (groups == null) {
                        groups = empty;
                    }

                    boolean recent = recentIds.contains(nodeId);
                    // Reach is decided from the node's membership in the selected, direct and
                    // recent sets.
                    Visibility reach = MeshControls.visibilityOf(nodeId, selectedIds, request.directIds, recentIds);
                    String label = catalog.labelFor(nodeId).computeKey();
                    PeerRecord peer = (PeerRecord) peersById.get(nodeId);
                    // A missing record, or a stamp of 0 or less, leaves updatedAt null. For
                    // example, stamp 0 becomes null.
                    Long updatedAt;
                    if (peer != null) {
                        long stamp = peer.updatedAt;
                        updatedAt = new Long(stamp);
                        if (updatedAt.longValue() <= 0L) {
                            updatedAt = null;
                        }
                    } else {
                        updatedAt = null;
                    }

                    // Shared groups are chosen by the reach ordinal. Ordinal 0 keeps groups the
                    // host also knows, ordinal 1 keeps groups the host does not know, and ordinal
                    // 2 keeps none. For example, groups {g1,g2} with host {g2,g3} give {g2} for
                    // ordinal 0 and {g1} for ordinal 1.
                    int ordinal = reach.ordinal();
                    Set groupSet;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal ends the build here with null.
                                Checks.unreachableBranch();
                                return null;
                            }
                            groupSet = empty;
                        } else {
                            groupSet = CoreHelpers.minus(groups, (Iterable) ((MeshNode) host).knownGroups);
                        }
                    } else {
                        groupSet = CollectionFlattenKt.intersect((Iterable) groups, (Iterable) ((MeshNode) host).knownGroups);
                    }

                    // A node is relayable only if it is both recently seen and reached through
                    // Relay.
                    boolean relayable = recent && reach == relay;
                    nodes.add(new NodeInfo(nodeId, label, reach, updatedAt, groupSet, relayable));
                }

                // Index loops filter the node list by visibility while keeping the candidate
                // order. Each bucket is then sorted with its own comparator.
                ArrayList known = new ArrayList();
                int size = nodes.size();
                int i = 0;
                while (i < size) {
                    Object node = nodes.get(i);
                    i++;
                    if (((NodeInfo) node).visibility == Visibility.Known) {
                        known.add(node);
                    }
                }

                List knownSorted = CollectionFlattenKt.sortedWith(known, SettingsViewModel.knownComparator);
                String title = query == null ? "" : query;
                String subtitle = ButtonComposable.orFallback(fallback, query != null ? query : "");
                ArrayList direct = new ArrayList();
                int directSize = nodes.size();
                int j = 0;
                while (j < directSize) {
                    Object node = nodes.get(j);
                    j++;
                    if (((NodeInfo) node).visibility == Visibility.Direct) {
                        direct.add(node);
                    }
                }

                List directSorted = CollectionFlattenKt.sortedWith(direct, new KindComparator((byte) 18));
                ArrayList relayed = new ArrayList();
                int relayedSize = nodes.size();
                int k = 0;
                while (k < relayedSize) {
                    Object node = nodes.get(k);
                    k++;
                    if (((NodeInfo) node).visibility == relay) {
                        relayed.add(node);
                    }
                }

                List relayedSorted = CollectionFlattenKt.sortedWith(relayed, new KindComparator((byte) 19));
                // Only the first five sorted Known nodes are kept, while knownCount keeps the full
                // total. Twelve known nodes give five entries and a count of 12.
                List topKnown = CollectionFlattenKt.take(knownSorted, 5);
                int knownCount = knownSorted.size();
                MeshStatsSnapshot stats = request.stats;
                Iterable transports = request.transports;
                AbsenceReasons preferences = viewModel.preferences;
                Alignment2 loraInfo = request.loraInfo;
                // These null checks fail fast before any status is built.
                transports.getClass();
                preferences.getClass();
                loraInfo.getClass();
                ArrayList statuses = new ArrayList(CollectionSizesKt.collectionSizeOrDefault(transports, 10));
                for (LiveStatusKind transport : (Iterable<LiveStatusKind>) transports) {
                    // Only LoRa transports carry the LoRa info, and the rest get null.
                    Alignment2 info = transport.kind == TransportKind.LoRa ? loraInfo : null;
                    statuses.add(new LiveStatus(transport, info));
                }

                LinkedHashSet presentKinds = new LinkedHashSet();
                for (LiveStatusKind transport : (Iterable<LiveStatusKind>) transports) {
                    presentKinds.add(transport.kind);
                }

                // Bluetooth and Wi-Fi Aware are checked separately. If either has no live
                // transport, it is listed as Absent with its preference reason, unless that reason
                // is Supported, in which case nothing is added.
                LinkList missing = ListFactory.createList();
                TransportKind bluetooth = TransportKind.Bluetooth;
                if (!presentKinds.contains(bluetooth)) {
                    AndroidSupport reason = preferences.bluetooth;
                    if (reason != supported) {
                        missing.add(new Absent(bluetooth, reason));
                    }
                }

                TransportKind wifiAware = TransportKind.WifiAware;
                if (!presentKinds.contains(wifiAware)) {
                    AndroidSupport reason = preferences.wifiAware;
                    if (reason != supported) {
                        missing.add(new Absent(wifiAware, reason));
                    }
                }

                // Live statuses and absences are merged into one list and sorted together.
                List statusList = CollectionFlattenKt.sortedWith(CollectionFlattenKt.plus(statuses, ListFactory.build(missing)), new StatusComparator((byte) 12));
                AbsenceReasons reasons = viewModel.preferences;
                List history = request.sightings;
                // The same sightings list serves as both the recency source and the history shown.
                return new DiagnosticsUiState(title, subtitle, directSorted, relayedSorted, topKnown, knownCount, stats, statusList, reasons, history);
            }
            default: {
                FontResolver catalog = this.catalog;
                Visibility visibility = (Visibility) this.filter;
                Set selectedKeys = this.selectedKeys;
                Pair identity = (Pair) this.extra;
                ProfileExtra profileExtra = (ProfileExtra) this.request;
                CoreHelpers.throwOnFailure(result);
                // The Pair's first element is the KnitId, which may be null, and the second is the
                // MetInfo.
                KnitId knitId = (KnitId) identity.first;
                MetInfo metInfo = (MetInfo) identity.second;
                ProfileDetailsViewModel viewModel = (ProfileDetailsViewModel) this.source;
                // The peer record may be absent, so every field taken from it below is
                // null-guarded.
                PeerRecord peer = (PeerRecord) catalog.peersById().get(viewModel.peerId);
                PeerLabel peerLabel = catalog.labelFor(viewModel.peerId);
                // As a side effect, this stores the peer's public key and device tag on the view
                // model, or null when there is no record.
                viewModel.peerPublicKey = peer != null ? peer.pubKey : null;
                viewModel.peerDeviceTag = peer != null ? peer.deviceTag : null;
                // A safety code is computed only when the peer has a public key and a KnitId is
                // present.
                String safetyCode = (peer != null ? peer.pubKey : null) != null && knitId != null
                        ? SafetyCodes.compute(knitId.scope, knitId.value, viewModel.peerId, peer.pubKey)
                        : null;
                String nodeId = viewModel.peerId;
                String name = peerLabel.computeKey();
                String title = peerLabel.title;
                String subtitle = peerLabel.subtitle;
                String status;
                if (peer != null) {
                    status = peer.status;
                } else {
                    status = null;
                }

                // A missing status becomes an empty string rather than null.
                if (status == null) {
                    status = "";
                }

                String avatarHash = peer != null ? peer.avatarHash : null;
                boolean contains = selectedKeys.contains(viewModel.peerId);
                boolean hasKey = (peer != null ? peer.pubKey : null) != null;
                boolean verified = peer != null && peer.verified;
                String knitIdText;
                if (knitId != null) {
                    String scope = knitId.scope;
                    String value = knitId.value;
                    scope.getClass();
                    value.getClass();
                    // Joins scope and value after null checks. For example, scope "s" and value
                    // "v" give "knit-id:v1:s:v".
                    knitIdText = "knit-id:v1:" + scope + ":" + value;
                } else {
                    knitIdText = null;
                }

                boolean openToChat = peer != null && peer.openToChat;
                Number loraNode;
                String loraText;
                // The LoRa node number is formatted only when the record exists and carries one.
                if (peer != null && (loraNode = peer.loraNode) != null) {
                    loraText = MeshControls.formatNodeNumber(loraNode.longValue());
                } else {
                    loraText = null;
                }

                return new ProfileDetailsState(nodeId, name, title, subtitle, status, avatarHash, visibility, contains, hasKey, verified, safetyCode, knitIdText, profileExtra, openToChat, loraText, metInfo);
            }
        }
    }
}
