/*
 * Builds the app's services for Koin. Each instance holds a byte kind, and invoke is called with
 * the resolving Scope and the ParametersHolder; it switches on that kind, fetches that service's
 * dependencies from the scope and constructs the service. Dependencies are resolved in the order
 * written, so building one service may build others first. Several services share the same
 * lookups, such as PeerLookup, SettingsStore, KnitDatabase and the CoroutineScope.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.os.Build;

import app.valtalio.knit.data.KnitDatabase;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;

public final class ServiceFactory2 implements BinaryFunction {
    /**
     * Chooses the branch of invoke; it is fixed at construction, so one instance always builds the
     * same kind of service.
     */
    public final byte type;

    public ServiceFactory2(byte b) {
        this.type = b;
    }

    /**
     * obj must be the Koin Scope and obj2 the ParametersHolder, or the casts throw
     * ClassCastException. Each get asks the scope for the definition of that type, with no
     * qualifier and no parameters. Koin throws when no definition is registered, so every type
     * named here must be declared for this scope.
     */
    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Scope this_Module = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        switch (this.type) {
            case 0:
                // The Context looked up here is discarded. The branch returns the object currently
                // held in SharedInstances.defaultCallback rather than building one.
                FlowSharing.contextOf(this_Module);
                // Reading a Companion field also initialises its class; the getClass result is
                // unused, here and in the other branches.
                ScopeLink.Companion.getClass();
                return SharedInstances.defaultCallback;
            case 1: {
                PeerLookup.Companion.getClass();
                // PeerLookup is needed by kinds 3, 4, 15 and 18, so resolving any of them also
                // builds it from the message DAO and the ScopeLink.
                MessageDao groupDao = (MessageDao) this_Module.get(Debug.typeOf(MessageDao.class), null, null);
                ScopeLink scopeLink = (ScopeLink) this_Module.get(Debug.typeOf(ScopeLink.class), null, null);
                return new PeerLookup(groupDao, scopeLink);
            }
            case 2: {
                // Both flows come from the same SettingsStore, resolved twice: the dynamic colour
                // setting, then the theme mode.
                Flow ioDispatcher3 = ((SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null)).getDynamicColor();
                Flow ioDispatcher32 = ((SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null)).getThemeMode();
                AppContextHolder appContextHolder = (AppContextHolder) this_Module.get(Debug.typeOf(AppContextHolder.class), null, null);
                CoroutineScope scope = (CoroutineScope) this_Module.get(Debug.typeOf(CoroutineScope.class), null, null);
                // SharedStateLauncher receives the flows themselves, not their current values,
                // along with the application holder and the shared CoroutineScope.
                return new SharedStateLauncher(ioDispatcher3, ioDispatcher32, appContextHolder, scope);
            }
            case 3: {
                // The database is fetched through Strings.resolveInstance with the caller's
                // ParametersHolder, not a plain get; kinds 6 and 20 do the same for their first
                // lookup.
                KnitDatabase knitDatabase = (KnitDatabase) Strings.resolveInstance(this_Module, it, KnitDatabase.class, null, null);
                DeliveryRepository.Companion.getClass();
                PeerLookup peerLookup = (PeerLookup) this_Module.get(Debug.typeOf(PeerLookup.class), null, null);
                // The ServiceFactory keeps this scope with kind 1. TransactionSource wraps the
                // database with kind 0, while kind 6 builds it with kind 1. DeliveryRepository
                // therefore gets helpers tied to the same scope and database.
                ServiceFactory serviceFactory = new ServiceFactory(this_Module, (byte) 1);
                TransactionSource transactionSource = new TransactionSource(knitDatabase, null, (byte) 0);
                return new DeliveryRepository(peerLookup, serviceFactory, transactionSource);
            }
            case 4: {
                PresenceStore.Companion.getClass();
                PeerLookup peerLookup = (PeerLookup) this_Module.get(Debug.typeOf(PeerLookup.class), null, null);
                // GroupRepository is kind 18, which itself needs RejoinChecker and EpochStore, so
                // resolving PresenceStore pulls that whole chain in.
                GroupRepository knitRepository = (GroupRepository) this_Module.get(Debug.typeOf(GroupRepository.class), null, null);
                SettingsStore settingsStore = (SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null);
                KeyCache keyCache = (KeyCache) this_Module.get(Debug.typeOf(KeyCache.class), null, null);
                CoroutineScope scope = (CoroutineScope) this_Module.get(Debug.typeOf(CoroutineScope.class), null, null);
                // Only the blocked-node flow comes from SettingsStore. The second flow is built
                // from the key cache and the peer lookup: a SuspendWorkLambda over KeyCache (kind
                // 6) is wrapped in an EmptyFlow of kind 13. That is combined through
                // FlowUtils.combine with a SuspendFlowCollector over PeerLookup, and the result is
                // wrapped again as an EmptyFlow of kind 9.
                Flow ioDispatcher33 = settingsStore.getBlockedNodeIds();
                SuspendWorkLambda keyWork = new SuspendWorkLambda(keyCache, null, (byte) 6);
                Flow combined = FlowUtils.combine(new EmptyFlow(keyWork, (byte) 13), new SuspendFlowCollector(null, peerLookup, (byte) 1));
                EmptyFlow derivedFlow = new EmptyFlow(combined, (byte) 9);
                // observeGroups is called now, during construction, so GroupRepository must already
                // be resolvable when PresenceStore is created.
                Flow dispatcher = knitRepository.observeGroups();
                return new PresenceStore(ioDispatcher33, derivedFlow, dispatcher, scope);
            }
            case 5: {
                ImageCompressor.Companion.getClass();
                // ImageCompressor takes AttachmentRepository2 (kind 17), so resolving it also
                // requires that repository and all eleven of its dependencies.
                Context contextOf2 = FlowSharing.contextOf(this_Module);
                AttachmentRepository2 attachmentRepository2 = (AttachmentRepository2) this_Module.get(Debug.typeOf(AttachmentRepository2.class), null, null);
                PreviewSafetyChecker previewSafetyChecker = (PreviewSafetyChecker) this_Module.get(Debug.typeOf(PreviewSafetyChecker.class), null, null);
                CoroutineSource coroutineSource = (CoroutineSource) this_Module.get(Debug.typeOf(CoroutineSource.class), null, null);
                return new ImageCompressor(contextOf2, attachmentRepository2, previewSafetyChecker, coroutineSource);
            }
            case 6: {
                KnitDatabase knitDatabase = (KnitDatabase) Strings.resolveInstance(this_Module, it, KnitDatabase.class, null, null);
                PresenceStore presenceStore = (PresenceStore) this_Module.get(Debug.typeOf(PresenceStore.class), null, null);
                kotlin.Unit empty = kotlin.Unit.INSTANCE;
                SessionConfig.Companion.getClass();
                // SessionConfig is built inline, not resolved, so each PeerSyncStore built here
                // gets its own SessionConfig.
                // The changes flow emits the unit once, so the peer list (PeerSyncStore.observePeers) can start.
                EmptyFlow emptyFlow = new EmptyFlow(empty, (byte) 8);
                TransactionSource transactionSource = new TransactionSource(knitDatabase, null, (byte) 1);
                SessionConfig sessionConfig = new SessionConfig(presenceStore, emptyFlow, transactionSource);
                // Apart from SessionConfig, the store's inputs are shared lookups. SessionConfig
                // itself depends on PresenceStore (kind 4), which in turn needs GroupRepository.
                PeerDatabase peerDatabase = (PeerDatabase) this_Module.get(Debug.typeOf(PeerDatabase.class), null, null);
                SettingsStore settingsStore = (SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null);
                KeyCache keyCache = (KeyCache) this_Module.get(Debug.typeOf(KeyCache.class), null, null);
                ScopeLink scopeLink = (ScopeLink) this_Module.get(Debug.typeOf(ScopeLink.class), null, null);
                KeywordFilter keywordFilter = (KeywordFilter) this_Module.get(Debug.typeOf(KeywordFilter.class), null, null);
                return new PeerSyncStore(peerDatabase, settingsStore, keyCache, sessionConfig, scopeLink, keywordFilter);
            }
            case 7: {
                Context contextOf3 = FlowSharing.contextOf(this_Module);
                // The no-backup files directory is excluded from Android's automatic backups, so
                // files under its crashes folder are not backed up. The File here is only a path;
                // this branch does not create the folder.
                File noBackupFilesDir = contextOf3.getNoBackupFilesDir();
                return new CrashStore(new File(noBackupFilesDir, "crashes"));
            }
            case 8: {
                Context application = FlowSharing.contextOf(this_Module);
                // NameSource depends on CrashStore (kind 7) and PeerSyncStore (kind 6), so this
                // branch also needs the database, PresenceStore and GroupRepository.
                CrashStore crashReportStore = (CrashStore) this_Module.get(Debug.typeOf(CrashStore.class), null, null);
                KeyCache keyCache2 = (KeyCache) this_Module.get(Debug.typeOf(KeyCache.class), null, null);
                PeerSyncStore peerSyncStore = (PeerSyncStore) this_Module.get(Debug.typeOf(PeerSyncStore.class), null, null);
                SettingsStore settingsStore2 = (SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null);
                return new NameSource(application, crashReportStore, keyCache2, peerSyncStore, settingsStore2);
            }
            case 9:
                AppInfoProvider.Companion.getClass();
                return new AppInfoProvider(FlowSharing.contextOf(this_Module));
            case 10: {
                EmulatorDetector.Companion.getClass();
                // The detection runs here, each time this kind is resolved, and EmulatorDetector
                // receives only the boolean result.
                String buildFingerprint = Build.FINGERPRINT;
                Object partitionResult;
                try {
                    // Build.getFingerprintedPartitions exists from Android 10. Any Throwable,
                    // including a missing method on older systems, leaves an empty map; no vendor
                    // fingerprint is then found, so the result is false.
                    List<Build.Partition> partitions = Build.getFingerprintedPartitions();
                    int capacity = kotlin.collections.MapsKt.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(partitions, 10));
                    // The map is keyed by partition name, with a capacity sized from the partition
                    // count but never below 16; a repeated name keeps the last fingerprint.
                    LinkedHashMap<String, String> partitionFingerprints = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    partitionResult = partitionFingerprints;
                    for (Build.Partition partition : partitions) {
                        partitionFingerprints.put(partition.getName(), partition.getFingerprint());
                    }
                } catch (Throwable e) {
                    partitionResult = kotlin.ResultKt.createFailure(e);
                }
                Map<String, String> fingerprints = (Map<String, String>) (partitionResult instanceof kotlin.Result.Failure ? kotlin.collections.MapsKt.emptyMap() : partitionResult);
                String vendorFingerprint = fingerprints.get("vendor");
                // The candidates are the system partition's fingerprint and Build.FINGERPRINT,
                // passed through CollectionOps.distinctValues. A missing system entry arrives as
                // null and is skipped below.
                List<String> candidates = kotlin.collections.CollectionsKt.toList(CollectionOps.distinctValues(kotlin.collections.CollectionsKt.listOf(new String[]{fingerprints.get("system"), buildFingerprint})));
                boolean vendorOutdated = false;
                // A generic system image running on a vendor build older than the system build
                for (String candidate : candidates) {
                    if (candidate == null) {
                        continue;
                    }
                    // A candidate counts only if it and the vendor fingerprint both parse and both
                    // carry a version, and its product or device contains gsi. Example: system
                    // version 34 with product aosp_gsi_arm64 and vendor version 33 sets the flag.
                    // Vendor 34, or a product and device without gsi, leaves the flag false.
                    BuildFingerprint parsed = FingerprintParser.parse(candidate);
                    if (parsed == null || vendorFingerprint == null) {
                        continue;
                    }
                    BuildFingerprint vendorParsed = FingerprintParser.parse(vendorFingerprint);
                    if (vendorParsed == null) {
                        continue;
                    }
                    Integer systemVersion = parsed.version;
                    if (systemVersion == null) {
                        continue;
                    }
                    int systemValue = systemVersion;
                    Integer vendorVersion = vendorParsed.version;
                    if (vendorVersion == null) {
                        continue;
                    }
                    int vendorValue = vendorVersion;
                    // Locale.ROOT keeps the lowercasing independent of the device language, so gsi
                    // matches in any letter case.
                    Locale locale = Locale.ROOT;
                    if (!kotlin.text.StringsKt.contains(parsed.product.toLowerCase(locale), "gsi", false)
                            && !kotlin.text.StringsKt.contains(parsed.device.toLowerCase(locale), "gsi", false)) {
                        continue;
                    }
                    if (vendorValue < systemValue) {
                        vendorOutdated = true;
                        // One outdated match is enough, so the loop stops.
                        break;
                    }
                }
                return new EmulatorDetector(vendorOutdated);
            }
            case 12: {
                SourceBuffer sourceBuffer = (SourceBuffer) this_Module.get(Debug.typeOf(SourceBuffer.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                return new FallbackHandler(sourceBuffer, knitDatabase);
            }
            case 14: {
                Context contextOf4 = FlowSharing.contextOf(this_Module);
                // Two EmojiAssets over the same Context are made, with kinds 0 and 1. Kind 0 is
                // wrapped in LazyValue and reaches the loader only through the LazyContextProvider
                // (kind 2); kind 1 goes in directly. The map starts empty and is new for each
                // loader.
                EmojiAssets factory = new EmojiAssets(contextOf4, (byte) 0);
                LazyValue lazyValue = new LazyValue(factory);
                EmojiAssets factory2 = new EmojiAssets(contextOf4, (byte) 1);
                // The loader's names by language (the decompiled form named the merged class Defaults, abstract here).
                Map map = new LinkedHashMap();
                ContextFactory factory3 = new ContextFactory(contextOf4, (byte) 0);
                LazyContextProvider lazyContextProvider = new LazyContextProvider(contextOf4, lazyValue, (byte) 2);
                return new ConfigLoader(factory2, map, factory3, lazyContextProvider);
            }
            case 15: {
                // Receipts resolve PeerLookup, so this kind also depends on kind 1 and, through
                // it, on MessageDao and ScopeLink.
                MessageReceiptDao receiptSource = (MessageReceiptDao) this_Module.get(Debug.typeOf(MessageReceiptDao.class), null, null);
                PeerLookup peerLookup3 = (PeerLookup) this_Module.get(Debug.typeOf(PeerLookup.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                return new MessageReceiptRepository(receiptSource, peerLookup3, knitDatabase);
            }
            case 16: {
                AttachmentRepository2 attachmentRepository2 = (AttachmentRepository2) this_Module.get(Debug.typeOf(AttachmentRepository2.class), null, null);
                return new LinkPreviewCache(attachmentRepository2);
            }
            case 17: {
                BlobStore blobStore = (BlobStore) this_Module.get(Debug.typeOf(BlobStore.class), null, null);
                MessageDao groupDao = (MessageDao) this_Module.get(Debug.typeOf(MessageDao.class), null, null);
                PeerDatabase peerDatabase = (PeerDatabase) this_Module.get(Debug.typeOf(PeerDatabase.class), null, null);
                SettingsStore settingsStore3 = (SettingsStore) this_Module.get(Debug.typeOf(SettingsStore.class), null, null);
                // The forward store's and the groups' DAOs, and the settings DataStore (the container's CallRepository), as
                // AttachmentRepository2 takes them.
                PreviewDatabase remoteDataSource = (PreviewDatabase) this_Module.get(Debug.typeOf(PreviewDatabase.class), null, null);
                // MessageDao is looked up a second time here and passed again, so the repository
                // receives it as both its second and its sixth argument.
                MessageDao messageDao = (MessageDao) this_Module.get(Debug.typeOf(MessageDao.class), null, null);
                SessionState queryExecutor = (SessionState) this_Module.get(Debug.typeOf(SessionState.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                CallRepository preferencesStore = (CallRepository) this_Module.get(Debug.typeOf(CallRepository.class), null, null);
                QueryRunner queryRunner = (QueryRunner) this_Module.get(Debug.typeOf(QueryRunner.class), null, null);
                ScopeLink scopeLink = (ScopeLink) this_Module.get(Debug.typeOf(ScopeLink.class), null, null);
                return new AttachmentRepository2(blobStore, groupDao, peerDatabase, settingsStore3, remoteDataSource, messageDao, queryExecutor, knitDatabase, preferencesStore, queryRunner, scopeLink);
            }
            case 18: {
                MessageDao messageDao = (MessageDao) this_Module.get(Debug.typeOf(MessageDao.class), null, null);
                PeerLookup peerLookup = (PeerLookup) this_Module.get(Debug.typeOf(PeerLookup.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                RejoinChecker rejoinChecker = (RejoinChecker) this_Module.get(Debug.typeOf(RejoinChecker.class), null, null);
                EpochStore epochStore = (EpochStore) this_Module.get(Debug.typeOf(EpochStore.class), null, null);
                ScopeLink scopeLink = (ScopeLink) this_Module.get(Debug.typeOf(ScopeLink.class), null, null);
                // GroupRepository needs RejoinChecker (kind 22) and EpochStore (kind 23), which in
                // turn need RejoinSource and SeedRepository.
                return new GroupRepository(messageDao, peerLookup, knitDatabase, rejoinChecker, epochStore, scopeLink);
            }
            case 19: {
                PreviewDatabase queryExecutor = (PreviewDatabase) this_Module.get(Debug.typeOf(PreviewDatabase.class), null, null);
                DigestIndex digestIndex = (DigestIndex) this_Module.get(Debug.typeOf(DigestIndex.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                CounterRegistry counterRegistry = (CounterRegistry) this_Module.get(Debug.typeOf(CounterRegistry.class), null, null);
                // This ForwardRepositoryImpl is also the object that kind 20 hands out under the
                // Holder type.
                return new ForwardRepositoryImpl(queryExecutor, digestIndex, knitDatabase, counterRegistry);
            }
            case 20:
                // The ForwardRepositoryImpl resolved through the scope also serves this binding;
                // the cast throws if it does not implement Holder.
                return (Holder) Strings.resolveInstance(this_Module, it, ForwardRepositoryImpl.class, null, null);
            case 21: {
                RatchetDao epochDao = (RatchetDao) this_Module.get(Debug.typeOf(RatchetDao.class), null, null);
                return new RatchetEpochStore(epochDao);
            }
            case 22: {
                RejoinSource rejoinSource = (RejoinSource) this_Module.get(Debug.typeOf(RejoinSource.class), null, null);
                return new RejoinChecker(rejoinSource);
            }
            case 23: {
                SeedRepository seedRepository = (SeedRepository) this_Module.get(Debug.typeOf(SeedRepository.class), null, null);
                // EpochStore wraps SeedRepository; kind 21 builds the separate RatchetEpochStore
                // from RatchetDao, so the two are distinct bindings.
                return new EpochStore(seedRepository);
            }
            case 24: {
                DraftDao draftSource = (DraftDao) this_Module.get(Debug.typeOf(DraftDao.class), null, null);
                CoroutineScope scope = (CoroutineScope) this_Module.get(Debug.typeOf(CoroutineScope.class), null, null);
                // DraftRepository keeps the shared CoroutineScope, the same one that kinds 2, 4
                // and 27 receive.
                return new DraftRepository(draftSource, scope);
            }
            case 26:
                return new NetworkMonitor(FlowSharing.contextOf(this_Module));
            case 27: {
                Context contextOf5 = FlowSharing.contextOf(this_Module);
                CoroutineScope scope = (CoroutineScope) this_Module.get(Debug.typeOf(CoroutineScope.class), null, null);
                return new NotificationSource(contextOf5, scope);
            }
            case 28: {
                MetPeerDao serverPool = (MetPeerDao) this_Module.get(Debug.typeOf(MetPeerDao.class), null, null);
                KnitDatabase knitDatabase = (KnitDatabase) this_Module.get(Debug.typeOf(KnitDatabase.class), null, null);
                return new CacheHolder3(serverPool, knitDatabase);
            }
            default:
                // Kinds 11, 13, 25 and 29 (a cache store, the store over it, the commons repository and its key store)
                // are created by no file of this version, which looks none of them up; their branches are gone.
                throw new IllegalStateException("ServiceFactory2 kind " + this.type + ": nothing in this build creates it");
        }
    }
}
