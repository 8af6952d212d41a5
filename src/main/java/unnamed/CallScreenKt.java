package unnamed;

import app.valtalio.knit.R;

import java.util.Collections;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The call screen (CallActivity's content; declared nowhere, written from CallActivity's call and from the restart
 * lambda ScreenContentLambda, which replays the same 34 arguments). CallRouteContent is the fuller body of another
 * version (its two-pane layout, headers and control rows are declared nowhere either); this is the plainest screen
 * the arguments imply. Guess: the peer's name and the call's status and route lines, then the in-call controls the
 * screen is handed: answer (while an incoming call rings), mute (with the new value), speaker (with the other audio
 * route), captions (with the new value, when the transcript or captions panel has something), hang up and, once the
 * call has ended, close; on a walkie call, push-to-talk and the mode switch (TalkButton) and, once connected, its
 * details (walkieDetails); while captions are on, the captions panel. The other callbacks belong to panels this
 * screen does not draw (a voice call's diagnostics, transcript offer, the
 * caller's chat) and are not reached.
 */
public final class CallScreenKt {
    // Placeholders for the flows of the parts that the container may not hold (CallActivity looks them up with
    // getOrNull): push-to-talk, talk mode, heard bursts, speech model, a feature flag (the caller gives the initial
    // value) and live captions.
    public static final StateFlow n = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow o = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow p = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public static final StateFlow q = StateFlowKt.MutableStateFlow(SpeechModelStatus.INSTANCE);
    public static final Flow r = FlowKt.emptyFlow();
    public static final StateFlow s = StateFlowKt.MutableStateFlow(null);
    // The states in which a voice call's connection is watched for its route and quality (guess: once media flows).
    public static final Set v = SetsKt.setOf(CallStatus.Connected, CallStatus.Reconnecting);

    private CallScreenKt() {
    }

    public static void c(CallSnapshot call, String peerName, String avatarUrl, String routeLabel, ConnectionStats connection,
                         Clock onAnswer, Clock onHangUp, Clock onOpenChat, Function1 onMute, Function1 onRoute,
                         Object modifier, CallInfo audio, Clock onPeer, Clock onClose, Clock onBack,
                         SendCommand pushToTalk, TalkMode talkMode, Clock onTalk, Clock onRelease, Clock onSwitchMode,
                         CallStats walkieStats, SignalStatus quality, CaptureEvent capture, CallerContext caller,
                         boolean locked, boolean showDetails, Clock onCallBack, TranscriptUi transcript,
                         Clock onDownload, Clock onCancelDownload, Clock onDismissOffer, LiveCaptions captions,
                         boolean captionsOn, Function1 onCaptions, Composer composer, int changed) {
        composer.b0(-1290462451);
        CallStatus status = call != null ? call.status : null;
        text(peerName != null ? peerName : call != null ? call.peerId : "", composer);
        int statusRes = statusRes(call);
        if (statusRes != 0) {
            text(StringResources.get(statusRes, composer), composer);
        }
        if (routeLabel != null) {
            text(routeLabel, composer);
        }
        // An ended call (or none) offers only to close the screen.
        if (status == null || status == CallStatus.Ended) {
            button(onClose, R.string.call_close, composer);
        } else {
            if (call.walkie) {
                TalkButton(pushToTalk != null, (fe4) onTalk, (fe4) onRelease, (fe4) onSwitchMode, composer, 0);
            }
            if (walkieStats != null) {
                walkieDetails(walkieStats, composer);
            }
            controls(call, onAnswer, onHangUp, onMute, onRoute, audio, transcript, captions, captionsOn, onCaptions, composer);
            if (captionsOn && (captions != null || transcript != null)) {
                captionsPanel(captions, transcript, composer);
            }
        }
        // Recomposition re-enters through ScreenContentLambda with the same arguments.
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(call, peerName, avatarUrl, routeLabel, connection, onAnswer, onHangUp, onOpenChat, onMute, onRoute, (Density) modifier, audio, onPeer, onClose, onBack, pushToTalk, talkMode, onTalk, onRelease, onSwitchMode, walkieStats, quality, capture, caller, locked, showDetails, onCallBack, transcript, onDownload, onCancelDownload, onDismissOffer, captions, captionsOn, onCaptions, changed);
        }
    }

    /** The status line's string of the call (0 for none: no call, or an ended one). */
    static int statusRes(CallSnapshot call) {
        CallStatus status = call != null ? call.status : null;
        int statusRes = 0;
        if (status != null) {
            switch (status) {
                case Calling:
                    statusRes = R.string.call_status_calling;
                    break;
                case Alerting:
                    // an incoming call that rings here, as its ring notification names it
                    statusRes = call.walkie ? R.string.call_notif_ring_walkie : R.string.call_notif_ring_voice;
                    break;
                case Ringing:
                    statusRes = R.string.call_status_ringing;
                    break;
                case Connecting:
                    statusRes = R.string.call_status_connecting;
                    break;
                case Reconnecting:
                    statusRes = R.string.call_status_reconnecting;
                    break;
                case Connected:
                    statusRes = call.walkie ? R.string.call_notif_walkie : R.string.call_notif_voice;
                    break;
                default:
                    break;
            }
        }
        return statusRes;
    }

    /**
     * The call alert's colour for its button (ComposeLambda2 kind 0; declared nowhere): a call green. Guess.
     */
    public static final long accent = ContextUtils.color(0xFF2E7D32L);

    /**
     * The call alert's "Return to call" label (ComposeLambda2 kind 0; declared nowhere): once the media started, the
     * time since then by clock (m:ss), else the call's status line. Guess: the alert shows the call's running time as a
     * phone's call bar does.
     */
    public static String callLabel(CallSnapshot call, Clock clock, Composer composer) {
        // the label is composed again each second (callClock), so the time counts up while it shows
        ((ObservedState) RuntimeHelpers.collectAsState(LoadCallerInfoKt.callClock, 0L, composer, 0, 0)).getValue();
        if (call.startedAt == null) {
            int res = statusRes(call);
            return res == 0 ? "" : StringResources.get(res, composer);
        }
        long seconds = Math.max(0L, ((Long) clock.invoke() - call.startedAt) / 1000L);
        return String.format(java.util.Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    private static void controls(CallSnapshot call, Clock onAnswer, Clock onHangUp, Function1 onMute, Function1 onRoute,
                                 CallInfo audio, TranscriptUi transcript, LiveCaptions captions, boolean captionsOn,
                                 Function1 onCaptions, Composer composer) {
        CallStatus status = call.status;
        // An incoming call rings here while it is Alerting (CallController.dispatchPayload holds it so, and acceptCall
        // takes it from there).
        if (status == CallStatus.Alerting && call.incoming) {
            button(onAnswer, R.string.call_answer, composer);
        }
        final boolean muted = call.muted;
        button(() -> onMute.invoke(!muted), muted ? R.string.call_unmute : R.string.call_mute, composer);
        if (audio != null) {
            // The speaker control switches to the other route: the speaker, or back to the first one that is not it.
            boolean onSpeaker = audio.current.route == AudioRoute.SPEAKER;
            RouteOption next = null;
            for (RouteOption option : audio.available) {
                if ((option.route == AudioRoute.SPEAKER) != onSpeaker) {
                    next = option;
                    break;
                }
            }
            if (next != null) {
                final RouteOption target = next;
                button(() -> onRoute.invoke(target), onSpeaker ? R.string.call_speaker_off : R.string.call_speaker, composer);
            }
        }
        if (transcript != null || captions != null) {
            button(() -> onCaptions.invoke(!captionsOn), captionsOn ? R.string.call_captions_hide : R.string.call_captions_show, composer);
        }
        button(onHangUp, R.string.call_hang_up, composer);
    }

    /**
     * Push-to-talk on a walkie call (ComposeLambda tag 0 restarts it): Talk starts a burst (the walkie session records
     * it and sends it as it goes), Send ends it; recording is true while a burst records (the session's push-to-talk
     * state). Beside it the switch of the call's mode (CallActivity.switchCallMode: live where live calls can be made).
     * Guess: two taps stand in for holding the button down.
     */
    public static void TalkButton(boolean recording, fe4 onTalk, fe4 onRelease, fe4 onSwitchMode, cg4 composer, int changed) {
        composer.b0(-1813203171);
        button(recording ? onRelease : onTalk, recording ? R.string.call_walkie_send : R.string.call_walkie_talk, (Composer) composer);
        button(onSwitchMode, R.string.call_walkie_switch, (Composer) composer);
        RecomposeScope scope = composer.t();
        if (scope != null) {
            scope.d = new ComposeLambda(recording, onTalk, onRelease, onSwitchMode, changed);
        }
    }

    /**
     * The walkie-talkie details of a connected walkie call (CallActivity hands its figures once a second): the toggle
     * (StatusMessageLambda kind 0, its icon labelled "Show/Hide walkie-talkie details") shows or hides the first
     * commit's panel (LambdaDispatcher kind 8: losses, delays, bit rates, path, codec, chunks, frame and the bursts sent
     * and heard). Guess: hidden until asked.
     */
    private static void walkieDetails(CallStats stats, Composer composer) {
        Object slot = composer.O();
        if (slot == ComposerEmpty.instance) {
            slot = Ranges.mutableStateOf(Boolean.FALSE);
            composer.k0(slot);
        }
        final MutableState2 shown = (MutableState2) slot;
        final boolean open = (Boolean) shown.getValue();
        IconButtons.render((Function0) () -> {
            shown.setValue(!open);
            return UnitMarker.INSTANCE;
        }, null, false, null, null, new StatusMessageLambda(true, open, (byte) 0), composer, 0, 62);
        if (open) {
            new LambdaDispatcher(stats, (byte) 8).invoke(composer, 0);
        }
    }

    /**
     * The captions panel, while captions are on: its title and "Made on this phone", then each line as heard so far
     * (none without the speech model): the live captions of a voice call, the transcribed bursts of a walkie. Guess:
     * the first commit's panel (CallCaptionsContent: that header over the captions list) drawn plainly, since its
     * list's body and its host are not in this version.
     */
    private static void captionsPanel(LiveCaptions captions, TranscriptUi transcript, Composer composer) {
        text(StringResources.get(captions != null ? R.string.call_captions_title : R.string.call_transcript_title, composer), composer);
        text(StringResources.get(R.string.call_transcript_marker, composer), composer);
        if (captions != null && captions.captions != null) {
            for (CaptionItem item : captions.captions.items) {
                text(item.status instanceof TextContent ? ((TextContent) item.status).text : item.partialText, composer);
            }
        }
        if (transcript != null) {
            for (Object line : transcript.lines) {
                BurstEntry entry = (BurstEntry) line;
                if (entry.getKind() instanceof BurstState.Transcript) {
                    text(((BurstState.Transcript) entry.getKind()).getText(), composer);
                }
            }
        }
    }

    private static void text(String text, Composer composer) {
        TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066);
    }

    private static void button(Function0 onClick, int label, Composer composer) {
        Buttons.textButton(onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510);
    }
}
