package unnamed;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

/**
 * The definitions of the mesh module (DispatchTask3 kind 9): kind N builds the component that the module registers
 * with BindingFactory N, its constructor's arguments resolved from the scope passed as the first argument.
 */
public final class BindingFactory implements BinaryFunction {
    public final byte kind;

    public BindingFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        switch (this.kind) {
            case 0:
                // The registry's log lines ("link proven: ...") go to one of the module's silent loggers.
                return new LinkRegistry((CounterRegistry) scope.get(ry8.a(CounterRegistry.class), null, null),
                        new DispatchTask3((byte) 0));
            case 1:
                // The spool settings live in the app's settings DataStore, which the container holds as CallRepository.
                return new SpoolPrefs((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 2:
                // Its settings are the SettingsStore the container holds, as the core module builds it (DependencyFactory 2).
                return new KeyCache((IdentityKeyStore) scope.get(ry8.a(IdentityKeyStore.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null));
            case 3:
                // The file transfers' message sink is the mesh messenger: the one GroupMessenger instance, which the
                // core module also hands out as Node2 and Handler2 (ComponentFactory2 kinds 2 and 6).
                return scope.get(ry8.a(GroupMessenger.class), null, null);
            case 5:
                // The session source is the relay HTTP client that the core module registers (StartupAction,
                // ComponentFactory2 0); no module binds a class under SessionSource.
                return new SignedRequestSender((SessionSource) scope.get(ry8.a(TimeoutConfig.class), null, null));
            case 6:
                return meshManager(scope);
            case 7:
                // The Wi-Fi Aware settings share that DataStore.
                return new WifiAwareSettings((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 8:
                // The relay catalog's cache (FontCatalog takes it as optional); it holds no state of its own.
                return new Listener2();
            case 11:
                // The Wi-Fi Direct state the direct-link clients share; it starts with the radio free.
                return new CallState();
            case 12:
                // The local node id that relays are told apart by comes from the same lookup ComponentFactory2 hands it.
                return new DeliveryTracker2((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        new LocalIdLookup(scope, null, (byte) 2));
            case 17:
                // The relays' live state that the relay catalog reads; it starts with no entries.
                return new RepositoryConfig();
            case 18:
                return new NetworkMonitor(FlowSharing.requireContext(scope));
            case 19:
                // The relay screens' local overrides of the remote relay settings; none until one is set.
                return new FontConfig();
            case 20:
                // The settings over the settings DataStore, which its users resolve as CallRepository.
                return new SettingsStore((CallRepository) scope.get(ry8.a(CallRepository.class), null, null));
            case 22:
                // The session store over the session DAO the core module registers, on the wall clock (its default).
                return new SessionStore((SessionDao) scope.get(ry8.a(SessionDao.class), null, null), CurrentTimeFunction.INSTANCE);
            case 23:
                // The custody index of held envelopes, which the forward store (ServiceFactory2 19) fills.
                return new DigestIndex();
            case 24:
                return new StateHolder4();
            case 25:
                return new ForegroundObserver();
            case 26:
                return new PowerPolicy(FlowSharing.androidContext(scope));
            case 27: {
                // A missing PowerManager counts as not in power-save mode; the value is read once, at creation.
                android.os.PowerManager powerManager = FlowSharing.androidContext(scope).getSystemService(android.os.PowerManager.class);
                return new PowerModeController(powerManager != null && powerManager.isPowerSaveMode());
            }
            case 29:
                // The low-power posture from the low-power setting, the device's power state and the power saver as the
                // container holds them. Its posture lines go to one of the module's silent loggers.
                return new StateFlowHolder(((WifiAwareSettings) scope.get(ry8.a(WifiAwareSettings.class), null, null)).lowPowerModeFlow,
                        ((PoolStateHolder) scope.get(ry8.a(PoolStateHolder.class), null, null)).state,
                        ((PowerModeController) scope.get(ry8.a(PowerModeController.class), null, null)).powerSave,
                        (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null),
                        new DispatchTask3((byte) 0));
            default:
                // The module's other kinds register components that no class of this build holds yet.
                throw new IllegalStateException("BindingFactory kind " + this.kind + ": its component is not in this build");
        }
    }

    /**
     * The mesh's message handling (kind 6), its arguments in MeshManager's order: the registered components from the
     * scope, the helpers that only it holds made here. Its tasks, the relay's ingress and the control sends reach
     * MeshManager and GroupMessenger through the scope when they run, so the instance is resolved after it exists.
     */
    static MeshManager meshManager(Scope scope) {
        MeshTransport transport = (MeshTransport) scope.get(ry8.a(MeshTransport.class), null, null);
        KeyManager stats = (KeyManager) scope.get(ry8.a(KeyManager.class), null, null);
        IdSource idSource = (IdSource) scope.get(ry8.a(IdSource.class), null, null);
        Crypto crypto = (Crypto) scope.get(ry8.a(Crypto.class), null, null);
        CoroutineScope appScope = (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null);
        SettingsStore settings = (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null);
        ContactStore contactStore = (ContactStore) scope.get(ry8.a(ContactStore.class), null, null);
        GroupRepository groups = (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null);
        Analytics contacts = (Analytics) scope.get(ry8.a(Analytics.class), null, null);
        BlobStore blobStore = (BlobStore) scope.get(ry8.a(BlobStore.class), null, null);
        KnitDatabase database = (KnitDatabase) scope.get(ry8.a(KnitDatabase.class), null, null);
        KeyCache keyCache = (KeyCache) scope.get(ry8.a(KeyCache.class), null, null);
        RatchetSessionManager sessions = (RatchetSessionManager) scope.get(ry8.a(RatchetSessionManager.class), null, null);
        // The envelopes it reads from the radios come back to it through the relay's ingress.
        MeshRelay relay = new MeshRelay(transport, appScope, new SeenIdCache(2048), stats,
                new RateLimiter2(null, 4), new PersistentSpool((ForwardRepositoryImpl) scope.get(ry8.a(ForwardRepositoryImpl.class), null, null)),
                (wire, envelope, source, link, direct, c) -> requireMesh(scope).deliver(wire, envelope, source, link, direct, c));
        relay.setDeliveryTracker((DeliveryTracker2) scope.get(ry8.a(DeliveryTracker2.class), null, null));
        RelayTask requestKey = new RelayTask(0, () -> requireMesh(scope));
        RelayTask sessionConfirmed = new RelayTask(2, () -> requireMesh(scope));
        // Receipts: signed with the device key; a batch goes to a peer whose ratchet session is confirmed.
        ReceiptRelayCache receipts = new ReceiptRelayCache(transport, idSource, crypto::sign, System::currentTimeMillis, stats,
                (peerId, ids, c) -> null,
                (peerId, c) -> sessionConfirmed.run(peerId, (kotlin.coroutines.Continuation) c),
                (peerId, ids, c) -> false,
                () -> appScope,
                peerId -> false,
                (peerId, ids, c) -> null);
        GroupKeyVerifier groupKeys = new GroupKeyVerifier(groups);
        LinkPreviewRepo linkPreviews = (LinkPreviewRepo) scope.get(ry8.a(LinkPreviewRepo.class), null, null);
        // A session reset (true) or a stored profile (false) from a peer: the ratchet records it, a reset restarting the
        // peer's rekey clock.
        MeshControls2 sessionEvents = new MeshControls2((peerId, isInit, c) -> sessions.recordSession(peerId, (Boolean) isInit, c));
        // The group key steps (a key request answered, a received key acknowledged) have no body in this build: they hand
        // on nothing.
        MeshControls2 groupKeyAcked = new MeshControls2((groupId, peerId, c) -> Unit.INSTANCE);
        MeshManager mesh = new MeshManager(contactStore, contactStore, groups, contacts, blobStore,
                (AttachmentRepository2) scope.get(ry8.a(AttachmentRepository2.class), null, null), database, keyCache, crypto, stats, relay,
                new BlobRequestManager(transport, (AttachmentStore) scope.get(ry8.a(AttachmentStore.class), null, null), idSource,
                        new MediaScanner(FlowSharing.androidContext(scope)), CurrentTimeMillisMethod.INSTANCE),
                new KeyRequestRouter(transport, idSource, crypto::sign, CurrentTimeMillisMethod.INSTANCE, stats),
                receipts, new BoundedEntryCache(CurrentTimeMillisMethod.INSTANCE, stats), sessions, CurrentTimeMillisMethod.INSTANCE,
                // A LoRa sender's envelope ids wait in the inbox and go back to it as one batch of receipts.
                new BoundedKeyedCache(System::currentTimeMillis, (sender, ids, c) -> {
                    receipts.requeue(sender, ids);
                    return Unit.INSTANCE;
                }, () -> appScope),
                // Once a peer's profile and key are stored, the receipts waiting for it go out.
                new SessionSender2((peerId, c) -> receipts.flushPending(peerId, c)),
                (KeywordFilter) scope.get(ry8.a(KeywordFilter.class), null, null), requestKey,
                new RetryPolicy3((groupId, peerId, c) -> Unit.INSTANCE), sessionEvents, groupKeyAcked, requestKey, sessions,
                (FileTransferManager) scope.get(ry8.a(FileTransferManager.class), null, null),
                new ChannelFetcher((CommonsDao) scope.get(ry8.a(CommonsDao.class), null, null)), groupKeys,
                (ReactionStore) scope.get(ry8.a(ReactionStore.class), null, null), keyCache, new PeerFilter(settings.getBlockedNodeIds()),
                settings, (MessageDao) scope.get(ry8.a(MessageDao.class), null, null), new AvatarCache(), keyCache,
                (NotificationHelper) scope.get(ry8.a(NotificationHelper.class), null, null), groups, contacts, new BlobFetcher(blobStore),
                linkPreviews, new ConcurrentHashMap<>(), new ConcurrentHashMap<>(), groups,
                (PeerRegistry) scope.get(ry8.a(PeerRegistry.class), null, null), new RelayClient(),
                (GroupSeedSync) scope.get(ry8.a(GroupSeedSync.class), null, null), new GroupNotifier(), groupKeys, linkPreviews, sessions,
                // Control envelopes are signed and put on the transports by the messenger.
                (envelope, c) -> ((GroupMessenger) scope.get(ry8.a(GroupMessenger.class), null, null)).sendEnvelope(envelope, c),
                new ReplayGuard(), settings, new TypingTracker(appScope),
                (MessageReceiptDao) scope.get(ry8.a(MessageReceiptDao.class), null, null),
                (PeerDatabase) scope.get(ry8.a(PeerDatabase.class), null, null));
        // The relays' sessions run on the relay HTTP client in the app scope from the start.
        RelayTicketCoordinator relays = new RelayTicketCoordinator(settings, ((TimeoutConfig) scope.get(ry8.a(TimeoutConfig.class), null, null)).client);
        relays.setScope(appScope);
        // Direct messages through the relays (GroupMessenger): a relay's hello and each refresh flush the outbox, and what
        // a relay sends goes to the messenger's receive side.
        // Each refresh and hello also tell the relays' live state (RepositoryConfig), which the relays screens show.
        RepositoryConfig live = (RepositoryConfig) scope.get(ry8.a(RepositoryConfig.class), null, null);
        relays.setOnReady((session, c) -> {
            publish(live, relays);
            return messenger(scope).flushOutbox(true, c);
        });
        relays.setOnRefresh(c -> {
            publish(live, relays);
            return messenger(scope).flushOutbox(false, c);
        });
        relays.setOnEvent((url, event, c) -> messenger(scope).receiveRelayed(url, event, c));
        relays.setOnAttachment((url, info, c) -> messenger(scope).receiveAttachment(url, info, c));
        // A blob asked of the peers is asked of the relays too, in each scope (a peer reached only there put it there).
        mesh.getAvatarFetcher().setRelayFetch((hash, c) -> messenger(scope).fetchFromRelays(hash, c));
        relays.startOnce();
        mesh.relayCoordinator = relays;
        return mesh;
    }

    /** The relays' live state: one entry a session, by its URL, enabled while it is ready; the session its policy. */
    static void publish(RepositoryConfig live, RelayTicketCoordinator relays) {
        java.util.List<FontEntry> entries = new java.util.ArrayList<>();
        for (AttachmentUploader session : relays.sessions.values()) entries.add(new FontEntry(session.getUrl(), session.isReady(), session));
        live.entriesFlow.setValue(entries);
    }

    static GroupMessenger messenger(Scope scope) {
        return (GroupMessenger) scope.get(ry8.a(GroupMessenger.class), null, null);
    }

    static MeshManager requireMesh(Scope scope) {
        return (MeshManager) scope.get(ry8.a(MeshManager.class), null, null);
    }
}
