/*
 * Builds application objects for a Koin dependency graph: each instance holds one kind byte, and
 * invoke(scope, parameters) switches on it to construct one object, pulling dependencies with
 * scope.get or ExceptionUnwrapper.resolve. Most cases build a new object; cases 1, 8, 15 and 20
 * build nothing and return an existing binding cast to another interface. Some results feed other
 * cases, such as CrashLogStore into CrashReporter and CrashReporter into LogExporter, so the graph
 * must provide every type a case requests.
 */
package unnamed;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.os.SystemClock;

import app.valtalio.knit.R;
import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.OkHttpClient;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class ServiceFactories implements Function2 {
  /**
   * Set once at construction, so one instance always builds the same kind of object; values with
   * no case of their own, such as 2, fall to the default branch.
   */
  public final byte kind;

  public ServiceFactories(byte kind) {
    this.kind = kind;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    byte kind = this.kind;
    // Shared by the two HTTP client cases, 4 and 5, whose timeouts and intervals are all in
    // seconds.
    TimeUnit unit = TimeUnit.SECONDS;
    switch (kind) {
      // Reached for every kind without a case, including 2: builds the voice call view model from
      // the permission gate's state, the power mode controller's power-save flow, the StateHolder4
      // active flow and the shared coroutine scope. Only those fields are passed on, not the
      // objects that own them.
      default: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        // These getClass calls only null-check the arguments, throwing NullPointerException early;
        // the same pattern repeats in the other cases.
        scope.getClass();
        params.getClass();
        PermissionState permissionState = ((PermissionGate) scope.get(ClassRefs.of(PermissionGate.class), null, null)).state;
        FlagFlow powerSave = ((PowerModeController) scope.get(ClassRefs.of(PowerModeController.class), null, null)).powerSave;
        FlagFlow active = ((StateHolder4) scope.get(ClassRefs.of(StateHolder4.class), null, null)).active;
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(ClassRefs.of(CoroutineScope.class), null, null);
        // Each constructing case passes its own DispatchTask3 selector (15 here, 12, 10, 13 and 20
        // elsewhere), so no two of these objects receive the same one.
        DispatchTask3 task = new DispatchTask3((byte) 15);
        return new VoiceCallViewModel(permissionState, powerSave, active, coroutineScope, task);
      }
      case 0: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        NotificationStatusStore statusStore = (NotificationStatusStore) scope.get(ClassRefs.of(NotificationStatusStore.class), null, null);
        DispatchTask3 task = new DispatchTask3((byte) 12);
        return new StatusMonitor(statusStore, task);
      }
      case 1:
        // Builds nothing: resolves the SessionController binding and returns it typed as
        // SessionSource, so this definition hands out whatever the SessionController definition
        // produces.
        return (SessionSource) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, SessionController.class, null, null);
      case 3: {
        Scope scope = (Scope) p1;
        // Only this dependency is resolved with the caller's parameters; the others below come
        // from plain scope.get lookups.
        SettingsStore settings = (SettingsStore) ExceptionUnwrapper.resolve(scope, (ParametersHolder) p2, SettingsStore.class, null, null);
        Object companion = SessionController.Companion;
        ScopedSuspendCall startCall = new ScopedSuspendCall(scope, null, (byte) 3);
        ConnectionRegistry registry = (ConnectionRegistry) scope.get(ClassRefs.of(ConnectionRegistry.class), null, null);
        SettingFlow modeFlow = settings.modeFlow;
        SettingFlow enabledFlow = settings.enabledFlow;
        SettingFlow profileFlow = settings.profileFlow;
        SettingFlow startFlow = settings.startFlow;
        SettingFlow endFlow = settings.endFlow;
        PairCombiner combiner = PairCombiner.INSTANCE;
        // PairCombiner first joins the start and end flows into one, so the combine sees four
        // inputs: mode, enabled, profile and the start/end pair. The controller receives this
        // single combined flow instead of the five settings flows.
        CombinedFlow combined = CollectionsUtil.combine(modeFlow, enabledFlow, profileFlow,
            new PairFlow(startFlow, endFlow, combiner, (byte) 0), new CombineTransform(5, null));
        IdentityKeyStore identityKeys = (IdentityKeyStore) scope.get(ClassRefs.of(IdentityKeyStore.class), null, null);
        ScopeGetter getter = new ScopeGetter(scope);
        // Two separate ScopeGetter wrappers over the same scope are created and passed as distinct
        // constructor arguments.
        ScopeGetter secondGetter = new ScopeGetter(scope);
        ScopedSuspendTask adapterSource = new ScopedSuspendTask(scope, null, (byte) 6);
        FlowAdapter adapter = new FlowAdapter(adapterSource, (byte) 13);
        ScopedSuspendTask extraTask = new ScopedSuspendTask(scope, null, (byte) 7);
        SuspendBlock block = new SuspendBlock(settings, null, (byte) 11);
        ScopeSupplier supplier = new ScopeSupplier(scope, (byte) 11);
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(ClassRefs.of(CoroutineScope.class), null, null);
        NotificationStatusStore statusStore = (NotificationStatusStore) scope.get(ClassRefs.of(NotificationStatusStore.class), null, null);
        SettingsSnapshot snapshot = new SettingsSnapshot(settings);
        StartupClock startupClock = StartupClock.INSTANCE;
        UptimeClock uptimeClock = UptimeClock.INSTANCE;
        // wall-clock time at which this process was started
        long processStartMillis = System.currentTimeMillis()
            - (SystemClock.elapsedRealtime() - android.os.Process.getStartElapsedRealtime());
        DispatchTask3 task = new DispatchTask3((byte) 10);
        // The process start time is now minus the process's age: with wall clock 1,000,000 ms,
        // 50,000 ms since boot and the process started 20,000 ms after boot, it is 1,000,000 −
        // 30,000 = 970,000. It is computed once, when this definition runs.
        return new SessionController(startCall, registry, combined, identityKeys, getter, secondGetter, adapter, extraTask,
            block, supplier, coroutineScope, statusStore, snapshot, processStartMillis, task);
      }
      // Builds the polling client from two OkHttp clients that differ only in WebSocket ping
      // interval, plus a bound reference to the network gate's routeKind, which RoutedClients
      // receives alongside both clients.
      case 4: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        PollingClientCompanion companion = PollingClient.Companion;
        Object gate = scope.get(ClassRefs.of(NetworkGate.class), null, null);
        // A bound method reference rather than a value: the route kind is read each time the
        // reference is invoked, not fixed when the client is built.
        BoundMethodRef routeKind = new BoundMethodRef(0, gate, NetworkGate.class, "routeKind",
            "routeKind()Lapp/valtalio/knit/net/InternetGate$RouteKind;", 0, (byte) 19);
        companion.getClass();
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        unit.getClass();
        config.connectTimeout(15L, unit);
        unit.getClass();
        config.pingInterval(25L, unit);
        OkHttpClient shortPingClient = new OkHttpClient(config);
        // newBuilder starts from the short-ping client's settings, including its 15 s connect
        // timeout, and shares its connection pool and dispatcher; only the ping interval is raised
        // to 240 s.
        OkHttpClient.Builder longPingConfig = shortPingClient.newBuilder();
        unit.getClass();
        longPingConfig.pingInterval(240L, unit);
        OkHttpClient longPingClient = new OkHttpClient(longPingConfig);
        // Order matters here: the long-ping client comes before the short-ping one.
        RoutedClients clients = new RoutedClients(routeKind, longPingClient, shortPingClient, (byte) 11);
        return new PollingClient(clients);
      }
      // Builds the direct HTTP client with tight limits: 10 s each for connect, read and write,
      // and 20 s for the whole call, so a call whose phases each stay under 10 s is still cut off
      // at 20 s in total.
      case 5: {
        NetworkGateImpl gate = (NetworkGateImpl) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, NetworkGateImpl.class, null, null);
        DirectHttpClient.Companion.getClass();
        OkHttpClient.Builder config = new OkHttpClient.Builder();
        unit.getClass();
        config.connectTimeout(10L, unit);
        unit.getClass();
        config.readTimeout(10L, unit);
        unit.getClass();
        config.writeTimeout(10L, unit);
        unit.getClass();
        config.callTimeout(20L, unit);
        // With both redirect flags off, a 3xx response goes back to the caller as is instead of
        // being followed, whether the target is HTTP or HTTPS.
        config.followRedirects(false);
        config.followSslRedirects(false);
        // Connection failures are not retried silently; they reach the caller at once.
        config.retryOnConnectionFailure(false);
        OkHttpClient client = new OkHttpClient(config);
        GatedCallFactory callFactory = new GatedCallFactory(gate, client, (byte) 1);
        return new DirectHttpClient(callFactory);
      }
      // Assembles the mesh relay, whose constructor takes 51 arguments positionally in an order
      // that differs from the order of the lookups below, so the call must match its parameter
      // list exactly.
      case 6: {
        Scope scope = (Scope) p1;
        // DeviceInfo is the only dependency here resolved with the caller's parameters.
        DeviceInfo deviceInfo = (DeviceInfo) ExceptionUnwrapper.resolve(scope, (ParametersHolder) p2, DeviceInfo.class, null, null);
        MessageStore messageStore = (MessageStore) scope.get(ClassRefs.of(MessageStore.class), null, null);
        ConversationStore conversationStore = (ConversationStore) scope.get(ClassRefs.of(ConversationStore.class), null, null);
        GroupStore groupStore = (GroupStore) scope.get(ClassRefs.of(GroupStore.class), null, null);
        PeerStore peerStore = (PeerStore) scope.get(ClassRefs.of(PeerStore.class), null, null);
        ReceiptStore receiptStore = (ReceiptStore) scope.get(ClassRefs.of(ReceiptStore.class), null, null);
        OutboxStore outboxStore = (OutboxStore) scope.get(ClassRefs.of(OutboxStore.class), null, null);
        AttachmentStore attachmentStore = (AttachmentStore) scope.get(ClassRefs.of(AttachmentStore.class), null, null);
        ContactStore contactStore = (ContactStore) scope.get(ClassRefs.of(ContactStore.class), null, null);
        SettingsStore settings = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
        BlockList blockList = (BlockList) scope.get(ClassRefs.of(BlockList.class), null, null);
        InviteStore inviteStore = (InviteStore) scope.get(ClassRefs.of(InviteStore.class), null, null);
        MediaCache mediaCache = (MediaCache) scope.get(ClassRefs.of(MediaCache.class), null, null);
        PresenceTracker presenceTracker = (PresenceTracker) scope.get(ClassRefs.of(PresenceTracker.class), null, null);
        GroupKeyStore groupKeyStore = (GroupKeyStore) scope.get(ClassRefs.of(GroupKeyStore.class), null, null);
        MessageIndex messageIndex = (MessageIndex) scope.get(ClassRefs.of(MessageIndex.class), null, null);
        TransportStats transportStats = (TransportStats) scope.get(ClassRefs.of(TransportStats.class), null, null);
        MessageQueue messageQueue = (MessageQueue) scope.get(ClassRefs.of(MessageQueue.class), null, null);
        RoutingTable routingTable = (RoutingTable) scope.get(ClassRefs.of(RoutingTable.class), null, null);
        GroupMembership groupMembership = (GroupMembership) scope.get(ClassRefs.of(GroupMembership.class), null, null);
        GroupSync groupSync = (GroupSync) scope.get(ClassRefs.of(GroupSync.class), null, null);
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(ClassRefs.of(CoroutineScope.class), null, null);
        NotificationStatusStore statusStore = (NotificationStatusStore) scope.get(ClassRefs.of(NotificationStatusStore.class), null, null);
        DiagnosticsLog diagnosticsLog = (DiagnosticsLog) scope.get(ClassRefs.of(DiagnosticsLog.class), null, null);
        KnitDatabase database = (KnitDatabase) scope.get(ClassRefs.of(KnitDatabase.class), null, null);
        PollingClient pollingClient = (PollingClient) scope.get(ClassRefs.of(PollingClient.class), null, null);
        DeliveryTracker deliveryTracker = (DeliveryTracker) scope.get(ClassRefs.of(DeliveryTracker.class), null, null);
        // The NetworkGate binding is cast to NetworkGateImpl to read its connectivity field, so
        // this case throws ClassCastException if that binding is any other implementation.
        ConnectivityFlows connectivity = ((NetworkGateImpl) (NetworkGate) scope.get(ClassRefs.of(NetworkGate.class), null, null)).connectivity;
        Object onlineGate = scope.get(ClassRefs.of(NetworkGate.class), null, null);
        // isOnline and isMetered are passed as bound references, so the relay reads them on each
        // invocation; each gate comes from its own scope.get call.
        BoundMethodRef isOnline = new BoundMethodRef(0, onlineGate, NetworkGate.class, "isOnline", "isOnline()Z", 0, (byte) 20);
        Object meteredGate = scope.get(ClassRefs.of(NetworkGate.class), null, null);
        BoundMethodRef isMetered = new BoundMethodRef(0, meteredGate, NetworkGate.class, "isMetered", "isMetered()Z", 0, (byte) 21);
        Set features = FeatureSets.DEFAULT;
        LinkTransport linkTransport = (LinkTransport) scope.get(ClassRefs.of(LinkTransport.class), null, null);
        DirectHttpClient directClient = (DirectHttpClient) scope.get(ClassRefs.of(DirectHttpClient.class), null, null);
        LinkTransport secondLinkTransport = (LinkTransport) scope.get(ClassRefs.of(LinkTransport.class), null, null);
        Object optionalClientInstance = scope.get(ClassRefs.of(DirectHttpClient.class), null, null);
        // The instanceof test turns a result that is not a DirectHttpClient, null included, into
        // null instead of a ClassCastException; the second optional client below is handled the
        // same way.
        DirectHttpClient optionalClient = optionalClientInstance instanceof DirectHttpClient ? (DirectHttpClient) optionalClientInstance : null;
        // Only the dispatcher field of a third LinkTransport lookup is passed on.
        LinkDispatcher linkDispatcher = ((LinkTransport) scope.get(ClassRefs.of(LinkTransport.class), null, null)).dispatcher;
        BatteryMonitor batteryMonitor = (BatteryMonitor) scope.get(ClassRefs.of(BatteryMonitor.class), null, null);
        Object secondOptionalInstance = scope.get(ClassRefs.of(DirectHttpClient.class), null, null);
        DirectHttpClient secondOptionalClient = secondOptionalInstance instanceof DirectHttpClient ? (DirectHttpClient) secondOptionalInstance : null;
        List protocols = CollectionsUtil.listOfOne(Protocols.DEFAULT);
        AudioRouter audioRouter = (AudioRouter) scope.get(ClassRefs.of(AudioRouter.class), null, null);
        RetryPolicy retryPolicy = (RetryPolicy) scope.get(ClassRefs.of(RetryPolicy.class), null, null);
        RingBuffer ringBuffer = new RingBuffer(6);
        EventBus eventBus = (EventBus) scope.get(ClassRefs.of(EventBus.class), null, null);
        HistoryStore historyStore = (HistoryStore) scope.get(ClassRefs.of(HistoryStore.class), null, null);
        ErrorReporter errorReporter = (ErrorReporter) scope.get(ClassRefs.of(ErrorReporter.class), null, null);
        ScopeCallbacks callbacks = new ScopeCallbacks(scope, (byte) 11);
        ScopedSuspendTask suspendTask = new ScopedSuspendTask(scope, null, (byte) 8);
        RelaySuspendTask relayTask = new RelaySuspendTask(scope, null, (byte) 0);
        RelaySuspendTask secondRelayTask = new RelaySuspendTask(scope, null, (byte) 1);
        RelayCleanupTask cleanupTask = new RelayCleanupTask(scope, null);
        ScopeFactory scopeFactory = new ScopeFactory(scope, (byte) 1);
        ScopeLazy lazyDependency = new ScopeLazy(scope, (byte) 25);
        RelayDefaults relayDefaults = RelayDefaults.INSTANCE;
        // directClient comes from a plain cast, while optionalClient and secondOptionalClient come
        // from the instanceof checks above, although all three look up DirectHttpClient.
        LoraMeshRelay relay = new LoraMeshRelay(deviceInfo, messageStore, conversationStore, groupStore, peerStore,
            receiptStore, outboxStore, attachmentStore, contactStore, settings, blockList, inviteStore, mediaCache,
            presenceTracker, groupKeyStore, messageIndex, transportStats, messageQueue, routingTable, groupMembership,
            groupSync, coroutineScope, statusStore, diagnosticsLog, database, pollingClient, connectivity, callbacks,
            isOnline, isMetered, deliveryTracker, ringBuffer, suspendTask, relayTask, secondRelayTask, cleanupTask,
            scopeFactory, audioRouter, retryPolicy, lazyDependency, eventBus, linkTransport, directClient,
            secondLinkTransport, optionalClient, linkDispatcher, batteryMonitor, secondOptionalClient, protocols,
            historyStore, errorReporter);
        ScopeLazy deferredProvider = new ScopeLazy(scope, (byte) 26);
        IdentityKeyStore identityKeys = (IdentityKeyStore) scope.get(ClassRefs.of(IdentityKeyStore.class), null, null);
        // These two are assigned through fields after construction rather than passed to the
        // constructor; both are set before the relay is returned.
        relay.deferredProvider = deferredProvider;
        relay.identityKeyProvider = identityKeys;
        return relay;
      }
      // Creates the preferences cache, starts a coroutine on the shared scope that runs a
      // SuspendBlock over it, and returns the cache at once without waiting, so the first reader
      // may see the cache before that block has run.
      case 7: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        PrefsStore prefs = (PrefsStore) scope.get(ClassRefs.of(PrefsStore.class), null, null);
        PrefsCache cache = new PrefsCache(prefs);
        Coroutines.launch((CoroutineScope) scope.get(ClassRefs.of(CoroutineScope.class), null, null), null, null,
            new SuspendBlock(cache, null, (byte) 10), 3);
        return cache;
      }
      case 8:
        // Builds nothing: exposes the LoraMeshRelay binding typed as MeshStatusHolder.
        return (MeshStatusHolder) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, LoraMeshRelay.class, null, null);
      case 9: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        PrefsStore prefs = (PrefsStore) scope.get(ClassRefs.of(PrefsStore.class), null, null);
        return new CrashLogStore(prefs);
      }
      case 10: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        CrashLogStore logStore = (CrashLogStore) scope.get(ClassRefs.of(CrashLogStore.class), null, null);
        Object exitReader = scope.get(ClassRefs.of(ExitRecord.class), null, null);
        // The bound reference evaluates its receiver now, so a null ExitRecord throws
        // NullPointerException here, while lastExit itself runs only when the reporter invokes the
        // function.
        kotlin.jvm.functions.Function0 lastExit = ((ExitRecord) exitReader)::lastExit;
        String fingerprint = Build.FINGERPRINT;
        // A null fingerprint becomes an empty suffix: fingerprint abc gives 21200900|abc, and null
        // gives 21200900| with nothing after the bar.
        String buildKey = "21200900|".concat(fingerprint == null ? "" : fingerprint);
        boolean debug = ((BuildFlags) scope.get(ClassRefs.of(BuildFlags.class), null, null)).debug;
        CrashDefaults crashDefaults = CrashDefaults.INSTANCE;
        DispatchTask3 task = new DispatchTask3((byte) 13);
        return new CrashReporter(logStore, lastExit, buildKey, debug, task);
      }
      case 11: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        // A new LogCollector is created on each call rather than looked up, and is paired with the
        // CrashReporter binding.
        Context context = RequestData.androidContext(scope);
        DeviceInfo deviceInfo = (DeviceInfo) scope.get(ClassRefs.of(DeviceInfo.class), null, null);
        LogCollector collector = new LogCollector(context, deviceInfo);
        CrashReporter reporter = (CrashReporter) scope.get(ClassRefs.of(CrashReporter.class), null, null);
        return new LogExporter(collector, reporter);
      }
      case 12: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        SettingsStore settings = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
        ScopedSuspendCall call = new ScopedSuspendCall(scope, null, (byte) 4);
        return new DiagnosticsLog(settings, call);
      }
      case 13: {
        LogExporter exporter = (LogExporter) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, LogExporter.class, null, null);
        // Wraps the log exporter with the fixed label transfer.
        return new NamedLogExporter(exporter, "transfer");
      }
      case 14: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        Context context = RequestData.androidContext(scope);
        return new AudioFocus(context);
      }
      case 15:
        // Exposes the same relay binding typed as ServiceInstance, as case 8 does for
        // MeshStatusHolder.
        return (ServiceInstance) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, LoraMeshRelay.class, null, null);
      case 16: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        MessageStore messageStore = (MessageStore) scope.get(ClassRefs.of(MessageStore.class), null, null);
        ServiceInstance instance = (ServiceInstance) scope.get(ClassRefs.of(ServiceInstance.class), null, null);
        FileStore fileStore = (FileStore) scope.get(ClassRefs.of(FileStore.class), null, null);
        AudioFocus audioFocus = (AudioFocus) scope.get(ClassRefs.of(AudioFocus.class), null, null);
        CoroutineScope coroutineScope = (CoroutineScope) scope.get(ClassRefs.of(CoroutineScope.class), null, null);
        ScopedSuspendCall call = new ScopedSuspendCall(scope, null, (byte) 5);
        ScopeCallbacks callbacks = new ScopeCallbacks(scope, (byte) 10);
        DispatchTask3 task = new DispatchTask3((byte) 20);
        // getOrNull makes the upload scheduler optional: with no definition for it Koin returns
        // null and the coordinator is built with null, while every other dependency here must
        // resolve.
        UploadScheduler scheduler = (UploadScheduler) scope.getOrNull(ClassRefs.of(UploadScheduler.class));
        return new TransferCoordinator(messageStore, instance, fileStore, audioFocus, coroutineScope, call, callbacks, task, scheduler);
      }
      case 17: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        SettingsStore settings = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
        MeshStatusHolder statusHolder = (MeshStatusHolder) scope.get(ClassRefs.of(MeshStatusHolder.class), null, null);
        return new ReadStateTracker(settings, statusHolder);
      }
      case 18: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        // Power-save mode is sampled once, at creation: a missing PowerManager counts as not in
        // power-save mode, and later changes are not seen by this call.
        PowerManager systemService = RequestData.androidContext(scope).getSystemService(PowerManager.class);
        boolean powerSave = systemService != null && systemService.isPowerSaveMode();
        return new PowerModeController(powerSave);
      }
      case 19: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        // Builds the issuer policy; its limits map comes from the free_issuer_am string array,
        // keeping only well-formed lines.
        FlowAdapter readState = ((ReadStateTracker) scope.get(ClassRefs.of(ReadStateTracker.class), null, null)).readState;
        LinkTransport linkTransport = (LinkTransport) scope.get(ClassRefs.of(LinkTransport.class), null, null);
        LinkTransport secondLinkTransport = (LinkTransport) scope.get(ClassRefs.of(LinkTransport.class), null, null);
        SettingsStore settings = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
        String[] stringArray = RequestData.androidContext(scope).getResources().getStringArray(R.array.free_issuer_am);
        stringArray.getClass();
        ArrayList entries = new ArrayList<>();
        // each entry is "<issuer> <positive number>"
        for (String line : stringArray) {
          // Trimming first means the split below yields no empty leading or trailing part; a blank
          // line gives one empty part, which the size check then rejects.
          CharSequence sequence = StringsUtil.trim(line).toString();
          Pattern pattern = Pattern.compile("\\s+");
          pattern.getClass();
          sequence.getClass();
          StringsUtil.requireNonNegativeLimit(0);
          Matcher matcher = pattern.matcher(sequence);
          List parts;
          if (!matcher.find()) {
            parts = CollectionsUtil.listOfOne(sequence.toString());
          } else {
            ArrayList split = new ArrayList<>(10);
            int start = 0;
            // Splits on each run of whitespace: the text before every match is kept, then the tail
            // after the last match, so AB and 500 separated by two spaces give the parts AB and
            // 500.
            do {
              split.add(sequence.subSequence(start, matcher.start()).toString());
              start = matcher.end();
            } while (matcher.find());
            split.add(sequence.subSequence(start, sequence.length()).toString());
            parts = split;
          }
          String numberText = (String) ListUtils.getOrNull(1, parts);
          Number number;
          // The count is null when the second part is missing, is not a base-10 number, or is zero
          // or negative.
          if (numberText == null || (number = NumberParsing.toLongOrNull(10, numberText)) == null || number.longValue() <= 0L) {
            number = null;
          }
          Tuple2 entry;
          // A line is kept only with exactly two parts, a positive count and an issuer that
          // IssuerCodes.isValid accepts. Example: AB 500 becomes the pair AB to 500 if AB is
          // valid; AB 0, AB 5 x and AB alone are dropped.
          if (parts.size() == 2 && number != null) {
            TextPattern issuerPattern = IssuerCodes.PATTERN;
            if (IssuerCodes.isValid((String) parts.get(0))) {
              Object issuer = parts.get(0);
              entry = new Tuple2(issuer, number);
            } else {
              entry = null;
            }
          } else {
            entry = null;
          }
          if (entry != null) {
            entries.add(entry);
          }
        }
        // The surviving pairs become the issuer-to-limit map handed to the policy.
        Map limits = MapUtils.toMap(entries);
        return new IssuerPolicy(readState, linkTransport, secondLinkTransport, settings, limits);
      }
      case 20:
        // Exposes the SessionController binding as SessionEvents, the same way case 1 exposes it
        // as SessionSource.
        return (SessionEvents) ExceptionUnwrapper.resolve((Scope) p1, (ParametersHolder) p2, SessionController.class, null, null);
      case 21: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        SettingsStore settings = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
        SessionEvents events = (SessionEvents) scope.get(ClassRefs.of(SessionEvents.class), null, null);
        return new SessionNotifier(settings, events);
      }
      // Cases 22 to 26 build objects that need nothing from the scope; their arguments are still
      // null-checked.
      case 22: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        return new CallRegistry();
      }
      case 23: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        return new WakeTracker();
      }
      case 24: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        return new StateHolder4();
      }
      case 25: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        return new AudioState();
      }
      case 26: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        return new BadgeCounter();
      }
      case 27: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        PrefsStore prefs = (PrefsStore) scope.get(ClassRefs.of(PrefsStore.class), null, null);
        return new PermissionGate(prefs);
      }
      case 28: {
        Scope scope = (Scope) p1;
        ParametersHolder params = (ParametersHolder) p2;
        scope.getClass();
        params.getClass();
        Context context = RequestData.androidContext(scope);
        StateHolder4 stateHolder = (StateHolder4) scope.get(ClassRefs.of(StateHolder4.class), null, null);
        PowerModeController powerMode = (PowerModeController) scope.get(ClassRefs.of(PowerModeController.class), null, null);
        // Uses the StateHolder4 and PowerModeController bindings, the same types whose flows the
        // default case passes to the voice call view model.
        return new ScreenStateMonitor(context, stateHolder, powerMode);
      }
    }
  }
}
