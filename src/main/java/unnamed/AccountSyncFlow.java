/*
 * Builds the UI state for one chat as a single shared state flow. The constructor seeds a
 * selection flow and starts an ExistingLoader coroutine with the key cache. It then combines
 * messages, selection-driven reactions, peer updates, selection plus group peers, and settings
 * through ChatListLoader. ChannelFeedLoader merges that result with message_receipts table
 * changes, group updates and the injected flow wrapper, and the merge is shared in this object's
 * scope as uiState. recipientRow is a static helper that turns one device of a loaded mesh state
 * into a row.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountSyncFlow extends yqb {
    public final String chatId;
    public final MutableStateFlow selection;
    public final FlowCollectorWrapper uiState;

    public AccountSyncFlow(String str, ConversationRepository conversationRepository, PeerTable peerTable, MessageReceiptRepository messageReceiptRepository, GroupRepository knitRepository, PeerSyncStore peerSyncStore, SettingsStore settingsStore, KeyCache keyCache, FlowCollectorWrapper flowCollectorWrapper, LocationSource locationSource) {
        super();
        this.chatId = str;
        // The selection starts from a null value, and both the reaction query and the group-peer
        // merge read this flow, so setting it recomputes both parts of the combined state.
        this.selection = CryptoComposeUtils.nullSafeValue(null);
        ChatUiUtilsKt.startUndispatchedCoroutineDefaults(FlowSharing.scopeOf(this), null, null, new ExistingLoader(this, keyCache, null, (byte) 1), 3);
        MergedFlow conversation = conversationRepository.observe(str);
        ChatMessagesState chatMessagesState = new ChatMessagesState();
        Batch batch = new Batch((byte) 3);
        SorageWriter sorageWriter = new SorageWriter(chatMessagesState, conversation, batch, (byte) 0);
        ResumableFlow messagesFlow = new ResumableFlow(sorageWriter, (byte) 13);
        // A second observe call on the same chat id drives the group-peer lookup, separate from
        // the message pipeline built above.
        MergedFlow conversationAgain = conversationRepository.observe(str);
        Flow groupPeers = FlowOps.mapWith(FlowSharing.toFlow(new FlowAdapter(conversationAgain, (byte) 4)), new GroupPeerQuery(null, locationSource, (byte) 1));
        Flow reactions = FlowOps.mapWith(new ResumableFlow(this.selection, (byte) 14), new ReactionQuery(null, peerTable, this));
        Flow peers = peerSyncStore.observePeers();
        RowCombiner rowCombiner = RowCombiner.INSTANCE;
        SuspendDispatch combined = EffectUtils.combine(messagesFlow, reactions, peers, new MergedFlow(this.selection, groupPeers, rowCombiner, (byte) 0), settingsStore.settingsFlow, new ChatListLoader(this, null, (byte) 1));
        MessageReceiptDao receiptDao = messageReceiptRepository.receiptDao;
        // Until the merged flows emit, readers see a ChatMessagesInfo built from the chat id, with
        // the other arguments null, false or zero.
        this.uiState = Delay2.shareAsState(EffectUtils.merge(combined, ContextUtils.observeTables(receiptDao.database, new String[]{"message_receipts"}, new DatabaseOperation(str, null, (byte) 29)), knitRepository.observeGroups(), flowCollectorWrapper, new ChannelFeedLoader(this, null, (byte) 0)), FlowSharing.scopeOf(this), new Timeout(5000L, Long.MAX_VALUE), new ChatMessagesInfo(str, false, null, false, null, null, null, false, false, false, false, null, null, 0L, null, null, null, null, null, null, null, 33554430));
    }

    public static RecipientRow recipientRow(ChatMessagesResult loadedMeshState, String deviceId, Long l, DeliveryPath deliveryPath) {
        PeerRecord peerRecord;
        // Label and state come from the mesh state's peer entry for deviceId, while alias comes
        // from the records map and is null when that map holds no record for the device.
        return new RecipientRow(deviceId, loadedMeshState.meshState().peer(deviceId).label(), (peerRecord = (PeerRecord) loadedMeshState.meshState().records().get(deviceId)) != null ? peerRecord.alias : null, l, loadedMeshState.meshState().peer(deviceId).state, deliveryPath);
    }
}
