package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The chat view model's task selected by label; label 4 samples the recording that VoiceRecorderHandler started
 * (the other labels, of another version's members, stand in AmplitudeSampler.2.kt). The recorder launches it as a
 * suspend function of its scope.
 */
internal class AmplitudeSampler(
    private val label: Int,
    private val stateFlow: ChatViewModel,
) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        when (label) {
            4 -> {
                // Refresh elapsed time and amplitude every 60 ms; stop at five minutes.
                delay(60L)
                while (true) {
                    val elapsed = stateFlow.getVoiceRecorder().elapsedMillis()
                    // 5 * 60_000 is 300,000 ms; on reaching it the loop stops the recording itself
                    // and exits.
                    if (elapsed >= 5 * 60_000) {
                        stateFlow.stopVoiceRecording()
                        break
                    }
                    val state = stateFlow.activeRecording
                    val current = state.value
                    state.value = if (current != null) {
                        // maxAmplitude may throw once the recorder is stopped or released, so
                        // failures read as 0.
                        val amplitude = runCatching { stateFlow.getVoiceRecorder().recorder?.maxAmplitude ?: 0 }.getOrDefault(0)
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
        }
        return Unit
    }
}
