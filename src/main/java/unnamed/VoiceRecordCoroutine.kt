package unnamed

import app.valtalio.knit.R

/** Start or finish a voice clip recording. */
class VoiceRecordCoroutine(
    private val mode: Byte,
    private val controller: ChatViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope2) {
        when (mode.toInt()) {
            // Mode 0 runs recordStop; every other value finishes the recording.
            0 -> recordStop()
            else -> finishRecording()
        }
    }

    private suspend fun recordStop() {
        val active = controller.toTransferErrorOrNull()
        // A pending transfer error is shown and nothing else happens.
        if (active != null) {
            notify(active, controller.toastChannel)
            return
        }
        // Continue only when the session flag resolves to true; otherwise reset the share target.
        val source = controller.sessionState.micContext.awaitValue()
        if (source) {
            controller.refreshRankedList()
        } else {
            controller.shareTarget.value = MessageTarget(
                text = null,
                unsafeByte = false,
                alpha = false,
            )
        }
    }

    private suspend fun finishRecording() {
        val state = controller.getVoiceRecorder()
        val bytes = state.finish()
        if (bytes == null) {
            notify(R.string.chat_voice_record_failed, controller.toastChannel)
            return
        }
        // An unreadable duration counts as 0 ms, so the clip is then rejected as too short.
        val voiceLen = VoiceAudio.estimateAdtsDurationMs(bytes) ?: 0
        if (voiceLen < 700) {
            notify(R.string.chat_voice_too_short, controller.toastChannel)
            return
        }
        val media = controller.mediaRepository
        // Encryption runs on the IO dispatcher; a success becomes the link preview.
        when (val p = withContextSuspend(DispatcherRegistry.IO,
            EncryptCoroutine(media, bytes, null, 0)
        )) {
            is RepoSuccess -> controller.linkPreview.value = p.value
            is Failed2 -> notify(R.string.chat_voice_record_failed, controller.toastChannel)
        }
    }
}
