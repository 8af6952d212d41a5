/*
 * Builds the display state for one group, keyed by groupId. The constructor does all the wiring.
 * It launches two StateUpdater coroutines in this object's scope and combines repository,
 * database, mesh and settings flows through distinct() and combine steps. The result is exposed as
 * uiState, with a placeholder ProfileDetailsUiState as its starting value. groupsRefresh and
 * peersRefresh are inputs to those combinations, and createGroupItem turns one GroupRecord into a
 * SharedGroup.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.Context;

import app.valtalio.knit.R;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public final class GroupListViewModel extends yqb {
    public final PeerSyncStore groupRepository;
    public final SettingsStore peerStore;
    public final SessionSettings settings;
    public final Context context;
    public final CallController callController;
    public final FallbackHandler fallbackHandler;
    public final MutableStateFlow groupsRefresh;
    public final MutableStateFlow peersRefresh;
    public final MutableSharedFlow groupsChannel;
    public final JobBoundCollector groupsFlow;
    public final MutableSharedFlow peersChannel;
    public final JobBoundCollector peersFlow;
    public final FlowCollectorWrapper uiState;
    public final String groupId;
    public volatile String selectedPeerId;
    public volatile String selectedGroupId;
    public final MutableStateFlow loadingState;
    public final FlowCollectorWrapper loadingFlow;

    public GroupListViewModel(String groupId, PeerSyncStore groupRepository, GroupRepository knitRepository,
                              CacheHolder3 cacheHolder, Closeable2 contactExchange, SettingsStore peerStore,
                              KeyCache keyCache, PeerLookup peerRepository, SessionSettings settings,
                              EmptyFlow keepAliveFlow, Context context, CallController callController,
                              FallbackHandler fallbackHandler) {
        super();
        // The getClass calls are null checks. Any null dependency except groupId, keepAliveFlow,
        // callController and fallbackHandler throws NullPointerException before any field is
        // assigned.
        groupRepository.getClass();
        knitRepository.getClass();
        cacheHolder.getClass();
        contactExchange.getClass();
        peerStore.getClass();
        keyCache.getClass();
        peerRepository.getClass();
        settings.getClass();
        context.getClass();
        this.groupId = groupId;
        this.groupRepository = groupRepository;
        this.peerStore = peerStore;
        this.settings = settings;
        this.context = context;
        this.callController = callController;
        this.fallbackHandler = fallbackHandler;
        // Both refresh flows start at null and are fed into the combined flows below.
        this.groupsRefresh = CryptoComposeUtils.nullSafeValue(null);
        this.peersRefresh = CryptoComposeUtils.nullSafeValue(null);
        // Both channels are created with the arguments 1, 5, null. Each channel stays in a field
        // and is also exposed through Delay2.asShared as groupsFlow or peersFlow.
        MutableSharedFlow groupsChannel = ChannelFactory.create(1, 5, null);
        this.groupsChannel = groupsChannel;
        this.groupsFlow = Delay2.asShared(groupsChannel);
        MutableSharedFlow peersChannel = ChannelFactory.create(1, 5, null);
        this.peersChannel = peersChannel;
        this.peersFlow = Delay2.asShared(peersChannel);
        // peerGroupsFlow is obtained once and reused as an input to three separate combinations
        // below.
        Flow peerGroupsFlow = groupRepository.observe();
        this.loadingState = CryptoComposeUtils.nullSafeValue(null);
        this.loadingFlow = Delay2.asState(this.loadingState);
        // The first StateUpdater (mode 0) runs on IoDispatcher. The second (mode 1) gets no
        // dispatcher argument. Both receive keyCache.
        ChatUiUtilsKt.launch(FlowSharing.scope(this), IoDispatcher.INSTANCE, null, new StateUpdater(this, keyCache, null, (byte) 0), 2);
        ChatUiUtilsKt.launch(FlowSharing.scope(this), null, null, new StateUpdater(this, keyCache, null, (byte) 1), 3);
        // contactExchange must actually be a MeshManager, otherwise this cast throws
        // ClassCastException.
        MeshManager meshManager = (MeshManager) contactExchange;
        // This local groupsFlow shadows the field of the same name and is a different flow. It
        // combines mesh peers, session state, store changes and keepAliveFlow through a mode-2
        // FileGroupLoader.
        Flow groupsFlow = FlowSharing.distinct(EffectUtils.combine4(meshManager.observePeers(), meshManager.session.state,
                meshManager.store.changes(), keepAliveFlow, new FileGroupLoader(this, ConfigDefaults.INSTANCE, null, (byte) 2)));
        CallDispatcher groupsQuery = ContextUtils.observeQuery(knitRepository.getGroupRecord().db, new String[]{"groups"},
                new PeerQuery(2, null, (byte) 12));

        // mapFlow wraps the groups query together with groupId.
        MapFlow mapFlow = new MapFlow(groupsQuery, groupId, (byte) 0);

        MetPeerDao peerCache = cacheHolder.cache;
        // A null cache throws NullPointerException here, before the met_peers query is built.
        peerCache.getClass();

        CallDispatcher metPeersQuery = ContextUtils.observeQuery(peerCache.database, new String[]{"met_peers"},
                new PeerSqlLambda(groupId, null, (byte) 0));

        // combinedFlow joins the group record flow, met peers for groupId, peer groups and
        // groupsRefresh through a mode-1 ChannelFeedLoader, with distinct applied on top.
        Flow combinedFlow = FlowSharing.distinct(EffectUtils.combine4(mapFlow, metPeersQuery, peerGroupsFlow, this.groupsRefresh, new ChannelFeedLoader(this, null, (byte) 1)));

        CombinedFlow combinedPeersFlow = MeshMessageUtils.combineFlows(peerRepository, knitRepository, peerStore, this.peersRefresh);

        ArbitraryPrefFlow typingFlow = peerStore.typingFlow;
        // mergedFlow uses groupsRefresh a second time, together with combinedFlow and a peers
        // combination built the same way with a mode-2 ChannelFeedLoader. GroupStateMerger merges
        // the three.
        CombinedFlow mergedFlow = EffectUtils.combine3(this.groupsRefresh, combinedFlow, FlowSharing.distinct(EffectUtils.combine4(combinedPeersFlow, peerGroupsFlow, typingFlow, this.peersRefresh, new ChannelFeedLoader(this, null, (byte) 2))), GroupStateMerger.INSTANCE);

        // The peer filter's statusFlow, wrapped for groupId, is the fifth input to uiState.
        // uiState starts from a placeholder for groupId with an empty name and TrustLevel.Known.
        PeerFilter peerFilter = meshManager.filter;
        peerFilter.getClass();
        MutableStateFlow statusFlow = peerFilter.statusFlow;

        // UI state stays shared while subscribed and for 5 s after the last subscriber leaves.
        this.uiState = Delay2.toState(EffectUtils.combine5(peerGroupsFlow, groupsFlow, typingFlow, mergedFlow,
                        FlowSharing.distinct(new StatusFilterFlow(statusFlow, groupId, (byte) 0)), new UiStateBuilder(this, null)),
                FlowSharing.scope(this), new StopTimeoutPolicy(5000L, Long.MAX_VALUE),
                new ProfileDetailsUiState(groupId, ErrorHandlerKey.forId(groupId), "", TrustLevel.Known, false, false, false, null, null, null, null, 524044));
    }


    /** Builds the list item for the given group record. */
    public final SharedGroup createGroupItem(GroupRecord record, ChatDataSource peerRepository, String myKey) {

        FrameNode colorCache = CacheHolder.defaultNode;
        // faces is derived from the record's members and feeds both the display name and the
        // returned face list.
        List faces = CacheHolder.facesOf(record.members);

        String recordId = record.id;

        String recordName = record.name;

        String findName = peerRepository.findName(recordName);

        // The localized group_unnamed string is passed to buildName; a null from getString fails
        // the check below.
        String unnamedLabel = context.getString(R.string.group_unnamed);
        unnamedLabel.getClass();

        // The name comes from findName, faces, myKey, the unnamed label and a mode-2
        // PeerNameResolver over peerRepository. The id and photo are copied from the record
        // unchanged.
        String safefindName = Delay2.buildName(findName, faces, myKey, unnamedLabel, new PeerNameResolver(peerRepository, (byte) 2));

        String recordPhoto = record.photo;


        // The faces are mapped with myKey and peerRepository into the list the SharedGroup holds.
        ArrayList facesList = CoroutineIntrinsics.mapMembers(faces, myKey, peerRepository);

        SharedGroup groupItem = new SharedGroup(recordId, safefindName, recordPhoto, facesList);
        return groupItem;
    }

}
