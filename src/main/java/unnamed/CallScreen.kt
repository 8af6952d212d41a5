@file:JvmName("CallScreenKt")

package unnamed

import app.valtalio.knit.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

/*
 * The call screen (CallActivity's content; declared nowhere, written from CallActivity's call and from the restart
 * lambda ScreenContentLambda, which replays the same 34 arguments). CallRouteContent is the fuller body of another
 * version (its two-pane layout, headers and control rows are declared nowhere either); this is the plainest screen
 * the arguments imply. Guess: the peer's name and the call's status, route and quality lines, then the in-call
 * controls the screen is handed: answer (onAnswer, while an incoming call rings), mute (onMute with the new value),
 * speaker (onRoute with the other audio route), captions (onCaptions with the new value, when the transcript or
 * captions feature is on), hang up (onHangUp) and, once the call has ended, close (onClose). The other callbacks
 * belong to panels this screen does not draw (diagnostics, transcript offer, the caller's chat) and are not reached.
 */

/** Placeholders for the flows of the parts that Koin may not hold (CallActivity looks them up with getOrNull). */
@JvmField val n: StateFlow<SendCommand?> = MutableStateFlow(null)
@JvmField val o: StateFlow<TalkMode?> = MutableStateFlow(null)
@JvmField val p: StateFlow<List<Any?>> = MutableStateFlow(emptyList())
@JvmField val q: StateFlow<Value> = MutableStateFlow(SpeechModelStatus)
@JvmField val r: Flow<Boolean> = emptyFlow()
@JvmField val s: StateFlow<CaptionState?> = MutableStateFlow(null)

/** The states in which a voice call's connection is watched for its route and quality (guess: once media flows). */
@JvmField val v: Set<CallStatus> = setOf(CallStatus.Connected, CallStatus.Reconnecting)

fun c(
    call: CallInfo2?,
    peerName: String?,
    avatarUrl: String?,
    routeLabel: String?,
    connection: ConnectionStats?,
    onAnswer: Clock,
    onHangUp: Clock,
    onOpenChat: Clock,
    onMute: Function1<Any?, Any?>,
    onRoute: Function1<Any?, Any?>,
    modifier: Any?,
    audio: CallInfo?,
    onPeer: Clock,
    onClose: Clock,
    onBack: Clock?,
    pushToTalk: SendCommand?,
    walkieMode: TalkMode?,
    onTalk: Clock,
    onRelease: Clock,
    onSwitchMode: Clock,
    walkieStats: CallStats?,
    quality: SignalStatus?,
    capture: CaptureEvent?,
    caller: CallerContext?,
    locked: Boolean,
    showDetails: Boolean,
    onCallBack: Clock,
    transcript: TranscriptUi?,
    onDownload: Clock,
    onCancelDownload: Clock,
    onDismissOffer: Clock,
    captions: LiveCaptions?,
    captionsOn: Boolean,
    onCaptions: Function1<Any?, Any?>,
    composer: Composer,
    changed: Int,
) {
    val status = call?.status
    callText(peerName ?: call?.peerId ?: "", composer)
    val statusRes = when (status) {
        CallStatus.Calling, CallStatus.Alerting -> R.string.call_status_calling
        CallStatus.Ringing -> R.string.call_status_ringing
        CallStatus.Connecting -> R.string.call_status_connecting
        CallStatus.Reconnecting -> R.string.call_status_reconnecting
        CallStatus.Connected -> if (call.walkie) R.string.call_notif_walkie else R.string.call_notif_voice
        else -> null
    }
    if (statusRes != null) callText(StringResources.get<String>(statusRes, composer), composer)
    if (routeLabel != null) callText(routeLabel, composer)
    if (status == null || status == CallStatus.Ended) {
        callButton(onClose, R.string.call_close, composer)
        return
    }
    if (status == CallStatus.Ringing && call.incoming) {
        callButton(onAnswer, R.string.call_answer, composer)
    }
    callButton({ onMute.invoke(!call.muted) }, if (call.muted) R.string.call_unmute else R.string.call_mute, composer)
    if (audio != null) {
        // The speaker control switches to the other route: the speaker, or back to the first one that is not it.
        val onSpeaker = audio.current.route == AudioRoute.SPEAKER
        val next = audio.available.firstOrNull { (it.route == AudioRoute.SPEAKER) != onSpeaker }
        if (next != null) {
            callButton({ onRoute.invoke(next) }, if (onSpeaker) R.string.call_speaker_off else R.string.call_speaker, composer)
        }
    }
    if (transcript != null || captions != null) {
        callButton({ onCaptions.invoke(!captionsOn) }, if (captionsOn) R.string.call_captions_hide else R.string.call_captions_show, composer)
    }
    callButton(onHangUp, R.string.call_hang_up, composer)
}

private fun callText(text: String, composer: Composer) {
    TextComposables.Text(text, null, 0L, null, 0L, null, null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 131066)
}

private fun callButton(onClick: Function0<Any?>, label: Int, composer: Composer) {
    Buttons.textButton<Any?>(onClick, null, false, null, null, null, TranslationBannerLambda.label(label), composer, 805306368, 510)
}
