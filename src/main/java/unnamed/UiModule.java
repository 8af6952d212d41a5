package unnamed;

import org.koin.core.module.Module;
import org.koin.core.scope.Scope;

/**
 * The view models (made anew for each screen) and the sync service that ValueMapper2 kind 24
 * declares, the other view models that screens resolve, and the repositories and stores that
 * ServiceFactory2 builds, each a single instance under the type it builds. ServiceFactory2's
 * connectivity monitor is the one CoreModule already holds. Its cache store, the store over it and the commons
 * repository (kinds 11, 13 and 25) are looked up by no file of this version, and are not bound.
 */
public final class UiModule {
    public static final Module MODULE = new Module();

    static {
        new ValueMapper2((byte) 24).invoke(MODULE);
        // The view models that screens resolve beside those kind 24 declares: crash report, blocked people,
        // met peers, relay detail and groups.
        CoreModule.factory(MODULE, ContactSync.class, new LambdaFactory((byte) 30));
        CoreModule.factory(MODULE, ScopedStateHolder.class, new LambdaFactory((byte) 31));
        CoreModule.factory(MODULE, MetPeersViewModel.class, new LambdaFactory((byte) 32));
        CoreModule.factory(MODULE, FontCatalog.class, new LambdaFactory((byte) 33));
        CoreModule.factory(MODULE, StatusMonitor.class, new LambdaFactory((byte) 34));
        // The profile details, verify and field log screens' view models, and the rating prompt the route graph
        // looks up with the review state it keeps.
        CoreModule.factory(MODULE, ProfileDetailsViewModel.class, new LambdaFactory((byte) 35));
        CoreModule.factory(MODULE, VerifyViewModel.class, new LambdaFactory((byte) 36));
        CoreModule.factory(MODULE, ChatSyncSource.class, new LambdaFactory((byte) 37));
        CoreModule.single(MODULE, RatingPrompter.class, new LambdaFactory((byte) 38));
        CoreModule.single(MODULE, ReviewPromptState.class, new DependencyFactory((byte) 1));
        // The chat settings screen's view model.
        CoreModule.factory(MODULE, RelayHost.class, new LambdaFactory((byte) 42));
        // The LoRa board screen's view model (MediaUiUtils.LoraSetupRoute resolves it).
        CoreModule.factory(MODULE, LoraBoardViewModel.class, new LambdaFactory((byte) 43));
        // The chat's emoji sheet's view model (AppUtils2.showEmojiSheet resolves it), over the chat's emoji names.
        CoreModule.factory(MODULE, EmojiViewModel.class, (scope, params) -> new EmojiViewModel(((Scope) scope).get(Debug.keyOf(ConfigLoader.class), null, null)));
        // The diagnostics screen's view model (MoreAppsKt1.MoreAppsScreen resolves it).
        CoreModule.factory(MODULE, DiagnosticsViewModel.class, (scope, params) -> new DiagnosticsViewModel(FlowSharing.androidContext((Scope) scope), ((Scope) scope).get(Debug.keyOf(SettingsStore.class), null, null), ((Scope) scope).get(Debug.keyOf(KeyCache.class), null, null), ((Scope) scope).get(Debug.keyOf(MeshTransport.class), null, null), ((Scope) scope).get(Debug.keyOf(CounterRegistry.class), null, null), ((Scope) scope).get(Debug.keyOf(MeshManager.class), null, null)));
        // The backup screen's repository and files (LambdaFactory 10 makes its view model with them).
        CoreModule.single(MODULE, app.valtalio.knit.ui.backup.Repository.class, (scope, params) -> new app.valtalio.knit.ui.backup.Repository());
        CoreModule.single(MODULE, BackupFiles.class, (scope, params) -> new BackupFiles(FlowSharing.androidContext((Scope) scope)));
        // The own id the rating prompt (and the transports) read is the one KeyCache keeps.
        CoreModule.single(MODULE, IdSource.class, (scope, params) -> ((Scope) scope).get(Debug.keyOf(KeyCache.class), null, null));
        // The sources of the group repository's chain (ServiceFactory2 6, 17, 22, 23).
        CoreModule.single(MODULE, PeerDatabase.class, new LambdaFactory((byte) 39));
        CoreModule.single(MODULE, SeedRepository.class, new LambdaFactory((byte) 40));
        CoreModule.single(MODULE, RejoinSource.class, new LambdaFactory((byte) 41));
        CoreModule.single(MODULE, ScopeLink.class, new ServiceFactory2((byte) 0));
        CoreModule.single(MODULE, PeerLookup.class, new ServiceFactory2((byte) 1));
        CoreModule.single(MODULE, SharedStateLauncher.class, new ServiceFactory2((byte) 2));
        CoreModule.single(MODULE, DeliveryRepository.class, new ServiceFactory2((byte) 3));
        CoreModule.single(MODULE, PresenceStore.class, new ServiceFactory2((byte) 4));
        CoreModule.single(MODULE, ImageCompressor.class, new ServiceFactory2((byte) 5));
        // The stored attachment behind a hash that the image compressor reuses (ServiceFactory2 5 resolves it).
        CoreModule.single(MODULE, CoroutineSource.class, new DependencyFactory((byte) 24));
        CoreModule.single(MODULE, PeerSyncStore.class, new ServiceFactory2((byte) 6));
        CoreModule.single(MODULE, CrashStore.class, new ServiceFactory2((byte) 7));
        CoreModule.single(MODULE, NameSource.class, new ServiceFactory2((byte) 8));
        CoreModule.single(MODULE, AppInfoProvider.class, new ServiceFactory2((byte) 9));
        CoreModule.single(MODULE, EmulatorDetector.class, new ServiceFactory2((byte) 10));
        CoreModule.single(MODULE, FallbackHandler.class, new ServiceFactory2((byte) 12));
        CoreModule.single(MODULE, ConfigLoader.class, new ServiceFactory2((byte) 14));
        CoreModule.single(MODULE, MessageReceiptRepository.class, new ServiceFactory2((byte) 15));
        CoreModule.single(MODULE, LinkPreviewCache.class, new ServiceFactory2((byte) 16));
        CoreModule.single(MODULE, AttachmentRepository2.class, new ServiceFactory2((byte) 17));
        CoreModule.single(MODULE, GroupRepository.class, new ServiceFactory2((byte) 18));
        CoreModule.single(MODULE, ForwardRepositoryImpl.class, new ServiceFactory2((byte) 19));
        CoreModule.single(MODULE, Holder.class, new ServiceFactory2((byte) 20));
        // The same forward store under its other name (Holder's companion is CompanionHolder2's), which the mesh's
        // send side (GroupMessenger) takes.
        CoreModule.single(MODULE, CompanionHolder2.class, new ServiceFactory2((byte) 20));
        CoreModule.single(MODULE, RatchetEpochStore.class, new ServiceFactory2((byte) 21));
        CoreModule.single(MODULE, RejoinChecker.class, new ServiceFactory2((byte) 22));
        CoreModule.single(MODULE, EpochStore.class, new ServiceFactory2((byte) 23));
        CoreModule.single(MODULE, DraftRepository.class, new ServiceFactory2((byte) 24));
        CoreModule.single(MODULE, NotificationSource.class, new ServiceFactory2((byte) 27));
        CoreModule.single(MODULE, CacheHolder3.class, new ServiceFactory2((byte) 28));
    }
}
