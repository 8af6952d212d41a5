package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The walkie-talkie session (job 46): records bursts (WalkieRecorder), sends them over the relay, plays what comes
 * in (OpusDecoder), transcribes it (BurstTranscriber) and plays the cues (the tone action). Koin builds one
 * (DependencyFactory kind 23) with its own ToneController; the call service starts its two loops in scope (Syncer).
 * Written from its constructor's caller; the members its listed users call come with them.
 */
public final class WalkieSession implements CallMediaController {
    public final CallController calls;
    public final WalkieRecorder recorder;
    public final OpusDecoder decoder;
    public final UploadLambda upload;
    public final CoroutineScope scope;
    public final Logger3 logger;
    public final MeshRelay2 relay;
    // Whether a call is active on the system's side (ServiceFactory kind 7).
    public final ServiceFactory callActive;
    public final BurstTranscriber transcriber;
    public final ServiceAction events;
    // Plays a cue on the session's ToneController.
    public final DispatchFunction3 playCue;
    // Where push-to-talk stands, as the call screen shows it (a SendCommand: RecordingSnapshot while a burst records;
    // null while idle); the meter (MeterUpdater) publishes the level into it.
    public final MutableStateFlow n = StateFlowKt.MutableStateFlow(null);
    // The talk mode the call screen shows (TalkMode). Guess: AUTO, the first mode, until one is chosen.
    public final MutableStateFlow B = StateFlowKt.MutableStateFlow(TalkMode.AUTO);
    // The level meter of the burst that records (MeterUpdater), cancelled when the burst ends.
    public kotlinx.coroutines.Job meter;

    public WalkieSession(CallController calls, WalkieRecorder recorder, OpusDecoder decoder, UploadLambda upload,
                         CoroutineScope scope, Logger3 logger, MeshRelay2 relay, ServiceFactory callActive,
                         BurstTranscriber transcriber, ServiceAction events, DispatchFunction3 playCue) {
        this.calls = calls;
        this.recorder = recorder;
        this.decoder = decoder;
        this.upload = upload;
        this.scope = scope;
        this.logger = logger;
        this.relay = relay;
        this.callActive = callActive;
        this.transcriber = transcriber;
        this.events = events;
        this.playCue = playCue;
    }
}
