/*
 * Builds the details screen state for one group. Database flows for the group row and its members,
 * peer data, a call-state flow and a refresh trigger are combined, and StateUpdater maps them to a
 * CommonsDetailsUiState held in uiState. Construction also starts a coroutine in the holder's own
 * scope with the key cache, and sets up an event bus whose collected state is kept in eventsState.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.Context;
import kotlinx.coroutines.flow.Flow;

public final class GroupStateHolder extends StateModel {
	public final String groupId;
	public final AttachmentRepository database;
	public final Closeable2 groupStore;
	public final MutableValueFlow refreshTrigger;

	public final MutableSharedFlow eventBus;
	public final JobBoundCollector eventsState;

	public final FlowCollectorWrapper uiState;

	public GroupStateHolder(String groupId, AttachmentRepository groupRepo, PeerSyncStore peerSyncStore, Closeable2 groupStore, Flow statusFlow, KeyCache keyCache, Context context) {
		this.groupId = groupId;
		this.database = groupRepo;
		this.groupStore = groupStore;
		// Starts at null; setting a new value makes the combined flow recompute.
		this.refreshTrigger = CryptoComposeUtils.nullSafeValue((Object) null);
		this.eventBus = ChannelFactory.create(1, 5, null);
		this.eventsState = Delay2.collectAsState(this.eventBus);


		// Runs once, at construction, in the same scope that keeps uiState active.
		ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this), null, null, new CoroutineTask(this, keyCache, null, (byte) 27), 3);
		EmptyItems noItems = EmptyItems.INSTANCE;
    	Flow dbGroupFlow;
		Flow dbMembersFlow;
	    Flow peerVerifiedFlow;
	    
		// Without a repository, fixed flows built from null and the empty item list take the place
		// of the two table queries.
		if (groupRepo != null) {
			SharedStateHolder storageShared = groupRepo.config;
        	storageShared.getClass();
        	// Tied to the commons table and keyed by groupId; the members query below uses
        	// commons_members.
        	dbGroupFlow = ContextUtils.observeTables(storageShared.database, new String[]{"commons"}, new SqliteOperation(groupId, null, (byte) 13));
        	
			SharedStateHolder storageShared2 = groupRepo.config;
			storageShared2.getClass();
			dbMembersFlow = ContextUtils.observeTables(storageShared2.database, new String[]{"commons_members"}, new SqliteOperation(groupId, null, (byte) 14));
		} else {
			dbGroupFlow = new EmptyFlow(null, (byte) 8);
			dbMembersFlow = new EmptyFlow(noItems, (byte) 8);
		}
		peerVerifiedFlow = peerSyncStore.observePeers();

		// Casts groupStore to MeshManager, so any other Closeable2 fails here with
		// ClassCastException.
		UserSyncRepository storeContext = ((MeshManager) groupStore).getStoreContext();

		ValueInterpolator interpolator = new ValueInterpolator((byte) 1);
		
		// Readers see this initial state, with groupId, an empty name and no items, until the
		// combined flows first produce a value.
		uiState = Delay2
				.stateIn(
					EffectUtils.combine(
						dbGroupFlow,
						dbMembersFlow,
						peerVerifiedFlow,
						new CallDispatcher(storeContext, statusFlow, interpolator, (byte) 0),
						refreshTrigger,
						new StateUpdater(this, context, null)),
				FlowSharing.scopeOf(this),
				new SharingPolicy(5000L, Long.MAX_VALUE),
				new CommonsDetailsUiState(48, groupId, "", null, noItems)
		);
	}
}
