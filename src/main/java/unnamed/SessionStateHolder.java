/*
 * Builds the call session's state flows once, in the constructor, and shares each one in this
 * holder's scope with the default policy and a starting value. Collaborators may be null. A
 * missing session, prefs, or peer and device pair is replaced by a fixed a91 flow that holds that
 * starting value. uiState merges settings, permissions, audio state and three local mutable flows
 * through UiStateCombiner. summary joins transcripts with model status through SummaryCombiner. A
 * background task is started last.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.SharedFlow;

import kotlinx.coroutines.flow.StateFlow;

public final class SessionStateHolder extends yqb {
    public final boolean autoConnect;
    public final boolean autoRetry;
    public final StateFlow busyFlow;
    public final MutableSharedFlow bufferQueue;
    public final MutableStateFlow isBusy;
    public final CallsFeatureFlags device;
    public final CallPreferences prefs;
    public final SettingsStore source;
    public final MutableStateFlow pendingRequests;
    public final AudioSession settings;
    public final boolean debugMode;
    public final SharedFlow buffer;
    public final StateFlow connectionState;
    public final boolean ready;
    public final StateFlow routeState;
    public final CallsTakeFeature session;
    public final StateFlow summary;
    public final MutableStateFlow isScanning;
    public final MutableStateFlow selectedPeer;
    public final StateFlow uiState;
    public final SpeechModelManager peer;

    public SessionStateHolder(SettingsStore source, AudioSession settings, SpeechModelManager peer, CallsFeatureFlags device, CallsTakeFeature session, CallPreferences prefs, Flow permissionFlow) {
        Flow sessionFlow;
        Flow prefsFlow;
        Flow summaryFlow;
        ArbitraryPrefFlow deviceFlow;
        Flow statusFlow;
        SummaryCombiner callback;
        this.source = source;
        this.settings = settings;
        this.peer = peer;
        this.device = device;
        this.session = session;
        this.prefs = prefs;
        this.autoConnect = true;
        this.autoRetry = true;
        this.debugMode = false;
        if (this.session != null) {
            sessionFlow = this.session.callState;
        } else {
            sessionFlow = new a91(new ConnectionStatus(true, true), (byte) 8);
        }
        this.connectionState = Delay2.shareAsState(sessionFlow, FlowSharing.scopeOf(this), SharingPolicies.defaultPolicy(), new ConnectionStatus(true, true));
        this.ready = true;
        if (this.prefs != null) {
            prefsFlow = this.prefs.enabled;
        } else {
            prefsFlow = new a91(Boolean.FALSE, (byte) 8);
        }
        this.routeState = Delay2.shareAsState(prefsFlow, FlowSharing.scopeOf(this), SharingPolicies.defaultPolicy(), Boolean.FALSE);
        // The three mutable flows must be created before combineFlows reads them further down. If
        // they were created later, the combine would receive null fields.
        this.pendingRequests = MutableStates.create(new OutgoingMessage());
        this.isScanning = MutableStates.create(Boolean.FALSE);
        this.selectedPeer = MutableStates.create(null);
        // bufferQueue and isBusy are the writable sides; buffer and busyFlow expose read-only
        // views of them.
        this.bufferQueue = ChannelFactory.create(1, 5, null);
        this.buffer = Delay2.readOnlyShared(this.bufferQueue);
        this.isBusy = MutableStates.create(Boolean.FALSE);
        this.busyFlow = Delay2.readOnlyState(this.isBusy);
        // Settings values and permissionFlow are joined first through SettingsPermissionMapper,
        // then combined with the audio state, pending requests, scanning flag and selected peer.
        // uiState holds a SessionUiState built from nulls until the first combined value arrives.
        Flow combined = EffectUtils.combineFlows(new CallDispatcher(source.values, permissionFlow, SettingsPermissionMapper.INSTANCE, (byte) 0), settings.getState(), this.pendingRequests, this.isScanning, this.selectedPeer, new UiStateCombiner(this, null));
        this.uiState = Delay2.shareAsState(combined, FlowSharing.scopeOf(this), SharingPolicies.defaultPolicy(), new SessionUiState(null, null, null, 63));
        // A summary needs both the speech model manager and the feature flags. If either is null,
        // summary stays null.
        if (peer != null && device != null) {
            deviceFlow = device.transcripts;
            statusFlow = peer.getModelStatus();
            callback = new SummaryCombiner(this, null);
            summaryFlow = new CallDispatcher(deviceFlow, statusFlow, callback, (byte) 0);
        } else {
            summaryFlow = new a91(null, (byte) 8);
        }
        this.summary = Delay2.shareAsState(summaryFlow, FlowSharing.scopeOf(this), SharingPolicies.defaultPolicy(), null);
        // This is launched only after every field is assigned, because the task receives this
        // holder.
        DeviceBelowFlow.startJob(FlowSharing.scopeOf(this), null, null, new CoroutineTask(this, null, (byte) 17), 3);
    }
}
