package unnamed;

import android.content.Context;

import app.valtalio.knit.data.KnitDatabase;

/**
 * Builds the dependency selected by {@code kind} from the given service locator.
 */
public final class DependencyFactory implements BinaryFunction {
    /**
     * Selects the binding that invoke builds. Each value from 0 to 28 has its own branch, and
     * every other value, negative ones included, falls through to WebRtcAudioManager.
     */
    public final byte kind;

    public DependencyFactory(byte b) {
        this.kind = b;
    }

    /**
     * obj must be the ServiceLocator3 in every branch except 4 to 6. Branches that call
     * ScopeResolvers.resolve also cast obj2 to ScopeGroup, so a wrong argument type throws
     * ClassCastException before anything is built.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitMarker unitMarker = UnitMarker.INSTANCE;
        // Every stateIn call below uses this one sharing mode. Only the initial value differs
        // between branches.
        SharingMode sharingMode = SharingModes.DEFAULT;
        switch (this.kind) {
            case 0: {
                ServiceLocator3 s = (ServiceLocator3) obj;
                Object fValue = s.get(Debug.classOf(SettingsStore.class), null, null);
                SettingsStore settingsStore = (SettingsStore) fValue;
                Object fValue2 = s.get(Debug.classOf(PeerSyncStore.class), null, null);
                PeerSyncStore peerSyncStore = (PeerSyncStore) fValue2;
                Object fValue3 = s.get(Debug.classOf(PeerLookup.class), null, null);
                PeerLookup peerLookup = (PeerLookup) fValue3;
                Object fValue4 = s.get(Debug.classOf(KeyStore2.class), null, null);
                KeyStore2 keyStore2 = (KeyStore2) fValue4;
                Object fValue5 = s.get(Debug.classOf(KeyCache.class), null, null);
                return new SyncRepository(settingsStore, peerSyncStore, peerLookup, keyStore2, (KeyCache) fValue5);
            }
            case 1: {
                ServiceLocator3 s2 = (ServiceLocator3) obj;
                Object fValue6 = s2.get(Debug.classOf(KnitDatabase.class), null, null);
                return new PeerPresenceRepository((KnitDatabase) fValue6);
            }
            case 2: {
                ServiceLocator3 s3 = (ServiceLocator3) obj;
                ApplicationKt.applicationContext(s3);
                // Every call of this branch returns the same shared AppComponentProvider instance.
                return AppComponentProvider.INSTANCE;
            }
            case 3:
                // Re-exposes the AppComponent binding as AppService. The cast throws
                // ClassCastException if the resolved object is not an AppService.
                return (AppService) ScopeResolvers.resolve((ServiceLocator3) obj, (ScopeGroup) obj2, AppComponent.class, null, null);
            // Both arguments must be non-null Integers, because unboxing null throws
            // NullPointerException. The result is always the unit marker.
            case 4:
                ((Integer) obj).intValue();
                ((Integer) obj2).intValue();
                return unitMarker;
            // Only obj2 is read here, and it must be a non-null Boolean. obj is ignored.
            case 5:
                ((Boolean) obj2).booleanValue();
                return unitMarker;
            // Only obj is read here, and it must be a non-null Boolean. obj2 is ignored.
            case 6:
                ((Boolean) obj).booleanValue();
                return unitMarker;
            case 7: {
                ServiceLocator3 s4 = (ServiceLocator3) obj;
                // This one DirectCallManager instance goes both into CallController and into
                // LifecycleOwnerRef, so both work against the same manager.
                DirectCallManager directCallManager = (DirectCallManager) ScopeResolvers.resolve(s4, (ScopeGroup) obj2, DirectCallManager.class, null, null);
                // A second, separate MeshRelay2 is built near the end of the argument list. The
                // two share the locator but are distinct objects.
                MeshRelay2 relayParams = new MeshRelay2(s4);
                Object fValue8 = s4.get(Debug.classOf(Identifiable.class), null, null);
                Identifiable identifiable = (Identifiable) fValue8;
                Object fValue9 = s4.get(Debug.classOf(MessageLoader.class), null, null);
                MessageLoader messageLoader = (MessageLoader) fValue9;
                Object fValue10 = s4.get(Debug.classOf(BackgroundScope.class), null, null);
                BackgroundScope backgroundScope = (BackgroundScope) fValue10;
                IdentityProvider identityProvider = new IdentityProvider(s4, null, (byte) 0);
                TaskDispatcher taskDispatcher = new TaskDispatcher((byte) 28);
                return new CallController(relayParams, identifiable, messageLoader, backgroundScope, identityProvider, taskDispatcher, directCallManager, new LifecycleOwnerRef(new ServiceCoroutine(s4, null, (byte) 1), new ServiceFactory(s4, (byte) 9), directCallManager, new ServiceFactory(s4, (byte) 10)), ((TextSizeSetting) s4.get(Debug.classOf(TextSizeSetting.class), null, null)).supplier, (SuspendDataSource) s4.get(Debug.classOf(CallTombStore.class), null, null), new MeshRelay2(s4), new ActionContinuation(1, s4.get(Debug.classOf(TakesChecker.class), null, null), TakesChecker.class, "takes", "takes(Z)Z", 0, (byte) 12), new ServiceFactory(s4, (byte) 4), new ServiceAction(s4, (byte) 0), (TimestampedSelector) s4.get(Debug.classOf(TimestampedSelector.class), null, null));
            }
            case 8: {
                ServiceLocator3 s5 = (ServiceLocator3) obj;
                Object fValue11 = s5.get(Debug.classOf(CallController.class), null, null);
                // Needs the CallController built by branch 7 to be available from the locator.
                return new CallManager((CallController) fValue11, new ServiceFactory(s5, (byte) 6), new IdentityProvider(s5, null, (byte) 1), (BackgroundScope) s5.get(Debug.classOf(BackgroundScope.class), null, null), new Logger3((byte) 1));
            }
            case 9: {
                ServiceLocator3 s6 = (ServiceLocator3) obj;
                Context context = ApplicationKt.applicationContext(s6);
                return new BitmapLoader(context, new ServiceFactory(s6, (byte) 16), new ServiceFactory(s6, (byte) 17), new ServiceFactory(s6, (byte) 18));
            }
            case 10: {
                ServiceLocator3 s7 = (ServiceLocator3) obj;
                // The call-state and relay-event flows come from the resolved CallController, so
                // the notifier follows that controller.
                CallController callController = (CallController) ScopeResolvers.resolve(s7, (ScopeGroup) obj2, CallController.class, null, null);
                // BitmapLoader (branch 9) is not passed whole; only a two-argument reference to
                // its of method is handed over.
                return new CallNotifier(ApplicationKt.applicationContext(s7), callController.callStateFlow, callController.relayEventsFlow, (BackgroundScope) s7.get(Debug.classOf(BackgroundScope.class), null, null), new SuspendDispatchLambda(2, s7.get(Debug.classOf(BitmapLoader.class), null, null), BitmapLoader.class, "of", "of(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 7));
            }
            case 11: {
                ServiceLocator3 s8 = (ServiceLocator3) obj;
                Object fValue13 = s8.get(Debug.classOf(CallRepository.class), null, null);
                return new CallsFeatureFlags((CallRepository) fValue13);
            }
            case 12: {
                ServiceLocator3 s9 = (ServiceLocator3) obj;
                return new SpeechModelManager(ApplicationKt.applicationContext(s9), (AppComponent) s9.get(Debug.classOf(AppComponent.class), null, null), (BackgroundScope) s9.get(Debug.classOf(BackgroundScope.class), null, null), new ServiceFactory(s9, (byte) 13), new Logger3((byte) 7));
            }
            case 13: {
                ServiceLocator3 s10 = (ServiceLocator3) obj;
                Object fValue16 = s10.get(Debug.classOf(SpeechModelManager.class), null, null);
                SpeechModelManager speechModelManager = (SpeechModelManager) fValue16;
                Object fValue17 = s10.get(Debug.classOf(AuthClient.class), null, null);
                AuthClient authClient = (AuthClient) fValue17;
                Object fValue18 = s10.get(Debug.classOf(BackgroundScope.class), null, null);
                return new ModelCacheManager(speechModelManager, authClient, (BackgroundScope) fValue18, new Logger3((byte) 12));
            }
            case 14: {
                ServiceLocator3 s11 = (ServiceLocator3) obj;
                Object fValue19 = s11.get(Debug.classOf(CallController.class), null, null);
                Object fValue20 = s11.get(Debug.classOf(ModelCacheManager.class), null, null);
                // Reads CallController's callStateFlow and the ModelCacheManager from branch 13,
                // which in turn needs SpeechModelManager from branch 12.
                return new ConversationLoader(((CallController) fValue19).callStateFlow, (ModelCacheManager) fValue20, (PeerSyncStore) s11.get(Debug.classOf(PeerSyncStore.class), null, null), (MessageDao) s11.get(Debug.classOf(MessageDao.class), null, null), (GroupDao) s11.get(Debug.classOf(GroupDao.class), null, null), (SettingsStore) s11.get(Debug.classOf(SettingsStore.class), null, null), (BackgroundScope) s11.get(Debug.classOf(BackgroundScope.class), null, null), new Logger3((byte) 10));
            }
            case 15: {
                ServiceLocator3 s12 = (ServiceLocator3) obj;
                CallsFeatureFlags callsFeatureFlags = (CallsFeatureFlags) ScopeResolvers.resolve(s12, (ScopeGroup) obj2, CallsFeatureFlags.class, null, null);
                ArbitraryPrefFlow arbitraryPrefFlow = callsFeatureFlags.transcripts;
                ArbitraryPrefFlow arbitraryPrefFlow2 = callsFeatureFlags.liveCaptions;
                // The combined transcripts and live-captions flag reads as false until both
                // upstream flags have produced values.
                CaptionFlagsCombiner flagsCombiner = new CaptionFlagsCombiner(3, null, (byte) 0);
                FlowCollectorWrapper hotStateFlow = Delay2.stateIn(new CallDispatcher(arbitraryPrefFlow, arbitraryPrefFlow2, flagsCombiner, (byte) 0), (BackgroundScope) s12.get(Debug.classOf(BackgroundScope.class), null, null), sharingMode, Boolean.FALSE);
                // limitedParallelism(1) keeps caption work from running concurrently. Branches 17
                // and 20 request their own single-parallelism views in the same way.
                return new CaptionTranscriber((ModelCacheManager) s12.get(Debug.classOf(ModelCacheManager.class), null, null), new ServiceFactory(s12, (byte) 8), (BackgroundScope) s12.get(Debug.classOf(BackgroundScope.class), null, null), new BooleanStateSupplier(hotStateFlow, (byte) 0), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 5));
            }
            case 16: {
                ServiceLocator3 s13 = (ServiceLocator3) obj;
                Context context2 = ApplicationKt.applicationContext(s13);
                return new TelecomCallPlacer(context2, new ServiceFactory(s13, (byte) 5), (BackgroundScope) s13.get(Debug.classOf(BackgroundScope.class), null, null), new Logger3((byte) 0), new CallRegistry(context2, (byte) 3));
            }
            case 17: {
                ServiceLocator3 s14 = (ServiceLocator3) obj;
                BlobStore blobStore = (BlobStore) ScopeResolvers.resolve(s14, (ScopeGroup) obj2, BlobStore.class, null, null);
                GroupDao groupDao = (GroupDao) s14.get(Debug.classOf(GroupDao.class), null, null);
                CallController callController2 = (CallController) s14.get(Debug.classOf(CallController.class), null, null);
                // The BlobStore comes from the scope group and everything else from the locator.
                // Transcripts are written back through a reference to GroupDao.setVoiceTranscript.
                return new ChunkedUploader((ModelCacheManager) s14.get(Debug.classOf(ModelCacheManager.class), null, null), new ResourceLoader(blobStore, null, (byte) 0), new SuspendFunctionAdapter(3, groupDao, GroupDao.class, "setVoiceTranscript", "setVoiceTranscript(Ljava/lang/String;Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, (byte) 2), new ActionContext(callController2, (byte) 7), (BackgroundScope) s14.get(Debug.classOf(BackgroundScope.class), null, null), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 15));
            }
            case 18: {
                ServiceLocator3 s15 = (ServiceLocator3) obj;
                SpeechModelManager speechModelManager2 = (SpeechModelManager) ScopeResolvers.resolve(s15, (ScopeGroup) obj2, SpeechModelManager.class, null, null);
                ChunkedUploader chunkedUploader = (ChunkedUploader) s15.get(Debug.classOf(ChunkedUploader.class), null, null);
                ArbitraryPrefFlow transcripts = ((CallsFeatureFlags) s15.get(Debug.classOf(CallsFeatureFlags.class), null, null)).transcripts;
                // Receives the same transcripts flag flow that branches 15 and 20 read.
                return new SubscriptionRegistry(transcripts, speechModelManager2, chunkedUploader);
            }
            case 19: {
                ServiceLocator3 s16 = (ServiceLocator3) obj;
                Context context3 = ApplicationKt.applicationContext(s16);
                Object fValue31 = s16.get(Debug.classOf(BackgroundScope.class), null, null);
                BackgroundScope backgroundScope4 = (BackgroundScope) fValue31;
                Object fValue32 = s16.get(Debug.classOf(SettingsStore.class), null, null);
                // Clip saving reads as false until the setting emits its first value.
                return new WalkieClipSaver(context3, backgroundScope4, Delay2.stateIn(((SettingsStore) fValue32).clipSavingFlow, (BackgroundScope) s16.get(Debug.classOf(BackgroundScope.class), null, null), sharingMode, Boolean.FALSE), new ServiceFunction(s16, (byte) 1), new Logger3((byte) 13));
            }
            case 20: {
                ServiceLocator3 s17 = (ServiceLocator3) obj;
                CallsFeatureFlags callsFeatureFlags2 = (CallsFeatureFlags) ScopeResolvers.resolve(s17, (ScopeGroup) obj2, CallsFeatureFlags.class, null, null);
                // Unlike branch 15, the transcripts state starts as true here, so burst
                // transcription counts as enabled before the flag emits.
                FlowCollectorWrapper enabledFlow = Delay2.stateIn(callsFeatureFlags2.transcripts, (BackgroundScope) s17.get(Debug.classOf(BackgroundScope.class), null, null), sharingMode, Boolean.TRUE);
                return new BurstTranscriber((ModelCacheManager) s17.get(Debug.classOf(ModelCacheManager.class), null, null), new ServiceFactory(s17, (byte) 14), (BackgroundScope) s17.get(Debug.classOf(BackgroundScope.class), null, null), new BooleanStateSupplier(enabledFlow, (byte) 2), DefaultStyles2.INSTANCE.limitedParallelism(1), new Logger3((byte) 11), (WalkieClipSaver) s17.get(Debug.classOf(WalkieClipSaver.class), null, null));
            }
            case 21: {
                ServiceLocator3 s18 = (ServiceLocator3) obj;
                Object fValue37 = s18.get(Debug.classOf(BurstTranscriber.class), null, null);
                // Depends on BurstTranscriber (branch 20), which itself needs WalkieClipSaver
                // (branch 19).
                return new OpusDecoder((BurstTranscriber) fValue37);
            }
            case 22: {
                ServiceLocator3 s19 = (ServiceLocator3) obj;
                Object fValue38 = s19.get(Debug.classOf(BackgroundScope.class), null, null);
                BackgroundScope backgroundScope5 = (BackgroundScope) fValue38;
                Object fValue39 = s19.get(Debug.classOf(MediaSender.class), null, null);
                return new WalkieRecorder(backgroundScope5, (MediaSender) fValue39, new ServiceFactory(s19, (byte) 15));
            }
            case 23: {
                ServiceLocator3 s20 = (ServiceLocator3) obj;
                CallController callController3 = (CallController) ScopeResolvers.resolve(s20, (ScopeGroup) obj2, CallController.class, null, null);
                WalkieRecorder walkieRecorder = (WalkieRecorder) s20.get(Debug.classOf(WalkieRecorder.class), null, null);
                OpusDecoder opusDecoder = (OpusDecoder) s20.get(Debug.classOf(OpusDecoder.class), null, null);
                UploadLambda uploadLambda = new UploadLambda(s20, null);
                MeshRelay2 meshRelay = new MeshRelay2(s20);
                BackgroundScope backgroundScope6 = (BackgroundScope) s20.get(Debug.classOf(BackgroundScope.class), null, null);
                BurstTranscriber burstTranscriber = (BurstTranscriber) s20.get(Debug.classOf(BurstTranscriber.class), null, null);
                ServiceAction serviceAction = new ServiceAction(s20, (byte) 0);
                // Each WalkieSession gets its own ToneController, and toneAction wraps that same
                // instance.
                ToneController toneController = new ToneController((BackgroundScope) s20.get(Debug.classOf(BackgroundScope.class), null, null), new Logger3((byte) 2));
                DispatchFunction3 toneAction = new DispatchFunction3(toneController, (byte) 5);
                return new WalkieSession(callController3, walkieRecorder, opusDecoder, uploadLambda, backgroundScope6, new Logger3((byte) 3), meshRelay, new ServiceFactory(s20, (byte) 7), burstTranscriber, serviceAction, toneAction);
            }
            case 24:
                // Exposes the TelecomCallPlacer binding from branch 16 under the CallProvider
                // type.
                return (CallProvider) ScopeResolvers.resolve((ServiceLocator3) obj, (ScopeGroup) obj2, TelecomCallPlacer.class, null, null);
            case 25: {
                ServiceLocator3 s21 = (ServiceLocator3) obj;
                BackgroundScope pipelineScope = (BackgroundScope) ScopeResolvers.resolve(s21, (ScopeGroup) obj2, BackgroundScope.class, null, null);
                // The tone controller runs in the resolved pipelineScope, which is also the scope
                // the holder receives. It does not use a BackgroundScope fetched through get.
                return new CallStateHolder((CallListener) s21.get(Debug.classOf(CallListener.class), null, null), new ToneController(pipelineScope, new Logger3((byte) 4)), pipelineScope);
            }
            case 26: {
                ServiceLocator3 s22 = (ServiceLocator3) obj;
                IoDispatcher3 textSizeFlow = ((SettingsStore) ScopeResolvers.resolve(s22, (ScopeGroup) obj2, SettingsStore.class, null, null)).textSizeFlow;
                // The text size state starts as null, so readers must handle null until the first
                // value arrives.
                FlowCollectorWrapper textSizeState = Delay2.stateIn(new EmptyFlow(textSizeFlow, (byte) 0), (BackgroundScope) s22.get(Debug.classOf(BackgroundScope.class), null, null), sharingMode, null);
                return new TextSizeSetting(new BooleanStateSupplier(textSizeState, (byte) 3));
            }
            case 27: {
                ServiceLocator3 s23 = (ServiceLocator3) obj;
                return new SessionDelegate(s23);
            }
            case 28: {
                ServiceLocator3 s24 = (ServiceLocator3) obj;
                // Direct calling reads as disabled until the setting emits. cryptoLeaf below is
                // built from this state.
                FlowCollectorWrapper enabledFlow2 = Delay2.stateIn(((SettingsStore) ScopeResolvers.resolve(s24, (ScopeGroup) obj2, SettingsStore.class, null, null)).directCallSettingFlow, (BackgroundScope) s24.get(Debug.classOf(BackgroundScope.class), null, null), sharingMode, Boolean.FALSE);
                ServiceFactory wsFactory = new ServiceFactory(s24, (byte) 11);
                BackgroundScope scope2 = (BackgroundScope) s24.get(Debug.classOf(BackgroundScope.class), null, null);
                ServiceFunction audioLeaf = new ServiceFunction(s24, (byte) 0);
                ServiceCoroutine iceLeaf = new ServiceCoroutine(s24, null, (byte) 0);
                ServiceFactory keyLeaf = new ServiceFactory(s24, (byte) 12);
                BooleanStateSupplier cryptoLeaf = new BooleanStateSupplier(enabledFlow2, (byte) 1);
                Logger3 sttLeaf = new Logger3((byte) 6);
                ServiceAction mediaBridge = new ServiceAction(s24, (byte) 0);
                return new DirectCallManager(wsFactory, scope2, audioLeaf, iceLeaf, keyLeaf, cryptoLeaf, sttLeaf, mediaBridge);
            }
            default: {
                ServiceLocator3 s25 = (ServiceLocator3) obj;
                // Every kind outside 0 to 28 lands here. Needs DirectCallManager (branch 28) and
                // CaptionTranscriber (branch 15) to be available from the locator.
                return new WebRtcAudioManager(ApplicationKt.applicationContext(s25), (BackgroundScope) s25.get(Debug.classOf(BackgroundScope.class), null, null), ((DirectCallManager) s25.get(Debug.classOf(DirectCallManager.class), null, null)).outgoingFlow, (MediaSender) s25.get(Debug.classOf(MediaSender.class), null, null), new Logger3((byte) 8), (CaptionTranscriber) s25.get(Debug.classOf(CaptionTranscriber.class), null, null), new ServiceAction(s25, (byte) 0));
            }
        }
    }
}
