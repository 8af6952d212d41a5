package unnamed;

import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.valtalio.knit.R;
import app.valtalio.knit.mesh.protocol.ReplyRef;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * This type only holds static members and cannot be instantiated directly, since it is abstract.
 */
public abstract class ChatComposablesKt {
    /**
     * Built once when the class loads and shared by every caller. There are six entries, each with
     * a flag, a fraction between 0.38 and 0.7, and a size of 40 or 58.
     */
    public static final List presets = EffectUtils.listOf(new Preset[]{new Preset(false, 0.52f, 40.0f),
            new Preset(true, 0.38f, 40.0f), new Preset(true, 0.6f, 58.0f), new Preset(false, 0.7f, 58.0f),
            new Preset(false, 0.44f, 40.0f), new Preset(true, 0.55f, 40.0f)});

    /**
     * Resolves or reuses the chat view model and collects its flows into states. It wires effects,
     * launchers and callbacks, then draws ChatScreenContent followed by any open sheet, dialog or
     * alert. chatId drives the view model parameters, and viewModelParam is used only when the
     * caller's flags allow it.
     */
    public static final void ChatScreen(String chatId, Clock onFinished, Logger2 onNavigate, Logger2 onOpenLink,
            Logger2 onOpenMedia, Logger2 onOpenUser, String title, String subtitle, Clock onTitleClick, Clock onBack,
            ChatViewModel viewModelParam, Composer composer, int changed) {
        // Calling getClass() on a null reference throws NullPointerException, so these four
        // callbacks must be non-null. The other callbacks, title and subtitle are not checked
        // here.
        onFinished.getClass();
        onNavigate.getClass();
        onOpenLink.getClass();
        onOpenMedia.getClass();
        composer.b0(-1950190810);
        // Each parameter gets its own 3-bit group in dirty, with one of two values per group: the
        // higher one when its f/h check is true, the lower one otherwise. For example, chatId
        // gives 4 or 2, onFinished gives 32 or 16, and onBack gives 536870912 or 268435456. The
        // bits from changed are ORed in on top. If you add, remove or reorder parameters, every
        // mask and shift below that reads dirty has to change to match.
        int dirty = changed | (composer.f(chatId) ? 4 : 2) | (composer.h(onFinished) ? 32 : 16)
                | (composer.h(onNavigate) ? 256 : 128) | (composer.h(onOpenLink) ? 2048 : 1024)
                | (composer.h(onOpenMedia) ? 16384 : 8192) | (composer.h(onOpenUser) ? 131072 : 65536)
                | (composer.f(title) ? 1048576 : 524288) | (composer.f(subtitle) ? 8388608 : 4194304)
                | (composer.h(onTitleClick) ? 67108864 : 33554432) | (composer.h(onBack) ? 536870912 : 268435456);
        ChatViewModel viewModel;
        // 306783378 is 0x12492492, which is the sum of the lower value of every group (2, 16, 128,
        // ... 268435456). The mask 0x12492493 adds bit 0 to that. So the second argument is false
        // only when every group holds its lower value and bit 0 is clear. When the call returns
        // false, the whole body is skipped and only the restart handler at the end is set.
        if (composer.R(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composer.W();
            EmptyMarker empty = ComposerEmpty.VALUE;
            // When bit 0 of changed is set and A() is false, the passed viewModelParam is used as
            // is, and the lookup in the else branch is skipped.
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
                viewModel = viewModelParam;
            } else {
                // True only when the chatId group holds 4, its higher value. In that case the
                // parameters lambda is rebuilt, so a new chatId reaches the view model lookup.
                boolean chatIdChanged = (dirty & 0xe) == 4;
                Object parametersSlot = composer.O();
                // Every remembered value below follows the same rule. A new instance is built and
                // stored only when its key check is true or the slot still holds the empty marker;
                // otherwise the slot's value is cast and used. Each O() result is cast to a fixed
                // type right away, so the O()/k0 calls must keep this order.
                if (chatIdChanged || parametersSlot == empty) {
                    parametersSlot = new ViewModelParamsLambda(chatId, (byte) 0);
                    composer.k0(parametersSlot);
                }
                Clock parameters = (Clock) parametersSlot;
                Builder storeOwner = SessionKeys.getSession(composer);
                // There is no view model without a store owner. If Logger3.illegalState returns
                // instead of throwing, the method ends here without registering the restart
                // handler at the bottom.
                if (storeOwner == null) {
                    Logger3.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                Qualifier0Impl extras = Equality.creationExtras(storeOwner);
                ServiceLocator3 locator = ServiceLocators.current(composer);
                // The view model is resolved from the store owner's store, its creation extras,
                // the current locator and the chatId parameters lambda.
                viewModel = (ChatViewModel) ViewModelProviderHelper.getViewModel(Debug.kotlinClass(ChatViewModel.class),
                        storeOwner.getStore(), extras, locator, parameters);
            }
            composer.q();
            MutableState2 uiState = FlowStates.collectAsState(viewModel.uiStateFlow, composer);
            MutableState2 typingUsersState = FlowStates.collectAsState(viewModel.typingUsersFlow, composer);
            MutableState2 busyState = FlowStates.collectAsState(viewModel.busyFlow, composer);
            MutableState2 postState = FlowStates.collectAsState(viewModel.postFlow, composer);
            MutableState2 attachmentKindState = FlowStates.collectAsState(viewModel.attachmentKindFlow, composer);
            MutableState2 showingState = FlowStates.collectAsState(viewModel.showingFlow, composer);
            MutableState2 progressState = FlowStates.collectAsState(viewModel.progressFlow, composer);
            MutableState2 entryState = FlowStates.collectAsState(viewModel.entryFlow, composer);
            MutableState2 enabledState = FlowStates.collectAsState(viewModel.enabledFlow, composer);
            MutableState2 locationEventState = FlowStates.collectAsState(viewModel.locationEventFlow, composer);
            MutableState2 toggleState = FlowStates.collectAsState(viewModel.toggleFlow, composer);
            MutableState2 visibleState = FlowStates.collectAsState(viewModel.visibleFlow, composer);
            MutableState2 expandedState = FlowStates.collectAsState(viewModel.expandedFlow, composer);
            MutableState2 transferConsentState = FlowStates.collectAsState(viewModel.transferConsentFlow, composer);
            MutableState2 modelSourceState = FlowStates.collectAsState(viewModel.modelSourceFlow, composer);
            MutableState2 alertState = FlowStates.collectAsState(viewModel.alertFlow, composer);
            MutableState2 menuState = FlowStates.collectAsState(viewModel.menuFlow, composer);
            MutableState2 panelState = FlowStates.collectAsState(viewModel.panelFlow, composer);
            ReadOnlyState senderState = FlowStates.collectAsState(viewModel.senderFlow, composer);
            Object modelOfferSlot = composer.O();
            if (modelOfferSlot == empty) {
                modelOfferSlot = Ranges.mutableStateOf(null);
                composer.k0(modelOfferSlot);
            }
            MutableState2 modelOfferState = (MutableState2) modelOfferSlot;
            composer.a0(-1527532821);
            ModelDownloads downloads = (ModelDownloads) FlowStates.collectAsState(viewModel.downloadsFlow, composer).getValue();
            composer.s();
            composer.a0(-1527529205);
            TranslateAsk translateAsk = (TranslateAsk) FlowStates.collectAsState(viewModel.translateAskFlow, composer).getValue();
            composer.s();
            Object rowTranslationSlot = composer.O();
            if (rowTranslationSlot == empty) {
                rowTranslationSlot = Ranges.mutableStateOf(null);
                composer.k0(rowTranslationSlot);
            }
            MutableState2 rowTranslationState = (MutableState2) rowTranslationSlot;
            MutableState2 memberMapState = FlowStates.collectAsState(viewModel.memberMapFlow, composer);
            MutableState2 attachmentListState = FlowStates.collectAsState(viewModel.attachmentListFlow, composer);
            ConversationStore conversationStore = EffectUtils.rememberListState(composer);
            ServiceLocator3 loadStateLocator = ServiceLocators.current(composer);
            boolean loadStateKeys = composer.f(null) | composer.f(loadStateLocator);
            Object loadStateSlot = composer.O();
            // The LoadStateOwner lookup is rebuilt only when the key check on the locator, or on
            // the null key, is true, so it is not repeated every pass.
            if (loadStateKeys || loadStateSlot == empty) {
                loadStateSlot = ServiceLocator3.get(loadStateLocator, Debug.kotlinClass(LoadStateOwner.class));
                composer.k0(loadStateSlot);
            }
            LoadStateOwner loadStateOwner = (LoadStateOwner) loadStateSlot;
            ServiceLocator3 configLocator = ServiceLocators.current(composer);
            boolean configLoaderKeys = composer.f(null) | composer.f(configLocator);
            Object configLoaderSlot = composer.O();
            if (configLoaderKeys || configLoaderSlot == empty) {
                configLoaderSlot = ServiceLocator3.get(configLocator, Debug.kotlinClass(ConfigLoader.class));
                composer.k0(configLoaderSlot);
            }
            ConfigLoader configLoader = (ConfigLoader) configLoaderSlot;
            boolean configLoaderChanged = composer.h(configLoader);
            Object configEffectSlot = composer.O();
            // The config effect lambda is rebuilt when configLoader changes, and the effect below
            // is keyed on configLoader itself.
            if (configLoaderChanged || configEffectSlot == empty) {
                configEffectSlot = new ConfigLoadEffect(configLoader, null, (byte) 7);
                composer.k0(configEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) configEffectSlot, composer, configLoader);
            Object excludedSlot = composer.O();
            if (excludedSlot == empty) {
                // excludedSet is created only when its slot is empty, so its identity is fixed for
                // the life of the slot. That is why it is captured by SendAction, ListAction,
                // PairAction and SetAction without being a key.
                excludedSlot = Ranges.newExcludedSet();
                composer.k0(excludedSlot);
            }
            ExcludedSet excludedSet = (ExcludedSet) excludedSlot;
            composer.a0(-1527478677);
            TranslationSettings translationSettings = (TranslationSettings) FlowStates
                    .collectAsState(viewModel.translationSettingsFlow, composer).getValue();
            composer.s();
            composer.a0(-1527474805);
            TranslatePrompt prompt = (TranslatePrompt) FlowStates.collectAsState(viewModel.promptFlow, composer).getValue();
            composer.s();
            Object languageSlot = composer.O();
            if (languageSlot == empty) {
                languageSlot = Ranges.mutableStateOf(null);
                composer.k0(languageSlot);
            }
            // languageState, draftState, flagState, selectionState and listState are created here,
            // before the effects and actions that share them, and only when their slots are empty.
            // The lambdas capture them without listing them as keys.
            MutableState2 languageState = (MutableState2) languageSlot;
            Object draftSlot = composer.O();
            if (draftSlot == empty) {
                draftSlot = Ranges.mutableStateOf(null);
                composer.k0(draftSlot);
            }
            MutableState2 draftState = (MutableState2) draftSlot;
            Object flagSlot = composer.O();
            if (flagSlot == empty) {
                flagSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(flagSlot);
            }
            MutableState2 flagState = (MutableState2) flagSlot;
            Object selectionSlot = composer.O();
            if (selectionSlot == empty) {
                selectionSlot = Ranges.mutableStateOf(null);
                composer.k0(selectionSlot);
            }
            MutableState2 selectionState = (MutableState2) selectionSlot;
            Object listSlot = composer.O();
            if (listSlot == empty) {
                listSlot = Ranges.mutableStateOf(EmptyList.INSTANCE);
                composer.k0(listSlot);
            }
            MutableState2 listState = (MutableState2) listSlot;
            // The translation effect is rebuilt when the prompt, the list state or the view model
            // change, and it is keyed on the prompt, so each new prompt starts it again.
            boolean promptEffectKeys = composer.h(prompt) | composer.f(conversationStore) | composer.h(viewModel);
            Object promptEffectSlot = composer.O();
            if (promptEffectKeys || promptEffectSlot == empty) {
                promptEffectSlot = new TranslationStateEffect(prompt, conversationStore, viewModel, selectionState,
                        languageState, draftState, flagState, null);
                composer.k0(promptEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) promptEffectSlot, composer, prompt);
            boolean storeChanged = composer.f(conversationStore);
            Object preloadSlot = composer.O();
            if (storeChanged || preloadSlot == empty) {
                // Keyed on conversationStore alone; the states passed in are fixed instances, so
                // they do not need to be keys.
                preloadSlot = new ModelPreloader(conversationStore, languageState, draftState, selectionState, null);
                composer.k0(preloadSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) preloadSlot, composer, conversationStore);
            Object registrySlot = composer.O();
            if (registrySlot == empty) {
                registrySlot = new RegistryHolder();
                composer.k0(registrySlot);
            }
            RegistryHolder registryHolder = (RegistryHolder) registrySlot;
            CompositionKey contextKey = ConfigurationKey.LOCAL_CONTEXT;
            // Both the keyboard lambda and the context taken below come from the same
            // LOCAL_CONTEXT key.
            InputMethodManager inputMethodManager = ((Context) composer.j(contextKey)).getSystemService(InputMethodManager.class);
            // The keyboard effect is bracketed by its own a0/s pair. Keep the effect inside it
            // when moving code.
            composer.a0(-105313278);
            boolean keyboardKeys = composer.f(conversationStore) | composer.h(registryHolder) | composer.h(inputMethodManager);
            Object keyboardSlot = composer.O();
            if (keyboardKeys || keyboardSlot == empty) {
                keyboardSlot = new BackgroundWorkContinuation(conversationStore, registryHolder, inputMethodManager, null, (byte) 5);
                composer.k0(keyboardSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) keyboardSlot, composer, conversationStore);
            composer.s();
            Object replySlot = composer.O();
            if (replySlot == empty) {
                replySlot = Ranges.mutableStateOf(null);
                composer.k0(replySlot);
            }
            MutableState2 replyState = (MutableState2) replySlot;
            MutableState2 timeTicker = ChatUiUtilsKt.rememberTimeTicker(composer);
            Context context = (Context) composer.j(contextKey);
            // Three launchers are set up here: the first uses contract tag 1, the other two use
            // tag 0. Each forwards its result to a ViewModelCallback with its own tag, 2, 3 or 4,
            // rebuilt when viewModel changes.
            TaggedContract firstContract = new TaggedContract((byte) 1);
            boolean firstKeys = composer.h(viewModel);
            Object firstResultSlot = composer.O();
            if (firstKeys || firstResultSlot == empty) {
                firstResultSlot = new ViewModelCallback(viewModel, (byte) 2);
                composer.k0(firstResultSlot);
            }
            ActivityLauncher firstLauncher = CryptoPrimitive.rememberLauncher(firstContract, (Logger2) firstResultSlot, composer, 0);
            TaggedContract secondContract = new TaggedContract((byte) 0);
            boolean secondKeys = composer.h(viewModel);
            Object secondResultSlot = composer.O();
            if (secondKeys || secondResultSlot == empty) {
                secondResultSlot = new ViewModelCallback(viewModel, (byte) 3);
                composer.k0(secondResultSlot);
            }
            ActivityLauncher secondLauncher = CryptoPrimitive.rememberLauncher(secondContract, (Logger2) secondResultSlot, composer, 0);
            TaggedContract thirdContract = new TaggedContract((byte) 0);
            boolean thirdKeys = composer.h(viewModel);
            Object thirdResultSlot = composer.O();
            if (thirdKeys || thirdResultSlot == empty) {
                thirdResultSlot = new ViewModelCallback(viewModel, (byte) 4);
                composer.k0(thirdResultSlot);
            }
            ActivityLauncher thirdLauncher = CryptoPrimitive.rememberLauncher(thirdContract, (Logger2) thirdResultSlot, composer, 0);
            boolean launchEffectKeys = composer.h(viewModel) | composer.h(thirdLauncher) | composer.h(context);
            Object launchEffectSlot = composer.O();
            if (launchEffectKeys || launchEffectSlot == empty) {
                // Only this effect uses thirdLauncher. The first two launchers are used by the
                // LauncherAction handlers further down.
                launchEffectSlot = new BackgroundWorkContinuation(viewModel, thirdLauncher, context, null, (byte) 6);
                composer.k0(launchEffectSlot);
            }
            BinaryFunction launchEffect = (BinaryFunction) launchEffectSlot;
            Unit unit = UnitMarker.INSTANCE;
            // This effect and the later unit-keyed ones use a key that never changes. A rebuilt
            // lambda alone leaves that key the same.
            EffectUtils.launchedEffect(launchEffect, composer, unit);
            Object requestResultSlot = composer.O();
            if (requestResultSlot == empty) {
                requestResultSlot = Ranges.mutableStateOf(null);
                composer.k0(requestResultSlot);
            }
            MutableState2 requestResultState = (MutableState2) requestResultSlot;
            Object pendingSaveSlot = composer.O();
            if (pendingSaveSlot == empty) {
                pendingSaveSlot = Ranges.mutableStateOf(null);
                composer.k0(pendingSaveSlot);
            }
            MutableState2 pendingSaveState = (MutableState2) pendingSaveSlot;
            RequestContract requestContract = new RequestContract();
            boolean requestCallbackKeys = composer.h(viewModel);
            Object requestCallbackSlot = composer.O();
            if (requestCallbackKeys || requestCallbackSlot == empty) {
                // The request result is written to requestResultState. The same state is passed to
                // the SwitchLambda3 request action below, so both share one value.
                requestCallbackSlot = new StateCallback(viewModel, requestResultState, (byte) 1);
                composer.k0(requestCallbackSlot);
            }
            ActivityLauncher requestLauncher = CryptoPrimitive.rememberLauncher(requestContract, (Logger2) requestCallbackSlot, composer, 8);
            boolean requestActionKeys = composer.h(requestLauncher) | composer.h(context);
            Object requestActionSlot = composer.O();
            if (requestActionKeys || requestActionSlot == empty) {
                requestActionSlot = new SwitchLambda3(requestLauncher, context, requestResultState, (byte) 4);
                composer.k0(requestActionSlot);
            }
            Logger2 requestAction = (Logger2) requestActionSlot;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.j(ProxyCallback.OWNER_KEY);
            boolean lifecycleKeys = composer.h(viewModel) | composer.h(lifecycleOwner);
            Object lifecycleSlot = composer.O();
            if (lifecycleKeys || lifecycleSlot == empty) {
                lifecycleSlot = new PairCallback(lifecycleOwner, viewModel, (byte) 10);
                composer.k0(lifecycleSlot);
            }
            // The lifecycle effect is keyed on lifecycleOwner, so it is set up again for a new
            // owner.
            EffectUtils.disposableEffect(lifecycleOwner, (Logger2) lifecycleSlot, composer);
            boolean firstContextKeys = composer.h(viewModel) | composer.h(context);
            Object firstContextSlot = composer.O();
            if (firstContextKeys || firstContextSlot == empty) {
                firstContextSlot = new ContextEffect(viewModel, context, null, (byte) 0);
                composer.k0(firstContextSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) firstContextSlot, composer, unit);
            boolean requestEffectKeys = composer.h(viewModel) | composer.f(requestAction);
            Object requestEffectSlot = composer.O();
            if (requestEffectKeys || requestEffectSlot == empty) {
                requestEffectSlot = new ViewModelEffect(viewModel, requestAction, null, (byte) 8);
                composer.k0(requestEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) requestEffectSlot, composer, unit);
            boolean secondContextKeys = composer.h(viewModel) | composer.h(context);
            Object secondContextSlot = composer.O();
            if (secondContextKeys || secondContextSlot == empty) {
                secondContextSlot = new ContextEffect(viewModel, context, null, (byte) 1);
                composer.k0(secondContextSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) secondContextSlot, composer, unit);
            Object locationDeniedSlot = composer.O();
            if (locationDeniedSlot == empty) {
                locationDeniedSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(locationDeniedSlot);
            }
            MutableState2 locationDeniedState = (MutableState2) locationDeniedSlot;
            // The denied text is a key for the permission callback, so a change of string resource
            // rebuilds that callback.
            String deniedText = StringResources.stringResource(R.string.chat_location_denied, composer);
            boolean permissionKeys = composer.h(context) | composer.f(deniedText);
            Object permissionSlot = composer.O();
            if (permissionKeys || permissionSlot == empty) {
                permissionSlot = new SwitchLambda3(context, deniedText, locationDeniedState, (byte) 2);
                composer.k0(permissionSlot);
            }
            PermissionLauncher permissionLauncher = EcdsaKeyParser.rememberPermissionLauncher((Logger2) permissionSlot, composer);
            boolean permissionEffectKeys = composer.h(viewModel) | composer.h(permissionLauncher);
            Object permissionEffectSlot = composer.O();
            if (permissionEffectKeys || permissionEffectSlot == empty) {
                permissionEffectSlot = new ViewModelEffect(viewModel, permissionLauncher, null, (byte) 9);
                composer.k0(permissionEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) permissionEffectSlot, composer, unit);
            // The denied dialog shows while locationDeniedState is true. StateSetter with tag 6 is
            // its dismiss action.
            if (isSelectedState(locationDeniedState)) {
                composer.a0(-99199024);
                ImageVector deniedIcon = CryptoPrimitive.deniedIcon();
                Object deniedDismissSlot = composer.O();
                if (deniedDismissSlot == empty) {
                    deniedDismissSlot = new StateSetter(locationDeniedState, (byte) 6);
                    composer.k0(deniedDismissSlot);
                }
                LazyFactory.showDeniedDialog(deniedIcon, R.string.chat_location_denied_title,
                        R.string.chat_location_denied_settings, (Clock) deniedDismissSlot, null, composer, 3072);
                composer.s();
            } else {
                composer.a0(-98941476);
                composer.s();
            }
            boolean replyEffectKeys = composer.h(viewModel) | composer.f(conversationStore);
            Object replyEffectSlot = composer.O();
            if (replyEffectKeys || replyEffectSlot == empty) {
                // This effect receives replyState and excludedSet; the keys are only viewModel and
                // conversationStore.
                replyEffectSlot = new ModelPreloader(viewModel, conversationStore, excludedSet, replyState, null);
                composer.k0(replyEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) replyEffectSlot, composer, unit);
            boolean loadEffectKeys = composer.h(loadStateOwner) | composer.f(conversationStore) | composer.h(viewModel);
            Object loadEffectSlot = composer.O();
            if (loadEffectKeys || loadEffectSlot == empty) {
                loadEffectSlot = new LoadStateEffect(loadStateOwner, conversationStore, viewModel, null, (byte) 0);
                composer.k0(loadEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) loadEffectSlot, composer, unit);
            boolean storeEffectKeys = composer.h(viewModel) | composer.f(conversationStore);
            Object storeEffectSlot = composer.O();
            if (storeEffectKeys || storeEffectSlot == empty) {
                storeEffectSlot = new ViewModelEffect(viewModel, conversationStore, null, (byte) 10);
                composer.k0(storeEffectSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) storeEffectSlot, composer, unit);
            composer.a0(-95080612);
            composer.s();
            // The onFinished group is (dirty & 0x70); the value 32 is its higher value. The finish
            // effect lambda is rebuilt when that group holds 32 or when the h check on viewModel
            // is true.
            boolean finishKeys = composer.h(viewModel) | (dirty & 0x70) == 32;
            Object finishSlot = composer.O();
            if (finishKeys || finishSlot == empty) {
                finishSlot = new ViewModelEffect(viewModel, onFinished, null, (byte) 11);
                composer.k0(finishSlot);
            }
            EffectUtils.launchedEffect((BinaryFunction) finishSlot, composer, unit);
            ConfigSource configSource = (ConfigSource) composer.j(LocalKeys.CONFIG);
            Object scopeSlot = composer.O();
            if (scopeSlot == empty) {
                // The scope is created only when its slot is empty, so the same scope is kept
                // across passes.
                scopeSlot = EffectUtils.rememberScope(composer);
                composer.k0(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope) scopeSlot;
            Object promptVisibleSlot = composer.O();
            if (promptVisibleSlot == empty) {
                promptVisibleSlot = Ranges.mutableStateOf(Boolean.FALSE);
                composer.k0(promptVisibleSlot);
            }
            MutableState2 promptVisibleState = (MutableState2) promptVisibleSlot;
            // Only the prompt is shown while this flag is true. onShowPrompt sets it, and the
            // StateSetter with tag 7 is handed to showPrompt as its dismiss action.
            if (isExpandedState(promptVisibleState)) {
                composer.a0(-94554945);
                boolean promptConfirmKeys = composer.h(viewModel);
                Object promptConfirmSlot = composer.O();
                if (promptConfirmKeys || promptConfirmSlot == empty) {
                    promptConfirmSlot = new StateCallback(viewModel, promptVisibleState, (byte) 0);
                    composer.k0(promptConfirmSlot);
                }
                Logger2 promptConfirm = (Logger2) promptConfirmSlot;
                Object promptDismissSlot = composer.O();
                if (promptDismissSlot == empty) {
                    promptDismissSlot = new StateSetter(promptVisibleState, (byte) 7);
                    composer.k0(promptDismissSlot);
                }
                ViewModelProviderHelper.showPrompt(promptConfirm, (Clock) promptDismissSlot, null, composer, 48);
                composer.s();
                // This is the early-exit path taken while promptVisibleState is true. The restart
                // handler is registered with tag 0 before returning. ChatScreenContent, the
                // sheets, the dialogs and the alert below are not reached on this pass.
                EventRelay earlyScope = composer.t();
                if (earlyScope != null) {
                    earlyScope.setHandler(new RestartLambda(chatId, onFinished, onNavigate, onOpenLink, onOpenMedia,
                            onOpenUser, title, subtitle, onTitleClick, onBack, viewModel, changed, (byte) 0));
                    return;
                }
                // When no restart scope is returned, the method still ends here. The content below
                // is never drawn while the prompt is visible.
                return;
            }
            composer.a0(-94342564);
            composer.s();
            ChatUiState chatUiState = getConversationInfo(uiState);
            // These reads take the current value of each collected state for this pass. The
            // collected flows themselves were set up above, in a fixed order.
            boolean busy = isBusy(busyState);
            ChatPost post = readChatPost(postState);
            AttachmentKind attachmentKind = readAttachmentKind(attachmentKindState);
            ReplyRef replyRef = unwrapReplyRef(replyState);
            long now = unwrapLong(timeTicker);
            boolean enabled = readEnabled(enabledState);
            boolean taskKeys10 = composer.h(viewModel);
            Object taskSlot10 = composer.O();
            if (taskKeys10 || taskSlot10 == empty) {
                taskSlot10 = new ChatActionTask(viewModel, (byte) 10);
                composer.k0(taskSlot10);
            }
            FunctionReference taskRef10 = (FunctionReference) taskSlot10;
            boolean taskKeys11 = composer.h(viewModel);
            Object taskSlot11 = composer.O();
            if (taskKeys11 || taskSlot11 == empty) {
                taskSlot11 = new ChatActionTask(viewModel, (byte) 11);
                composer.k0(taskSlot11);
            }
            FunctionReference taskRef11 = (FunctionReference) taskSlot11;
            RefinedLocationEvent locationEvent = readRefinedLocationEvent(locationEventState);
            boolean expanded = readExpanded(expandedState);
            boolean taskKeys12 = composer.h(viewModel);
            Object taskSlot12 = composer.O();
            if (taskKeys12 || taskSlot12 == empty) {
                taskSlot12 = new ChatActionTask(viewModel, (byte) 12);
                composer.k0(taskSlot12);
            }
            FunctionReference taskRef12 = (FunctionReference) taskSlot12;
            boolean taskKeys13 = composer.h(viewModel);
            Object taskSlot13 = composer.O();
            if (taskKeys13 || taskSlot13 == empty) {
                taskSlot13 = new ChatActionTask(viewModel, (byte) 13);
                composer.k0(taskSlot13);
            }
            FunctionReference taskRef13 = (FunctionReference) taskSlot13;
            boolean taskKeys14 = composer.h(viewModel);
            Object taskSlot14 = composer.O();
            if (taskKeys14 || taskSlot14 == empty) {
                taskSlot14 = new ChatActionTask(viewModel, (byte) 14);
                composer.k0(taskSlot14);
            }
            FunctionReference taskRef14 = (FunctionReference) taskSlot14;
            boolean taskKeys15 = composer.h(viewModel);
            Object taskSlot15 = composer.O();
            if (taskKeys15 || taskSlot15 == empty) {
                taskSlot15 = new ChatActionTask(viewModel, (byte) 15);
                composer.k0(taskSlot15);
            }
            FunctionReference taskRef15 = (FunctionReference) taskSlot15;
            boolean taskKeys16 = composer.h(viewModel);
            Object taskSlot16 = composer.O();
            if (taskKeys16 || taskSlot16 == empty) {
                taskSlot16 = new ChatActionTask(viewModel, (byte) 16);
                composer.k0(taskSlot16);
            }
            FunctionReference taskRef16 = (FunctionReference) taskSlot16;
            boolean funcKeys14 = composer.h(viewModel);
            Object funcSlot14 = composer.O();
            if (funcKeys14 || funcSlot14 == empty) {
                funcSlot14 = new FunctionReference2(viewModel, (byte) 14);
                composer.k0(funcSlot14);
            }
            FunctionReference funcRef14 = (FunctionReference) funcSlot14;
            boolean taskKeys17 = composer.h(viewModel);
            Object taskSlot17 = composer.O();
            if (taskKeys17 || taskSlot17 == empty) {
                taskSlot17 = new ChatActionTask(viewModel, (byte) 17);
                composer.k0(taskSlot17);
            }
            FunctionReference taskRef17 = (FunctionReference) taskSlot17;
            boolean taskKeys18 = composer.h(viewModel);
            Object taskSlot18 = composer.O();
            if (taskKeys18 || taskSlot18 == empty) {
                taskSlot18 = new ChatActionTask(viewModel, (byte) 18);
                composer.k0(taskSlot18);
            }
            FunctionReference taskRef18 = (FunctionReference) taskSlot18;
            boolean taskKeys19 = composer.h(viewModel);
            Object taskSlot19 = composer.O();
            if (taskKeys19 || taskSlot19 == empty) {
                taskSlot19 = new ChatActionTask(viewModel, (byte) 19);
                composer.k0(taskSlot19);
            }
            FunctionReference taskRef19 = (FunctionReference) taskSlot19;
            boolean toggle = readToggle(toggleState);
            boolean visible = readVisible(visibleState);
            TransferConsent transferConsent = readTransferConsent(transferConsentState);
            boolean taskKeys20 = composer.h(viewModel);
            Object taskSlot20 = composer.O();
            if (taskKeys20 || taskSlot20 == empty) {
                taskSlot20 = new ChatActionTask(viewModel, (byte) 20);
                composer.k0(taskSlot20);
            }
            FunctionReference taskRef20 = (FunctionReference) taskSlot20;
            boolean taskKeys21 = composer.h(viewModel);
            Object taskSlot21 = composer.O();
            if (taskKeys21 || taskSlot21 == empty) {
                taskSlot21 = new ChatActionTask(viewModel, (byte) 21);
                composer.k0(taskSlot21);
            }
            FunctionReference taskRef21 = (FunctionReference) taskSlot21;
            ModelSource modelSource = getSheetState(modelSourceState);
            boolean taskKeys22 = composer.h(viewModel);
            Object taskSlot22 = composer.O();
            if (taskKeys22 || taskSlot22 == empty) {
                taskSlot22 = new ChatActionTask(viewModel, (byte) 22);
                composer.k0(taskSlot22);
            }
            FunctionReference taskRef22 = (FunctionReference) taskSlot22;
            boolean taskKeys23 = composer.h(viewModel);
            Object taskSlot23 = composer.O();
            if (taskKeys23 || taskSlot23 == empty) {
                taskSlot23 = new ChatActionTask(viewModel, (byte) 23);
                composer.k0(taskSlot23);
            }
            FunctionReference taskRef23 = (FunctionReference) taskSlot23;
            boolean funcKeys15 = composer.h(viewModel);
            Object funcSlot15 = composer.O();
            if (funcKeys15 || funcSlot15 == empty) {
                funcSlot15 = new FunctionReference2(viewModel, (byte) 15);
                composer.k0(funcSlot15);
            }
            FunctionReference funcRef15 = (FunctionReference) funcSlot15;
            boolean taskKeys24 = composer.h(viewModel);
            Object taskSlot24 = composer.O();
            if (taskKeys24 || taskSlot24 == empty) {
                taskSlot24 = new ChatActionTask(viewModel, (byte) 24);
                composer.k0(taskSlot24);
            }
            FunctionReference taskRef24 = (FunctionReference) taskSlot24;
            boolean funcKeys16 = composer.h(viewModel);
            Object funcSlot16 = composer.O();
            if (funcKeys16 || funcSlot16 == empty) {
                funcSlot16 = new FunctionReference2(viewModel, (byte) 16);
                composer.k0(funcSlot16);
            }
            FunctionReference funcRef16 = (FunctionReference) funcSlot16;
            boolean funcKeys17 = composer.h(viewModel);
            Object funcSlot17 = composer.O();
            if (funcKeys17 || funcSlot17 == empty) {
                funcSlot17 = new FunctionReference2(viewModel, (byte) 17);
                composer.k0(funcSlot17);
            }
            FunctionReference funcRef17 = (FunctionReference) funcSlot17;
            boolean funcKeys18 = composer.h(viewModel);
            Object funcSlot18 = composer.O();
            if (funcKeys18 || funcSlot18 == empty) {
                funcSlot18 = new FunctionReference2(viewModel, (byte) 18);
                composer.k0(funcSlot18);
            }
            FunctionReference funcRef18 = (FunctionReference) funcSlot18;
            boolean funcKeys19 = composer.h(viewModel);
            Object funcSlot19 = composer.O();
            if (funcKeys19 || funcSlot19 == empty) {
                funcSlot19 = new FunctionReference2(viewModel, (byte) 19);
                composer.k0(funcSlot19);
            }
            FunctionReference funcRef19 = (FunctionReference) funcSlot19;
            boolean taskKeys25 = composer.h(viewModel);
            Object taskSlot25 = composer.O();
            if (taskKeys25 || taskSlot25 == empty) {
                taskSlot25 = new ChatActionTask(viewModel, (byte) 25);
                composer.k0(taskSlot25);
            }
            FunctionReference taskRef25 = (FunctionReference) taskSlot25;
            boolean funcKeys20 = composer.h(viewModel);
            Object funcSlot20 = composer.O();
            if (funcKeys20 || funcSlot20 == empty) {
                funcSlot20 = new FunctionReference2(viewModel, (byte) 20);
                composer.k0(funcSlot20);
            }
            FunctionReference funcRef20 = (FunctionReference) funcSlot20;
            boolean funcKeys21 = composer.h(viewModel);
            Object funcSlot21 = composer.O();
            if (funcKeys21 || funcSlot21 == empty) {
                funcSlot21 = new FunctionReference2(viewModel, (byte) 21);
                composer.k0(funcSlot21);
            }
            FunctionReference funcRef21 = (FunctionReference) funcSlot21;
            boolean funcKeys22 = composer.h(viewModel);
            Object funcSlot22 = composer.O();
            if (funcKeys22 || funcSlot22 == empty) {
                funcSlot22 = new FunctionReference2(viewModel, (byte) 22);
                composer.k0(funcSlot22);
            }
            FunctionReference funcRef22 = (FunctionReference) funcSlot22;
            TranslationBanner banner;
            // No banner is built until the downloads value is non-null, even when translation
            // settings exist.
            if (downloads != null) {
                TranslationDirection settingsDirection = translationSettings != null ? translationSettings.direction : null;
                boolean settingsActive;
                // A null translationSettings gives false here and null for the direction and
                // label.
                if (translationSettings != null && translationSettings.active) {
                    settingsActive = true;
                } else {
                    settingsActive = false;
                }
                String settingsLabel = translationSettings != null ? translationSettings.label : null;
                boolean noPrompt = Equality.areEqual(prompt, NoPrompt.INSTANCE);
                FlagPrompt flagPrompt;
                if (prompt instanceof FlagPrompt) {
                    flagPrompt = (FlagPrompt) prompt;
                } else {
                    flagPrompt = null;
                }
                // promptFlag is null unless the prompt is a FlagPrompt, which keeps "no flag"
                // distinct from false.
                Boolean promptFlag = flagPrompt != null ? Boolean.valueOf(flagPrompt.flag) : null;
                LanguageCode language = (LanguageCode) languageState.getValue();
                String languageCode = language != null ? language.code : null;
                boolean pendingFlag = readPendingFlag(flagState);
                TranslationDirection candidateDirection = translationSettings != null ? translationSettings.direction : null;
                DownloadPrompt downloadPrompt;
                if (prompt instanceof DownloadPrompt) {
                    downloadPrompt = (DownloadPrompt) prompt;
                } else {
                    downloadPrompt = null;
                }
                // The list holds the settings direction first and the download prompt's direction
                // second, with nulls dropped. It can be empty, in which case percent stays null.
                ArrayList directions = (ArrayList) ByteArrays.filterNotNull(new TranslationDirection[]{candidateDirection,
                        downloadPrompt != null ? downloadPrompt.direction : null});
                int size = directions.size();
                // Percentage of the first direction that has a known download progress
                Integer percent = null;
                for (int index = 0; index < size; index++) {
                    TranslationDirection direction = (TranslationDirection) directions.get(index);
                    // Progress entries that are not DownloadProgress are treated as absent, and
                    // the loop moves on to the next direction.
                    Object progressValue = downloads.progress.get(direction);
                    DownloadProgress downloadProgress;
                    if (progressValue instanceof DownloadProgress) {
                        downloadProgress = (DownloadProgress) progressValue;
                    } else {
                        downloadProgress = null;
                    }
                    if (downloadProgress != null) {
                        long total = downloadProgress.total;
                        // The multiplication happens in long before dividing, so large byte counts
                        // do not overflow int. Integer division truncates: done 30 and total 120
                        // give 25, and done 1 and total 3 give 33. A total of 0 or less gives 0
                        // instead of dividing by zero.
                        percent = total > 0L ? (int) (downloadProgress.done * 100L / total) : 0;
                        break;
                    }
                }
                banner = new TranslationBanner(settingsDirection, settingsActive, settingsLabel, noPrompt, promptFlag,
                        languageCode, pendingFlag, percent);
            } else {
                banner = null;
            }
            boolean actionKeys8 = composer.h(viewModel);
            Object actionSlot8 = composer.O();
            if (actionKeys8 || actionSlot8 == empty) {
                actionSlot8 = new ViewModelAction(viewModel, (byte) 8);
                composer.k0(actionSlot8);
            }
            FunctionReference actionRef8 = (FunctionReference) actionSlot8;
            boolean actionKeys9 = composer.h(viewModel);
            Object actionSlot9 = composer.O();
            if (actionKeys9 || actionSlot9 == empty) {
                actionSlot9 = new ViewModelAction(viewModel, (byte) 9);
                composer.k0(actionSlot9);
            }
            FunctionReference actionRef9 = (FunctionReference) actionSlot9;
            boolean showing = readShowing(showingState);
            Float progress = readFloat(progressState);
            boolean taskKeys26 = composer.h(viewModel);
            Object taskSlot26 = composer.O();
            if (taskKeys26 || taskSlot26 == empty) {
                taskSlot26 = new ChatActionTask(viewModel, (byte) 26);
                composer.k0(taskSlot26);
            }
            FunctionReference taskRef26 = (FunctionReference) taskSlot26;
            TimedEntry entry = readTimedEntry(entryState);
            Long entryTimestamp;
            // entryTimestamp is null when no entry is present.
            if (entry != null) {
                entryTimestamp = entry.timestamp;
            } else {
                entryTimestamp = null;
            }
            boolean taskKeys27 = composer.h(viewModel);
            Object taskSlot27 = composer.O();
            if (taskKeys27 || taskSlot27 == empty) {
                taskSlot27 = new ChatActionTask(viewModel, (byte) 27);
                composer.k0(taskSlot27);
            }
            FunctionReference taskRef27 = (FunctionReference) taskSlot27;
            boolean taskKeys28 = composer.h(viewModel);
            Object taskSlot28 = composer.O();
            if (taskKeys28 || taskSlot28 == empty) {
                taskSlot28 = new ChatActionTask(viewModel, (byte) 28);
                composer.k0(taskSlot28);
            }
            FunctionReference taskRef28 = (FunctionReference) taskSlot28;
            boolean actionKeys10 = composer.h(viewModel);
            Object actionSlot10 = composer.O();
            if (actionKeys10 || actionSlot10 == empty) {
                actionSlot10 = new ViewModelAction(viewModel, (byte) 10);
                composer.k0(actionSlot10);
            }
            FunctionReference actionRef10 = (FunctionReference) actionSlot10;
            List attachmentList = getAttachmentList(attachmentListState);
            boolean funcKeys23 = composer.h(viewModel);
            Object funcSlot23 = composer.O();
            if (funcKeys23 || funcSlot23 == empty) {
                funcSlot23 = new FunctionReference2(viewModel, (byte) 23);
                composer.k0(funcSlot23);
            }
            FunctionReference funcRef23 = (FunctionReference) funcSlot23;
            List typingUsers = getTypingUsers(typingUsersState);
            boolean actionKeys11 = composer.h(viewModel);
            Object actionSlot11 = composer.O();
            if (actionKeys11 || actionSlot11 == empty) {
                actionSlot11 = new ViewModelAction(viewModel, (byte) 11);
                composer.k0(actionSlot11);
            }
            FunctionReference actionRef11 = (FunctionReference) actionSlot11;
            boolean funcKeys24 = composer.h(viewModel);
            Object funcSlot24 = composer.O();
            if (funcKeys24 || funcSlot24 == empty) {
                funcSlot24 = new FunctionReference2(viewModel, (byte) 24);
                composer.k0(funcSlot24);
            }
            FunctionReference funcRef24 = (FunctionReference) funcSlot24;
            boolean funcKeys25 = composer.h(viewModel);
            Object funcSlot25 = composer.O();
            if (funcKeys25 || funcSlot25 == empty) {
                funcSlot25 = new FunctionReference2(viewModel, (byte) 25);
                composer.k0(funcSlot25);
            }
            FunctionReference funcRef25 = (FunctionReference) funcSlot25;
            boolean suspendKeys3 = composer.h(viewModel);
            Object suspendSlot3 = composer.O();
            if (suspendKeys3 || suspendSlot3 == empty) {
                suspendSlot3 = new SuspendFunctionAdapter(viewModel, (byte) 3);
                composer.k0(suspendSlot3);
            }
            FunctionReference suspendRef3 = (FunctionReference) suspendSlot3;
            boolean suspendKeys4 = composer.h(viewModel);
            Object suspendSlot4 = composer.O();
            if (suspendKeys4 || suspendSlot4 == empty) {
                suspendSlot4 = new SuspendFunctionAdapter(viewModel, (byte) 4);
                composer.k0(suspendSlot4);
            }
            FunctionReference suspendRef4 = (FunctionReference) suspendSlot4;
            boolean suspendKeys5 = composer.h(viewModel);
            Object suspendSlot5 = composer.O();
            if (suspendKeys5 || suspendSlot5 == empty) {
                suspendSlot5 = new SuspendFunctionAdapter(viewModel, (byte) 5);
                composer.k0(suspendSlot5);
            }
            FunctionReference suspendRef5 = (FunctionReference) suspendSlot5;
            boolean taskKeys29 = composer.h(viewModel);
            Object taskSlot29 = composer.O();
            if (taskKeys29 || taskSlot29 == empty) {
                taskSlot29 = new ChatActionTask(viewModel, (byte) 29);
                composer.k0(taskSlot29);
            }
            FunctionReference taskRef29 = (FunctionReference) taskSlot29;
            boolean funcKeys26 = composer.h(viewModel);
            Object funcSlot26 = composer.O();
            if (funcKeys26 || funcSlot26 == empty) {
                funcSlot26 = new FunctionReference2(viewModel, (byte) 26);
                composer.k0(funcSlot26);
            }
            FunctionReference funcRef26 = (FunctionReference) funcSlot26;
            boolean vmKeys0 = composer.h(viewModel);
            Object vmSlot0 = composer.O();
            if (vmKeys0 || vmSlot0 == empty) {
                vmSlot0 = new ViewModelReference(viewModel, (byte) 0);
                composer.k0(vmSlot0);
            }
            FunctionReference vmRef0 = (FunctionReference) vmSlot0;
            Registry menu = getMenuState(menuState);
            PanelState panel = getPanelState(panelState);
            Map memberMap = getMemberMap(memberMapState);
            boolean vmKeys1 = composer.h(viewModel);
            Object vmSlot1 = composer.O();
            if (vmKeys1 || vmSlot1 == empty) {
                vmSlot1 = new ViewModelReference(viewModel, (byte) 1);
                composer.k0(vmSlot1);
            }
            FunctionReference vmRef1 = (FunctionReference) vmSlot1;
            boolean vmKeys2 = composer.h(viewModel);
            Object vmSlot2 = composer.O();
            if (vmKeys2 || vmSlot2 == empty) {
                vmSlot2 = new ViewModelReference(viewModel, (byte) 2);
                composer.k0(vmSlot2);
            }
            FunctionReference vmRef2 = (FunctionReference) vmSlot2;
            boolean vmKeys3 = composer.h(viewModel);
            Object vmSlot3 = composer.O();
            if (vmKeys3 || vmSlot3 == empty) {
                vmSlot3 = new ViewModelReference(viewModel, (byte) 3);
                composer.k0(vmSlot3);
            }
            FunctionReference vmRef3 = (FunctionReference) vmSlot3;
            boolean actionKeys12 = composer.h(viewModel);
            Object actionSlot12 = composer.O();
            if (actionKeys12 || actionSlot12 == empty) {
                actionSlot12 = new ViewModelAction(viewModel, (byte) 12);
                composer.k0(actionSlot12);
            }
            FunctionReference actionRef12 = (FunctionReference) actionSlot12;
            boolean actionKeys13 = composer.h(viewModel);
            Object actionSlot13 = composer.O();
            if (actionKeys13 || actionSlot13 == empty) {
                actionSlot13 = new ViewModelAction(viewModel, (byte) 13);
                composer.k0(actionSlot13);
            }
            FunctionReference actionRef13 = (FunctionReference) actionSlot13;
            ChatSender sender = (ChatSender) senderState.getValue();
            boolean funcKeys27 = composer.h(viewModel);
            Object funcSlot27 = composer.O();
            if (funcKeys27 || funcSlot27 == empty) {
                funcSlot27 = new FunctionReference2(viewModel, (byte) 27);
                composer.k0(funcSlot27);
            }
            FunctionReference funcRef27 = (FunctionReference) funcSlot27;
            // SendAction captures the reply, draft and language states and the excluded set. Only
            // the store, registry holder and view model are keys, because the rest are fixed
            // instances.
            boolean sendKeys = composer.f(conversationStore) | composer.h(registryHolder) | composer.h(viewModel);
            Object sendSlot = composer.O();
            if (sendKeys || sendSlot == empty) {
                sendSlot = new SendAction(conversationStore, excludedSet, registryHolder, viewModel, replyState,
                        draftState, languageState);
                composer.k0(sendSlot);
            }
            Clock onSend = (Clock) sendSlot;
            Clock onTask10 = (Clock) taskRef10;
            Clock onTask11 = (Clock) taskRef11;
            Clock onTask12 = (Clock) taskRef12;
            Clock onTask13 = (Clock) taskRef13;
            Clock onTask14 = (Clock) taskRef14;
            Clock onTask15 = (Clock) taskRef15;
            Clock onTask16 = (Clock) taskRef16;
            boolean contextActionKeys = composer.h(context);
            Object contextActionSlot = composer.O();
            if (contextActionKeys || contextActionSlot == empty) {
                contextActionSlot = new ContextAction(context, (byte) 4);
                composer.k0(contextActionSlot);
            }
            Clock onContextAction = (Clock) contextActionSlot;
            boolean firstLaunchKeys = composer.h(firstLauncher) | composer.h(context);
            Object firstLaunchSlot = composer.O();
            if (firstLaunchKeys || firstLaunchSlot == empty) {
                firstLaunchSlot = new LauncherAction(firstLauncher, context, (byte) 0);
                composer.k0(firstLaunchSlot);
            }
            Clock onFirstLaunch = (Clock) firstLaunchSlot;
            // The prompt flag setter has no key because promptVisibleState is a fixed instance.
            // Setting the flag leads to the early-exit branch on a later pass.
            Object showPromptSlot = composer.O();
            if (showPromptSlot == empty) {
                showPromptSlot = new StateSetter(promptVisibleState, (byte) 8);
                composer.k0(showPromptSlot);
            }
            Clock onShowPrompt = (Clock) showPromptSlot;
            boolean secondLaunchKeys = composer.h(secondLauncher) | composer.h(context);
            Object secondLaunchSlot = composer.O();
            if (secondLaunchKeys || secondLaunchSlot == empty) {
                secondLaunchSlot = new LauncherAction(secondLauncher, context, (byte) 1);
                composer.k0(secondLaunchSlot);
            }
            Clock onSecondLaunch = (Clock) secondLaunchSlot;
            boolean trackerKeys = composer.h(viewModel);
            Object trackerSlot = composer.O();
            if (trackerKeys || trackerSlot == empty) {
                trackerSlot = new ViewModelStateAction(viewModel, pendingSaveState, (byte) 0);
                composer.k0(trackerSlot);
            }
            Function4 tracker = (Function4) trackerSlot;
            Logger2 onFuncRef14 = (Logger2) funcRef14;
            Clock onTask17 = (Clock) taskRef17;
            Clock onTask18 = (Clock) taskRef18;
            Clock onTask19 = (Clock) taskRef19;
            Clock onTask20 = (Clock) taskRef20;
            Clock onTask21 = (Clock) taskRef21;
            Clock onTask22 = (Clock) taskRef22;
            Clock onTask23 = (Clock) taskRef23;
            Logger2 onFuncRef15 = (Logger2) funcRef15;
            Clock onTask24 = (Clock) taskRef24;
            Logger2 onFuncRef16 = (Logger2) funcRef16;
            Logger2 onFuncRef17 = (Logger2) funcRef17;
            Logger2 onFuncRef18 = (Logger2) funcRef18;
            Logger2 onFuncRef19 = (Logger2) funcRef19;
            Clock onTask25 = (Clock) taskRef25;
            Logger2 onFuncRef20 = (Logger2) funcRef20;
            Logger2 onFuncRef21 = (Logger2) funcRef21;
            Logger2 onFuncRef22 = (Logger2) funcRef22;
            boolean listActionKeys = composer.f(conversationStore) | composer.h(viewModel);
            Object listActionSlot = composer.O();
            if (listActionKeys || listActionSlot == empty) {
                listActionSlot = new ListAction(conversationStore, viewModel, excludedSet, listState);
                composer.k0(listActionSlot);
            }
            BinaryFunction onListAction = (BinaryFunction) listActionSlot;
            boolean stateActionKeys = composer.f(conversationStore);
            Object stateActionSlot = composer.O();
            if (stateActionKeys || stateActionSlot == empty) {
                stateActionSlot = new StateAction(selectionState, conversationStore, listState, languageState, draftState, (byte) 1);
                composer.k0(stateActionSlot);
            }
            Clock onStateAction = (Clock) stateActionSlot;
            boolean pairActionKeys = composer.h(viewModel);
            Object pairActionSlot = composer.O();
            if (pairActionKeys || pairActionSlot == empty) {
                pairActionSlot = new PairAction(viewModel, excludedSet, selectionState, languageState, (byte) 2);
                composer.k0(pairActionSlot);
            }
            Clock onPairAction = (Clock) pairActionSlot;
            BinaryFunction onActionRef8 = (BinaryFunction) actionRef8;
            BinaryFunction onActionRef9 = (BinaryFunction) actionRef9;
            Clock onTask26 = (Clock) taskRef26;
            Clock onTask27 = (Clock) taskRef27;
            Clock onTask28 = (Clock) taskRef28;
            Object setAddSlot = composer.O();
            if (setAddSlot == empty) {
                setAddSlot = new SetAction(excludedSet, (byte) 0);
                composer.k0(setAddSlot);
            }
            Logger2 onSetAdd = (Logger2) setAddSlot;
            Object setRemoveSlot = composer.O();
            if (setRemoveSlot == empty) {
                setRemoveSlot = new SetAction(excludedSet, (byte) 1);
                composer.k0(setRemoveSlot);
            }
            Logger2 onSetRemove = (Logger2) setRemoveSlot;
            Object replyUpdateSlot = composer.O();
            if (replyUpdateSlot == empty) {
                replyUpdateSlot = new StateUpdate(replyState, (byte) 2);
                composer.k0(replyUpdateSlot);
            }
            Logger2 onReply = (Logger2) replyUpdateSlot;
            Object clearReplySlot = composer.O();
            if (clearReplySlot == empty) {
                clearReplySlot = new StateSetter(replyState, (byte) 9);
                composer.k0(clearReplySlot);
            }
            Clock onClearReply = (Clock) clearReplySlot;
            BinaryFunction onActionRef10 = (BinaryFunction) actionRef10;
            Logger2 onFuncRef23 = (Logger2) funcRef23;
            Logger2 onFuncRef24 = (Logger2) funcRef24;
            Logger2 onFuncRef25 = (Logger2) funcRef25;
            // onConfig captures the remembered scope, the CONFIG source and the view model, and is
            // rebuilt when any of them change.
            boolean configKeys = composer.h(scope) | composer.h(configSource) | composer.h(viewModel);
            Object configSlot = composer.O();
            if (configKeys || configSlot == empty) {
                configSlot = new SwitchLambda3(scope, configSource, viewModel, (byte) 3);
                composer.k0(configSlot);
            }
            Logger2 onConfig = (Logger2) configSlot;
            SuspendFunction3 onSuspendRef3 = (SuspendFunction3) suspendRef3;
            SuspendFunction3 onSuspendRef4 = (SuspendFunction3) suspendRef4;
            SuspendFunction3 onSuspendRef5 = (SuspendFunction3) suspendRef5;
            Clock onVmRef0 = (Clock) vmRef0;
            boolean callbackKeys0 = composer.h(viewModel);
            Object callbackSlot0 = composer.O();
            if (callbackKeys0 || callbackSlot0 == empty) {
                callbackSlot0 = new ViewModelCallback(viewModel, (byte) 0);
                composer.k0(callbackSlot0);
            }
            Logger2 onViewModelCallback0 = (Logger2) callbackSlot0;
            Clock onVmRef1 = (Clock) vmRef1;
            Clock onVmRef2 = (Clock) vmRef2;
            Clock onVmRef3 = (Clock) vmRef3;
            BinaryFunction onActionRef12 = (BinaryFunction) actionRef12;
            BinaryFunction onActionRef13 = (BinaryFunction) actionRef13;
            boolean modelOfferKeys = composer.h(viewModel);
            Object modelOfferActionSlot = composer.O();
            if (modelOfferKeys || modelOfferActionSlot == empty) {
                modelOfferActionSlot = new ViewModelStateCallback(viewModel, modelOfferState, (byte) 0);
                composer.k0(modelOfferActionSlot);
            }
            BinaryFunction onModelOffer = (BinaryFunction) modelOfferActionSlot;
            boolean callbackKeys1 = composer.h(viewModel);
            Object callbackSlot1 = composer.O();
            if (callbackKeys1 || callbackSlot1 == empty) {
                callbackSlot1 = new ViewModelCallback(viewModel, (byte) 1);
                composer.k0(callbackSlot1);
            }
            Logger2 onViewModelCallback1 = (Logger2) callbackSlot1;
            boolean rowTranslationKeys = composer.h(viewModel);
            Object rowTranslationActionSlot = composer.O();
            if (rowTranslationKeys || rowTranslationActionSlot == empty) {
                rowTranslationActionSlot = new ViewModelStateCallback(viewModel, rowTranslationState, (byte) 1);
                composer.k0(rowTranslationActionSlot);
            }
            BinaryFunction onRowTranslation = (BinaryFunction) rowTranslationActionSlot;
            Logger2 onFuncRef27 = (Logger2) funcRef27;
            Clock onTask29 = (Clock) taskRef29;
            Logger2 onFuncRef26 = (Logger2) funcRef26;
            BinaryFunction onActionRef11 = (BinaryFunction) actionRef11;
            // The chatId group (dirty & 0xe) is passed in the same bit position it has in dirty.
            // The stable values of ChatPost and ReplyRef are moved to bits 12 and 18 of the first
            // flag word.
            int firstFlags = dirty & 0xe | ChatPost.stable << 12 | ReplyRef.$stable << 18;
            // Shifting dirty left by 21 moves the onFinished group (16/32) to 0x2000000/0x4000000,
            // which falls inside mask 0xe000000. It moves the onNavigate group (128/256) to
            // 0x10000000/0x20000000, which falls inside 0x70000000. Both masks below depend on
            // those two groups staying at bits 4-9.
            int shiftedDirty = dirty << 21;
            int bannerFlags = TranslationBanner.stable << 3;
            // The flag words after composer are built from dirty. dirty >> 9 & 0x3fe maps
            // onOpenLink 1024/2048 to 2/4, onOpenMedia to 16/32 and onOpenUser to 128/256. dirty
            // >> 3 & 0xfff0000 maps title 524288 to 65536 and carries subtitle, onTitleClick and
            // onBack above it. If the argument order here changes, these words must change with
            // it.
            ChatScreenContent(chatId, chatUiState, busy, conversationStore, post, attachmentKind, replyRef, now,
                    onFinished, onNavigate, onOpenLink, onOpenMedia, onOpenUser, onSend, enabled, onTask10, onTask11,
                    locationEvent, expanded, onTask12, onTask13, onTask14, onTask15, onTask16, onContextAction,
                    onFirstLaunch, onShowPrompt, onSecondLaunch, tracker, onFuncRef14, onTask17, onTask18, onTask19,
                    toggle, visible, transferConsent, onTask20, onTask21, modelSource, onTask22, onTask23,
                    onFuncRef15, onTask24, onFuncRef16, onFuncRef17, onFuncRef18, onFuncRef19, onTask25,
                    onFuncRef20, onFuncRef21, onFuncRef22, banner, onListAction, onStateAction, onPairAction,
                    onActionRef8, onActionRef9, showing, progress, onTask26, entryTimestamp, onTask27, onTask28,
                    excludedSet, onSetAdd, onSetRemove, onReply, onClearReply, onActionRef10, attachmentList,
                    onFuncRef23, onFuncRef24, onFuncRef25, onConfig, onSuspendRef3, onSuspendRef4, onSuspendRef5,
                    onVmRef0, menu, panel, memberMap, onViewModelCallback0, onVmRef1, onVmRef2, onVmRef3,
                    onActionRef12, onActionRef13, sender, onModelOffer, downloads, onViewModelCallback1,
                    onRowTranslation, onFuncRef27, onTask29, onFuncRef26, title, subtitle, onTitleClick, onBack,
                    typingUsers, onActionRef11, composer,
                    firstFlags | shiftedDirty & 0xe000000 | shiftedDirty & 0x70000000, dirty >> 9 & 0x3fe,
                    1572864, 0, bannerFlags, 14380032, 0, dirty >> 3 & 0xfff0000, 0, 0, 0, 0);
            // The offer dialog appears only while modelOfferState holds a pair of key and label.
            // StateSetter with tag 10 is its dismiss action.
            Pair2 modelOffer = readModelOffer(modelOfferState);
            if (modelOffer == null) {
                // The empty branch still makes an a0/s pair with its own constant, mirroring the
                // filled branch. Keep both sides paired when editing.
                composer.a0(-85107820);
                composer.s();
            } else {
                composer.a0(-85107819);
                String offerKey = (String) modelOffer.first;
                String offerLabel = (String) modelOffer.second;
                ChatSender currentSender = (ChatSender) senderState.getValue();
                // A missing sender gives a size of 0 bytes for the offer dialog.
                long sizeBytes = currentSender != null ? currentSender.sizeBytes : 0L;
                boolean offerKeyChanged = composer.f(offerKey);
                Object canOfferSlot = composer.O();
                if (offerKeyChanged || canOfferSlot == empty) {
                    // canOfferModel() is called once per offerKey and the result is stored. A
                    // later change in its answer is not seen until the key changes.
                    canOfferSlot = viewModel.canOfferModel();
                    composer.k0(canOfferSlot);
                }
                // The slot holds a boxed Boolean, and unboxing it here assumes it was set by the
                // branch above.
                boolean canOffer = (Boolean) canOfferSlot;
                boolean acceptKeys = composer.h(viewModel) | composer.f(offerKey) | composer.f(offerLabel);
                Object acceptSlot = composer.O();
                if (acceptKeys || acceptSlot == empty) {
                    acceptSlot = new PairAction(viewModel, offerKey, offerLabel, modelOfferState, (byte) 3);
                    composer.k0(acceptSlot);
                }
                Clock onAcceptOffer = (Clock) acceptSlot;
                Object offerDismissSlot = composer.O();
                if (offerDismissSlot == empty) {
                    offerDismissSlot = new StateSetter(modelOfferState, (byte) 10);
                    composer.k0(offerDismissSlot);
                }
                VoiceModelOffer.show(3072, sizeBytes, onAcceptOffer, (Clock) offerDismissSlot, composer, canOffer);
                composer.s();
            }
            // The choice sheet for translateAsk is separate from the prompt sheets below. Both can
            // be shown in the same pass.
            if (translateAsk == null) {
                composer.a0(-84705285);
                composer.s();
            } else {
                composer.a0(-84705284);
                ArrayList askOptions = translateAsk.options;
                boolean askKeys = composer.h(viewModel) | composer.h(translateAsk);
                Object askSelectSlot = composer.O();
                if (askKeys || askSelectSlot == empty) {
                    askSelectSlot = new PromptCallback(viewModel, translateAsk, (byte) 3);
                    composer.k0(askSelectSlot);
                }
                Logger2 onAskSelect = (Logger2) askSelectSlot;
                boolean askDismissKeys = composer.h(viewModel);
                Object askDismissSlot = composer.O();
                if (askDismissKeys || askDismissSlot == empty) {
                    askDismissSlot = new ViewModelReference(viewModel, (byte) 4);
                    composer.k0(askDismissSlot);
                }
                // The ask sheet is dismissed through ViewModelReference with tag 4, and a
                // selection goes to PromptCallback with tag 3.
                TranslationComposables.choiceSheet(0, (Clock) (FunctionReference) askDismissSlot, onAskSelect, composer, askOptions);
                composer.s();
            }
            // The direction sheet appears while rowTranslationState holds a row and direction
            // pair. StateSetter with tag 11 dismisses it.
            Pair2 rowTranslation = readRowTranslation(rowTranslationState);
            if (rowTranslation == null) {
                composer.a0(-84429881);
                composer.s();
            } else {
                composer.a0(-84429880);
                ChatRow row = (ChatRow) rowTranslation.first;
                TranslationDirection rowDirection = (TranslationDirection) rowTranslation.second;
                boolean rowKeys = composer.h(viewModel) | composer.h(row) | composer.h(rowDirection);
                Object rowTranslateSlot = composer.O();
                if (rowKeys || rowTranslateSlot == empty) {
                    rowTranslateSlot = new PairAction(viewModel, row, rowDirection, rowTranslationState, (byte) 4);
                    composer.k0(rowTranslateSlot);
                }
                Clock onTranslateRow = (Clock) rowTranslateSlot;
                Object rowDismissSlot = composer.O();
                if (rowDismissSlot == empty) {
                    rowDismissSlot = new StateSetter(rowTranslationState, (byte) 11);
                    composer.k0(rowDismissSlot);
                }
                Clock onDismissRow = (Clock) rowDismissSlot;
                DirectionCompanion companion = TranslationDirection.Companion;
                TranslationComposables.directionSheet(rowDirection, onTranslateRow, onDismissRow, composer, 392);
                composer.s();
            }
            // Only ChoicePrompt, ListPrompt and DownloadPrompt open a sheet. Any other prompt,
            // NoPrompt and FlagPrompt included, takes the empty branch.
            if (prompt instanceof ChoicePrompt) {
                composer.a0(-84041450);
                ChoicePrompt choicePrompt = (ChoicePrompt) prompt;
                ArrayList choices = choicePrompt.choices;
                boolean choiceKeys = composer.h(viewModel) | composer.h(prompt);
                Object choiceSelectSlot = composer.O();
                if (choiceKeys || choiceSelectSlot == empty) {
                    choiceSelectSlot = new PromptCallback(viewModel, choicePrompt, (byte) 4);
                    composer.k0(choiceSelectSlot);
                }
                Logger2 onChoiceSelect = (Logger2) choiceSelectSlot;
                boolean choiceDismissKeys = composer.h(viewModel);
                Object choiceDismissSlot = composer.O();
                if (choiceDismissKeys || choiceDismissSlot == empty) {
                    choiceDismissSlot = new ViewModelReference(viewModel, (byte) 5);
                    composer.k0(choiceDismissSlot);
                }
                // The choice and list sheets dismiss through ViewModelReference with tags 5 and 6.
                // The download sheet's dismiss uses ChatActionTask with tag 9.
                TranslationComposables.choiceSheet(0, (Clock) (FunctionReference) choiceDismissSlot, onChoiceSelect, composer, choices);
                composer.s();
            } else if (prompt instanceof ListPrompt) {
                composer.a0(-83690220);
                ListPrompt listPrompt = (ListPrompt) prompt;
                List items = listPrompt.items;
                boolean listKeys = composer.h(viewModel) | composer.h(prompt);
                Object listSelectSlot = composer.O();
                if (listKeys || listSelectSlot == empty) {
                    listSelectSlot = new PromptCallback(viewModel, listPrompt, (byte) 5);
                    composer.k0(listSelectSlot);
                }
                Logger2 onListSelect = (Logger2) listSelectSlot;
                boolean listDismissKeys = composer.h(viewModel);
                Object listDismissSlot = composer.O();
                if (listDismissKeys || listDismissSlot == empty) {
                    listDismissSlot = new ViewModelReference(viewModel, (byte) 6);
                    composer.k0(listDismissSlot);
                }
                TranslationComposables.listSheet(0, (Clock) (FunctionReference) listDismissSlot, onListSelect, composer, items);
                composer.s();
            } else if (prompt instanceof DownloadPrompt) {
                composer.a0(-83121494);
                DownloadPrompt downloadPrompt = (DownloadPrompt) prompt;
                TranslationDirection downloadDirection = downloadPrompt.direction;
                // metered is computed once for each downloadPrompt value and stored. A network
                // change while the same prompt is shown does not update it.
                boolean downloadPromptChanged = composer.f(downloadPrompt);
                Object meteredSlot = composer.O();
                if (downloadPromptChanged || meteredSlot == empty) {
                    // Metered when the connection is cellular or otherwise flagged by the monitor
                    NetworkSession session = viewModel.networkSession;
                    // A null networkSession counts as not metered. Otherwise the connection counts
                    // as metered when its type is CELLULAR or when isMetered() is true. For
                    // example, a non-cellular connection reporting not metered gives false.
                    boolean metered = true;
                    if (session != null) {
                        NetworkMonitor monitor = session.connectivity.monitor;
                        if (monitor.type() != NetworkType.CELLULAR && !monitor.isMetered()) {
                            metered = false;
                        }
                    } else {
                        metered = false;
                    }
                    meteredSlot = metered;
                    composer.k0(meteredSlot);
                }
                boolean metered = (Boolean) meteredSlot;
                boolean downloadKeys = composer.h(viewModel) | composer.h(prompt);
                Object downloadSlot = composer.O();
                if (downloadKeys || downloadSlot == empty) {
                    downloadSlot = new PairBinding(viewModel, downloadPrompt, (byte) 19);
                    composer.k0(downloadSlot);
                }
                Clock onDownload = (Clock) downloadSlot;
                boolean downloadDismissKeys = composer.h(viewModel);
                Object downloadDismissSlot = composer.O();
                if (downloadDismissKeys || downloadDismissSlot == empty) {
                    downloadDismissSlot = new ChatActionTask(viewModel, (byte) 9);
                    composer.k0(downloadDismissSlot);
                }
                Clock onDownloadDismiss = (Clock) (FunctionReference) downloadDismissSlot;
                DirectionCompanion companion = TranslationDirection.Companion;
                ChatScreenHelpers.downloadPrompt(downloadDirection, metered, onDownload, onDownloadDismiss, composer, 8);
                composer.s();
            } else {
                composer.a0(-82748006);
                composer.s();
            }
            // The save dialog appears while pendingSaveState is non-null. That state is handed to
            // ViewModelStateAction with tag 0 as tracker, and StateSetter with tag 12 is the
            // dialog's dismiss action.
            PendingSave pendingSave = readPendingSave(pendingSaveState);
            if (pendingSave == null) {
                composer.a0(-82300274);
                composer.s();
            } else {
                composer.a0(-82300273);
                Object saveDismissSlot = composer.O();
                if (saveDismissSlot == empty) {
                    saveDismissSlot = new StateSetter(pendingSaveState, (byte) 12);
                    composer.k0(saveDismissSlot);
                }
                CoroutineIntrinsics.alertDialog((Clock) saveDismissSlot,
                        FlowSharing.composableLambda(-351892987, new SaveDialogContent(requestAction, pendingSave, pendingSaveState, (byte) 3), composer),
                        null, FlowSharing.composableLambda(332067719, new SaveDialogButton(pendingSaveState, (byte) 6), composer),
                        null, LazyFactory.DIALOG_SHAPE,
                        FlowSharing.composableLambda(-789474870, new TaggedLambda2(pendingSave, (byte) 3), composer), null,
                        0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.s();
            }
            // The input array is empty, so no input ever resets the saved value; it is rebuilt
            // only through the SaverFactory.
            Object[] saveInputs = new Object[0];
            Object saverSlot = composer.O();
            if (saverSlot == empty) {
                saverSlot = new SaverFactory((byte) 0);
                composer.k0(saverSlot);
            }
            // This holds the alert id compared at the check below. PairBinding with tag 20
            // receives both the alert and this state as the alert's dismiss action.
            MutableState2 savedState = (MutableState2) Saveables.rememberSaveable(saveInputs, (Clock) saverSlot, composer, 48);
            IdFormatter alert = getAlertState(alertState);
            // An alert whose id equals the value kept in savedState is suppressed. Because
            // savedState comes from rememberSaveable, the match outlives this pass and is restored
            // with the saved state.
            if (alert == null || Equality.areEqual(alert.id, getReplyState(savedState))) {
                alert = null;
            }
            if (alert == null) {
                composer.a0(-80915690);
                composer.s();
            } else {
                composer.a0(-80915689);
                boolean alertActionKeys = composer.h(viewModel) | composer.h(alert);
                Object alertActionSlot = composer.O();
                if (alertActionKeys || alertActionSlot == empty) {
                    alertActionSlot = new PairCallback(viewModel, alert, (byte) 9);
                    composer.k0(alertActionSlot);
                }
                Logger2 onAlertAction = (Logger2) alertActionSlot;
                boolean alertDismissKeys = composer.f(savedState) | composer.h(alert);
                Object alertDismissSlot = composer.O();
                if (alertDismissKeys || alertDismissSlot == empty) {
                    alertDismissSlot = new PairBinding(alert, savedState, (byte) 20);
                    composer.k0(alertDismissSlot);
                }
                FreeUploadsNotice(alert, onAlertAction, (Clock) alertDismissSlot, composer, 0);
                composer.s();
            }
        } else {
            composer.U();
            viewModel = viewModelParam;
        }
        // The handler is given the resolved viewModel and the original changed value, so a restart
        // reuses the same view model instance. Tag 1 marks this exit; tag 0 marks the early exit.
        EventRelay restartScope = composer.t();
        if (restartScope != null) {
            restartScope.setHandler(new RestartLambda(chatId, onFinished, onNavigate, onOpenLink, onOpenMedia,
                    onOpenUser, title, subtitle, onTitleClick, onBack, viewModel, changed, (byte) 1));
        }
    }
}
