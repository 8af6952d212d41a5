package unnamed;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The walkie-talkie session: records bursts (WalkieRecorder), sends them over the relay, plays what comes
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
    // The burst being heard (decode): its end, due a while after its last packet (WalkieTurns.endHeard; null while
    // none is heard), its transcript line's id and its packets so far.
    public kotlinx.coroutines.Job heardEnd;
    public int heardBurst;
    public int heardPackets;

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

    /**
     * One packet of a burst that the walkie call's peer sends (MeshManager: a talk frame that is no call signal,
     * sendTalk's), played as it comes: the decoder takes it and writes what it gives to the track. A packet while no
     * burst is heard starts one (the decoder afresh, a heard line in the transcript); heardEnd ends it once no packet
     * has come for a while. A packet from anyone but the peer of the walkie call shown, or after it ended, is dropped.
     * Guess from its frame (ResumeWithDecode: the call, a batch of packets, one wait) and the decoder it drives.
     */
    public final Object decode(String peerId, long sentAt, byte[] packet, Transport via, Continuation continuation) {
        ResumeWithDecode frame;
        if (continuation instanceof ResumeWithDecode && (((ResumeWithDecode) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeWithDecode) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeWithDecode(this, continuation);
        }
        switch (frame.label) {
            case 0: {
                ResultKt.throwOnFailure(frame.result);
                CallSnapshot call = (CallSnapshot) calls.callState.getValue();
                if (call == null || !call.walkie || call.status == CallStatus.Ended || !peerId.equals(call.peerId)) {
                    return Unit.INSTANCE;
                }
                boolean first;
                synchronized (this) {
                    first = heardEnd == null;
                    if (first) {
                        heardBurst++;
                        heardPackets = 0;
                        // the call's figures count it (the walkie details' Bursts: "N heard")
                        synchronized (calls.statsTracker) {
                            calls.statsTracker.okCount++;
                        }
                        transcriber.startBurst(heardBurst, false);
                        logger.invoke("walkie: hearing a burst from " + peerId + " (" + via + ")");
                    } else {
                        heardEnd.cancel(null);
                    }
                    heardPackets++;
                    heardEnd = WalkieTurnsKt.endHeard(this, heardBurst);
                }
                ArrayList batch = new ArrayList();
                batch.add(packet);
                frame.callInfo = call;
                frame.batchStart = sentAt;
                frame.label = 1;
                if (decoder.decodePackets(batch, first, false, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
