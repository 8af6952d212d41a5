package unnamed;

import kotlinx.coroutines.CoroutineScope;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The definitions of the store module (ValueMapper2 kind 23) and the view model module (kind 24): kind N builds what
 * the module registers with factory N (kinds 0 to 10 are the view models it names beside kinds 11 to 29), its
 * constructor's arguments resolved from the scope passed as the first argument, and what the screen hands over
 * (a conversation id) from the parameters passed as the second. Kinds 30 to 34 are the view models that screens
 * resolve and the module itself registers (UiModule), and 35 to 41 the other view models, stores and sources that
 * screens and definitions resolve and no module declared; 42 and 43 the chat settings and LoRa board screens' view
 * models.
 */
public final class LambdaFactory implements BinaryFunction {
    public final byte kind;

    public LambdaFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope = (Scope) obj;
        ParametersHolder parameters = (ParametersHolder) obj2;
        switch (this.kind) {
            case 2:
                // The chat screen's view model, for the conversation id the screen hands over. The mesh's send side
                // (GroupChannel) is the GroupMessenger; the network monitor and the commons are optional, as the
                // constructor takes them.
                return new ChatViewModel((String) parameters.get(0),
                        (MessageRepository) scope.get(ry8.a(MessageRepository.class), null, null),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        (PeerLookup) scope.get(ry8.a(PeerLookup.class), null, null),
                        (PeerDatabase) scope.get(ry8.a(PeerDatabase.class), null, null),
                        (ReactionStore) scope.get(ry8.a(ReactionStore.class), null, null),
                        (DraftRepository) scope.get(ry8.a(DraftRepository.class), null, null),
                        (AttachmentRepository2) scope.get(ry8.a(AttachmentRepository2.class), null, null),
                        (GroupChannel) scope.get(ry8.a(GroupChannel.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (BlobStore) scope.get(ry8.a(BlobStore.class), null, null),
                        (ImageCompressor) scope.get(ry8.a(ImageCompressor.class), null, null),
                        (LinkPreviewFetcher) scope.get(ry8.a(LinkPreviewFetcher.class), null, null),
                        (LocationSource) scope.get(ry8.a(LocationSource.class), null, null),
                        FlowSharing.androidContext(scope),
                        (NetworkMonitor) scope.getOrNull(ry8.a(NetworkMonitor.class), null, null),
                        (CommonsRepository) scope.getOrNull(ry8.a(CommonsRepository.class), null, null),
                        (VoicePlayer) scope.get(ry8.a(VoicePlayer.class), null, null),
                        (CallController) scope.getOrNull(ry8.a(CallController.class), null, null));
            case 4:
                // The search reads the chat list's sources, as SetMembershipChecker and the chat list's view model
                // (20) take them. Without a conversation id the search covers conversations, people and messages.
                return new MessageSearchViewModel((PeerLookup) scope.get(ry8.a(PeerLookup.class), null, null),
                        (PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (KeyCache) scope.get(ry8.a(KeyCache.class), null, null),
                        ((FlowHolder) scope.get(ry8.a(FlowHolder.class), null, null)).flow,
                        FlowSharing.androidContext(scope),
                        (CommonsRepository) scope.getOrNull(ry8.a(CommonsRepository.class), null, null),
                        (String) parameters.getOrNull(ry8.a(String.class)));
            case 10:
                // The backup screen's view model: the screen resolves StatefulViewModel (ComposeUtils), which the
                // module declares under the name BackupViewModel.
                return new StatefulViewModel(FlowSharing.androidContext(scope),
                        (app.valtalio.knit.ui.backup.Repository) scope.get(ry8.a(app.valtalio.knit.ui.backup.Repository.class), null, null),
                        (BackupFiles) scope.get(ry8.a(BackupFiles.class), null, null));
            case 11:
                // The ingress's hand-on of relayed frames, over the merged transport and the mesh counters.
                return new ContactStore((MeshTransport) scope.get(ry8.a(MeshTransport.class), null, null),
                        (KeyManager) scope.get(ry8.a(KeyManager.class), null, null));
            case 12:
                // The ticket key store, built as the core module builds it (ComponentFactory 25): this module's
                // definition, loaded after the core module's, takes its place.
                return new ComponentFactory((byte) 25).invoke(obj, obj2);
            case 13:
                // The session store, built as the mesh module builds it (DispatchTask3 9, BindingFactory 22): this
                // module's definition, loaded after that one, takes its place.
                return new BindingFactory((byte) 22).invoke(obj, obj2);
            case 15:
                // The attachment store, built as the core module builds it (StartupAction 8, ComponentFactory2 18).
                return new ComponentFactory2((byte) 18).create(obj, obj2);
            case 16:
                // The translation client (Translator's engine calls) over the installed models, on the app's clock
                // and scope.
                return new ItemRepository((TranslationInstaller) scope.get(ry8.a(TranslationInstaller.class), null, null),
                        new fe4() { @Override public Object invoke() { return System.currentTimeMillis(); } },
                        (CoroutineScope) scope.get(ry8.a(CoroutineScope.class), null, null));
            case 17:
                // The message store is the chat screen's MessageRepository (ChatViewModel resolves it), over the
                // message DAO and the settings, as the other version's module built it (ProviderFactory4 5).
                return new MessageRepository((MessageDao) scope.get(ry8.a(MessageDao.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null));
            case 24:
                return new ConversationViewModel((ChatRepository) scope.get(ry8.a(ChatRepository.class), null, null),
                        (SyncCoordinator2) scope.get(ry8.a(SyncCoordinator2.class), null, null),
                        (PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null),
                        (KeyCache) scope.get(ry8.a(KeyCache.class), null, null),
                        (ContactRepository2) scope.get(ry8.a(ContactRepository2.class), null, null),
                        // The page syncer is optional: the view model retries through it only when it has one
                        // (PublishLinkTask 0), and no module binds it.
                        (PageSyncer) scope.getOrNull(ry8.a(PageSyncer.class), null, null));
            case 20:
                // The chat list's view model, over the sources SetMembershipChecker reads (ComponentFactory makes it
                // with the same ones).
                return new ChatListViewModel(FlowSharing.requireContext(scope),
                        (PeerLookup) scope.get(ry8.a(PeerLookup.class), null, null),
                        (PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (KeyCache) scope.get(ry8.a(KeyCache.class), null, null),
                        ((FlowHolder) scope.get(ry8.a(FlowHolder.class), null, null)).flow,
                        (CommonsRepository) scope.getOrNull(ry8.a(CommonsRepository.class), null, null),
                        (MeshTransport) scope.getOrNull(ry8.a(MeshTransport.class), null, null));
            case 18:
                // The message details screen's view model.
                return new MessageViewModel();
            case 21:
                // The add-contact screen's view model: the user's card is the identity's public bundle, signed by
                // the identity's signer (SingletonFactory 17 and 19 take both from the same store); a pending contact link
                // (CacheHolder4) is what a tapped link left for it.
                return new InviteViewModel(((app.valtalio.knit.data.crypto.IdentityKeyStore) scope.get(
                        ry8.a(app.valtalio.knit.data.crypto.IdentityKeyStore.class), null, null))
                        .loadIdentity().keys.publicKey,
                        (CipherPair) scope.get(ry8.a(CipherPair.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (PeerDatabase) scope.get(ry8.a(PeerDatabase.class), null, null),
                        (CacheHolder4) scope.get(ry8.a(CacheHolder4.class), null, null));
            case 25:
                // The settings screen's view model; the Wi-Fi Aware settings are optional, as its constructor takes them.
                return new SettingsViewModel((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (WifiAwareSettings) scope.getOrNull(ry8.a(WifiAwareSettings.class), null, null));
            case 29:
                return new OnboardingViewModel((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (NameSource) scope.get(ry8.a(NameSource.class), null, null),
                        (KeywordFilter) scope.getOrNull(ry8.a(KeywordFilter.class), null, null));
            case 30:
                // The crash screen's view model, over the crash store the crash handler writes to.
                return new ContactSync(FlowSharing.androidContext(scope),
                        (CrashStore) scope.get(ry8.a(CrashStore.class), null, null),
                        (LoadStateOwner) scope.get(ry8.a(LoadStateOwner.class), null, null));
            case 31:
                // The blocked people screen's view model.
                return new ScopedStateHolder((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (Analytics) scope.get(ry8.a(Analytics.class), null, null));
            case 32:
                // The mesh screen's met peers.
                return new MetPeersViewModel((Node2) scope.get(ry8.a(Node2.class), null, null),
                        (DeliveryTracker2) scope.get(ry8.a(DeliveryTracker2.class), null, null),
                        (MetPeerDao) scope.get(ry8.a(MetPeerDao.class), null, null),
                        (PreviewDatabase) scope.get(ry8.a(PreviewDatabase.class), null, null),
                        (IdSource) scope.get(ry8.a(IdSource.class), null, null));
            case 33:
                // The relay detail screen's view model; the sources its constructor takes as optional are looked
                // up as optional.
                return new FontCatalog((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (RepositoryConfig) scope.get(ry8.a(RepositoryConfig.class), null, null),
                        (FallbackSender) scope.getOrNull(ry8.a(FallbackSender.class), null, null),
                        (Listener2) scope.getOrNull(ry8.a(Listener2.class), null, null),
                        (FeedSource) scope.getOrNull(ry8.a(FeedSource.class), null, null),
                        (PageSyncer) scope.getOrNull(ry8.a(PageSyncer.class), null, null),
                        (AvailabilitySource) scope.getOrNull(ry8.a(AvailabilitySource.class), null, null),
                        (RemoteRelaySettings) scope.getOrNull(ry8.a(RemoteRelaySettings.class), null, null),
                        (SettingsStore) scope.getOrNull(ry8.a(SettingsStore.class), null, null),
                        (FontConfig) scope.getOrNull(ry8.a(FontConfig.class), null, null),
                        (CommonsRepository) scope.getOrNull(ry8.a(CommonsRepository.class), null, null));
            case 34:
                // The groups screen's view model. ServiceFactories 0 builds another class under this name (over a
                // notification status store); this module, loaded after the service module, takes its place.
                return new StatusMonitor((PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null),
                        (Closeable2) scope.get(ry8.a(Closeable2.class), null, null),
                        (KeyCache) scope.get(ry8.a(KeyCache.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        (PeerLookup) scope.get(ry8.a(PeerLookup.class), null, null));
            case 35:
                // The profile details screen's view model, for the node id the screen hands over.
                return new ProfileDetailsViewModel((String) parameters.get(0),
                        (PeerDatabase) scope.get(ry8.a(PeerDatabase.class), null, null),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (MetPeerDao) scope.get(ry8.a(MetPeerDao.class), null, null),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        ((MeshManager) scope.get(ry8.a(MeshManager.class), null, null)).getStoreContext(),
                        (KeyCache) scope.get(ry8.a(KeyCache.class), null, null),
                        (PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null));
            case 36:
                // The group screen's view model, for the group id the screen hands over.
                return new VerifyViewModel((String) parameters.get(0),
                        (GroupRepository) scope.get(ry8.a(GroupRepository.class), null, null),
                        (PeerSyncStore) scope.get(ry8.a(PeerSyncStore.class), null, null),
                        ((MeshManager) scope.get(ry8.a(MeshManager.class), null, null)).getStoreContext());
            case 37:
                // The field log screen's view model, over the event store the service module holds.
                return new ChatSyncSource((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (EncryptedEventStore) scope.get(ry8.a(EncryptedEventStore.class), null, null),
                        (LoadStateOwner) scope.get(ry8.a(LoadStateOwner.class), null, null));
            case 38:
                // The rating prompt that the route graph (TaggedContent) looks up; its review state is the one
                // DependencyFactory 1 makes, and the install id is the own id (KeyCache is the IdSource).
                return new RatingPrompter(FlowSharing.androidContext(scope),
                        (SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        (MessageDao) scope.get(ry8.a(MessageDao.class), null, null),
                        (IdSource) scope.get(ry8.a(IdSource.class), null, null),
                        (ReviewPromptState) scope.get(ry8.a(ReviewPromptState.class), null, null));
            case 39:
                // The peers' table and the group seeds, over the one database.
                return new PeerDatabase(CoreModule.database(scope));
            case 40:
                return new SeedRepository(CoreModule.database(scope));
            case 41:
                // What RejoinChecker is made from (ServiceFactory2 22). No file of this version calls a member of
                // it, so the source it stands for is an empty one (a guess).
                return new RejoinSource() {
                };
            case 42:
                // The chat settings screen's view model.
                return new RelayHost((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null));
            case 43:
                // The LoRa board screen's view model, over the LoRa settings and the mesh's relay subscriptions, the
                // LoRa bridge's board link and status, and the bonded boards.
                LoraBridge loraBridge = (LoraBridge) scope.get(ry8.a(LoraBridge.class), null, null);
                return new LoraBoardViewModel((SettingsStore) scope.get(ry8.a(SettingsStore.class), null, null),
                        ((MeshManager) scope.get(ry8.a(MeshManager.class), null, null)).getRelayClient(),
                        loraBridge.getRadio(), loraBridge.getStatus(),
                        (DeviceSource) scope.get(ry8.a(DeviceSource.class), null, null));
            default:
                // The modules' other kinds register classes that no file of this build holds yet.
                throw new IllegalStateException("LambdaFactory kind " + this.kind + ": its component is not in this build");
        }
    }
}
