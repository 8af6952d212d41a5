package unnamed

import app.valtalio.knit.R
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/** Start or finish a voice clip recording. */
class VoiceRecordCoroutine(
    private val mode: Byte,
    private val controller: ChatViewModel,
    completion: Continuation<*>? = null,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // ChatActionTask kind 17 (sendFileDirectly) launches it as a coroutine block.
    private val block: suspend CoroutineScope.() -> Unit = { invoke(this) }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        block.startCoroutineUninterceptedOrReturn(scope, continuation)

    // Its own JVM name, as the Function2 invoke above has the same signature once compiled.
    @JvmName("run")
    suspend operator fun invoke(scope: CoroutineScope) {
        when (mode.toInt()) {
            // Mode 0 runs recordStop; every other value finishes the recording.
            0 -> recordStop()
            else -> finishRecording()
        }
    }

    private suspend fun recordStop() {
        val active = controller.transferBlocker()
        // A pending transfer error is shown and nothing else happens.
        if (active != null) {
            controller.toastChannel.tryEmit(active)
            return
        }
        // Continue only when the session flag resolves to true; otherwise reset the share target.
        val source = controller.preferencesRepository.directTransferConsented.first()
        if (source) {
            controller.refreshRankedList()
        } else {
            controller.shareTarget.value = TransferConsent(null, false, false)
        }
    }

    private suspend fun finishRecording() {
        val state = controller.getVoiceRecorder()
        val bytes = state.finish()
        if (bytes == null) {
            controller.toastChannel.tryEmit(R.string.chat_voice_record_failed)
            return
        }
        // An unreadable duration counts as 0 ms, so the clip is then rejected as too short.
        val voiceLen = VoiceAudio.estimateAdtsDurationMs(bytes) ?: 0
        if (voiceLen < 700) {
            controller.toastChannel.tryEmit(R.string.chat_voice_too_short)
            return
        }
        val media = controller.mediaRepository
        // Encryption runs on the IO dispatcher; a success becomes the link preview.
        when (val p = withContext(Dispatchers.IO) { CoroutineTask3().runCase0(media, bytes) }) {
            is RepoSuccess -> controller.linkPreview.value = p.value
            is Failed2 -> controller.toastChannel.tryEmit(R.string.chat_voice_record_failed)
        }
    }
}
