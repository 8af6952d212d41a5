/*
 * Builds one object per call for a Koin dependency graph: the byte given at construction picks a
 * branch of create, which fetches that object's collaborators from the Scope and constructs it,
 * returning it as Object. Most branches fetch collaborators with Scope.get, so building one object
 * can set off resolution of others, several of which are types this class also builds under other
 * kinds. Branches that need the Android Context take it from the scope through
 * FlowSharing.androidContext. An instance keeps no state but its kind, so it can be called any
 * number of times.
 */
package unnamed;

import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import android.content.Context;
import android.os.Build;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public final class ComponentFactory2 implements ScopedFactory {
    /**
     * Branch selector for create: 0 through 28 each reach their own case, and any other byte,
     * including negative ones since Java bytes are signed, reaches the default branch that builds
     * the moderation pair.
     */
    public final byte kind;

    /**
     * The field is final, so an instance always builds the same type for its whole life.
     */
    public ComponentFactory2(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds 2, 6, 10 and 16 return an object obtained from the scope and cast to another type;
     * every other kind constructs a new object on each call, kind 3 included, which makes a new
     * coroutine scope each time.
     */
    @Override
    public final Object create(Object scopeObj, Object contextObj) {
        // Each branch casts its two arguments to Scope and ParametersHolder, so a caller that
        // passes other types gets a ClassCastException before anything is built.
        switch (kind) {
            case 0: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // The getClass calls throw NullPointerException when receiver or it is null, so
                // these branches reject a null scope or parameters even where neither is otherwise
                // used.
                receiver.getClass();
                it.getClass();
                // TimeoutConfig needs nothing from the scope; kind 1 resolves a TimeoutConfig from
                // the scope for GroupMessenger.
                return new TimeoutConfig();
            }
            case 1: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // Java evaluates arguments left to right, so the collaborators are resolved in the
                // listed order and a failure resolving one stops the rest. TimeoutConfig,
                // CoroutineScope, DeliveryTracker2, Crypto, RatchetSessionManager, GroupSeedSync,
                // AttachmentStore and SourceTargetPair are all types this class also builds under
                // other kinds. The last two arguments receive the scope itself rather than a
                // resolved object.
                return new GroupMessenger(
                        (MeshTransport) receiver.get(TypeKeys.keyOf(MeshTransport.class), null, null),
                        (MessageDao) receiver.get(TypeKeys.keyOf(MessageDao.class), null, null),
                        (ContactStore) receiver.get(TypeKeys.keyOf(ContactStore.class), null, null),
                        (GroupRepository) receiver.get(TypeKeys.keyOf(GroupRepository.class), null, null),
                        (PeerRegistry) receiver.get(TypeKeys.keyOf(PeerRegistry.class), null, null),
                        (Analytics) receiver.get(TypeKeys.keyOf(Analytics.class), null, null),
                        (MetPeerDao) receiver.get(TypeKeys.keyOf(MetPeerDao.class), null, null),
                        (IdSource) receiver.get(TypeKeys.keyOf(IdSource.class), null, null),
                        (SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null),
                        (BlobStore) receiver.get(TypeKeys.keyOf(BlobStore.class), null, null),
                        (Encoder) receiver.get(TypeKeys.keyOf(Encoder.class), null, null),
                        (AttachmentStore) receiver.get(TypeKeys.keyOf(AttachmentStore.class), null, null),
                        (CompanionHolder2) receiver.get(TypeKeys.keyOf(CompanionHolder2.class), null, null),
                        (NotificationHelper) receiver.get(TypeKeys.keyOf(NotificationHelper.class), null, null),
                        (SourceTargetPair) receiver.get(TypeKeys.keyOf(SourceTargetPair.class), null, null),
                        (Crypto) receiver.get(TypeKeys.keyOf(Crypto.class), null, null),
                        (RatchetSessionManager) receiver.get(TypeKeys.keyOf(RatchetSessionManager.class), null, null),
                        (GroupSeedSync) receiver.get(TypeKeys.keyOf(GroupSeedSync.class), null, null),
                        (LinkPreviewRepo) receiver.get(TypeKeys.keyOf(LinkPreviewRepo.class), null, null),
                        (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null),
                        (KeyManager) receiver.get(TypeKeys.keyOf(KeyManager.class), null, null),
                        (DeliveryTracker2) receiver.get(TypeKeys.keyOf(DeliveryTracker2.class), null, null),
                        (KnitDatabase) receiver.get(TypeKeys.keyOf(KnitDatabase.class), null, null),
                        (TimeoutConfig) receiver.get(TypeKeys.keyOf(TimeoutConfig.class), null, null),
                        new MessageSendSuspend(receiver, null, (byte) 2),
                        new Provider3(receiver, null));
            }
            case 2: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // The object found for GroupMessenger with the caller's parameters is handed out
                // as a Node2, so it must implement Node2 or the cast fails; kind 6 hands out the
                // result of the same lookup as a Handler2.
                return (Node2) CollectionHelper.lookup(receiver, it, GroupMessenger.class, null, null);
            }
            case 3: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // The app scope: a supervisor job on the default dispatcher, so one failed child leaves the others running.
                return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getDefault()));
            }
            case 4: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // P2pController gets the Context and the MeshTransport that the scope returns.
                return new P2pController(FlowSharing.androidContext(receiver), (MeshTransport) receiver.get(TypeKeys.keyOf(MeshTransport.class), null, null));
            }
            case 5: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new ProcessWatcher(FlowSharing.androidContext(receiver));
            }
            case 6: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // Same GroupMessenger lookup as kind 2, cast to Handler2 this time; kind 8
                // resolves a Handler2 and casts it to MessageSink, so whatever the scope returns
                // for Handler2 must implement both.
                return (Handler2) CollectionHelper.lookup(receiver, it, GroupMessenger.class, null, null);
            }
            case 7: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // DeliveryTracker2 pairs the settings with a LocalIdLookup bound to this scope in
                // variant 2, where kind 8 builds one in variant 3.
                return new DeliveryTracker2((SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null), new LocalIdLookup(receiver, null, (byte) 2));
            }
            case 8: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // The five collaborators are resolved from the scope in this order; the three
                // helpers below are built new on each call instead.
                MessageDao messageDao = (MessageDao) receiver.get(TypeKeys.keyOf(MessageDao.class), null, null);
                Handler2 handler2 = (Handler2) receiver.get(TypeKeys.keyOf(Handler2.class), null, null);
                P2pController p2pController = (P2pController) receiver.get(TypeKeys.keyOf(P2pController.class), null, null);
                ProcessWatcher processWatcher = (ProcessWatcher) receiver.get(TypeKeys.keyOf(ProcessWatcher.class), null, null);
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null);
                // The byte passed to LocalIdLookup, ServiceFunction and SlotValueExtractor picks which variant
                // each helper runs, so it has to stay in step with the switch inside that class.
                LocalIdLookup lazy = new LocalIdLookup(receiver, null, (byte) 3);
                ServiceFunction callback2 = new ServiceFunction(receiver, (byte) 10);
                SlotValueExtractor slotValueExtractor = new SlotValueExtractor((byte) 7);
                // The Handler2 is cast to MessageSink here, so a resolved object that lacks
                // MessageSink fails at this point with ClassCastException.
                return new FileTransferManager(messageDao, (MessageSink) handler2, p2pController, processWatcher, coroutineScope3, lazy, callback2, slotValueExtractor);
            }
            case 9: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // DeviceRouter combines the settings with the Node2 from the scope; kind 2 is the
                // branch of this class that produces a Node2.
                return new DeviceRouter((SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null), (Node2) receiver.get(TypeKeys.keyOf(Node2.class), null, null));
            }
            case 10: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // The object found for LoraBridge is handed out as a Reporter; kind 11 passes a
                // resolved Reporter to Aggregator, and kind 19 adds the LoraBridge itself to the
                // transport list.
                return (Reporter) CollectionHelper.lookup(receiver, it, LoraBridge.class, null, null);
            }
            case 11: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // Aggregator takes the settings and the Reporter, both resolved from the scope in
                // that order.
                return new Aggregator((SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null), (Reporter) receiver.get(TypeKeys.keyOf(Reporter.class), null, null));
            }
            case 12: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new MeshStoppedFlag();
            }
            case 13: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new TimeProvider();
            }
            case 14: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // Crypto takes the identity's two keysets from IdentityKeyStore: the signing one
                // and the hybrid one that content keys are wrapped to.
                IdentityKeys keyPair = ((IdentityKeyStore) CollectionHelper.lookup(receiver, it, IdentityKeyStore.class, null, null)).loadIdentity().keys;
                KeysetHandle publicKey = keyPair.signingKeyset;
                KeysetHandle privateKey = keyPair.hybridKeyset;
                return new Crypto(publicKey, privateKey);
            }
            case 15: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                // PoolStateHolder has no dependencies; Scanner2 in kind 17 and both transports in
                // kind 19 resolve a PoolStateHolder from the scope.
                return new PoolStateHolder();
            }
            case 16: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // The radio hold is the PowerPolicy whose named locks the LoRa dial takes, so a
                // Bluetooth scan sees the dial's hold.
                return (ConnectionSession) ScopeResolvers.resolve(receiver, it, PowerPolicy.class, null, null);
            }
            case 17: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new Scanner2(FlowSharing.androidContext(receiver), (PoolStateHolder) receiver.get(TypeKeys.keyOf(PoolStateHolder.class), null, null));
            }
            case 18: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new AttachmentStore(
                        (BlobStore) receiver.get(TypeKeys.keyOf(BlobStore.class), null, null),
                        (MessageDao) receiver.get(TypeKeys.keyOf(MessageDao.class), null, null),
                        (Encoder) receiver.get(TypeKeys.keyOf(Encoder.class), null, null),
                        new File(FlowSharing.androidContext(receiver).getCacheDir(), "blobtx"));
            }
            case 19: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                Context context = FlowSharing.androidContext(receiver);
                // The transport list is filled in a fixed order: Bluetooth LE first when
                // supported, then Wi-Fi Aware when the device runs API 31 or newer and the
                // permission check reports Supported, then the LoraBridge, which is always added.
                // For example, an API 30 phone with LE support ends up with BluetoothMeshTransport
                // then LoraBridge, and a device with neither radio gets only the LoraBridge.
                java.util.ArrayList create = new java.util.ArrayList();
                BluetoothMeshTransport.Companion.getClass();
                // Only AndroidSupport.Supported adds the Bluetooth transport; any other support
                // state leaves it out without an error.
                if (BluetoothLeSupport.isBluetoothLeSupported(context) == AndroidSupport.Supported) {
                    create.add(new BluetoothMeshTransport(context,
                            (IdSource) receiver.get(TypeKeys.keyOf(IdSource.class), null, null),
                            (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null),
                            (KeyManager) receiver.get(TypeKeys.keyOf(KeyManager.class), null, null),
                            (PoolStateHolder) receiver.get(TypeKeys.keyOf(PoolStateHolder.class), null, null),
                            (TimeProvider) receiver.get(TypeKeys.keyOf(TimeProvider.class), null, null),
                            (ConnectionSession) receiver.get(TypeKeys.keyOf(ConnectionSession.class), null, null)));
                }
                // The Wi-Fi Aware transport takes SettingsStore in its last slot, where the
                // Bluetooth transport takes a ConnectionSession.
                if (Build.VERSION.SDK_INT >= 31) {
                    WifiAwareTransport.Companion.getClass();
                    if (Build.VERSION.SDK_INT >= 31 && RuntimeUtils.permissionState(context) == AndroidSupport.Supported) {
                        create.add(new WifiAwareTransport(context,
                                (IdSource) receiver.get(TypeKeys.keyOf(IdSource.class), null, null),
                                (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null),
                                (KeyManager) receiver.get(TypeKeys.keyOf(KeyManager.class), null, null),
                                (PoolStateHolder) receiver.get(TypeKeys.keyOf(PoolStateHolder.class), null, null),
                                (TimeProvider) receiver.get(TypeKeys.keyOf(TimeProvider.class), null, null),
                                (SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null)));
                    }
                }
                create.add(receiver.get(TypeKeys.keyOf(LoraBridge.class), null, null));
                // Kotlin's toList copies the entries into a new read-only list, so MeshRouter does
                // not hold the ArrayList built here.
                return new MeshRouter(kotlin.collections.CollectionsKt.toList(create), (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null), (KeyManager) receiver.get(TypeKeys.keyOf(KeyManager.class), null, null), new SlotValueExtractor((byte) 10));
            }
            case 20: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new Mutex();
            }
            case 21: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // A new Database wrapper is made on each call around the KnitDatabase found with
                // the caller's parameters.
                return new Database((KnitDatabase) CollectionHelper.lookup(receiver, it, KnitDatabase.class, null, null));
            }
            case 22: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                // The same IdentityKeyStore instance backs both RatchetKeyEngine and
                // SessionWipeService below.
                IdentityKeyStore crypto = (IdentityKeyStore) CollectionHelper.lookup(receiver, it, IdentityKeyStore.class, null, null);
                RatchetEpochStore ratchetEpochStore = (RatchetEpochStore) receiver.get(TypeKeys.keyOf(RatchetEpochStore.class), null, null);
                RatchetKeyEngine signer = new RatchetKeyEngine(crypto);
                SessionWipeService dispatchFunction3 = new SessionWipeService(crypto);
                // Kinds 22 and 23 both resolve the Store key under RatchetKeys.RATCHET_MUTEX,
                // casting the result to Mutex here and to Store there, so whatever the scope binds
                // under that name must be both a Mutex and a Store.
                Qualifier namedValue2 = RatchetKeys.RATCHET_MUTEX;
                return new RatchetSessionManager(ratchetEpochStore, signer, dispatchFunction3,
                        (Mutex) receiver.get(TypeKeys.keyOf(Store.class), namedValue2, null),
                        (TransactionBlockRunner) receiver.get(TypeKeys.keyOf(TransactionBlockRunner.class), null, null));
            }
            case 23: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                GroupKeyDao groupKeyDao = (GroupKeyDao) receiver.get(TypeKeys.keyOf(GroupKeyDao.class), null, null);
                Qualifier namedValue2 = RatchetKeys.RATCHET_MUTEX;
                return new GroupSeedSync(groupKeyDao,
                        (Store) receiver.get(TypeKeys.keyOf(Store.class), namedValue2, null),
                        (TransactionBlockRunner) receiver.get(TypeKeys.keyOf(TransactionBlockRunner.class), null, null));
            }
            case 24: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                Context context = FlowSharing.androidContext(receiver);
                // GattConnector gets the Context and the PowerPolicy; kind 25 resolves a
                // GattConnector from the scope for LoraProvisioner.
                return new GattConnector(context, (PowerPolicy) receiver.get(TypeKeys.keyOf(PowerPolicy.class), null, null));
            }
            case 25: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                GattConnector meshGattConnector = (GattConnector) receiver.get(TypeKeys.keyOf(GattConnector.class), null, null);
                CoroutineScope coroutineScope3 = (CoroutineScope) receiver.get(TypeKeys.keyOf(CoroutineScope.class), null, null);
                // LoraProvisioner's companion is read before the constructor runs, as the other cases read theirs.
                Object companion = LoraProvisioner.Companion;
                return new LoraProvisioner(meshGattConnector, coroutineScope3, new SlotValueExtractor((byte) 8));
            }
            case 26: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                return new BluetoothDeviceSource(FlowSharing.androidContext(receiver));
            }
            case 27: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                Object companion = Evidence.Companion;
                SettingsStore settingsRepository = (SettingsStore) receiver.get(TypeKeys.keyOf(SettingsStore.class), null, null);
                // The ExitRecord is resolved once, here; the function made next stays bound to
                // that instance and reads lastExit each time it is invoked, not when Evidence is
                // constructed.
                Object provider = receiver.get(TypeKeys.keyOf(ExitRecord.class), null, null);
                // Evidence reads ExitRecord.lastExit through the resolved provider.
                kotlin.jvm.functions.Function0 actionDispatcher2 = ((ExitRecord) provider)::lastExit;
                // A null fingerprint is replaced with "", so the label is then just "22|"; a
                // fingerprint of "abc/def/1" gives the label "22|abc/def/1".
                String FINGERPRINT = Build.FINGERPRINT;
                if (FINGERPRINT == null) {
                    FINGERPRINT = "";
                }
                return new Evidence(settingsRepository, actionDispatcher2, "22|".concat(FINGERPRINT));
            }
            case 28: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                Object companion = Filter.Companion;
                // Filter needs the Context and the Evidence from the scope; the default branch
                // resolves Filter twice.
                return new Filter(
                        FlowSharing.androidContext(receiver),
                        (Evidence) receiver.get(TypeKeys.keyOf(Evidence.class), null, null));
            }
            default: {
                Scope receiver = (Scope) scopeObj;
                ParametersHolder it = (ParametersHolder) contextObj;
                receiver.getClass();
                it.getClass();
                Object companion = ProfanityFilter2.Companion;
                Context context = FlowSharing.androidContext(receiver);
                List list;
                // An unreadable word list asset falls back to an empty list.
                try {
                    // Both opening the asset and reading it can throw IOException, and either one
                    // leaves list empty through the outer catch; any other exception escapes from
                    // create.
                    InputStream inputStream = context.getAssets().open("moderation/profanity_en.txt");
                    inputStream.getClass();
                    Charset charset = kotlin.text.Charsets.UTF_8;
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset), 8192);
                    try {
                        // The file is read one line at a time; each line is trimmed and blank ones
                        // dropped (as AssetLines reads the same list) before toList gathers the
                        // result; the 8192-character buffer only affects read size.
                        list = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.filter(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.constrainOnce(kotlin.io.TextStreamsKt.lineSequence(bufferedReader)), line -> kotlin.text.StringsKt.trim((CharSequence) line).toString()), line -> (line).length() > 0));
                    } catch (Throwable t) {
                        // On a failure while reading, closeFinally closes the reader, attaching
                        // any close failure to the original as suppressed, and the original is
                        // rethrown; an IOException then reaches the outer catch.
                        kotlin.io.CloseableKt.closeFinally(bufferedReader, t);
                        throw t;
                    }
                    // Reached only after list has been assigned, so the reader is closed on
                    // success as well.
                    bufferedReader.close();
                } catch (IOException e) {
                    list = DefaultLists.EMPTY;
                }
                // Each call of this kind reads the asset again and builds a new ProfanityFilter2
                // from the result.
                ProfanityFilter2 profanity = new ProfanityFilter2(list, null, 4);
                // Filter is resolved twice: once as the fallback inside FallbackResolver after the
                // profanity list, and once as the pair's second value.
                return new SourceTargetPair(new FallbackResolver(profanity, (StringSuspendLoader) receiver.get(TypeKeys.keyOf(Filter.class), null, null)), (Holder) receiver.get(TypeKeys.keyOf(Filter.class), null, null));
            }
        }
    }
}
