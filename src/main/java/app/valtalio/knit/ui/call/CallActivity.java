/*
 * Runs the in-call screen: an activity that wakes the device, shows over the lock screen, answers
 * a call when its intent asks for it, and draws the call UI from many collected states. Services
 * come from lazily built fields and from nullable Koin lookups. Content swaps in CallScreenKt
 * defaults whenever a lookup returned null. Answering always goes through k, which asks for the
 * microphone permission first if it is missing. Content turns flows into states, rebuilds keyed
 * effects and callbacks when their keys change, and passes everything to CallScreenKt.c. Peer,
 * network and diagnostic details are hidden for walkie calls, and call stats are shown only for
 * connected walkie calls.
 */
package app.valtalio.knit.ui.call;

import kotlinx.coroutines.flow.Flow;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import kotlin.jvm.JvmClassMappingKt;

import java.util.List;

import unnamed.ActivityStartupCoroutine;
import unnamed.ViewModelInitializer;
import unnamed.ConnectionCallback;
import unnamed.ChannelUtils;
import unnamed.CaptionTranscriber;
import unnamed.EmptyMarker;
import unnamed.ComposerEmpty;
import unnamed.Composer;
import unnamed.UiComposer;
import unnamed.CaptionState;
import unnamed.LiveCaptions;
import kotlin.Lazy;
import unnamed.SuspendTaskLambda;
import unnamed.SpeechModelStatus;
import unnamed.CallActivityStateLoader;
import unnamed.Clock;
import unnamed.Adapter;
import unnamed.ChatUiUtilsKt;
import unnamed.MutableState2;
import unnamed.ComposableLambda2;
import unnamed.CallStatus;
import kotlin.jvm.functions.Function1;
import unnamed.BaseFunctionAdapter;
import unnamed.CallInfo;
import unnamed.CallSnapshot;
import unnamed.CallScreenKt;
import unnamed.CallActivityContent;
import unnamed.CallActivityHandler;
import unnamed.CallController;
import unnamed.CallsFeatureFlags;
import unnamed.CallStats;
import unnamed.CallerContext;
import unnamed.TelecomCallSync;
import unnamed.CallIntents;
import unnamed.CallTaskLambda;
import unnamed.CallbackLambdaA;
import unnamed.CallbackLambdaB;
import unnamed.CallbackLambdaD;
import unnamed.ObservedState;
import unnamed.SettingsStore;
import unnamed.ActionExecutor;
import unnamed.BurstTranscriber;
import unnamed.ConnectionStats;
import unnamed.ContentSetter;
import unnamed.Value;
import unnamed.GlobalKoin;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.TranscriptUi;
import unnamed.PeerStateHolder;
import unnamed.RecomposeScope;
import unnamed.UtilityFunctions;
import unnamed.StateCollectors;
import unnamed.SignalQuality;
import unnamed.SendCommand;
import unnamed.StartCallCoroutine;
import unnamed.SpeechModelManager;
import unnamed.Ranges;
import unnamed.StringUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import unnamed.WalkieSession;
import unnamed.TalkMode;
import unnamed.SignalStatus;
import kotlin.Lazy;
import unnamed.ConfigSupplier;
import unnamed.PermissionResultCallback;
import unnamed.CollectionUtils;
import unnamed.WifiConnectCoroutine;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.AudioRoute;
import unnamed.CaptureEvent;
import androidx.activity.ComponentActivity;

/**
 * The activity is also a GlobalKoin, and its constructor uses GlobalKoin.instance() to resolve
 * optional services. The composed UI reads these fields and calls back into this activity.
 */
