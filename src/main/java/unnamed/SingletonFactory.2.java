package unnamed;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.os.Build;

import java.io.File;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;

/**
 * The kinds of SingletonFactory that belong to another version's direct links (6 to 9: the contacts holder, the
 * peer-link, link-demand and link managers) and its transport list (16: the composite route over Bluetooth, Wi-Fi
 * Aware, LoRa and the gated peer links). No file of this version resolves what they build: each is looked up only
 * by another kind of the group or by ServiceFunction kinds that only the group creates. A piece: not compiled; its
 * cases join SingletonFactory.java when a file of this version resolves them.
 */
public final class SingletonFactory implements BinaryFunction {
    public final byte kind;

    public SingletonFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(final Object obj, final Object obj2) {
        switch (this.kind) {
            case 6: {
                return new NetworkInfo(FlowSharing.requireContext((Scope) obj));
            }
            case 7: {
                Scope scope = (Scope) obj;
                // Here and in the other cases that use vf1.h, the main object comes from vf1.h
                // with obj2. The remaining dependencies are plain scope lookups with null
                // arguments.
                KeyCache keyCache = (KeyCache) vf1.h(scope, (ParametersHolder) obj2, KeyCache.class, null, null);
                Object peerLinkCompanion = PeerLinkManager.Companion;
                KeyCacheSuspendLambda keyCacheLambda = new KeyCacheSuspendLambda(keyCache, null, (byte) 0);
                GroupRepository knitRepository = (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null);
                ServiceCoroutine serviceCoroutine = new ServiceCoroutine(scope, null, (byte) 4);
                ScopeSuspendLambda scopeLambda = new ScopeSuspendLambda(scope, null, (byte) 2);
                Holder holder = (Holder) scope.get(ry8.a(Holder.class), null, null);
                Object currentTime = CurrentTimeMillisRef.INSTANCE;
                MessageStore messageStore = new MessageStore(knitRepository, serviceCoroutine, scopeLambda, holder);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                File cacheDir = FlowSharing.androidContext(scope).getCacheDir();
                PartialFileCache partialFileCache = (PartialFileCache) scope.get(ry8.a(PartialFileCache.class), null, null);
                CounterRegistry counterRegistry = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                Object elapsedClock = ElapsedClock.INSTANCE;
                ServiceFunction serviceFunction5 = new ServiceFunction(scope, (byte) 5);
                ServiceFunction serviceFunction6 = new ServiceFunction(scope, (byte) 6);
                ServiceFunction serviceFunction7 = new ServiceFunction(scope, (byte) 7);
                ServiceFunction serviceFunction8 = new ServiceFunction(scope, (byte) 8);
                // Raw: the suspend (String) -> Boolean checks that PeerLinkManager takes.
                kotlin.jvm.functions.Function2 serviceCoroutine2 = new ServiceCoroutine(scope, null, (byte) 2);
                kotlin.jvm.functions.Function2 serviceCoroutine3 = new ServiceCoroutine(scope, null, (byte) 3);
                ServiceFunction serviceFunction9 = new ServiceFunction(scope, (byte) 9);
                LinkLog stateSlot = new LinkLog((byte) 7);
                LinkRegistry linkRegistry = (LinkRegistry) scope.get(ry8.a(LinkRegistry.class), null, null);
                // Several arguments share a type (four ServiceFunctions, two ServiceCoroutines),
                // so swapping them still compiles but wires the wrong function; keep this order in
                // step with the constructor.
                return new PeerLinkManager(keyCacheLambda, messageStore, coroutineScope, cacheDir, partialFileCache, counterRegistry,
                        serviceFunction5, serviceFunction6, serviceFunction7, serviceFunction8, serviceCoroutine2, serviceCoroutine3,
                        serviceFunction9, stateSlot, linkRegistry);
            }
            case 8: {
                Scope scope = (Scope) obj;
                LinkManager linkManager = (LinkManager) vf1.h(scope, (ParametersHolder) obj2, LinkManager.class, null, null);
                // This case needs PeerLinkManager, KeyCache and the repositories to be resolvable
                // from the scope before the demand manager can be built.
                PeerLinkManager peerLinkManager = (PeerLinkManager) scope.get(ry8.a(PeerLinkManager.class), null, null);
                KeyCache keyCache = (KeyCache) scope.get(ry8.a(KeyCache.class), null, null);
                GroupRepository knitRepository = (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null);
                PeerLookup conversationRepository = (PeerLookup) scope.get(ry8.a(PeerLookup.class), null, null);
                MessageReceiptRepository messageReceiptRepository = (MessageReceiptRepository) scope.get(ry8.a(MessageReceiptRepository.class), null, null);
                // The name and descriptor strings identify the bound method; keep them in step if
                // find is renamed or its signature changes. The same applies to every
                // name/descriptor pair in this class.
                SuspendDispatchLambda suspendDispatchLambda = new SuspendDispatchLambda(2, knitRepository, GroupRepository.class, "find",
                        "find(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 15);
                ReactionFeedSuspendLambda reactionFeedSuspendLambda = new ReactionFeedSuspendLambda(scope, null, (byte) 4);
                LoadStep loadStep = new LoadStep(scope, null, (byte) 0);
                TaskContinuation2 taskContinuation2 = new TaskContinuation2(scope, null, (byte) 10);
                SyncCoordinator syncCoordinator = new SyncCoordinator(conversationRepository, messageReceiptRepository,
                        suspendDispatchLambda, reactionFeedSuspendLambda, loadStep, taskContinuation2);
                Object linkDemandCompanion = LinkDemandManager.Companion;
                SubscribeLookup subscribeLookup = new SubscribeLookup(syncCoordinator, keyCache, null);
                ReactionFeedSuspendLambda reactionFeedSuspendLambda2 = new ReactionFeedSuspendLambda(linkManager, null, (byte) 3);
                LinkStateSupplier linkAction = new LinkStateSupplier(linkManager, (byte) 13);
                ResultDispatchFunction resultDispatchFunction = new ResultDispatchFunction(1, linkManager, LinkManager.class, "lastUpAt", "lastUpAt(Ljava/lang/String;)Ljava/lang/Long;", 0, (byte) 2);
                ServiceFunction serviceFunction = new ServiceFunction(scope, (byte) 2);
                LinkStateSupplier peerLinkAction = new LinkStateSupplier(peerLinkManager, (byte) 14);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                Object linkDemandDefaults = LinkDemandDefaults.INSTANCE;
                LinkLog stateSlot = new LinkLog((byte) 9);
                ServiceCoroutine serviceCoroutine = new ServiceCoroutine(scope, null, (byte) 5);
                ResultDispatchFunction resultDispatchFunction2 = new ResultDispatchFunction(1, linkManager, LinkManager.class, "declinedAt", "declinedAt(Ljava/lang/String;)Ljava/lang/Long;", 0, (byte) 0);
                ResultDispatchFunction resultDispatchFunction3 = new ResultDispatchFunction(1, linkManager, LinkManager.class, "meteredAt", "meteredAt(Ljava/lang/String;)Ljava/lang/Long;", 0, (byte) 1);
                BoundNoArgReference idleSinceReference = new BoundNoArgReference(0, linkManager, LinkManager.class, "idleSince", "idleSince()Ljava/util/Map;", 0, (byte) 8);
                DispatchFunction3 dispatchFunction3 = new DispatchFunction3(linkManager, (byte) 13);
                LinkDemandManager linkDemandManager = new LinkDemandManager(subscribeLookup, reactionFeedSuspendLambda2, linkAction,
                        resultDispatchFunction, serviceFunction, peerLinkAction, coroutineScope, stateSlot, serviceCoroutine,
                        resultDispatchFunction2, resultDispatchFunction3, idleSinceReference, dispatchFunction3);
                // Runs the demand manager's periodic work every 10 seconds on the shared scope.
                CoroutineSupport.repeatEvery(coroutineScope, 10000L, new DispatchFunction3(linkDemandManager, (byte) 27),
                        new DemandSuspendLambda(linkDemandManager, null, (byte) 4));
                return linkDemandManager;
            }
            case 9: {
                Scope scope = (Scope) obj;
                SettingsStore settingsStore = (SettingsStore) vf1.h(scope, (ParametersHolder) obj2, SettingsStore.class, null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                KeyCache keyCache = (KeyCache) scope.get(ry8.a(KeyCache.class), null, null);
                Flow enabledFlow = settingsStore.getDirectLinksEnabled();
                // Until the source flows emit, the manager sees false for the enabled and switch
                // states and null for the current setting.
                Boolean initialValue = Boolean.FALSE;
                SharingStarted started = v1a.a;
                StateFlow stateIn = lu0.K(enabledFlow, coroutineScope, started, initialValue);
                StateFlow stateIn2 = lu0.K(settingsStore.getMeshPauseUntil(), coroutineScope, started, null);
                StateFlow state = ((StateFlowHolder) scope.get(ry8.a(StateFlowHolder.class), null, null)).state;
                StateFlow stateIn3 = lu0.K(new SwitchStep(state, (byte) 1), coroutineScope, started, initialValue);
                Object linkManagerCompanion = LinkManager.Companion;
                KeyCacheSuspendLambda keyCacheLambda = new KeyCacheSuspendLambda(keyCache, null, (byte) 1);
                NetworkInfo contactsHolder = (NetworkInfo) scope.get(ry8.a(NetworkInfo.class), null, null);
                ScopeLambda scopeLambda = new ScopeLambda(scope);
                ActionTask actionTask = new ActionTask(stateIn, stateIn3, stateIn2, (byte) 8);
                BooleanStateSupplier booleanStateSupplier = new BooleanStateSupplier(stateIn, (byte) 4);
                Object meteredSource = scope.get(ry8.a(NetworkMonitor.class), null, null);
                BoundNoArgReference isMeteredReference = new BoundNoArgReference(0, meteredSource, NetworkMonitor.class, "isMetered", "isMetered()Z", 0, (byte) 7);
                ServiceFunction serviceFunction = new ServiceFunction(scope, (byte) 3);
                Object linkManagerDefaults = LinkManagerDefaults.INSTANCE;
                LinkFactory linkFactory = new LinkFactory(scope, (byte) 0);
                ServiceFunction serviceFunction2 = new ServiceFunction(scope, (byte) 4);
                ServiceAction scopeAction = new ServiceAction(scope, (byte) 1);
                LinkLog stateSlot = new LinkLog((byte) 10);
                LinkManager linkManager = new LinkManager(keyCacheLambda, contactsHolder, scopeLambda, actionTask, coroutineScope,
                        booleanStateSupplier, isMeteredReference, serviceFunction, linkFactory, serviceFunction2, scopeAction, stateSlot);
                // The collectors start only after the manager exists, so every emitted value has a
                // manager to go to.
                mb7.x(coroutineScope, null, null, new StateCollector(stateIn, linkManager, null, (byte) 0), 3);
                mb7.x(coroutineScope, null, null, new StateCollector(stateIn2, linkManager, null, (byte) 1), 3);
                mb7.x(coroutineScope, null, null, new StateCollector(stateIn3, linkManager, null, (byte) 2), 3);
                mb7.x(coroutineScope, null, null, new BackgroundWorkContinuation(stateIn, meteredSource, linkManager, null, (byte) 13), 3);
                return linkManager;
            }
            case 16: {
                Scope scope = (Scope) obj;
                Context context = FlowSharing.androidContext(scope);
                int sdkInt = Build.VERSION.SDK_INT;
                AndroidSupport supported = AndroidSupport.Supported;
                boolean awareSupported;
                // Below SDK 31 Wi-Fi Aware is treated as unsupported without asking RuntimeUtils. On 31
                // and above it also needs RuntimeUtils.permissionState to report Supported.
                if (sdkInt >= 31) {
                    awareSupported = sdkInt >= 31 && RuntimeUtils.permissionState(context) == supported;
                } else {
                    awareSupported = false;
                }
                Flow status = ((StatusProvider) scope.get(ry8.a(StatusProvider.class), null, null)).status;
                Flow lowPowerMeshFlow = ((WifiAwareSettings) scope.get(ry8.a(WifiAwareSettings.class), null, null)).lowPowerModeFlow;
                StateFlow state = ((StateFlowHolder) scope.get(ry8.a(StateFlowHolder.class), null, null)).state;
                Flow combined = rga.E(ft2.B(status, lowPowerMeshFlow, state, new CombineLambda(4, null, (byte) 1)));
                // awareEnabled starts false and is shared with the Wi-Fi Aware transport further
                // down.
                MutableStateFlow awareEnabled = slb.g(Boolean.FALSE);
                StateFlow awareStatus;
                // Without Wi-Fi Aware the status is fixed at true. With it, the status starts true
                // until the combined flow emits.
                if (awareSupported) {
                    ToggleState toggleState = new ToggleState();
                    awareStatus = lu0.K(rga.E(new CallDispatcher(combined, awareEnabled, toggleState, (byte) 0)),
                            (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null), v1a.a, Boolean.TRUE);
                } else {
                    awareStatus = slb.g(Boolean.TRUE);
                }
                // Transports are added in this order: Bluetooth if supported, Wi-Fi Aware if
                // supported, local, then the gated peer-link transport.
                o56 transports = ft2.G();
                BluetoothMeshTransport bluetoothTransport;
                if (BluetoothLeSupport.isBluetoothLeSupported(context) == supported) {
                    CounterRegistry counterRegistry = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                    CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                    FactoryLambda controllerLambda = new FactoryLambda((byte) 17);
                    BleController bleController = new BleController(context, counterRegistry, coroutineScope, controllerLambda);
                    Flow meshSettingFlow = ((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null)).meshSettingFlow;
                    Flow relaySettingFlow = ((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null)).relaySettingFlow;
                    FlowMapper relayMapper = new FlowMapper(relaySettingFlow, (byte) 11);
                    KeyCache keyCache = (KeyCache) scope.get(ry8.a(KeyCache.class), null, null);
                    CoroutineScope coroutineScope2 = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                    CounterRegistry counterRegistry2 = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                    DigestIndex digestIndex = (DigestIndex) scope.get(ry8.a(DigestIndex.class), null, null);
                    TransportStore transportStore = (TransportStore) scope.get(ry8.a(TransportStore.class), null, null);
                    BlobStore blobStore = (BlobStore) scope.get(ry8.a(BlobStore.class), null, null);
                    Flow startedState = ((ForegroundObserver) scope.get(ry8.a(ForegroundObserver.class), null, null)).startedState;
                    StateFlowHolder stateFlowHolder = (StateFlowHolder) scope.get(ry8.a(StateFlowHolder.class), null, null);
                    BoundAction holderAction = new BoundAction(stateFlowHolder, (byte) 28);
                    PartialFileCache partialFileCache = (PartialFileCache) scope.get(ry8.a(PartialFileCache.class), null, null);
                    PeerDirectoryImpl peerDirectory = (PeerDirectoryImpl) scope.get(ry8.a(PeerDirectory.class), null, null);
                    LinkRegistry linkRegistry = (LinkRegistry) scope.get(ry8.a(LinkRegistry.class), null, null);
                    KeyDeriver messageSigner = (KeyDeriver) scope.get(ry8.a(KeyDeriver.class), null, null);
                    Flow extraSettingFlow = ((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null)).extraSettingFlow;
                    ReachabilityStore reachabilityStore = (ReachabilityStore) scope.get(ry8.a(ReachabilityStore.class), null, null);
                    CounterRegistry counterRegistry3 = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                    v76 reachability = new v76(reachabilityStore, counterRegistry3);
                    bluetoothTransport = new BluetoothMeshTransport(context, keyCache, coroutineScope2, counterRegistry2, digestIndex,
                            transportStore, blobStore, bleController, meshSettingFlow, relayMapper, startedState, holderAction,
                            partialFileCache, peerDirectory, awareStatus, linkRegistry, messageSigner, extraSettingFlow, reachability);
                    // The Bluetooth reference is kept so the Wi-Fi Aware transport can read its
                    // connection status.
                    transports.add(bluetoothTransport);
                } else {
                    bluetoothTransport = null;
                }
                if (sdkInt >= 31 && awareSupported) {
                    NetworkRegistry networkRegistry = (NetworkRegistry) scope.get(ry8.a(NetworkRegistry.class), null, null);
                    NetworkAdapter networkAdapter = new NetworkAdapter(networkRegistry);
                    Object awareCompanion = WifiAwareTransport.Companion;
                    KeyCache keyCache = (KeyCache) scope.get(ry8.a(KeyCache.class), null, null);
                    CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                    CounterRegistry counterRegistry = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                    DigestIndex digestIndex = (DigestIndex) scope.get(ry8.a(DigestIndex.class), null, null);
                    TransportStore transportStore = (TransportStore) scope.get(ry8.a(TransportStore.class), null, null);
                    PartialFileCache partialFileCache = (PartialFileCache) scope.get(ry8.a(PartialFileCache.class), null, null);
                    Flow startedState = ((ForegroundObserver) scope.get(ry8.a(ForegroundObserver.class), null, null)).startedState;
                    TransportListProvider transportListProvider = new TransportListProvider(transports, scope);
                    PeerDirectoryImpl peerDirectory = (PeerDirectoryImpl) scope.get(ry8.a(PeerDirectory.class), null, null);
                    StateFlow bluetoothStatus;
                    // With no Bluetooth transport, or a null connection status, Wi-Fi Aware
                    // receives StatusDefaults.none instead.
                    if (bluetoothTransport == null || (bluetoothStatus = bluetoothTransport.connectionStatus) == null) {
                        bluetoothStatus = StatusDefaults.none;
                    }
                    LinkRegistry linkRegistry = (LinkRegistry) scope.get(ry8.a(LinkRegistry.class), null, null);
                    KeyDeriver messageSigner = (KeyDeriver) scope.get(ry8.a(KeyDeriver.class), null, null);
                    // networkAdapter fills two separate constructor parameters.
                    WifiAwareTransport awareTransport = new WifiAwareTransport(context, keyCache, coroutineScope, counterRegistry,
                            digestIndex, transportStore, networkAdapter, networkAdapter, partialFileCache, startedState,
                            transportListProvider, peerDirectory, bluetoothStatus, awareEnabled, linkRegistry, messageSigner);
                    CoroutineScope coroutineScope2 = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                    // The gate's log lines ("debug switch: ...") go to the app's log.
                    LinkLog awareLambda = new LinkLog((byte) 18);
                    // The Wi-Fi Aware transport is wrapped so that it is driven by the combined
                    // status, low-power and state flow.
                    transports.add(new DebugSwitchProxy(awareTransport, combined, coroutineScope2, awareLambda));
                }
                // The LoRa bridge, added with no capability check (the local transport's other name).
                transports.add(scope.get(ry8.a(LoraBridge.class), null, null));
                Flow enabledFlow = ((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null)).getDirectLinksEnabled();
                StateFlow state2 = ((StateFlowHolder) scope.get(ry8.a(StateFlowHolder.class), null, null)).state;
                FlowLambda flowLambda = new FlowLambda(3, null, (byte) 5);
                CallDispatcher peerGate = new CallDispatcher(enabledFlow, state2, flowLambda, (byte) 0);
                scope.get(ry8.a(LinkDemandManager.class), null, null);
                // The PeerLinkManager is used as a gateable transport, gated by the enabled
                // setting combined with the shared state.
                EnvelopeStore peerTransport = (EnvelopeStore) scope.get(ry8.a(PeerLinkManager.class), null, null);
                CoroutineScope coroutineScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                LinkLog stateSlot = new LinkLog((byte) 8);
                transports.add(new DebugSwitchProxy(peerTransport, peerGate, coroutineScope, stateSlot));
                o56 transportList = ft2.x(transports);
                CoroutineScope coroutineScope2 = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
                CounterRegistry counterRegistry = (CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null);
                // The routing decisions' trace lines go to the app's log.
                LinkLog managerLambda = new LinkLog((byte) 19);
                return new CompositeRoute(transportList, coroutineScope2, counterRegistry, managerLambda);
            }
            default:
                return null;
        }
    }
}
