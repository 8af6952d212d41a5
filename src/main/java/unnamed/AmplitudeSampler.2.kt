package unnamed

// The labels of AmplitudeSampler that no built file starts (0-3 and the recipients' load, on ChatViewModel members
// of another version); label 4, the voice recording's sampler, stands in AmplitudeSampler.kt.

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

internal class AmplitudeSampler(
    private val label: Int,
    private val stateFlow: ChatViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (label) {
            0 -> {
                stateFlow.settings.markNearbyAcknowledged()
                stateFlow.isTypingFlow.value = false
                stateFlow.recipient.tryEmit(Unit)
            }
            1 -> {
                stateFlow.settings.markRecordingHoldSeen()
                stateFlow.isRecordingHoldFlow.value = false
            }
            2 -> {
                // Only one of the two happens: emit on recipient when the nearby setting is on,
                // otherwise set the typing flag.
                if (stateFlow.settings.isNearby.first()) stateFlow.recipient.tryEmit(Unit) else stateFlow.isTypingFlow.value = true
            }
            3 -> {
                stateFlow.settings.markTipShown()
            }
            4 -> {
                // Refresh elapsed time and amplitude every 60 ms; stop at five minutes.
                delay(60L)
                while (true) {
                    val elapsed = stateFlow.recorder.elapsedMillis
                    // 5 * 60_000 is 300,000 ms; on reaching it the loop stops the recording itself
                    // and exits.
                    if (elapsed >= 5 * 60_000) {
                        stateFlow.stopVoiceRecording()
                        break
                    }
                    val state = stateFlow._voiceRecordingState
                    val current = state.value
                    state.value = if (current != null) {
                        // maxAmplitude may throw once the recorder is stopped or released, so
                        // failures read as 0.
                        val amplitude = runCatching { stateFlow.recorder.recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
                        current.copy(
                            elapsedMillis = elapsed,
                            amplitude = (amplitude / 32767.0f).coerceIn(0.0f, 1.0f),
                        )
                    } else {
                        // Once the state is cleared, keep it null instead of building a new one.
                        null
                    }
                    delay(60L)
                }
            }
            else -> return stateFlow.recipientRepository.loadRecipients(stateFlow.conversationId)
        }
        return Unit
    }
}