public final class CallActivity extends ComponentActivity implements GlobalKoin {
    public static final CallIntents Companion = new CallIntents();
    public final Lazy A0;
    public final Lazy B0;
    public final Lazy C0;
    public final Lazy D0;
    public final Lazy E0;
    public final Lazy F0;
    /**
     * G0 uses the same synchronized lazy pattern as the other fields and is built from a
     * ConfigSupplier on first access.
     */
    public final Lazy G0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ConfigSupplier(this));
    /**
     * The fields H0 through L0 hold whatever getOrNull returned when the activity was constructed,
     * so each may be null. Content checks every one before use and never dereferences them
     * blindly.
     */
    public final WalkieSession H0;
    public final BurstTranscriber I0;
    public final CaptionTranscriber J0;
    public final SpeechModelManager K0;
    public final CallsFeatureFlags L0;
    /**
     * This field receives the call id that k was asked to answer when the microphone permission
     * was missing, and it is set just before the permission request is launched.
     */
    public String M0;
    public boolean N0;
    public final ActivityResultLauncher O0;
    /**
     * z0 is the lazily built CallController that l() returns. Its callState flow drives most of
     * Content.
     */
    public final Lazy z0;

    public CallActivity() {
        // Each lazy field gets its own ViewModelInitializer tag, 1 through 7. Each value is built
        // on its first getValue call, which keeps construction cheap.
        this.z0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 1));
        this.A0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 2));
        this.B0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 3));
        this.C0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 4));
        this.D0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 5));
        this.E0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 6));
        this.F0 = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ViewModelInitializer(this, (byte) 7));
        // getOrNull yields null rather than failing when no definition is registered. The cast
        // that follows therefore also allows null, and later code must handle that case.
        Object globalScopeWithParam = GlobalKoin.instance().getOrNull(JvmClassMappingKt.getKotlinClass(WalkieSession.class), null, null);
        this.H0 = (WalkieSession) globalScopeWithParam;
        Object globalScopeWithParam2 = GlobalKoin.instance().getOrNull(JvmClassMappingKt.getKotlinClass(BurstTranscriber.class), null, null);
        this.I0 = (BurstTranscriber) globalScopeWithParam2;
        Object globalScopeWithParam3 = GlobalKoin.instance().getOrNull(JvmClassMappingKt.getKotlinClass(CaptionTranscriber.class), null, null);
        this.J0 = (CaptionTranscriber) globalScopeWithParam3;
        Object globalScopeWithParam4 = GlobalKoin.instance().getOrNull(JvmClassMappingKt.getKotlinClass(SpeechModelManager.class), null, null);
        this.K0 = (SpeechModelManager) globalScopeWithParam4;
        Object globalScopeWithParam5 = GlobalKoin.instance().getOrNull(JvmClassMappingKt.getKotlinClass(CallsFeatureFlags.class), null, null);
        this.L0 = (CallsFeatureFlags) globalScopeWithParam5;
        // The microphone permission's launcher is registered with the activity's result registry;
        // registration must happen before the activity reaches STARTED.
        this.O0 = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this, (byte) 3));
    }

    /**
     * This accessor lazily resolves z0 and casts it. The first call builds the controller.
     */
    public final CallController l() {
        return (CallController) this.z0.getValue();
    }

    /**
     * Every answer path goes through this method: both onCreate and onNewIntent call it with the
     * id from the intent.
     */
    public final void k(String callId) {
        // Without microphone access, remember the call and ask for the permission first.
        if (ContextCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") != 0) {
            // The id is saved before launch so that it is not lost while the system permission
            // dialog is open.
            this.M0 = callId;
            this.O0.launch("android.permission.RECORD_AUDIO");
            return;
        }
        // With the permission already granted, StartCallCoroutine for callId is passed to
        // ChatUiUtilsKt.x along with ChannelUtils.M(this).
        ChatUiUtilsKt.x(ChannelUtils.M(this), null, null, new StartCallCoroutine(this, callId, null, (byte) 2), 3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String stringExtra;
        super.onCreate(bundle);
        // These window setup calls come before any content is set, so the screen can turn on and
        // show over the lock screen for an incoming call.
        setShowWhenLocked(true);
        setTurnScreenOn(true);
        getWindow().addFlags(128);
        ActionExecutor.w(this);
        Intent intent = getIntent();
        // An answer starts only if StringUtils.A matches the intent action against the answer
        // action and a call_id extra is present. An intent that has the action but no id does
        // nothing.
        if (StringUtils.A(intent != null ? intent.getAction() : null, "app.valtalio.knit.call.ANSWER") && (stringExtra = intent.getStringExtra("call_id")) != null) {
            k(stringExtra);
        }
        // A startup coroutine is launched in the same way as in k, and this happens on every
        // creation whether or not an answer was requested.
        ChatUiUtilsKt.x(ChannelUtils.M(this), null, null, new ActivityStartupCoroutine(this, null, (byte) 5), 3);
        CallActivityContent content = new CallActivityContent(this, (byte) 0);
        // The UI is installed last, after the answer and startup work have been queued.
        ContentSetter.setContent(this, new ComposableLambda2(855798099, content, true));
    }

    @Override
    public final void onNewIntent(Intent intent) {
        String stringExtra;
        super.onNewIntent(intent);
        // Launches of the already-running activity are handled here. The same action and extra
        // check as in onCreate applies, so a second answer intent with a new call_id calls k
        // again.
        if (StringUtils.A(intent.getAction(), "app.valtalio.knit.call.ANSWER") && (stringExtra = intent.getStringExtra("call_id")) != null) {
            k(stringExtra);
        }
    }

    public final void Content(int i, UiComposer composer) {
        // CallActivityContent hands in the composer under its UiComposer name; it is the same object.
        Composer compose = (Composer) composer;
        boolean zRemember;
        boolean zRemember2;
        compose.b0(1680173535);
        // The bit for this activity is merged into i. For example, with i = 0 and compose.h(this)
        // true, i2 = 4 and (i2 & 3) != 2 is true. If h returns false, i2 = 2, so the second
        // argument to R is false and the first is 0.
        int i2 = i | (compose.h(this) ? 4 : 2);
        // When R returns false, all state and UI building is skipped and only compose.U() runs.
        if (compose.R(i2 & 1, (i2 & 3) != 2)) {
            // The call controller's callState is collected. A null snapshot, meaning no call, is
            // handled at every later read.
            final MutableState2 callRecordState = StateCollectors.collect(l().callState, compose);
            CallSnapshot callRecord = (CallSnapshot) callRecordState.getValue();
            // The peer id may be null. It keys the state loader and the two CallbackLambdaD
            // callbacks, so a change of peer rebuilds them.
            final String str = callRecord != null ? callRecord.peerId : null;
            Object objA = compose.O();
            Object composerEmpty = ComposerEmpty.instance;
            // Each state in this block is created only when the value read back is
            // ComposerEmpty.instance; otherwise the value read back is reused. The primary text
            // starts as "" and the secondary text and caller context start as null.
            if (objA == composerEmpty) {
                objA = Ranges.mutableStateOf("");
                compose.k0(objA);
            }
            final MutableState2 primaryTextState = (MutableState2) objA;
            Object objA2 = compose.O();
            if (objA2 == composerEmpty) {
                objA2 = Ranges.mutableStateOf(null);
                compose.k0(objA2);
            }
            final MutableState2 secondaryTextState = (MutableState2) objA2;
            Object objA3 = compose.O();
            if (objA3 == composerEmpty) {
                objA3 = Ranges.mutableStateOf(null);
                compose.k0(objA3);
            }
            final MutableState2 callerContextState = (MutableState2) objA3;
            // The loader is rebuilt when the peer id or this activity changes. It receives the
            // three text and context states that were just set up.
            zRemember = compose.f(str) | compose.h(this);
            Object objA4 = compose.O();
            if (zRemember || objA4 == composerEmpty) {
                objA4 = new CallActivityStateLoader(str, this, primaryTextState, secondaryTextState, callerContextState, null);
                compose.k0(objA4);
            }
            // The effect is keyed on the peer id, so a null peer id is still a valid key.
            Adapter.e((Function2) objA4, compose, str);
            Object objA5 = compose.O();
            if (objA5 == composerEmpty) {
                objA5 = (KeyguardManager) getSystemService(KeyguardManager.class);
                compose.k0(objA5);
            }
            final KeyguardManager keyguardManager = (KeyguardManager) objA5;
            Object objA6 = compose.O();
            if (objA6 == composerEmpty) {
                // The lock flag starts as false when no KeyguardManager is available, and
                // otherwise takes the current isKeyguardLocked() value.
                objA6 = Ranges.mutableStateOf(keyguardManager != null && keyguardManager.isKeyguardLocked());
                compose.k0(objA6);
            }
            final ObservedState keyguardLockedState = (MutableState2) objA6;
            // The keyguard task is keyed only on the manager and is given the lock state that it
            // can update.
            zRemember = compose.h(keyguardManager);
            Object objA7 = compose.O();
            if (zRemember || objA7 == composerEmpty) {
                objA7 = new SuspendTaskLambda(keyguardManager, keyguardLockedState, null, (byte) 12);
                compose.k0(objA7);
            }
            Adapter.e((Function2) objA7, compose, Unit.INSTANCE);
            // The settings flag falls back to Boolean.TRUE until the SettingsStore flow supplies a
            // value.
            final ObservedState settingsFlagState = UtilityFunctions.collectState(((SettingsStore) this.D0.getValue()).n, Boolean.TRUE, compose, 48, 2);
            CallSnapshot callRecord2 = (CallSnapshot) callRecordState.getValue();
            final boolean inTrackedState;
            // Walkie calls are never tracked. For other calls, tracking means the status is in
            // CallScreenKt.v. A null snapshot checks a null status against that collection.
            if (callRecord2 == null || !callRecord2.walkie) {
                CallSnapshot callRecord3 = (CallSnapshot) callRecordState.getValue();
                inTrackedState = CollectionUtils.contains((Iterable) CallScreenKt.v, callRecord3 != null ? callRecord3.status : null);
            } else {
                inTrackedState = false;
            }
            Object objA8 = compose.O();
            if (objA8 == composerEmpty) {
                objA8 = Ranges.mutableStateOf(null);
                compose.k0(objA8);
            }
            final MutableState2 peerTextState = (MutableState2) objA8;
            Object objA9 = compose.O();
            if (objA9 == composerEmpty) {
                objA9 = Ranges.mutableStateOf(null);
                compose.k0(objA9);
            }
            final MutableState2 connectionStatsState = (MutableState2) objA9;
            Object objA10 = compose.O();
            if (objA10 == composerEmpty) {
                objA10 = Ranges.mutableStateOf(null);
                compose.k0(objA10);
            }
            final MutableState2 diagnosticsState = (MutableState2) objA10;
            CallSnapshot callRecord4 = (CallSnapshot) callRecordState.getValue();
            // The holder is rebuilt each time the call id changes. A new call therefore starts
            // with SignalStatus(GOOD, null) instead of the previous call's value.
            zRemember2 = compose.f(callRecord4 != null ? callRecord4.callId : null);
            Object objA11 = compose.O();
            if (zRemember2 || objA11 == composerEmpty) {
                PeerStateHolder holder = new PeerStateHolder();
                holder.a = new SignalStatus(SignalQuality.GOOD, null);
                compose.k0(holder);
                objA11 = holder;
            }
            final PeerStateHolder peerStateHolder = (PeerStateHolder) objA11;
            CallSnapshot callRecord5 = (CallSnapshot) callRecordState.getValue();
            // The signal status state is also keyed on the call id, so it returns to null for each
            // new call.
            zRemember2 = compose.f(callRecord5 != null ? callRecord5.callId : null);
            Object objA12 = compose.O();
            if (zRemember2 || objA12 == composerEmpty) {
                objA12 = Ranges.mutableStateOf(null);
                compose.k0(objA12);
            }
            final MutableState2 signalStatusState = (MutableState2) objA12;
            // The connection coroutine is rebuilt when tracking switches or when the activity,
            // signal state or holder changes. It is given the peer text, connection stats,
            // diagnostics and signal states to work with.
            zRemember2 = compose.g(inTrackedState) | compose.h(this) | compose.f(signalStatusState) | compose.h(peerStateHolder);
            Object objA13 = compose.O();
            if (zRemember2 || objA13 == composerEmpty) {
                objA13 = new WifiConnectCoroutine(inTrackedState, this, peerStateHolder, peerTextState, connectionStatsState, diagnosticsState, signalStatusState, null);
                compose.k0(objA13);
            }
            // The effect key is the tracking flag, so entering or leaving a tracked status
            // restarts it.
            Adapter.e((Function2) objA13, compose, Boolean.valueOf(inTrackedState));
            CallSnapshot callRecord6 = (CallSnapshot) callRecordState.getValue();
            boolean showConnectedStats;
            // This is the reverse of the tracking rule: stats apply only to walkie calls, and only
            // when their status is exactly CallStatus.Connected.
            if (callRecord6 != null && callRecord6.walkie) {
                CallSnapshot callRecord7 = (CallSnapshot) callRecordState.getValue();
                showConnectedStats = (callRecord7 != null ? callRecord7.status : null) == CallStatus.Connected;
            } else {
                showConnectedStats = false;
            }
            Object objA14 = compose.O();
            if (objA14 == composerEmpty) {
                objA14 = Ranges.mutableStateOf(null);
                compose.k0(objA14);
            }
            final ObservedState callStatsState = (MutableState2) objA14;
            // The stats task restarts when showConnectedStats changes. It is given callStatsState.
            zRemember2 = compose.g(showConnectedStats) | compose.h(this);
            Object objA15 = compose.O();
            if (zRemember2 || objA15 == composerEmpty) {
                objA15 = new CallTaskLambda(showConnectedStats, this, callStatsState, null, (byte) 2);
                compose.k0(objA15);
            }
            Adapter.e((Function2) objA15, compose, Boolean.valueOf(showConnectedStats));
            WalkieSession walkieSession = this.H0;
            // Without a WalkieSession, the send command and talk mode come from the CallScreenKt.n
            // and CallScreenKt.o fallbacks, so the UI still gets states.
            final ObservedState sendCommandState = StateCollectors.collect(walkieSession != null ? walkieSession.n : CallScreenKt.n, compose);
            final ObservedState walkieModeState = StateCollectors.collect(walkieSession != null ? walkieSession.B : CallScreenKt.o, compose);
            StateFlow callInfoFlow = ((TelecomCallSync) this.F0.getValue()).activeCallState;
            // The flow's current value is used as the starting value, so the first frame already
            // shows the telecom call state.
            final ObservedState callInfoState = UtilityFunctions.collectState(callInfoFlow, callInfoFlow.getValue(), compose, 0, 0);
            BurstTranscriber burstTranscriber = this.I0;
            // Missing transcriber or model manager services fall back to the CallScreenKt.p and
            // CallScreenKt.q flows.
            final ObservedState burstListState = StateCollectors.collect(burstTranscriber != null ? burstTranscriber.getEntries() : CallScreenKt.p, compose);
            SpeechModelManager stepRunner = this.K0;
            final ObservedState downloadProgressState = StateCollectors.collect(stepRunner != null ? stepRunner.getModelStatus() : CallScreenKt.q, compose);
            CallsFeatureFlags callsFeatureFlags = this.L0;
            // All three feature flags fall back to CallScreenKt.r when CallsFeatureFlags is
            // missing. The starting values are FALSE for transcripts, TRUE for offer dismissed and
            // FALSE for live captions.
            Flow dataStoreFlow = callsFeatureFlags != null ? callsFeatureFlags.transcripts : CallScreenKt.r;
            final ObservedState featureEnabledState = UtilityFunctions.collectState(dataStoreFlow, Boolean.FALSE, compose, 48, 2);
            final ObservedState featureReadyState = UtilityFunctions.collectState(callsFeatureFlags != null ? callsFeatureFlags.transcriptOfferDismissed : CallScreenKt.r, Boolean.TRUE, compose, 48, 2);
            final ObservedState featureExtraState = UtilityFunctions.collectState(callsFeatureFlags != null ? callsFeatureFlags.liveCaptions : CallScreenKt.r, Boolean.FALSE, compose, 48, 2);
            CaptionTranscriber captionTranscriber = this.J0;
            final ObservedState callInfoLevelState = StateCollectors.collect(captionTranscriber != null ? captionTranscriber.getPublicState() : CallScreenKt.s, compose);
            CallInfo callInfo = (CallInfo) callInfoState.getValue();
            // This is true only when a CallInfo exists and its current route is
            // AudioRoute.EARPIECE. It is passed on to the live captions model.
            boolean earpieceRoute = (callInfo != null ? callInfo.current.route : null) == AudioRoute.EARPIECE;
            // The metered check is repeated only when the model download value changes. It is
            // false when no SpeechModelManager exists.
            zRemember2 = compose.f((Value) downloadProgressState.getValue());
            Object objA16 = compose.O();
            if (zRemember2 || objA16 == composerEmpty) {
                objA16 = Boolean.valueOf(stepRunner != null && stepRunner.isCellularOrMetered());
                compose.k0(objA16);
            }
            boolean stepRunnerActive = ((Boolean) objA16).booleanValue();
            final CallSnapshot currentRecord = (CallSnapshot) callRecordState.getValue();
            final String str2 = (String) primaryTextState.getValue();
            final String str3 = (String) secondaryTextState.getValue();
            String str4 = (String) peerTextState.getValue();
            CallSnapshot callRecord8 = (CallSnapshot) callRecordState.getValue();
            // For walkie calls, peer text, connection stats, signal status and diagnostics are all
            // set to null before they are passed on, whatever their states hold.
            if (callRecord8 != null && callRecord8.walkie) {
                str4 = null;
            }
            ConnectionStats connectionStats = (ConnectionStats) connectionStatsState.getValue();
            CallSnapshot callRecord9 = (CallSnapshot) callRecordState.getValue();
            if (callRecord9 != null && callRecord9.walkie) {
                connectionStats = null;
            }
            SignalStatus signalStatus = (SignalStatus) signalStatusState.getValue();
            CallSnapshot callRecord10 = (CallSnapshot) callRecordState.getValue();
            if (callRecord10 != null && callRecord10.walkie) {
                signalStatus = null;
            }
            CaptureEvent callDiagnostics = (CaptureEvent) diagnosticsState.getValue();
            CallSnapshot callRecord11 = (CallSnapshot) callRecordState.getValue();
            if (callRecord11 != null && callRecord11.walkie) {
                callDiagnostics = null;
            }
            // Caller context, lock state and the settings flag are read here as plain values for
            // this pass.
            final CallerContext callerContext = (CallerContext) callerContextState.getValue();
            final boolean keyguardLocked = ((Boolean) keyguardLockedState.getValue()).booleanValue();
            final boolean settingsFlag = ((Boolean) settingsFlagState.getValue()).booleanValue();
            zRemember2 = compose.h(this);
            Object objA17 = compose.O();
            if (zRemember2 || objA17 == composerEmpty) {
                // This callback wraps a reference to this activity's finish() and is passed to the
                // screen as onFinish.
                objA17 = new ConnectionCallback(0, this, CallActivity.class, "finish", "finish()V", 0, (byte) 12);
                compose.k0(objA17);
            }
            final BaseFunctionAdapter finishReference = (BaseFunctionAdapter) objA17;
            final CallInfo callInfo2 = (CallInfo) callInfoState.getValue();
            final SendCommand sendCommand = (SendCommand) sendCommandState.getValue();
            final TalkMode walkieModeIndicator = (TalkMode) walkieModeState.getValue();
            final CallStats callStats = (CallStats) callStatsState.getValue();
            // Even if a stats value is still held after a walkie call leaves Connected, it is
            // dropped here because showConnectedStats is false.
            final CallStats connectedStats = showConnectedStats ? callStats : null;
            // The message runner is passed on only when a runner exists, the feature is enabled,
            // and the progress equals SpeechModelStatus.INSTANCE or the feature is not yet ready; otherwise
            // messageTimestamp is null.
            SpeechModelManager messageRunner = (stepRunner != null && ((Boolean) featureEnabledState.getValue()).booleanValue() && (StringUtils.A((Value) downloadProgressState.getValue(), SpeechModelStatus.INSTANCE) || !((Boolean) featureReadyState.getValue()).booleanValue())) ? stepRunner : null;
            // The size is 0 when getModelSpec() returns null. For example, a spec whose
            // totalBytes() is 50000 gives 50000L, and no spec gives 0L.
            final TranscriptUi messageTimestamp = messageRunner != null ? new TranscriptUi((List) burstListState.getValue(), (Value) downloadProgressState.getValue(), (messageRunner.getModelSpec() != null ? messageRunner.getModelSpec().totalBytes() : 0L), stepRunnerActive) : null;
            // Live captions need a model manager, the transcripts flag and a CaptionTranscriber.
            // They do not depend on download progress or on the offer being dismissed.
            SpeechModelManager detailsRunner = (stepRunner != null && ((Boolean) featureEnabledState.getValue()).booleanValue() && captionTranscriber != null) ? stepRunner : null;
            // The caption model gets the transcriber's public state, the download value, the model
            // size (0 without a spec), the metered flag and the earpiece flag.
            final LiveCaptions callDetails = detailsRunner != null ? new LiveCaptions((CaptionState) callInfoLevelState.getValue(), (Value) downloadProgressState.getValue(), (detailsRunner.getModelSpec() != null ? detailsRunner.getModelSpec().totalBytes() : 0L), stepRunnerActive, earpieceRoute) : null;
            final boolean featureExtra = ((Boolean) featureExtraState.getValue()).booleanValue();
            // These two CallbackLambdaA callbacks use the same constructor arguments in swapped
            // order and are passed as separate callbacks. Both are rebuilt when callRecordState or
            // this activity changes.
            zRemember2 = compose.f(callRecordState) | compose.h(this);
            Object objA18 = compose.O();
            if (zRemember2 || objA18 == composerEmpty) {
                objA18 = new CallbackLambdaA(this, callRecordState);
                compose.k0(objA18);
            }
            final Clock onCallRecordAction = (Clock) objA18;
            zRemember2 = compose.f(callRecordState) | compose.h(this);
            Object objA19 = compose.O();
            if (zRemember2 || objA19 == composerEmpty) {
                objA19 = new CallbackLambdaA(callRecordState, this);
                compose.k0(objA19);
            }
            final Clock onCallRecordAction2 = (Clock) objA19;
            zRemember2 = compose.h(this);
            Object objA20 = compose.O();
            if (zRemember2 || objA20 == composerEmpty) {
                objA20 = new CallbackLambdaB(this, (byte) 0);
                compose.k0(objA20);
            }
            final Clock onActivityAction0 = (Clock) objA20;
            zRemember2 = compose.h(this);
            Object objA21 = compose.O();
            if (zRemember2 || objA21 == composerEmpty) {
                objA21 = new CallActivityHandler(this, (byte) 0);
                compose.k0(objA21);
            }
            final Function1 onActivityClick0 = (Function1) objA21;
            zRemember2 = compose.h(this);
            Object objA22 = compose.O();
            if (zRemember2 || objA22 == composerEmpty) {
                objA22 = new CallActivityHandler(this, (byte) 1);
                compose.k0(objA22);
            }
            final Function1 onActivityClick1 = (Function1) objA22;
            // This callback holds the peer id, so it is rebuilt when the peer id changes and not
            // only when the activity changes.
            zRemember2 = compose.f(str) | compose.h(this);
            Object objA23 = compose.O();
            if (zRemember2 || objA23 == composerEmpty) {
                objA23 = new CallbackLambdaD(str, this, (byte) 0);
                compose.k0(objA23);
            }
            final Clock onCallIdAction0 = (Clock) objA23;
            // The finish reference built above is reused here as a Clock callback.
            final Clock onFinish = (Clock) finishReference;
            zRemember2 = compose.h(this);
            Object objA24 = compose.O();
            if (zRemember2 || objA24 == composerEmpty) {
                objA24 = new CallbackLambdaB(this, (byte) 1);
                compose.k0(objA24);
            }
            final Clock onActivityAction1 = (Clock) objA24;
            zRemember2 = compose.h(this);
            Object objA25 = compose.O();
            if (zRemember2 || objA25 == composerEmpty) {
                objA25 = new CallbackLambdaB(this, (byte) 2);
                compose.k0(objA25);
            }
            final Clock onActivityAction2 = (Clock) objA25;
            zRemember2 = compose.h(this);
            Object objA26 = compose.O();
            if (zRemember2 || objA26 == composerEmpty) {
                objA26 = new CallbackLambdaB(this, (byte) 3);
                compose.k0(objA26);
            }
            final Clock onActivityAction3 = (Clock) objA26;
            zRemember2 = compose.f(str) | compose.h(this);
            Object objA27 = compose.O();
            if (zRemember2 || objA27 == composerEmpty) {
                objA27 = new CallbackLambdaD(str, this, (byte) 1);
                compose.k0(objA27);
            }
            final Clock onCallIdAction1 = (Clock) objA27;
            zRemember2 = compose.h(this);
            Object objA28 = compose.O();
            if (zRemember2 || objA28 == composerEmpty) {
                objA28 = new CallbackLambdaB(this, (byte) 4);
                compose.k0(objA28);
            }
            final Clock onActivityAction4 = (Clock) objA28;
            zRemember2 = compose.h(this);
            Object objA29 = compose.O();
            if (zRemember2 || objA29 == composerEmpty) {
                objA29 = new CallbackLambdaB(this, (byte) 5);
                compose.k0(objA29);
            }
            final Clock onActivityAction5 = (Clock) objA29;
            zRemember2 = compose.h(this);
            Object objA30 = compose.O();
            if (zRemember2 || objA30 == composerEmpty) {
                objA30 = new CallbackLambdaB(this, (byte) 6);
                compose.k0(objA30);
            }
            final Clock onActivityAction6 = (Clock) objA30;
            zRemember2 = compose.h(this);
            Object objA31 = compose.O();
            if (zRemember2 || objA31 == composerEmpty) {
                objA31 = new CallActivityHandler(this, (byte) 2);
                compose.k0(objA31);
            }
            // The collected values and callbacks go to CallScreenKt.c in one call. Two slots get
            // null, and walkie-only values are already nulled or gated at this point.
            CallScreenKt.c(currentRecord, str2, str3, str4, connectionStats, onCallRecordAction, onCallRecordAction2, onActivityAction0, onActivityClick0, onActivityClick1, null, callInfo2, onCallIdAction0, onFinish, null, sendCommand, walkieModeIndicator, onActivityAction1, onActivityAction2, onActivityAction3, connectedStats, signalStatus, callDiagnostics, callerContext, keyguardLocked, settingsFlag, onCallIdAction1, messageTimestamp, onActivityAction4, onActivityAction5, onActivityAction6, callDetails, featureExtra, (Function1) objA31, compose, 32768);
        } else {
            // This branch runs when R returned false, and none of the states or callbacks above
            // are touched.
            compose.U();
        }
        // When t() returns a scope, its field d is set to a CallActivityContent built with this
        // activity and the caller's original i, not the merged i2.
        RecomposeScope recomposeScope = compose.t();
        if (recomposeScope != null) {
            recomposeScope.d = new CallActivityContent(this, i);
        }
    }
}
