package unnamed;

import android.content.Context;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;
import java.util.List;
import kotlin.Unit;

public abstract class ChatAttachmentViews {
    public static final List MESH_STYLES = ChatSingletons.listOf(new MeshStyle[]{new MeshStyle(false, 0.52F, 40.0F),
            new MeshStyle(true, 0.38F, 40.0F), new MeshStyle(true, 0.6F, 58.0F), new MeshStyle(false, 0.7F, 58.0F),
            new MeshStyle(false, 0.44F, 40.0F), new MeshStyle(true, 0.55F, 40.0F)});

    public static final void ChatScreen(String chatId, Clock2 clock, Callback3 onSend, Callback3 onCancel, Callback3 onTap,
            String report, NearbyViewModel viewModel, Composer composer, int flags) {
        clock.getClass();
        onSend.getClass();
        onCancel.getClass();
        onTap.getClass();
        composer.startRestartGroup(1619673410);

        // Each parameter gets a group of bits in changed. The low bit of a group means the value
        // is uncertain, the next bit means it changed. For chatId, 4 means changed and 2 means
        // uncertain. The 0x80000 bit marks viewModel as a default-capable parameter.
        int changed = flags | (composer.changed(chatId) ? 4 : 2)
                | (composer.changedInstance(clock) ? 32 : 16)
                | (composer.changedInstance(onSend) ? 256 : 128)
                | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | (composer.changedInstance(onTap) ? 16384 : 8192)
                | (composer.changed(report) ? 131072 : 65536) | 0x80000;
        NearbyViewModel vm;
        // The ChatScreen body runs only when an argument changed or flags request a forced run.
        // Otherwise the previous output is kept, and only the restart scope is re-registered at
        // the end.
        if (composer.shouldExecute(changed & 1, (0x92493 & changed) != 599186)) {
            composer.startDefaults();
            Defaults4 animationSpecsRef = ComposeDefaults.empty;
            int dirty;
            // Bit 1 of flags together with valid defaults means the caller already resolved the
            // defaults. In that case viewModel is reused as passed and the default-parameter bits
            // (0x380000) are cleared.
            if ((flags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty = changed & ~0x380000;
                vm = viewModel;
            } else {
                // Resolve the view model for this chat from the current store owner.
                int keyChanged = (changed & 0xE) == 4
                        ? 1
                        : 0;
                Object cachedKey = composer.rememberedValue();
                // Every remember block in this method compares against ComposeDefaults.empty, the
                // marker for a slot that has never been written. It follows one rule: rebuild only
                // when a listed key changed or the slot is empty.
                if (keyChanged != 0 || cachedKey == animationSpecsRef) {
                    cachedKey = new ViewModelKeyHolder(chatId, (byte) 0);
                    composer.updateRememberedValue(cachedKey);
                }
                Clock2 keyClock = (Clock2) cachedKey;

                StoreOwner owner = KeyedLookup.current(composer);
                // Without a store owner there is nowhere to keep the view model, so composition
                // stops here.
                if (owner == null) {
                    Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Request2 request = Objects2.defaultExtras(owner);
                Scope scope = LocalScope.current(composer);
                vm = (NearbyViewModel) ContextKt.resolveViewModel(TypeKeys.kotlinClass(NearbyViewModel.class),
                        owner.viewModelStore(), request, scope, keyClock);
                dirty = changed & ~0x380000;
            }
            composer.endDefaults();

            // Every flow is collected on each run, before any early return, so the slot order
            // stays identical between recompositions.
            State stateBadge = Compose.collectAsState(vm.badgeFlow, composer);
            State stateStatus = Compose.collectAsState(vm.statusFlow, composer);
            State stateSummary = Compose.collectAsState(vm.summaryFlow, composer);
            State stateDraft = Compose.collectAsState(vm.draftFlow, composer);
            State stateRecording = Compose.collectAsState(vm.recordingFlow, composer);
            State stateIncoming = Compose.collectAsState(vm.incomingFlow, composer);
            State stateReply = Compose.collectAsState(vm.replyFlow, composer);
            State stateMenu = Compose.collectAsState(vm.menuFlow, composer);
            State stateTyping = Compose.collectAsState(vm.typingFlow, composer);
            State stateAccount = Compose.collectAsState(vm.accountFlow, composer);
            State stateMedia = Compose.collectAsState(vm.mediaFlow, composer);
            State stateMeta = Compose.collectAsState(vm.metaFlow, composer);
            State stateRoster = Compose.collectAsState(vm.rosterFlow, composer);

            String emptyText;
            // The condition is always true, so emptyText is always "". This makes seedHash a
            // zero-length range at offset 0.
            if ((3 & 1) != 0) {
                emptyText = "";
            } else {
                emptyText = null;
            }
            int textLength = emptyText.length();

            long seedHash = Suspend.textRange(textLength, textLength);

            Object[] args = new Object[0];
            Defaults4 defaults = Defaults4.autoSaver;

            boolean keyChangedSeed = ((0 & 0xe ^ 6) > 4 && composer.changed(emptyText) || (0 & 6) == 4)
                    | composer.changedValue(seedHash);
            Object cachedSeed = composer.rememberedValue();
            if (keyChangedSeed || cachedSeed == animationSpecsRef) {
                cachedSeed = new SeedState(seedHash, emptyText);
                composer.updateRememberedValue(cachedSeed);
            }

            // The node info survives configuration changes through rememberSaveable, seeded with
            // the empty text and range above.
            NodeInfoHolder nodeInfo = (NodeInfoHolder) BatchAdapters.rememberSaveable(args, defaults,
                    (Clock2) cachedSeed, composer,
                    48);

            Scope scope1 = LocalScope.current(composer);
            boolean keyChangedGroup = composer.changed(null) | composer.changed(scope1);
            Object cachedGroup = composer.rememberedValue();
            if (keyChangedGroup || cachedGroup == animationSpecsRef) {
                cachedGroup = Scope.resolve(scope1, TypeKeys.kotlinClass(ChatUser.class));
                composer.updateRememberedValue(cachedGroup);
            }
            ChatUser chatUser = (ChatUser) cachedGroup;

            Scope scope2 = LocalScope.current(composer);
            boolean keyChangedLoc = composer.changed(null) | composer.changed(scope2);
            Object cachedLoc = composer.rememberedValue();
            if (keyChangedLoc || cachedLoc == animationSpecsRef) {
                cachedLoc = Scope.resolve(scope2, TypeKeys.kotlinClass(LocationState.class));
                composer.updateRememberedValue(cachedLoc);
            }
            LocationState locationState = (LocationState) cachedLoc;

            boolean isLocShown = composer.changedInstance(locationState);
            Object cachedEffect = composer.rememberedValue();
            if (isLocShown || cachedEffect == animationSpecsRef) {
                cachedEffect = new CoroutineLambdas(locationState, null, (byte) 1);
                composer.updateRememberedValue(cachedEffect);
            }
            // This effect restarts whenever the resolved LocationState instance changes.
            BuildersKt.launchedEffect((TwoArgFunction) cachedEffect, composer, locationState);

            Object cachedFlow = composer.rememberedValue();
            if (cachedFlow == animationSpecsRef) {
                cachedFlow = new FlowHolder();
                composer.updateRememberedValue(cachedFlow);
            }
            FlowHolder flowHolder = (FlowHolder) cachedFlow;

            Object cachedState = composer.rememberedValue();
            if (cachedState == animationSpecsRef) {
                cachedState = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedState);
            }
            MutableBoolState replyState = (MutableBoolState) cachedState;

            State stateHold = BuildersKt.currentTimeState(composer);

            LambdaState lambdaState = new LambdaState((byte) 1);
            boolean vmChangedA = composer.changedInstance(vm);
            Object cachedA = composer.rememberedValue();
            if (vmChangedA || cachedA == animationSpecsRef) {
                cachedA = new ViewModelBridge(vm, (byte) 0);
                composer.updateRememberedValue(cachedA);
            }
            DerivedValue derivedA = Objects2.rememberLauncher(lambdaState, (Callback3) cachedA, composer,
                    0);

            LambdaState lambdaState1 = new LambdaState((byte) 0);
            boolean vmChangedB = composer.changedInstance(vm);
            Object cachedB = composer.rememberedValue();
            if (vmChangedB || cachedB == animationSpecsRef) {
                cachedB = new ViewModelBridge(vm, (byte) 2);
                composer.updateRememberedValue(cachedB);
            }
            DerivedValue derivedB = Objects2.rememberLauncher(lambdaState1, (Callback3) cachedB, composer,
                    0);

            LambdaState lambdaState2 = new LambdaState((byte) 0);
            boolean vmChangedC = composer.changedInstance(vm);
            Object cachedC = composer.rememberedValue();
            if (vmChangedC || cachedC == animationSpecsRef) {
                cachedC = new ViewModelBridge(vm, (byte) 3);
                composer.updateRememberedValue(cachedC);
            }
            DerivedValue derivedC = Objects2.rememberLauncher(lambdaState2, (Callback3) cachedC, composer,
                    0);

            // This effect launches once per view model and launcher pair, keyed on Unit. It is
            // rebuilt only if vm or derivedC changes.
            boolean vmChangedD = composer.changedInstance(vm) | composer.changedInstance(derivedC);
            Object cachedD = composer.rememberedValue();
            if (vmChangedD || cachedD == animationSpecsRef) {
                cachedD = new ViewModelAction(vm, derivedC, null, (byte) 18);
                composer.updateRememberedValue(cachedD);
            }
            TwoArgFunction actionD = (TwoArgFunction) cachedD;
            Unit unitValue = Unit.instance;
            BuildersKt.launchedEffect(actionD, composer, unitValue);

            Object cachedE = composer.rememberedValue();
            if (cachedE == animationSpecsRef) {
                cachedE = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedE);
            }
            MutableBoolState sharingState = (MutableBoolState) cachedE;

            Object cachedF = composer.rememberedValue();
            if (cachedF == animationSpecsRef) {
                cachedF = ResultKt.mutableStateOf(null);
                composer.updateRememberedValue(cachedF);
            }
            MutableBoolState voiceState = (MutableBoolState) cachedF;

            Slot slot = new Slot();
            boolean vmChangedE = composer.changedInstance(vm);
            Object cachedG = composer.rememberedValue();
            if (vmChangedE || cachedG == animationSpecsRef) {
                cachedG = new ReplyHolder(vm, sharingState, (byte) 1);
                composer.updateRememberedValue(cachedG);
            }
            DerivedValue derivedE = Objects2.rememberLauncher(slot, (Callback3) cachedG, composer,
                    8);

            // onLocation is rebuilt when the launcher changes, so callers always reach the current
            // launcher.
            boolean keyChangedH = composer.changedInstance(derivedE);
            Object cachedH = composer.rememberedValue();
            if (keyChangedH || cachedH == animationSpecsRef) {
                cachedH = new DerivedLambda(derivedE, sharingState);
                composer.updateRememberedValue(cachedH);
            }
            Callback3 onLocation = (Callback3) cachedH;

            // The lifecycle observer is disposed and re-added when the lifecycle owner or the view
            // model changes.
            LifecycleHolder lifecycleOwner = (LifecycleHolder) composer.consume(LocalLifecycle.local);
            boolean keyChangedLifecycle = composer.changedInstance(vm) | composer.changedInstance(lifecycleOwner);
            Object cachedLifecycle = composer.rememberedValue();
            if (keyChangedLifecycle || cachedLifecycle == animationSpecsRef) {
                cachedLifecycle = new LifecycleEffects(lifecycleOwner, vm, (byte) 14);
                composer.updateRememberedValue(cachedLifecycle);
            }
            BuildersKt.disposableEffect(lifecycleOwner, (Callback3) cachedLifecycle, composer);

            Context context = (Context) composer.consume(AndroidLocals.localContext);
            boolean keyChangedContext = composer.changedInstance(vm) | composer.changedInstance(context);
            Object cachedContextEffect = composer.rememberedValue();
            if (keyChangedContext || cachedContextEffect == animationSpecsRef) {
                cachedContextEffect = new ViewModelEffects(vm, context, null, (byte) 9);
                composer.updateRememberedValue(cachedContextEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedContextEffect, composer, unitValue);

            Object cachedDenied = composer.rememberedValue();
            if (cachedDenied == animationSpecsRef) {
                cachedDenied = ResultKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedDenied);
            }
            MutableBoolState deniedDialogState = (MutableBoolState) cachedDenied;
            String deniedMessage = StringResources.stringResource(R.string.chat_location_denied, composer);
            // The permission callback captures the localized denied message. It is rebuilt if the
            // locale changes the string.
            boolean keyChangedPermission = composer.changedInstance(context) | composer.changed(deniedMessage);
            Object cachedPermission = composer.rememberedValue();
            if (keyChangedPermission || cachedPermission == animationSpecsRef) {
                cachedPermission = new CapturedCallbacks(context, deniedMessage, deniedDialogState, (byte) 7);
                composer.updateRememberedValue(cachedPermission);
            }
            PermissionLauncher permissionLauncher = Permissions.rememberPermissionLauncher((Callback3) cachedPermission,
                    composer);
            boolean keyChangedLauncher = composer.changedInstance(vm) | composer.changedInstance(permissionLauncher);
            Object cachedLauncherEffect = composer.rememberedValue();
            if (keyChangedLauncher || cachedLauncherEffect == animationSpecsRef) {
                cachedLauncherEffect = new ViewModelEffects(vm, permissionLauncher, null, (byte) 10);
                composer.updateRememberedValue(cachedLauncherEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedLauncherEffect, composer, unitValue);

            // Dialog shown after the location permission was denied.
            if ((Boolean) deniedDialogState.getValue()) {
                composer.startReplaceGroup(2035538632);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == animationSpecsRef) {
                    cachedDismiss = new StateCallbacks(deniedDialogState, (byte) 11);
                    composer.updateRememberedValue(cachedDismiss);
                }
                BuildersKt.alertDialog((Clock2) cachedDismiss,
                        ComposableLambdas.composableLambda(1952976277,
                                new ContextStateContent(context, deniedDialogState, (byte) 8), composer),
                        null,
                        ComposableLambdas.composableLambda(228367955, new StateContent(deniedDialogState, (byte) 7),
                                composer),
                        ChatSingletons.locationDialogIcon, ChatSingletons.locationDialogTitle,
                        ChatSingletons.locationDialogText, null, 0L, 0L, 0L, 0L, null,
                        composer, 1797174, 16260);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2036330496);
                composer.endReplaceGroup();
            }

            boolean keyChangedText = composer.changedInstance(vm) | composer.changed(nodeInfo);
            Object cachedTextEffect = composer.rememberedValue();
            if (keyChangedText || cachedTextEffect == animationSpecsRef) {
                cachedTextEffect = new TextEffects(vm, nodeInfo, flowHolder, replyState, null, (byte) 3);
                composer.updateRememberedValue(cachedTextEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedTextEffect, composer, unitValue);

            boolean keyChangedUser = composer.changedInstance(chatUser) | composer.changed(nodeInfo)
                    | composer.changedInstance(vm);
            Object cachedUserEffect = composer.rememberedValue();
            if (keyChangedUser || cachedUserEffect == animationSpecsRef) {
                cachedUserEffect = new UserEffects(chatUser, nodeInfo, vm, null, (byte) 1);
                composer.updateRememberedValue(cachedUserEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedUserEffect, composer, unitValue);

            boolean keyChangedNode = composer.changedInstance(vm) | composer.changed(nodeInfo);
            Object cachedNodeEffect = composer.rememberedValue();
            if (keyChangedNode || cachedNodeEffect == animationSpecsRef) {
                cachedNodeEffect = new ViewModelEffects(vm, nodeInfo, null, (byte) 7);
                composer.updateRememberedValue(cachedNodeEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedNodeEffect, composer, unitValue);

            // This empty group keeps the slot layout fixed at this point.
            composer.startReplaceGroup(2039813408);
            composer.endReplaceGroup();

            // (dirty & 0x70) == 32 tests the changed bit of the clock parameter.
            boolean keyChangedClock = composer.changedInstance(vm) | (dirty & 0x70) == 32;
            Object cachedClockEffect = composer.rememberedValue();
            if (keyChangedClock || cachedClockEffect == animationSpecsRef) {
                cachedClockEffect = new ViewModelEffects(vm, clock, null, (byte) 8);
                composer.updateRememberedValue(cachedClockEffect);
            }
            BuildersKt.launchedEffect((TwoArgFunction) cachedClockEffect, composer, unitValue);

            PlatformService platformService = (PlatformService) composer.consume(UiLocals.platformService);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == animationSpecsRef) {
                cachedScope = BuildersKt.rememberCoroutineScope(composer);
                composer.updateRememberedValue(cachedScope);
            }
            UiScope coroutineScope = (UiScope) cachedScope;

            Object cachedShare = composer.rememberedValue();
            if (cachedShare == animationSpecsRef) {
                cachedShare = ResultKt.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedShare);
            }
            MutableBoolState shareSheetState = (MutableBoolState) cachedShare;
            // While the share sheet is open it replaces the chat content.
            if ((Boolean) shareSheetState.getValue()) {
                composer.startReplaceGroup(2040339075);
                boolean vmChangedShare = composer.changedInstance(vm);
                Object cachedShareAction = composer.rememberedValue();
                if (vmChangedShare || cachedShareAction == animationSpecsRef) {
                    cachedShareAction = new ReplyHolder(vm, shareSheetState, (byte) 0);
                    composer.updateRememberedValue(cachedShareAction);
                }
                Callback3 onShare = (Callback3) cachedShareAction;
                Object cachedShareDismiss = composer.rememberedValue();
                if (cachedShareDismiss == animationSpecsRef) {
                    cachedShareDismiss = new StateSetters(shareSheetState, (byte) 14);
                    composer.updateRememberedValue(cachedShareDismiss);
                }
                ShareSheet.show(onShare, (Clock2) cachedShareDismiss, null, composer, 48);
                composer.endReplaceGroup();
                // The early return must still close the restart group, or the composer's group
                // stack would be left unbalanced.
                RecomposeScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(
                            new VoiceScanner(chatId, clock, onSend, onCancel, onTap, report, vm, flags, (byte) 0));
                    return;
                }
                return;
            }
            composer.startReplaceGroup(2040551456);
            composer.endReplaceGroup();

            // Values are read from the collected states right before building the content, so each
            // run uses the latest emissions.
            ChatUiState uiState = (ChatUiState) stateBadge.getValue();
            boolean status = (Boolean) stateStatus.getValue();
            ChatSummary summary = (ChatSummary) stateSummary.getValue();
            RecordingState recording = (RecordingState) stateRecording.getValue();
            ReplyRef replyRef = (ReplyRef) replyState.getValue();
            long now = ((Number) stateHold.getValue()).longValue();
            boolean replyFlag = (Boolean) stateReply.getValue();
            // Each handler below is remembered per view model. Passing stable instances lets
            // chatScreenContent skip recomposition when nothing else changed.
            boolean vmChanged2 = composer.changedInstance(vm);
            Object cached2 = composer.rememberedValue();
            if (vmChanged2 || cached2 == animationSpecsRef) {
                cached2 = new ViewModelCallbacks(vm, (byte) 2);
                composer.updateRememberedValue(cached2);
            }
            FunctionReference callbacksCase2 = (FunctionReference) cached2;
            boolean vmChanged3 = composer.changedInstance(vm);
            Object cached3 = composer.rememberedValue();
            if (vmChanged3 || cached3 == animationSpecsRef) {
                cached3 = new ViewModelCallbacks(vm, (byte) 3);
                composer.updateRememberedValue(cached3);
            }
            FunctionReference callbacksCase3 = (FunctionReference) cached3;
            MenuState menu = (MenuState) stateMenu.getValue();
            boolean typing = (Boolean) stateTyping.getValue();
            boolean vmChanged4 = composer.changedInstance(vm);
            Object cached4 = composer.rememberedValue();
            if (vmChanged4 || cached4 == animationSpecsRef) {
                cached4 = new ViewModelCallbacks(vm, (byte) 4);
                composer.updateRememberedValue(cached4);
            }
            FunctionReference callbacksCase4 = (FunctionReference) cached4;
            boolean vmChanged5 = composer.changedInstance(vm);
            Object cached5 = composer.rememberedValue();
            if (vmChanged5 || cached5 == animationSpecsRef) {
                cached5 = new ViewModelCallbacks(vm, (byte) 5);
                composer.updateRememberedValue(cached5);
            }
            FunctionReference callbacksCase5 = (FunctionReference) cached5;
            boolean vmChanged6 = composer.changedInstance(vm);
            Object cached6 = composer.rememberedValue();
            if (vmChanged6 || cached6 == animationSpecsRef) {
                cached6 = new ViewModelCallbacks(vm, (byte) 6);
                composer.updateRememberedValue(cached6);
            }
            FunctionReference callbacksCase6 = (FunctionReference) cached6;
            boolean vmChanged7 = composer.changedInstance(vm);
            Object cached7 = composer.rememberedValue();
            if (vmChanged7 || cached7 == animationSpecsRef) {
                cached7 = new ViewModelCallbacks(vm, (byte) 7);
                composer.updateRememberedValue(cached7);
            }
            FunctionReference callbacksCase7 = (FunctionReference) cached7;
            boolean vmChanged8 = composer.changedInstance(vm);
            Object cached8 = composer.rememberedValue();
            if (vmChanged8 || cached8 == animationSpecsRef) {
                cached8 = new ViewModelCallbacks(vm, (byte) 8);
                composer.updateRememberedValue(cached8);
            }
            FunctionReference callbacksCase8 = (FunctionReference) cached8;
            boolean vmChanged9 = composer.changedInstance(vm);
            Object cached9 = composer.rememberedValue();
            if (vmChanged9 || cached9 == animationSpecsRef) {
                cached9 = new ViewModelCallbacks(vm, (byte) 9);
                composer.updateRememberedValue(cached9);
            }
            FunctionReference callbacksCase9 = (FunctionReference) cached9;
            AccountState account = (AccountState) stateAccount.getValue();
            boolean vmChanged10 = composer.changedInstance(vm);
            Object cached10 = composer.rememberedValue();
            if (vmChanged10 || cached10 == animationSpecsRef) {
                cached10 = new ViewModelCallbacks(vm, (byte) 10);
                composer.updateRememberedValue(cached10);
            }
            FunctionReference callbacksCase10 = (FunctionReference) cached10;
            boolean vmChanged11 = composer.changedInstance(vm);
            Object cached11 = composer.rememberedValue();
            if (vmChanged11 || cached11 == animationSpecsRef) {
                cached11 = new ViewModelCallbacks(vm, (byte) 11);
                composer.updateRememberedValue(cached11);
            }
            FunctionReference callbacksCase11 = (FunctionReference) cached11;
            boolean vmChanged12 = composer.changedInstance(vm);
            Object cached12 = composer.rememberedValue();
            if (vmChanged12 || cached12 == animationSpecsRef) {
                cached12 = new ViewModelHandlers(vm, (byte) 3);
                composer.updateRememberedValue(cached12);
            }
            FunctionReference handlersCase3 = (FunctionReference) cached12;
            boolean vmChanged13 = composer.changedInstance(vm);
            Object cached13 = composer.rememberedValue();
            if (vmChanged13 || cached13 == animationSpecsRef) {
                cached13 = new ViewModelHandlers(vm, (byte) 4);
                composer.updateRememberedValue(cached13);
            }
            FunctionReference handlersCase4 = (FunctionReference) cached13;
            boolean vmChanged14 = composer.changedInstance(vm);
            Object cached14 = composer.rememberedValue();
            if (vmChanged14 || cached14 == animationSpecsRef) {
                cached14 = new ViewModelHandlers(vm, (byte) 5);
                composer.updateRememberedValue(cached14);
            }
            FunctionReference handlersCase5 = (FunctionReference) cached14;
            boolean vmChanged15 = composer.changedInstance(vm);
            Object cached15 = composer.rememberedValue();
            if (vmChanged15 || cached15 == animationSpecsRef) {
                cached15 = new ViewModelCommands(vm, (byte) 5);
                composer.updateRememberedValue(cached15);
            }
            FunctionReference commandsCase5 = (FunctionReference) cached15;
            boolean vmChanged16 = composer.changedInstance(vm);
            Object cached16 = composer.rememberedValue();
            if (vmChanged16 || cached16 == animationSpecsRef) {
                cached16 = new ViewModelListeners(vm, (byte) 5);
                composer.updateRememberedValue(cached16);
            }
            FunctionReference listenersCase5 = (FunctionReference) cached16;
            boolean vmChanged17 = composer.changedInstance(vm);
            Object cached17 = composer.rememberedValue();
            if (vmChanged17 || cached17 == animationSpecsRef) {
                cached17 = new ViewModelListeners(vm, (byte) 6);
                composer.updateRememberedValue(cached17);
            }
            FunctionReference listenersCase6 = (FunctionReference) cached17;
            boolean vmChanged18 = composer.changedInstance(vm);
            Object cached18 = composer.rememberedValue();
            if (vmChanged18 || cached18 == animationSpecsRef) {
                cached18 = new ViewModelListeners(vm, (byte) 7);
                composer.updateRememberedValue(cached18);
            }
            FunctionReference listenersCase7 = (FunctionReference) cached18;
            boolean incoming = (Boolean) stateIncoming.getValue();
            boolean vmChanged19 = composer.changedInstance(vm);
            Object cached19 = composer.rememberedValue();
            if (vmChanged19 || cached19 == animationSpecsRef) {
                cached19 = new ViewModelOperations(vm, (byte) 1);
                composer.updateRememberedValue(cached19);
            }
            FunctionReference operationsCase1 = (FunctionReference) cached19;
            List roster = (List) stateRoster.getValue();
            boolean vmChanged20 = composer.changedInstance(vm);
            Object cached20 = composer.rememberedValue();
            if (vmChanged20 || cached20 == animationSpecsRef) {
                cached20 = new ViewModelListeners(vm, (byte) 8);
                composer.updateRememberedValue(cached20);
            }
            FunctionReference listenersCase8 = (FunctionReference) cached20;
            boolean vmChanged21 = composer.changedInstance(vm);
            Object cached21 = composer.rememberedValue();
            if (vmChanged21 || cached21 == animationSpecsRef) {
                cached21 = new ViewModelListeners(vm, (byte) 9);
                composer.updateRememberedValue(cached21);
            }
            FunctionReference listenersCase9 = (FunctionReference) cached21;
            boolean vmChanged22 = composer.changedInstance(vm);
            Object cached22 = composer.rememberedValue();
            if (vmChanged22 || cached22 == animationSpecsRef) {
                cached22 = new ViewModelListeners(vm, (byte) 10);
                composer.updateRememberedValue(cached22);
            }
            FunctionReference listenersCase10 = (FunctionReference) cached22;
            boolean vmChanged23 = composer.changedInstance(vm);
            Object cached23 = composer.rememberedValue();
            if (vmChanged23 || cached23 == animationSpecsRef) {
                cached23 = new ViewModelReference(vm);
                composer.updateRememberedValue(cached23);
            }
            FunctionReference viewModelReference = (FunctionReference) cached23;
            boolean vmChanged24 = composer.changedInstance(vm);
            Object cached24 = composer.rememberedValue();
            if (vmChanged24 || cached24 == animationSpecsRef) {
                cached24 = new ViewModelCommands(vm, (byte) 6);
                composer.updateRememberedValue(cached24);
            }
            FunctionReference commandsCase6 = (FunctionReference) cached24;
            boolean vmChanged25 = composer.changedInstance(vm);
            Object cached25 = composer.rememberedValue();
            if (vmChanged25 || cached25 == animationSpecsRef) {
                cached25 = new ViewModelListeners(vm, (byte) 11);
                composer.updateRememberedValue(cached25);
            }
            FunctionReference listenersCase11 = (FunctionReference) cached25;
            boolean vmChanged26 = composer.changedInstance(vm);
            Object cached26 = composer.rememberedValue();
            if (vmChanged26 || cached26 == animationSpecsRef) {
                cached26 = new ViewModelCommands(vm, (byte) 7);
                composer.updateRememberedValue(cached26);
            }
            FunctionReference commandsCase7 = (FunctionReference) cached26;
            MediaState media = (MediaState) stateMedia.getValue();
            MetaState meta = (MetaState) stateMeta.getValue();
            boolean vmChanged27 = composer.changedInstance(vm);
            Object cached27 = composer.rememberedValue();
            if (vmChanged27 || cached27 == animationSpecsRef) {
                cached27 = new ViewModelCommands(vm, (byte) 8);
                composer.updateRememberedValue(cached27);
            }
            FunctionReference commandsCase8 = (FunctionReference) cached27;
            boolean vmChanged28 = composer.changedInstance(vm);
            Object cached28 = composer.rememberedValue();
            if (vmChanged28 || cached28 == animationSpecsRef) {
                cached28 = new ViewModelCommands(vm, (byte) 9);
                composer.updateRememberedValue(cached28);
            }
            FunctionReference commandsCase9 = (FunctionReference) cached28;
            boolean vmChanged29 = composer.changedInstance(vm);
            Object cached29 = composer.rememberedValue();
            if (vmChanged29 || cached29 == animationSpecsRef) {
                cached29 = new ViewModelCommands(vm, (byte) 10);
                composer.updateRememberedValue(cached29);
            }
            FunctionReference commandsCase10 = (FunctionReference) cached29;
            boolean vmChanged30 = composer.changedInstance(vm);
            Object cached30 = composer.rememberedValue();
            if (vmChanged30 || cached30 == animationSpecsRef) {
                cached30 = new ViewModelOperations(vm, (byte) 2);
                composer.updateRememberedValue(cached30);
            }
            FunctionReference operationsCase2 = (FunctionReference) cached30;
            boolean vmChanged31 = composer.changedInstance(vm);
            Object cached31 = composer.rememberedValue();
            if (vmChanged31 || cached31 == animationSpecsRef) {
                cached31 = new ViewModelOperations(vm, (byte) 3);
                composer.updateRememberedValue(cached31);
            }
            FunctionReference operationsCase3 = (FunctionReference) cached31;
            boolean keyChangedSend = composer.changed(nodeInfo) | composer.changedInstance(vm);
            Object cachedSend = composer.rememberedValue();
            if (keyChangedSend || cachedSend == animationSpecsRef) {
                cachedSend = new SendCallbacks(nodeInfo, flowHolder, vm, replyState, (byte) 5);
                composer.updateRememberedValue(cachedSend);
            }
            Clock2 sendCallback = (Clock2) cachedSend;
            Clock2 onCallbacksCase2 = (Clock2) callbacksCase2;
            Clock2 onCallbacksCase3 = (Clock2) callbacksCase3;
            Clock2 onCallbacksCase4 = (Clock2) callbacksCase4;
            Clock2 onCallbacksCase5 = (Clock2) callbacksCase5;
            Clock2 onCallbacksCase6 = (Clock2) callbacksCase6;
            Clock2 onCallbacksCase7 = (Clock2) callbacksCase7;
            Clock2 onCallbacksCase8 = (Clock2) callbacksCase8;
            boolean contextChanged = composer.changedInstance(context);
            Object cachedContextCallback = composer.rememberedValue();
            if (contextChanged || cachedContextCallback == animationSpecsRef) {
                cachedContextCallback = new ContextCallbacks(context, (byte) 2);
                composer.updateRememberedValue(cachedContextCallback);
            }
            Clock2 contextCallback = (Clock2) cachedContextCallback;
            boolean derivedAChanged = composer.changedInstance(derivedA);
            Object cachedLaunchA = composer.rememberedValue();
            if (derivedAChanged || cachedLaunchA == animationSpecsRef) {
                cachedLaunchA = new LauncherCallbacks(derivedA, (byte) 0);
                composer.updateRememberedValue(cachedLaunchA);
            }
            Clock2 launchDerivedA = (Clock2) cachedLaunchA;
            Object cachedShowShare = composer.rememberedValue();
            if (cachedShowShare == animationSpecsRef) {
                cachedShowShare = new StateSetters(shareSheetState, (byte) 15);
                composer.updateRememberedValue(cachedShowShare);
            }
            Clock2 showShareSheet = (Clock2) cachedShowShare;
            boolean derivedBChanged = composer.changedInstance(derivedB);
            Object cachedLaunchB = composer.rememberedValue();
            if (derivedBChanged || cachedLaunchB == animationSpecsRef) {
                cachedLaunchB = new LauncherCallbacks(derivedB, (byte) 1);
                composer.updateRememberedValue(cachedLaunchB);
            }
            Clock2 launchDerivedB = (Clock2) cachedLaunchB;
            boolean locationChanged = composer.changed(onLocation);
            Object cachedPicker = composer.rememberedValue();
            if (locationChanged || cachedPicker == animationSpecsRef) {
                cachedPicker = new PickerCallbacks(onLocation, voiceState, (byte) 0);
                composer.updateRememberedValue(cachedPicker);
            }
            CallbackFunction pickerCallback = (CallbackFunction) cachedPicker;
            Clock2 onCallbacksCase9 = (Clock2) callbacksCase9;
            Clock2 onCallbacksCase10 = (Clock2) callbacksCase10;
            Clock2 onCallbacksCase11 = (Clock2) callbacksCase11;
            Callback3 onHandlersCase3 = (Callback3) handlersCase3;
            Callback3 onHandlersCase4 = (Callback3) handlersCase4;
            Callback3 onHandlersCase5 = (Callback3) handlersCase5;
            Clock2 onCommandsCase5 = (Clock2) commandsCase5;
            Callback3 onListenersCase5 = (Callback3) listenersCase5;
            Callback3 onListenersCase6 = (Callback3) listenersCase6;
            Callback3 onListenersCase7 = (Callback3) listenersCase7;
            Object cachedFlowCallback = composer.rememberedValue();
            if (cachedFlowCallback == animationSpecsRef) {
                cachedFlowCallback = new FlowCallbacks(flowHolder, (byte) 14);
                composer.updateRememberedValue(cachedFlowCallback);
            }
            Callback3 flowCallback = (Callback3) cachedFlowCallback;
            Object cachedReplyCallback = composer.rememberedValue();
            if (cachedReplyCallback == animationSpecsRef) {
                cachedReplyCallback = new ReplyCallbacks(replyState, (byte) 6);
                composer.updateRememberedValue(cachedReplyCallback);
            }
            Callback3 replyCallback = (Callback3) cachedReplyCallback;
            Object cachedClearReply = composer.rememberedValue();
            if (cachedClearReply == animationSpecsRef) {
                cachedClearReply = new StateSetters(replyState, (byte) 16);
                composer.updateRememberedValue(cachedClearReply);
            }
            Clock2 clearReply = (Clock2) cachedClearReply;
            TwoArgFunction onOperationsCase1 = (TwoArgFunction) operationsCase1;
            Callback3 onListenersCase8 = (Callback3) listenersCase8;
            Callback3 onListenersCase9 = (Callback3) listenersCase9;
            Callback3 onListenersCase10 = (Callback3) listenersCase10;
            boolean keyChangedPlatform = composer.changedInstance(coroutineScope)
                    | composer.changedInstance(platformService) | composer.changedInstance(vm);
            Object cachedPlatform = composer.rememberedValue();
            if (keyChangedPlatform || cachedPlatform == animationSpecsRef) {
                cachedPlatform = new CapturedCallbacks(coroutineScope, platformService, vm, (byte) 6);
                composer.updateRememberedValue(cachedPlatform);
            }
            Callback3 platformCallback = (Callback3) cachedPlatform;
            ThreeArgFunction onViewModelReference = (ThreeArgFunction) viewModelReference;
            Clock2 onCommandsCase7 = (Clock2) commandsCase7;
            boolean vmChangedBridge = composer.changedInstance(vm);
            Object cachedBridge = composer.rememberedValue();
            if (vmChangedBridge || cachedBridge == animationSpecsRef) {
                cachedBridge = new ViewModelBridge(vm, (byte) 1);
                composer.updateRememberedValue(cachedBridge);
            }
            Callback3 bridgeCallback = (Callback3) cachedBridge;
            Clock2 onCommandsCase8 = (Clock2) commandsCase8;
            Clock2 onCommandsCase9 = (Clock2) commandsCase9;
            Clock2 onCommandsCase10 = (Clock2) commandsCase10;
            TwoArgFunction onOperationsCase2 = (TwoArgFunction) operationsCase2;
            TwoArgFunction onOperationsCase3 = (TwoArgFunction) operationsCase3;
            Clock2 onCommandsCase6 = (Clock2) commandsCase6;
            Callback3 onListenersCase11 = (Callback3) listenersCase11;
            // Packed change flags for the content call.
            int contentFlags = dirty & 0xe | ChatSummary.stability << 12 | ReplyRef.$stable << 18;
            int shiftedDirty = dirty << 21;
            chatScreenContent(chatId, uiState, status, nodeInfo, summary, recording, replyRef, now, clock, onSend,
                    onCancel, onTap, sendCallback, replyFlag, onCallbacksCase2, onCallbacksCase3, menu, typing,
                    onCallbacksCase4, onCallbacksCase5, onCallbacksCase6, onCallbacksCase7, onCallbacksCase8,
                    contextCallback, launchDerivedA, showShareSheet, launchDerivedB, pickerCallback, onCallbacksCase9,
                    account, onCallbacksCase10, onCallbacksCase11, onHandlersCase3, onHandlersCase4, onHandlersCase5,
                    onCommandsCase5, onListenersCase5, onListenersCase6, onListenersCase7, incoming, flowCallback,
                    replyCallback, clearReply, onOperationsCase1, roster, onListenersCase8, onListenersCase9,
                    onListenersCase10, platformCallback, onViewModelReference, onCommandsCase7, media, meta,
                    bridgeCallback, onCommandsCase8, onCommandsCase9, onCommandsCase10, onOperationsCase2,
                    onOperationsCase3, onCommandsCase6, onListenersCase11, report, composer,
                    contentFlags | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, dirty >> 9 & 0x7e, 196608, 0,
                    438, dirty >> 12 & 0x70, 0, 0);
            // The draft dialog is shown only while draftFlow holds a non-null summary. Dismissing
            // it goes through the view model.
            if ((ChatSummary) stateDraft.getValue() != null) {
                composer.startReplaceGroup(2045252017);
                boolean vmChangedDraft = composer.changedInstance(vm);
                Object cachedDraftDismiss = composer.rememberedValue();
                if (vmChangedDraft || cachedDraftDismiss == animationSpecsRef) {
                    cachedDraftDismiss = new ViewModelCommands(vm, (byte) 11);
                    composer.updateRememberedValue(cachedDraftDismiss);
                }
                BuildersKt.alertDialog((Clock2) (FunctionReference) cachedDraftDismiss,
                        ComposableLambdas.composableLambda(-349770930, new ViewModelContent(vm, (byte) 0), composer),
                        null,
                        ComposableLambdas.composableLambda(159007884, new ViewModelContent(vm, (byte) 1), composer),
                        null, ChatSingletons.draftDialogTitle, ChatSingletons.draftDialogText, null, 0L, 0L, 0L, 0L,
                        null, composer, 1772592, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2045918176);
                composer.endReplaceGroup();
            }
            // A pending selection in voiceState opens a confirmation dialog. The dismiss callback
            // resets that state.
            PendingSelection pendingSelection = (PendingSelection) voiceState.getValue();
            if (pendingSelection == null) {
                composer.startReplaceGroup(2046358034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(2046358035);
                Object cachedSelectionDismiss = composer.rememberedValue();
                if (cachedSelectionDismiss == animationSpecsRef) {
                    cachedSelectionDismiss = new StateSetters(voiceState, (byte) 17);
                    composer.updateRememberedValue(cachedSelectionDismiss);
                }
                BuildersKt.alertDialog((Clock2) cachedSelectionDismiss,
                        ComposableLambdas.composableLambda(-1679835319,
                                new SelectionContent(onLocation, pendingSelection, voiceState, (byte) 9), composer),
                        null,
                        ComposableLambdas.composableLambda(-1949000697, new StateContent(voiceState, (byte) 8),
                                composer),
                        null, ChatSingletons.selectionDialogTitle,
                        ComposableLambdas.composableLambda(1942218532, new ValueContent(pendingSelection, (byte) 7),
                                composer),
                        null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            }
        } else {
            // On a skipped run, the previously passed view model is kept so the restart lambda can
            // re-invoke with it.
            composer.skipToGroupEnd();
            vm = viewModel;
        }
        // A restart scope is registered so this composable can recompose on its own with the same
        // arguments. flags is passed through unchanged.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(
                    new VoiceScanner(chatId, clock, onSend, onCancel, onTap, report, vm, flags, (byte) 1));
        }
    }
}
