package unnamed;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.util.Collections;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.registry.ScopeRegistry;
import org.koin.core.scope.Scope;

/**
 * The core definitions: the app scope, clocks, crypto and transports that StartupAction mode 8
 * declares, and the app's own components that ComponentFactory builds, each a single instance
 * under the type it builds (the main screen's routers and share holder among them); and the data layer
 * that DependencyFactory builds and nothing else declares: the keystore, the database key, the encrypted database and
 * each of its DAOs, the blob store, and the application context holder.
 */
public final class CoreModule {
    public static final Module MODULE = new Module();

    static {
        new StartupAction((byte) 8).invoke(MODULE);
        single(MODULE, LinkPreviewFetcher.class, new ComponentFactory((byte) 0));
        // The link previews' resolver (ComponentFactory 0): the system DNS, with private addresses refused.
        single(MODULE, NetworkDns.class, (scope, parameters) -> new NetworkDns(okhttp3.Dns.SYSTEM));
        single(MODULE, LocaleSource.class, new ComponentFactory((byte) 1));
        // The page parser that LocaleSource (ComponentFactory 1) resolves for link previews.
        single(MODULE, HtmlParser.class, (scope, parameters) -> new HtmlParser());
        single(MODULE, SettingsStore.class, new ComponentFactory((byte) 2));
        single(MODULE, LocationSource.class, new ComponentFactory((byte) 3));
        single(MODULE, NetworkMonitor.class, new ComponentFactory((byte) 4));
        single(MODULE, VoicePlayer.class, new ComponentFactory((byte) 5));
        single(MODULE, ChatNotificationHelper.class, new ComponentFactory((byte) 6));
        single(MODULE, NotificationHelper.class, new ComponentFactory((byte) 7));
        single(MODULE, ChannelSetResolver.class, new ComponentFactory((byte) 8));
        single(MODULE, SetMembershipChecker.class, new ComponentFactory((byte) 9));
        // The mesh radio channel's state that SetMembershipChecker and the chat list read (FlowHolder.flow).
        single(MODULE, FlowHolder.class, (scope, parameters) -> new FlowHolder(
                (SettingsStore) ((Scope) scope).get(Debug.keyOf(SettingsStore.class), null, null)));
        // The settings DataStore: its users resolve it as CallRepository.
        single(MODULE, CallRepository.class, new ComponentFactory((byte) 10));
        single(MODULE, ShortcutLauncher.class, new ComponentFactory((byte) 11));
        single(MODULE, ShortcutHandle.class, new ComponentFactory((byte) 12));
        single(MODULE, LoadStateOwner.class, new ComponentFactory((byte) 13));
        single(MODULE, AudioSession.class, new ComponentFactory((byte) 14));
        single(MODULE, ContentUriFilter.class, new ComponentFactory((byte) 15));
        single(MODULE, CompanionHolder.class, new ComponentFactory((byte) 16));
        single(MODULE, CacheHolder4.class, new ComponentFactory((byte) 17));
        single(MODULE, ChatRepository.class, new ComponentFactory((byte) 18));
        single(MODULE, ContactRepository2.class, new ComponentFactory((byte) 19));
        single(MODULE, SyncCoordinator2.class, new ComponentFactory((byte) 20));
        single(MODULE, IdentityKeyStore.class, new ComponentFactory((byte) 21));
        single(MODULE, SessionCoordinator.class, new ComponentFactory((byte) 22));
        single(MODULE, FeedSource.class, new ComponentFactory((byte) 23));
        single(MODULE, SpoolPrefs.class, new ComponentFactory((byte) 24));
        single(MODULE, TicketKeyStore.class, new ComponentFactory((byte) 25));
        single(MODULE, CallsTakeFeature.class, new ComponentFactory((byte) 26));
        // The call settings' "Prefer the mesh" switch (SessionStateHolder takes it where the container has it).
        single(MODULE, CallPreferences.class, (scope, parameters) -> new CallPreferences(
                (CallRepository) ((Scope) scope).get(Debug.keyOf(CallRepository.class), null, null)));
        single(MODULE, BadgeStore.class, new ComponentFactory((byte) 27));
        single(MODULE, BadgeChecker.class, (scope, parameters) -> BadgeChecker.create((Scope) scope));
        single(MODULE, HiddenDiagnosticsStore.class, new ComponentFactory((byte) 28));
        // The keystore that seals the database and identity keys (DependencyFactory 5 and 7 resolve it).
        single(MODULE, KeyWrapper.class, (scope, parameters) -> new KeyWrapper(FlowSharing.androidContext((Scope) scope)));
        // The mesh service's starter, which the boot receiver resolves (BootInitializer 4).
        single(MODULE, MeshOrchestrator.class, (scope, parameters) -> new MeshOrchestrator(FlowSharing.androidContext((Scope) scope)));
        single(MODULE, DatabaseKeyManager.class, new DependencyFactory((byte) 5));
        single(MODULE, KnitDatabase.class, new DependencyFactory((byte) 6));
        single(MODULE, AppContextHolder.class, new DependencyFactory((byte) 20));
        // KnitApplication's first read: the stored settings, before anything else is resolved.
        single(MODULE, StartupSettings.class, (scope, parameters) -> new StartupSettings(
                (SettingsStore) ((Scope) scope).get(Debug.keyOf(SettingsStore.class), null, null)));
        single(MODULE, DraftDao.class, (scope, parameters) -> database(scope).getDraftDao());
        single(MODULE, BlobDao.class, (scope, parameters) -> database(scope).getBlobDao());
        // The attachment-holder DAO over the database, which AttachmentRepository2 (ServiceFactory2 17) resolves.
        single(MODULE, QueryRunner.class, (scope, parameters) -> new QueryRunner(database(scope)));
        // The blob store over it, which the image loader, the mesh and the notification actions resolve.
        single(MODULE, BlobStore.class, (scope, parameters) -> new BlobStore(
                (BlobDao) ((Scope) scope).get(Debug.keyOf(BlobDao.class), null, null)));
        single(MODULE, CommonsDao.class, (scope, parameters) -> database(scope).getCommonsDao());
        // The joined commons rooms, which the chat view model and the shortcut pass (SetMembershipChecker) read.
        single(MODULE, CommonsRepository.class, (scope, parameters) -> new CommonsRepository(
                (CommonsDao) ((Scope) scope).get(Debug.keyOf(CommonsDao.class), null, null)));
        single(MODULE, MessageReceiptDao.class, (scope, parameters) -> database(scope).getMessageReceiptDao());
        single(MODULE, MessageDao.class, (scope, parameters) -> database(scope).getMessageDao());
        single(MODULE, MetPeerDao.class, (scope, parameters) -> database(scope).getMetPeerDao());
        single(MODULE, GroupKeyDao.class, (scope, parameters) -> database(scope).getGroupKeyDao());
        single(MODULE, RatchetDao.class, (scope, parameters) -> database(scope).getRatchetDao());
        single(MODULE, ReactionDao.class, (scope, parameters) -> database(scope).getReactionDao());
        single(MODULE, SessionDao.class, (scope, parameters) -> database(scope).getSessionDao());
        single(MODULE, PeerDatabase.class, (scope, parameters) -> database(scope).getPeerDao());
        // The forward store's and the groups' DAOs, which the attachment repository (ServiceFactory2 17) takes.
        single(MODULE, PreviewDatabase.class, (scope, parameters) -> database(scope).getForwardDao());
        single(MODULE, SessionState.class, (scope, parameters) -> database(scope).getGroupDao());
        // The blob verdicts that the preview safety checker (ServiceInitializer 11) keeps.
        single(MODULE, StoreContext.class, (scope, parameters) -> database(scope).getBlobVerdictDao());
        // The known peers over the peer DAO (MeshManager, BindingFactory 6; the group sender, ComponentFactory2 1);
        // the own id comes from KeyCache, the IdSource the container serves.
        single(MODULE, Analytics.class, (scope, parameters) -> new Analytics(
                (PeerDatabase) ((Scope) scope).get(Debug.keyOf(PeerDatabase.class), null, null),
                (SettingsStore) ((Scope) scope).get(Debug.keyOf(SettingsStore.class), null, null),
                (KeyCache) ((Scope) scope).get(Debug.keyOf(KeyCache.class), null, null)));
        // The peers confirmed through a pairing code, which MeshManager and the group sender share.
        single(MODULE, PeerRegistry.class, (scope, parameters) -> new PeerRegistry());
        // The chat screen's stores over their DAOs, which the chat view model (LambdaFactory 2) resolves; its
        // MessageRepository is the store module's (ValueMapper2 23, LambdaFactory 17).
        single(MODULE, ReactionStore.class, (scope, parameters) -> new ReactionStore(
                (ReactionDao) ((Scope) scope).get(Debug.keyOf(ReactionDao.class), null, null)));
        single(MODULE, DraftStore.class, (scope, parameters) -> new DraftStore(
                (DraftDao) ((Scope) scope).get(Debug.keyOf(DraftDao.class), null, null)));
        single(MODULE, NotificationRouter.class, (scope, parameters) -> new NotificationRouter());
        // The chat's message translations, which the chat view model reads (TranslationStore).
        single(MODULE, TranslationStore.class, (scope, parameters) -> new TranslationStore(FlowSharing.androidContext((Scope) scope)));
        // The translation path: the installed models (no repository in this version), and Translator over their engine
        // client (ItemRepository, the store module's: LambdaFactory 16).
        single(MODULE, TranslationInstaller.class, (scope, parameters) -> new TranslationInstaller(FlowSharing.androidContext((Scope) scope), null, (CoroutineScope) ((Scope) scope).get(Debug.keyOf(CoroutineScope.class), null, null)));
        single(MODULE, Translator.class, (scope, parameters) -> new Translator((ItemRepository) ((Scope) scope).get(Debug.keyOf(ItemRepository.class), null, null), new ValidatedKeyCheck(scope, null, ValidatedKeyCheck.FROM_SCOPE), (CoroutineScope) ((Scope) scope).get(Debug.keyOf(CoroutineScope.class), null, null), kotlinx.coroutines.Dispatchers.getDefault(), null, null));
        // The translation models' downloads and the resolved language, over the installer and Translator (TranslationManager).
        single(MODULE, TranslationManager.class, (scope, parameters) -> new TranslationManager((Translator) ((Scope) scope).get(Debug.keyOf(Translator.class), null, null), (CoroutineScope) ((Scope) scope).get(Debug.keyOf(CoroutineScope.class), null, null), (SettingsStore) ((Scope) scope).get(Debug.keyOf(SettingsStore.class), null, null), (TranslationInstaller) ((Scope) scope).get(Debug.keyOf(TranslationInstaller.class), null, null), new TranslationLanguages(new ServiceFactory((Scope) scope, (byte) 28), new ValueProvider((byte) 17))));
        // MainActivity's initializer: it opens the storage on the app scope, once for the process.
        single(MODULE, AppInitializer.class, (scope, parameters) -> new AppInitializer(((Scope) scope).get_koin(),
                (CoroutineScope) ((Scope) scope).get(Debug.keyOf(CoroutineScope.class), null, null)));
    }

    /** The one database, from which each DAO definition takes its DAO. */
    static KnitDatabase database(Object scope) {
        return (KnitDatabase) ((Scope) scope).get(Debug.keyOf(KnitDatabase.class), null, null);
    }

    /** Declares one single instance of type in module, as Koin's single { } does. */
    static void single(Module module, Class type, Function2 definition) {
        module.indexPrimaryType(new SingleInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Debug.keyOf(type), null, definition, Kind.Singleton, Collections.emptyList(), null)));
    }

    /** Declares a type of which every lookup makes a new instance, as Koin's factory { } does. */
    static void factory(Module module, Class type, Function2 definition) {
        module.indexPrimaryType(new FactoryInstanceFactory(new BeanDefinition(ScopeRegistry.Companion.getRootScopeQualifier(),
                Debug.keyOf(type), null, definition, Kind.Factory, Collections.emptyList(), null)));
    }
}
