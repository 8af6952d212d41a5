/*
 * Receiver that merges chat, settings, peer and group streams into one state flow. The constructor
 * keeps the repositories and starts a task with the device identity in the receiver's own scope.
 * It then builds settingsFlow by combining the conversation flow, filtered by the settings filter
 * and selectedState, with layout, peers, groups and preferences. Events go out through
 * eventChannel, which is exposed as the flow collector.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import android.content.Context;

public final class ChannelSelector extends Receiver {
   public final ConversationRepository conversationRepository;
   public final SettingsStore settingsStore;
   public final PeerSyncStore peerSyncStore;
   public final GroupRepository knitRepository;
   public final DraftRepository draftSaver;
   public final Context context;
   public final MutableStateFlow selectedState;
   public final CallSettings settingsFlow;
   public final MutableSharedFlow eventChannel;
   public final JobBoundCollector collector;

   public ChannelSelector(ConversationRepository chatRepo, SettingsStore settings, PeerSyncStore peerManager, GroupRepository channelRepo, DraftRepository bootstrapServerSync, DeviceInfo identity, Context context) {
      super();
      this.conversationRepository = chatRepo;
      this.settingsStore = settings;
      this.peerSyncStore = peerManager;
      this.knitRepository = channelRepo;
      this.draftSaver = bootstrapServerSync;
      this.context = context;
      // Starts as null; writing a new value changes the input to the conversation flow that feeds
      // settingsFlow.
      this.selectedState = FlowFactory.mutableStateFlow(null);
      Coroutines.startUndispatchedCoroutineDefaults(Extensions.scopeOf(this), null, null, new LaunchedTask(this, identity, null, (byte) 2), 3);
      // stateIn shares the combined flow in this receiver's scope under the policy
      // EfficientFlow(5000, Long.MAX_VALUE). EmptyItems.INSTANCE is the value held until the
      // combined flow first emits.
      this.settingsFlow = FlowOperators.stateIn(ShapeOutline.combine(FlowCombiners.buildConversationFlow(chatRepo, ComposeSupport.valueOf(0), settings.filterFlow, this.selectedState), Extensions.asFlow(settings.layoutFlow), peerManager.observePeers(), channelRepo.observeGroups(), Extensions.asFlow(settings.preferenceFlow), new CombineTransform(this, null, (byte) 2)),
            Extensions.scopeOf(this), new EfficientFlow(5000L, Long.MAX_VALUE), EmptyItems.INSTANCE);
      // Pool created with arguments 1 and 5. The collector on the next line is a flow view of this
      // same channel, so values emitted here reach its collectors.
      this.eventChannel = ChannelUtils.createPool(1, 5, null);
      this.collector = FlowOperators.asFlow(this.eventChannel);
   }
}
