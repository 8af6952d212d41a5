/*
 * Composable menu body that emits the chat screen's action items in a fixed order. Search always
 * comes first, then send location, then either commons details, group settings, or a block of
 * call, large-file and file-upload items. Each item's click handler is kept in the composer's
 * remembered slots and rebuilt only when a value it captures changes or the slot is still empty.
 * Branches that emit nothing still open and close a replaceable group under their own key, so the
 * group structure stays aligned between recompositions. When the composer reports nothing to do,
 * the whole body is skipped.
 */
package unnamed;

import kotlin.Unit;

/**
 * The fields hold the actions, chat state and menu scope captured when the menu is built. Each
 * composition reads them, and menuScope is handed to every click handler.
 */
public final class ChatMenuComposable implements SuspendFunction3 {
   public final Clock chatSearchAction;
   public final StagedLocation location;
   public final ChatUiState chatState;
   public final Clock sendLocationAction;
   public final Logger2 commonsDetailsAction;
   public final String chatId;
   public final Logger2 groupSettingsAction;
   public final RenderGate callState;
   public final boolean isGroupCall;
   public final Clock callMenuAction;
   public final Clock callMenuAltAction;
   public final Clock largeFileAction;
   public final Logger2 fileAction;
   public final Logger2 fileUploadAction;
   public final BooleanState menuScope;

   public ChatMenuComposable(
      Clock chatSearchAction,
      StagedLocation location,
      ChatUiState chatState,
      Clock sendLocationAction,
      Logger2 commonsDetailsAction,
      String chatId,
      Logger2 groupSettingsAction,
      RenderGate callState,
      boolean isGroupCall,
      Clock callMenuAction,
      Clock callMenuAltAction,
      Clock largeFileAction,
      Logger2 fileAction,
      Logger2 fileUploadAction,
      BooleanState menuScope
   ) {
      super();
      this.chatSearchAction = chatSearchAction;
      this.location = location;
      this.chatState = chatState;
      this.sendLocationAction = sendLocationAction;
      this.commonsDetailsAction = commonsDetailsAction;
      this.chatId = chatId;
      this.groupSettingsAction = groupSettingsAction;
      this.callState = callState;
      this.isGroupCall = isGroupCall;
      this.callMenuAction = callMenuAction;
      this.callMenuAltAction = callMenuAltAction;
      this.largeFileAction = largeFileAction;
      this.fileAction = fileAction;
      this.fileUploadAction = fileUploadAction;
      this.menuScope = menuScope;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
      Composer composer = (Composer)composerArg;
      int flags = (Integer)flagsArg;
      // The low flag bit and the 17-mask test feed the composer's run-or-skip decision. On skip,
      // skipToGroupEnd keeps the slot table in step.
      if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
         Modifier searchModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, "chat_search");
         ComposableBlock searchLambda = LazyFactory.searchLambda;
         Clock searchAction = this.chatSearchAction;
         // rememberedValue reads the next slot in order, so the changed() and rememberedValue()
         // calls must run in the same sequence on every composition.
         boolean searchChanged = composer.changed(searchAction);
         Object searchClick = composer.rememberedValue();
         if (searchChanged || searchClick == ComposerEmpty.EMPTY) {
            searchClick = new ChatActionLambda(searchAction, this.menuScope, (byte)7);
            composer.updateRememberedValue(searchClick);
         }

         ChatMenuItems.MenuItem(searchLambda, (Clock)searchClick, searchModifier, LazyFactory.searchIcon, false, null, null, composer, 3462, 496);
         // Send location appears only when no location is staged and the chat is neither
         // commons-stale nor bridged. For example, a bridged chat never shows it.
         if (this.location == null && !this.chatState.commonsStale && !this.chatState.isBridged) {
            composer.startReplaceableGroup(792039019);
            Modifier locationModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, "chat_send_location");
            ComposableBlock locationLambda = LazyFactory.sendLocationLambda;
            Clock locationAction = this.sendLocationAction;
            boolean locationChanged = composer.changed(locationAction);
            Object locationClick = composer.rememberedValue();
            if (locationChanged || locationClick == ComposerEmpty.EMPTY) {
               locationClick = new ChatActionLambda(locationAction, this.menuScope, (byte)8);
               composer.updateRememberedValue(locationClick);
            }

