/*
 * Builds service objects for a Koin-based locator. Each instance carries one id byte, and invoke
 * returns the object that id selects, taking its dependencies from the Scope passed as the first
 * argument. Ids below 30 cover the encrypted database, its DAOs, and the key and review helpers.
 * Ids from 30 go to invokeCalls, which assembles the call-related objects such as CallController,
 * WalkieSession and the transcribers. Many factories fetch objects that other ids build, so the
 * locator must resolve those types before such a lookup runs. Every failure escapes unwrapped
 * through sneakyThrow.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;
import android.content.Context;
import android.util.Log;

import app.valtalio.knit.data.KnitDatabase;
import app.valtalio.knit.data.crypto.IdentityKeyStore;
import kotlin.Unit;

public final class DependencyFactory implements BinaryFunction {

    /**
     * Selects the branch in invoke or invokeCalls and is fixed at construction, so an instance
     * always builds the same kind of object. A byte is signed, so -128 to -1 fall through to
     * invoke's default branch and yield the group DAO.
     */
    public final byte id;

    public DependencyFactory(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object locator, Object params) {
        try {
            // The id test runs before the casts below because branches 34 to 36 receive Integer or
            // Boolean arguments rather than a Scope and ParametersHolder, and casting first would
            // throw ClassCastException for them.
            if (id >= 30) {
                return invokeCalls(locator, params);
            }
            Scope serviceLocator = (Scope) locator;
            ParametersHolder parameters = (ParametersHolder) params;
            // Ids below 30 with no case here (0, 4, 7 to 9, 11, 13, 15, 21, 22 and 25 to 29) all
            // reach the default branch and return the group DAO.
            switch (id) {
                case 1:
                    return new ReviewPromptState();
                case 2:
                    // Both dependencies are fetched with no qualifier and no parameters. A lookup
                    // throws if the locator has no definition for the type.
                    return new KeyCache(
                            (IdentityKeyStore) serviceLocator.get(Debug.typeOf(IdentityKeyStore.class), null, null),
                            (SettingsStore) serviceLocator.get(Debug.typeOf(SettingsStore.class), null, null));
                case 3:
                    return new ReviewEngagementStore(
                            (CallRepository) serviceLocator.get(Debug.typeOf(CallRepository.class), null, null));
                case 5:
                    // The manager receives the application context and a KeystoreSecretFile named
                    // by knit_db_key and db.key, built with the KeyWrapper from the locator.
                    return new DatabaseKeyManager(
                            FlowSharing.androidContext(serviceLocator),
                            new KeystoreSecretFile(FlowSharing.androidContext(serviceLocator), "knit_db_key", "db.key", null,
                                    (KeyWrapper) serviceLocator.get(Debug.typeOf(KeyWrapper.class), null, null), 232));
                case 6: {
                    Context context = FlowSharing.androidContext(serviceLocator);
                    DatabaseKeyManager keyManager = (DatabaseKeyManager) serviceLocator.get(Debug.typeOf(DatabaseKeyManager.class), null, null);
                    byte[] passphrase;
                    // Locking on the manager lets only one thread at a time read, delete or
                    // regenerate the key file through this factory, so two concurrent builds
                    // cannot each create a different passphrase.
                    synchronized (keyManager) {
                        KeyReadResult result = keyManager.keyFile.read();
                        if (result instanceof KeyPresent) {
                            passphrase = ((KeyPresent) result).bytes;
                            // An unwrapped passphrase must be exactly 32 bytes. Any other length
                            // stops with IllegalStateException and leaves the stored file in place
                            // instead of taking the wipe path below.
                            if (passphrase.length != 32) {
                                throw new IllegalStateException("unwrapped DB passphrase is " + passphrase.length + " bytes; not wiping");
                            }
                        } else if (result.equals(KeyMissing.INSTANCE)) {
                            // With no stored key, clear() runs before a new passphrase is created
                            // with the flag false.
                            keyManager.clear();
                            passphrase = keyManager.createPassphrase(false);
                        } else if (result instanceof KeyLost) {
                            // The stored passphrase cannot be recovered: wipe it and create a new one
                            KeyLost lost = (KeyLost) result;
                            Log.w("DatabaseKey", "DB passphrase lost (" + lost.getReason() + "); wiping and regenerating", lost.getCause());
                            keyManager.keyFile.delete();
                            keyManager.clear();
                            // The flag is true only when the loss reason is KEY_INVALIDATED; every
                            // other reason regenerates with false.
                            passphrase = keyManager.createPassphrase(lost.getReason() == KeyLossReason.KEY_INVALIDATED);
                        } else if (result instanceof KeyReadError) {
                            // A read error is not treated as loss: nothing is deleted or
                            // regenerated, and the cause is rethrown inside
                            // SecretUnavailableException so no database is opened.
                            throw new SecretUnavailableException("database passphrase", ((KeyReadError) result).getCause());
                        } else {
                            // Reached only if read() returns a result of a type other than the
                            // four handled above.
                            throw new UnmatchedBranchException();
                        }
                    }
                    // The database is built outside the lock, once the passphrase is settled,
                    // under the file name knit.db.
                    return KnitDatabaseFactory.buildDatabase(context, passphrase, "knit.db");
                }
                case 10:
                    // Each DAO branch resolves KnitDatabase with the caller's parameters and
                    // returns one of its DAO getters, so it depends on the locator being able to
                    // build or supply that database.
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getMessageDao();
                case 12:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getPeerDao();
                case 14:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getBlobDao();
                case 16:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getDraftDao();
                case 17:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getReactionDao();
                case 18:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getMessageReceiptDao();
                case 19:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getSessionDao();
                case 20:
                    // Wraps the application context taken from the locator.
                    return new AppContextHolder(FlowSharing.androidContext(serviceLocator));
                case 23:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getForwardDao();
                case 24:
                    // Both dependencies come from plain lookups in the locator.
                    return new CoroutineSource(
                            (PeerLookup) serviceLocator.get(Debug.typeOf(PeerLookup.class), null, null),
                            (AttachmentRepository2) serviceLocator.get(Debug.typeOf(AttachmentRepository2.class), null, null));
                default:
                    return ((KnitDatabase) Strings.resolve(serviceLocator, parameters,
                            KnitDatabase.class, null, null)).getGroupDao();
            }
        } catch (Throwable thrown) {
            // Catches every Throwable from either switch, including failed lookups and
            // constructors, and rethrows it unchanged. The throw keyword only satisfies the
            // compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The call components, ids 30 to 59: id 30 + n builds what branch n below does, and every id
     * past 58 builds WebRtcAudioManager. obj must be the Scope in every branch except 34 to 36.
     * Branches that call ScopeResolvers.resolve also cast obj2 to ParametersHolder, so a wrong argument
     * type throws ClassCastException before anything is built.
     */
    private Object invokeCalls(Object obj, Object obj2) {
        // Both values are computed for every branch before the switch. unitMarker is what branches
        // 4 to 6 return, and sharingMode is the single SharingStarted policy passed to every
        // shareAsState call below.
        Unit unitMarker = UnitMarker.INSTANCE;
        SharingStarted sharingMode = v1a.a;
        switch (this.id - 30) {
            // Branches 4 to 6 build nothing. They only unbox their arguments, so a wrong type
            // throws ClassCastException and a null throws NullPointerException, and then they
            // return Unit.
            case 4:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                return unitMarker;
            case 5:
                ((Boolean) obj2).booleanValue();
                return unitMarker;
            case 6:
                ((Boolean) obj).booleanValue();
                return unitMarker;
            case 7: {
                Scope s4 = (Scope) obj;
                // DirectCallManager is resolved with the caller's parameters, while every other
                // dependency comes from plain get. The same DirectCallManager instance goes both
                // to the controller and into the LifecycleOwnerRef. Two separate MeshRelay2
                // objects are created over this scope, and CallsTakeFeature is passed as a bound
                // reference to its takes(Z)Z method.
                DirectCallManager directCallManager = (DirectCallManager) ScopeResolvers.resolve(s4, (ParametersHolder) obj2, DirectCallManager.class, null, null);
                MeshRelay2 relayParams = new MeshRelay2(s4);
                Object fValue8 = s4.get(Debug.classOf(Identifiable.class), null, null);
                Identifiable identifiable = (Identifiable) fValue8;
                Object fValue9 = s4.get(Debug.classOf(MessageLoader.class), null, null);
                MessageLoader messageLoader = (MessageLoader) fValue9;
                Object fValue10 = s4.get(Debug.classOf(CoroutineScope.class), null, null);
                CoroutineScope backgroundScope = (CoroutineScope) fValue10;
                IdentityProvider identityProvider = new IdentityProvider(s4, null, (byte) 0);
                TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 28);
                return new CallController(relayParams, identifiable, messageLoader, backgroundScope, identityProvider, taskDispatcher, directCallManager, new LifecycleOwnerRef(new ServiceCoroutine(s4, null, (byte) 1), new ServiceFactory(s4, (byte) 9), directCallManager, new ServiceFactory(s4, (byte) 10)), ((TextSizeSetting) s4.get(Debug.classOf(TextSizeSetting.class), null, null)).supplier, (SuspendDataSource) s4.get(Debug.classOf(CallTombStore.class), null, null), new MeshRelay2(s4), new ActionContinuation(1, s4.get(Debug.classOf(CallsTakeFeature.class), null, null), CallsTakeFeature.class, "takes", "takes(Z)Z", 0, (byte) 12), new ServiceFactory(s4, (byte) 4), new ServiceAction(s4, (byte) 0), (TimestampedSelector) s4.get(Debug.classOf(TimestampedSelector.class), null, null));
            }
            case 8: {
                Scope s5 = (Scope) obj;
                // Needs a CallController from the locator, such as the one branch 7 builds.
                Object fValue11 = s5.get(Debug.classOf(CallController.class), null, null);
                return new CallManager((CallController) fValue11, new ServiceFactory(s5, (byte) 6), new IdentityProvider(s5, null, (byte) 1), (CoroutineScope) s5.get(Debug.classOf(CoroutineScope.class), null, null), new Logger3((byte) 1));
            }
            case 9: {
                Scope s6 = (Scope) obj;
                Context context = ApplicationKt.applicationContext(s6);
                // Uses the application context plus three ServiceFactory wrappers over this scope,
                // with ids 16, 17 and 18.
                return new BitmapLoader(context, new ServiceFactory(s6, (byte) 16), new ServiceFactory(s6, (byte) 17), new ServiceFactory(s6, (byte) 18));
            }
            case 10: {
                Scope s7 = (Scope) obj;
                CallController callController = (CallController) ScopeResolvers.resolve(s7, (ParametersHolder) obj2, CallController.class, null, null);
                // The notifier observes the resolved controller's callStateFlow and
                // relayEventsFlow, and it reaches the locator's BitmapLoader through a bound
                // reference to its suspending of(String) method.
                return new CallNotifier(ApplicationKt.applicationContext(s7), callController.callStateFlow, callController.relayEventsFlow, (CoroutineScope) s7.get(Debug.classOf(CoroutineScope.class), null, null), new SuspendDispatchLambda(2, s7.get(Debug.classOf(BitmapLoader.class), null, null), BitmapLoader.class, "of", "of(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 7));
            }
            case 11: {
                Scope s8 = (Scope) obj;
                Object fValue13 = s8.get(Debug.classOf(CallRepository.class), null, null);
                return new CallsFeatureFlags((CallRepository) fValue13);
            }
            case 12: {
                Scope s9 = (Scope) obj;
                return new SpeechModelManager(ApplicationKt.applicationContext(s9), (NetworkMonitor) s9.get(Debug.classOf(NetworkMonitor.class), null, null), (CoroutineScope) s9.get(Debug.classOf(CoroutineScope.class), null, null), new ServiceFactory(s9, (byte) 13), new Logger3((byte) 7));
            }
            case 13: {
                Scope s10 = (Scope) obj;
                // Needs a SpeechModelManager (branch 12) and a ModelConfig from the locator.
                Object fValue16 = s10.get(Debug.classOf(SpeechModelManager.class), null, null);
                SpeechModelManager speechModelManager = (SpeechModelManager) fValue16;
                Object fValue17 = s10.get(Debug.classOf(ModelConfig.class), null, null);
                ModelConfig authClient = (ModelConfig) fValue17;
                Object fValue18 = s10.get(Debug.classOf(CoroutineScope.class), null, null);
                return new ModelCacheManager(speechModelManager, authClient, (CoroutineScope) fValue18, new Logger3((byte) 12));
            }
            case 14: {
                Scope s11 = (Scope) obj;
                Object fValue19 = s11.get(Debug.classOf(CallController.class), null, null);
                Object fValue20 = s11.get(Debug.classOf(ModelCacheManager.class), null, null);
                // The controller contributes only its callStateFlow. MessageDao is looked up
                // twice, and each result fills one of two constructor slots.
                return new ConversationLoader(((CallController) fValue19).callStateFlow, (ModelCacheManager) fValue20, (PeerSyncStore) s11.get(Debug.classOf(PeerSyncStore.class), null, null), (MessageDao) s11.get(Debug.classOf(MessageDao.class), null, null), (MessageDao) s11.get(Debug.classOf(MessageDao.class), null, null), (SettingsStore) s11.get(Debug.classOf(SettingsStore.class), null, null), (CoroutineScope) s11.get(Debug.classOf(CoroutineScope.class), null, null), new Logger3((byte) 10));
            }
            case 15: {
                Scope s12 = (Scope) obj;
                CallsFeatureFlags callsFeatureFlags = (CallsFeatureFlags) ScopeResolvers.resolve(s12, (ParametersHolder) obj2, CallsFeatureFlags.class, null, null);
                ArbitraryPrefFlow arbitraryPrefFlow = callsFeatureFlags.transcripts;
                ArbitraryPrefFlow arbitraryPrefFlow2 = callsFeatureFlags.liveCaptions;
                CaptionFlagsCombiner flagsCombiner = new CaptionFlagsCombiner(3, null, (byte) 0);
                // The transcripts and liveCaptions flags are merged through CallDispatcher with a
                // CaptionFlagsCombiner into one StateFlow that starts at false until the settings
                // emit. The transcriber's work runs on a view of DefaultStyles2.INSTANCE limited
                // to one task at a time.
                StateFlow hotStateFlow = Delay2.shareAsState(new CallDispatcher(arbitraryPrefFlow, arbitraryPrefFlow2, flagsCombiner, (byte) 0), (CoroutineScope) s12.get(Debug.classOf(CoroutineScope.class), null, null), sharingMode, Boolean.FALSE);
                return new CaptionTranscriber((ModelCacheManager) s12.get(Debug.classOf(ModelCacheManager.class), null, null), new ServiceFactory(s12, (byte) 8), (CoroutineScope) s12.get(Debug.classOf(CoroutineScope.class), null, null), new BooleanStateSupplier(hotStateFlow, (byte) 0), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 5));
            }
            case 16: {
                Scope s13 = (Scope) obj;
                Context context2 = ApplicationKt.applicationContext(s13);
                // The same application context goes both to the placer and to the CallRegistry it
                // receives.
                return new TelecomCallPlacer(context2, new ServiceFactory(s13, (byte) 5), (CoroutineScope) s13.get(Debug.classOf(CoroutineScope.class), null, null), new Logger3((byte) 0), new CallRegistry(context2, (byte) 3));
            }
            case 17: {
                Scope s14 = (Scope) obj;
                BlobStore blobStore = (BlobStore) ScopeResolvers.resolve(s14, (ParametersHolder) obj2, BlobStore.class, null, null);
                MessageDao messageDao = (MessageDao) s14.get(Debug.classOf(MessageDao.class), null, null);
                CallController callController2 = (CallController) s14.get(Debug.classOf(CallController.class), null, null);
                // The BlobStore comes from the scope group and everything else from the locator.
                // Transcripts are written back through a reference to MessageDao.setVoiceTranscript.
                return new ChunkedUploader((ModelCacheManager) s14.get(Debug.classOf(ModelCacheManager.class), null, null), new ResourceLoader(blobStore, null, (byte) 0), new SuspendFunctionAdapter(3, messageDao, MessageDao.class, "setVoiceTranscript", "setVoiceTranscript(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2), new ActionContext(callController2, (byte) 7), (CoroutineScope) s14.get(Debug.classOf(CoroutineScope.class), null, null), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 15));
            }
            case 18: {
                Scope s15 = (Scope) obj;
                // SpeechModelManager is resolved with the caller's parameters. ChunkedUploader
                // (branch 17) and the transcripts flag of CallsFeatureFlags come from plain
                // lookups.
                SpeechModelManager speechModelManager2 = (SpeechModelManager) ScopeResolvers.resolve(s15, (ParametersHolder) obj2, SpeechModelManager.class, null, null);
                ChunkedUploader chunkedUploader = (ChunkedUploader) s15.get(Debug.classOf(ChunkedUploader.class), null, null);
                ArbitraryPrefFlow transcripts = ((CallsFeatureFlags) s15.get(Debug.classOf(CallsFeatureFlags.class), null, null)).transcripts;
                return new SubscriptionRegistry(transcripts, speechModelManager2, chunkedUploader);
            }
            case 19: {
                Scope s16 = (Scope) obj;
                Context context3 = ApplicationKt.applicationContext(s16);
                Object fValue31 = s16.get(Debug.classOf(CoroutineScope.class), null, null);
                CoroutineScope backgroundScope4 = (CoroutineScope) fValue31;
                Object fValue32 = s16.get(Debug.classOf(SettingsStore.class), null, null);
                // The clip-saving setting is shared as a StateFlow starting at false.
                // CoroutineScope is fetched twice, once for the saver and once to host that
                // sharing.
                return new WalkieClipSaver(context3, backgroundScope4, Delay2.shareAsState(((SettingsStore) fValue32).clipSavingFlow, (CoroutineScope) s16.get(Debug.classOf(CoroutineScope.class), null, null), sharingMode, Boolean.FALSE), new ServiceFunction(s16, (byte) 1), new Logger3((byte) 13));
            }
            case 20: {
                Scope s17 = (Scope) obj;
                CallsFeatureFlags callsFeatureFlags2 = (CallsFeatureFlags) ScopeResolvers.resolve(s17, (ParametersHolder) obj2, CallsFeatureFlags.class, null, null);
                // Unlike branch 15, the transcripts flag here starts as true until the setting
                // emits. The transcriber also needs a WalkieClipSaver (branch 19) from the
                // locator.
                StateFlow enabledFlow = Delay2.shareAsState(callsFeatureFlags2.transcripts, (CoroutineScope) s17.get(Debug.classOf(CoroutineScope.class), null, null), sharingMode, Boolean.TRUE);
                return new BurstTranscriber((ModelCacheManager) s17.get(Debug.classOf(ModelCacheManager.class), null, null), new ServiceFactory(s17, (byte) 14), (CoroutineScope) s17.get(Debug.classOf(CoroutineScope.class), null, null), new BooleanStateSupplier(enabledFlow, (byte) 2), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 11), (WalkieClipSaver) s17.get(Debug.classOf(WalkieClipSaver.class), null, null));
            }
            case 21: {
                Scope s18 = (Scope) obj;
                Object fValue37 = s18.get(Debug.classOf(BurstTranscriber.class), null, null);
                // Wraps the BurstTranscriber that branch 20 builds.
                return new OpusDecoder((BurstTranscriber) fValue37);
            }
            case 22: {
                Scope s19 = (Scope) obj;
                Object fValue38 = s19.get(Debug.classOf(CoroutineScope.class), null, null);
                CoroutineScope backgroundScope5 = (CoroutineScope) fValue38;
                Object fValue39 = s19.get(Debug.classOf(MediaSender.class), null, null);
                return new WalkieRecorder(backgroundScope5, (MediaSender) fValue39, new ServiceFactory(s19, (byte) 15));
            }
            case 23: {
                Scope s20 = (Scope) obj;
                CallController callController3 = (CallController) ScopeResolvers.resolve(s20, (ParametersHolder) obj2, CallController.class, null, null);
                WalkieRecorder walkieRecorder = (WalkieRecorder) s20.get(Debug.classOf(WalkieRecorder.class), null, null);
                OpusDecoder opusDecoder = (OpusDecoder) s20.get(Debug.classOf(OpusDecoder.class), null, null);
                UploadLambda uploadLambda = new UploadLambda(s20, null);
                MeshRelay2 meshRelay = new MeshRelay2(s20);
                CoroutineScope backgroundScope6 = (CoroutineScope) s20.get(Debug.classOf(CoroutineScope.class), null, null);
                BurstTranscriber burstTranscriber = (BurstTranscriber) s20.get(Debug.classOf(BurstTranscriber.class), null, null);
                ServiceAction serviceAction = new ServiceAction(s20, (byte) 0);
                // A fresh ToneController on the locator's CoroutineScope is wrapped in
                // DispatchFunction3 and passed as the session's tone action. The session also gets
                // its own UploadLambda and MeshRelay2 over this scope.
                ToneController toneController = new ToneController((CoroutineScope) s20.get(Debug.classOf(CoroutineScope.class), null, null), new Logger3((byte) 2));
                DispatchFunction3 toneAction = new DispatchFunction3(toneController, (byte) 5);
                return new WalkieSession(callController3, walkieRecorder, opusDecoder, uploadLambda, backgroundScope6, new Logger3((byte) 3), meshRelay, new ServiceFactory(s20, (byte) 7), burstTranscriber, serviceAction, toneAction);
            }
            case 24:
                // Resolves TelecomCallPlacer (branch 16) with the caller's parameters and returns
                // it typed as CallProvider, so asking for a CallProvider yields a
                // TelecomCallPlacer.
                return (CallProvider) ScopeResolvers.resolve((Scope) obj, (ParametersHolder) obj2, TelecomCallPlacer.class, null, null);
            case 25: {
                Scope s21 = (Scope) obj;
                CoroutineScope pipelineScope = (CoroutineScope) ScopeResolvers.resolve(s21, (ParametersHolder) obj2, CoroutineScope.class, null, null);
                // The tone controller runs in the resolved pipelineScope, which is also the scope
                // the holder receives. It does not use a CoroutineScope fetched through get.
                return new CallStateHolder((CallListener) s21.get(Debug.classOf(CallListener.class), null, null), new ToneController(pipelineScope, new Logger3((byte) 4)), pipelineScope);
            }
            case 26: {
                Scope s22 = (Scope) obj;
                Flow textSizeFlow = ((SettingsStore) ScopeResolvers.resolve(s22, (ParametersHolder) obj2, SettingsStore.class, null, null)).n;
                // The SettingsStore flow n is wrapped in EmptyFlow and shared with null in the
                // argument slot where the other branches pass a Boolean.
                StateFlow textSizeState = Delay2.shareAsState(new EmptyFlow(textSizeFlow, (byte) 0), (CoroutineScope) s22.get(Debug.classOf(CoroutineScope.class), null, null), sharingMode, null);
                return new TextSizeSetting(new BooleanStateSupplier(textSizeState, (byte) 3));
            }
            case 27: {
                Scope s23 = (Scope) obj;
                return new SessionDelegate(s23);
            }
            case 28: {
                Scope s24 = (Scope) obj;
                // The direct-call setting is shared as a StateFlow starting at false and reaches
                // the manager through BooleanStateSupplier. The remaining arguments are wrappers
                // over this scope.
                StateFlow enabledFlow2 = Delay2.shareAsState(((SettingsStore) ScopeResolvers.resolve(s24, (ParametersHolder) obj2, SettingsStore.class, null, null)).directCallSettingFlow, (CoroutineScope) s24.get(Debug.classOf(CoroutineScope.class), null, null), sharingMode, Boolean.FALSE);
                ServiceFactory wsFactory = new ServiceFactory(s24, (byte) 11);
                CoroutineScope scope2 = (CoroutineScope) s24.get(Debug.classOf(CoroutineScope.class), null, null);
                ServiceFunction audioLeaf = new ServiceFunction(s24, (byte) 0);
                ServiceCoroutine iceLeaf = new ServiceCoroutine(s24, null, (byte) 0);
                ServiceFactory keyLeaf = new ServiceFactory(s24, (byte) 12);
                BooleanStateSupplier cryptoLeaf = new BooleanStateSupplier(enabledFlow2, (byte) 1);
                Logger3 sttLeaf = new Logger3((byte) 6);
                ServiceAction mediaBridge = new ServiceAction(s24, (byte) 0);
                return new DirectCallManager(wsFactory, scope2, audioLeaf, iceLeaf, keyLeaf, cryptoLeaf, sttLeaf, mediaBridge);
            }
            case 30:
                // The speech model cache's setting (ModelCacheManager, branch 13, reads it).
                return new ModelConfig();
            default: {
                Scope s25 = (Scope) obj;
                // Every kind outside 0 to 28 and 30 lands here. Needs DirectCallManager (branch 28) and
                // CaptionTranscriber (branch 15) to be available from the locator.
                return new WebRtcAudioManager(ApplicationKt.applicationContext(s25), (CoroutineScope) s25.get(Debug.classOf(CoroutineScope.class), null, null), ((DirectCallManager) s25.get(Debug.classOf(DirectCallManager.class), null, null)).outgoingFlow, (MediaSender) s25.get(Debug.classOf(MediaSender.class), null, null), new Logger3((byte) 8), (CaptionTranscriber) s25.get(Debug.classOf(CaptionTranscriber.class), null, null), new ServiceAction(s25, (byte) 0));
            }
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