            ChatMenuItems.MenuItem(locationLambda, (Clock)locationClick, locationModifier, LazyFactory.sendLocationIcon, false, null, null, composer, 3462, 496);
            composer.endGroup(false);
         } else {
            // An empty group under its own key keeps the slot layout the same whether or not the
            // location item was emitted.
            composer.startReplaceableGroup(792639737);
            composer.endGroup(false);
         }

         boolean isCommons = this.chatState.isCommons;
         String chatId = this.chatId;
         // The three variants are exclusive, and commons takes precedence over group. A room or
         // bridged chat that is neither gets only the empty group at the end.
         if (isCommons) {
            composer.startReplaceableGroup(792851033);
            Modifier commonsModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, "chat_commons_details");
            ComposableBlock commonsLambda = LazyFactory.commonsDetailsLambda;
            Logger2 commonsAction = this.commonsDetailsAction;
            // The non-short-circuit | makes every changed() call run, and each call consumes a
            // slot. A short-circuit || would skip slots and misalign later reads.
            boolean commonsChanged = composer.changed(commonsAction) | composer.changed(chatId);
            Object commonsClick = composer.rememberedValue();
            if (commonsChanged || commonsClick == ComposerEmpty.EMPTY) {
               commonsClick = new ChatPanelLambda(commonsAction, chatId, this.menuScope, (byte)0);
               composer.updateRememberedValue(commonsClick);
            }

            ChatMenuItems.MenuItem(commonsLambda, (Clock)commonsClick, commonsModifier, LazyFactory.commonsDetailsIcon, false, null, null, composer, 3462, 496);
            composer.endGroup(false);
         } else if (this.chatState.isGroup) {
            composer.startReplaceableGroup(793550300);
            Modifier groupModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, "chat_group_settings");
            ComposableBlock groupLambda = LazyFactory.groupSettingsLambda;
            Logger2 groupAction = this.groupSettingsAction;
            boolean groupChanged = composer.changed(groupAction) | composer.changed(chatId);
            Object groupClick = composer.rememberedValue();
            if (groupChanged || groupClick == ComposerEmpty.EMPTY) {
               groupClick = new ChatPanelLambda(groupAction, chatId, this.menuScope, (byte)1);
               composer.updateRememberedValue(groupClick);
            }

            ChatMenuItems.MenuItem(groupLambda, (Clock)groupClick, groupModifier, LazyFactory.groupSettingsIcon, false, null, null, composer, 3462, 496);
            composer.endGroup(false);
         } else if (!this.chatState.isRoom && !this.chatState.isBridged) {
            composer.startReplaceableGroup(794320619);
            RenderGate callState = this.callState;
            // The call item needs a non-null, enabled call state plus both call permissions.
            // Failing any of these four checks falls through to the empty group below.
            if (callState != null && callState.isEnabled() && this.chatState.canCall && this.chatState.canMeshCall) {
               composer.startReplaceableGroup(794507084);
               boolean isGroupCall = this.isGroupCall;
               // The tag follows isGroupCall: true gives chat_call_menu, false gives
               // chat_mesh_call_menu.
               String callTag = isGroupCall ? "chat_call_menu" : "chat_mesh_call_menu";
               Modifier callModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, callTag);
               CallMenuContent callContent = new CallMenuContent((byte)4, isGroupCall);
               // Title and icon content are lambdas remembered under fixed keys, each built from
               // the group-call flag.
               ComposableBlock callLambda = ComposableLambdas.rememberLambda(-1915137458, callContent, composer);
               // changedInstance is used for the call state object, and changed for the flag and
               // both actions. Any difference rebuilds the handler.
               boolean callChanged = composer.changedInstance(callState) | composer.changed(isGroupCall);
               callChanged = callChanged | composer.changed(this.callMenuAction);
               callChanged = callChanged | composer.changed(this.callMenuAltAction);
               Object callClick = composer.rememberedValue();
               if (callChanged || callClick == ComposerEmpty.EMPTY) {
                  ChatCallMenuLambda callMenu = new ChatCallMenuLambda(callState, isGroupCall, this.callMenuAction, this.callMenuAltAction, this.menuScope);
                  composer.updateRememberedValue(callMenu);
                  callClick = callMenu;
               }

               CallMenuContent callIconContent = new CallMenuContent((byte)5, isGroupCall);
               ComposableBlock callIcon = ComposableLambdas.rememberLambda(-1970133359, callIconContent, composer);
               ChatMenuItems.MenuItem(callLambda, (Clock)callClick, callModifier, callIcon, false, null, null, composer, 3078, 496);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(795541337);
               composer.endGroup(false);
            }

            // The large-file and file-upload items follow for every non-room, non-bridged chat,
            // whatever the call conditions were.
            Modifier largeFileModifier = ActionMenuPresenterKt.tagged(EmptyModifier.INSTANCE, "chat_send_large_file");
            ComposableBlock largeFileLambda = LazyFactory.largeFileLambda;
            Clock largeFile = this.largeFileAction;
            boolean largeFileChanged = composer.changed(largeFile);
            Object largeFileClick = composer.rememberedValue();
            if (largeFileChanged || largeFileClick == ComposerEmpty.EMPTY) {
               largeFileClick = new ChatActionLambda(largeFile, this.menuScope, (byte)9);
               composer.updateRememberedValue(largeFileClick);
            }

            ChatMenuItems.MenuItem(largeFileLambda, (Clock)largeFileClick, largeFileModifier, LazyFactory.largeFileIcon, false, null, null, composer, 3462, 496);
            ComposableBlock fileLambda = ComposableLambdas.rememberLambda(
               504054826, new LambdaDispatcher(this.chatState, (byte)12), composer
            );
            // The upload handler depends on the chat state instance, both file actions and the
            // chat id, so a change in any of them replaces it.
            boolean fileChanged = composer.changedInstance(this.chatState) | composer.changed(this.fileAction) | composer.changed(chatId);
            fileChanged = fileChanged | composer.changed(this.fileUploadAction);
            Object fileClick = composer.rememberedValue();
            if (fileChanged || fileClick == ComposerEmpty.EMPTY) {
               // menuScope is cast to MutableState2 here because DeferredAction takes that type.
               DeferredAction deferred = new DeferredAction(this.chatState, this.fileAction, chatId, this.fileUploadAction, (MutableState2) this.menuScope);
               composer.updateRememberedValue(deferred);
               fileClick = deferred;
            }

            // This item passes no modifier, so unlike the others it gets no tag.
            ChatMenuItems.MenuItem(fileLambda, (Clock)fileClick, null, LazyFactory.fileUploadIcon, false, null, null, composer, 3078, 500);
            composer.endGroup(false);
         } else {
            composer.startReplaceableGroup(797747545);
            composer.endGroup(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
